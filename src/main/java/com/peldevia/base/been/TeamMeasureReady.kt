/*
 * Holds one measure category's observe and tailoring data as a list row, with child rows kept in
 * observeList, which is never null and starts empty.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

/**
 * The itemType from MultiItemEntity picks the row layout in a multi-item adapter and defaults to
 * 0.
 */
data class TeamMeasureReady(
    var info_id: String? = null,
    var measure_template_id: Int? = null,
    var category_id: Int? = null,
    var category_name: String? = null,
    var observe: ArrayList<Observe>? = null,
    var tailoring: TailoringItem? = null,
    var category_list: ArrayList<MeasureCategory>? = null,
    var list: TeamMeasureReadyList? = null,
    var observeList: ArrayList<TeamMeasureReady> = arrayListOf(),
    override var itemType: Int = 0
) :
    MultiItemEntity {


}
