/*
 * Mutable data class that is both a Form and a MultiItemEntity, so one list adapter can show it.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * itemType overrides the MultiItemEntity member and defaults to 0, while list can nest further
 * RepairItem values.
 */
data class RepairItem(
    var name: String?=null,
    var price: String="",
    var value: String?=null,
    var type: Int=0,
    var flag: Boolean = false,
    var list: ArrayList<RepairItem> =ArrayList(),
    override var itemType: Int=0
) : Form(),MultiItemEntity
