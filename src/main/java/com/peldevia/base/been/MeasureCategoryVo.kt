/*
 * Data holder for one factory group's measurement categories; itemType lets a multi-type list
 * adapter pick its row layout.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

import java.util.ArrayList

data class MeasureCategoryVo(
    var factory_id: Int? = null,
    var group_id: Int? = null,
    var category_list: ArrayList<MeasureCategory>? = ArrayList(),
    override val itemType: Int = 0
) : Form(), MultiItemEntity
