/*
 * Links a factory to a group and cloth type; lining may be null.
 */
package com.peldevia.base.been

data class FactoryGroup(
    var factory_id : Int,
    var group_id : Int,
    var cloth_type_id : Int,
    var lining: Any?,
    var fabric: Any,
    var info : ArrayList<Info>
)
