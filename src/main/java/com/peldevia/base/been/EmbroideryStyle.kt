/*
 * Holds one embroidery style entry: its details, conflicts, pricing strings, selection flags,
 * chosen parts and related sub-objects. It extends Form and implements MultiItemEntity, whose
 * itemType lets multi-type adapters pick a layout per item.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor; lists start empty
 * rather than null.
 */
data class EmbroideryStyle(
    var detail: ArrayList<Detail> = ArrayList<Detail>(),
    var detail_id: String = "",
    val conflict: ArrayList<ConflictP> = ArrayList<ConflictP>(),
    var style_id: Int = 0,
    var is_charge: String? = null,
    var charge_name: String = "",
    var style_price: String = "",
    var is_selected: Int = 0,
    var color_contrast_count: Int = 0,
    var style_image: String = "",
    var detail_name: String = "",
    var detail_image: String = "",
    var detail_thumbnail: String = "",
    var style_name: String = "",
    var content: String = "",
    var is_content: Int = 0,
    var is_again: Int = 0,
    //绣名
    var selectItem: Detail? = null,
    //绣样价格
    var embroideryP: EmbroideryP? = null,
    //绣名价格
    var emP: EmbroideryP? = null,
    //改花信息
    var detailVo: CategorySpecificDetail? = null,
    //绣名内改花
    var ls: ArrayList<StoreGroup> = ArrayList<StoreGroup>(),
    //绣名内改花
    var factory_id: Int? = null,
    //绣名改花二级id
    var category_id: Int? = null,
    //根据绣名查询到的所有小件信息
    var colors_detail: ArrayList<ColorsDetail>? = null,
    //选中的小件
    var selected_color_parts: ArrayList<ColorsDetail>? = null,
    override var itemType: Int = 0
) : Form(), MultiItemEntity {

    /**
     * Matches only the exact strings "1" or "true", so null, "0" or "TRUE" all give false.
     */
    fun getIsCharge(): Boolean = is_charge == "1" || is_charge == "true"
}
