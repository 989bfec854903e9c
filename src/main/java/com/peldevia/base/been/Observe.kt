/*
 * Indicator entry for a multi-type list: itemType, default 0, selects the entry's view type, and
 * observe_list and list hold nested child entries. All fields are mutable, so one instance is
 * edited in place.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.base.ext.toNoNullString
import com.peldevia.core.been.Form

/**
 * description : 指标
 */
data class Observe(var image: String? = null,
                   var depict_name: String? = null,//指标名
                   var measure_option: Int? = null,
                   var measure_value: String? = null,//指标选项
                   var observe_list: ArrayList<Observe>? = null,
                   var observe_name: String? = null,
                   override var itemType: Int = 0,
                   var images: ArrayList<FileItem> = arrayListOf(),
                   var alias_name: String? = null,
                   var depict_number: String? = null,
                   var depict_type: String? = null,
                   var list: ArrayList<Observe> = arrayListOf()) : Form(), MultiItemEntity {

    /**
     * 列表展示
     */
    override fun toString(): String {
        // The other fields, images and child lists play no part in the displayed text.
        return toNoNullString(depict_name)
    }


}
