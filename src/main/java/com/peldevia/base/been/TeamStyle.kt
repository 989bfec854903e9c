/*
 * Holds one style record whose detail and embroidery_detail lists nest further records of the same
 * type, alongside a list of conflicts. It extends Form and implements MultiItemEntity, so a
 * multi-type list adapter can choose each row's layout from itemType.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.base.ext.toNoNullString
import com.peldevia.core.been.Form

/**
 * itemType defaults to 0, so every record that is never assigned a type falls into the same
 * layout.
 */
data class TeamStyle(
    var alias_name: String? = null,
    var category_id: Int? = null,// 分类id
    var coding: String? = null,// 款式编码
    var correspond: String? = null,// 样板唯一标识
    var detail: ArrayList<TeamStyle> = ArrayList(),
    var display_field: String? = null, // 图模  展示字段
    var factory_id: Int? = null,// 加工厂 id
    var is_again: Int? = null,//再版 0否 1是
    var is_embroidery: Int = 0,//是否有绣花 0否 1是
    var pid: Int? = null,
    var style_group_id: Int? = null,
    var style_id: Int? = null,
    var style_name: String? = null,//款式名称
    var content: String? = null, // 布种id
    var style_sort: Int? = null,
    var style_type: Int? = null, // 款式来源
    val conflict: ArrayList<ConflictP> = ArrayList(),
    var consume_fabric: Int? = null,// 用布数
    var detail_id: Int? = null,
    var detail_image: String? = null,
    var detail_name: String? = null,
    var detail_thumbnail: String? = null,
    var is_default: Int? = null,
    var settle_price: String? = null,
    var is_content: Int? = null,
    var is_empty: Int? = null,//能否创建协同订单  0否 1是
    var style_price: Double? = null,
    var team_default: Int? = null,
    var embroidery_detail: ArrayList<TeamStyle>? = null,// 绣花配重

    override var itemType: Int = 0
) : Form(), MultiItemEntity {


    /**
     * Text output is only detail_name passed through toNoNullString, so records with equal detail
     * names print identically.
     */
    override fun toString(): String {
        return detail_name.toNoNullString()
    }
}
