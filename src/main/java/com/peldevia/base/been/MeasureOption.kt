/*
 * Holds one measurement option with its media, value and a nested dress list, as a multi-type list
 * item.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * itemType defaults to 0, so every option shares one view type unless set.
 */
data class MeasureOption(
    var detail_type: Int? = null,
    var dress_name: String? = null,
    var dress_type: Int? = null,
    var image: String? = null,
    var measure_option: Int? = null,
    var measure_value: String? = null,
    var video: String? = null,
    var index: Int = 0,
    var index1: Int = 0,
    val dress_list: ArrayList<Dress> = ArrayList() ,
    override var itemType: Int = 0

) : Form(), MultiItemEntity
