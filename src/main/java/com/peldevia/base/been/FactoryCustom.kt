/*
 * Holds a factory's custom-order choices and extends CheckBeen.
 */
package com.peldevia.base.been

import com.peldevia.base.adapter.CheckBeen

data class FactoryCustom(
    var factory_id : Int = 0,
    var factory_name : String = "",
    var factory_star : Int = 0,
    var fabric_info : Fabric? = null,
    var lining_info : Fabric? = null,
    var name: String = "",
    var type: Int = 1,
    var fabricType: Int = 1,
    var number: Int = 1,
    var fabricVo: FabricVo? = null,
): CheckBeen(){

    /**
     * Declared in the body, so equals, hashCode and copy ignore these.
     */
    var cloth_type_id = 0
    var group_id = 0

    /**
     * Shows only the factory name instead of the generated data-class text.
     */
    override fun toString(): String {
        return factory_name
    }
}
