/*
 * Mutable data class holding a store group's ids, fabric, factory and style details plus nested
 * GroupSingle entries, extending CheckBeen. The override below replaces the data class's generated
 * toString.
 */
package com.peldevia.base.been

import com.peldevia.base.adapter.CheckBeen

/**
 * Every parameter has a default, so a no-argument construction works; number starts at 1 while the
 * ids start at 0.
 */
data class StoreGroup(
    var group_id: Int                   = 0,
    var style_id: Int                   = 0,
    var pid_correspond: String          = "",
    var selected_style_ids: String      = "",
    var fid_correspond: String          = "",

    var category_id: Int                = 0,
    var factory_id: Int                 = 0,
    var fabric_type: Int                = 0,
    var type: Int = 0,
    var group_name: String              = "",
    var group_single: List<GroupSingle> = ArrayList(),
    var batch_id: Int                   = 0,
    var combination_id: Int? = 0,
    var number: Int                     = 1,
    var fabric_number: String?          = "",
    var factory: List<FactoryCustom>    = ArrayList(),
    var fabric: FabricVo?               = null,
    var fabric_info: Fabric? = null,
    var lining_info: Fabric? = null,
    var fabricInfo: FabricInfo? = null,
    var clothStyle: ClothStyle? = null,
    var colorDetail: ColorsDetail? = null
) :CheckBeen() {

    /**
     * Only group_name is returned, so printing or logging a group shows its name and none of its
     * other fields.
     */
    override fun toString(): String {
        return "$group_name"
    }
}
