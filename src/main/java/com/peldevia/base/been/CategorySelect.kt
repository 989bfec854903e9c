/*
 * Mutable selection record where custom_team_id and batch_id are nullable yet default to 0, and
 * process_info starts empty.
 */
package com.peldevia.base.been

data class CategorySelect (
    var custom_team_id:Int? = 0,
    var batch_id:Int? = 0,
    var cloth_type_id:Int = 0,
    var fabric: Fabric? = null,
    var factory_id:Int = 0,
    var group_id:Int = 0,
    var lining: Fabric? = null,
    var process_info:ArrayList<ProcessInfo> = arrayListOf(),
    var quantity:Int = 0
)
