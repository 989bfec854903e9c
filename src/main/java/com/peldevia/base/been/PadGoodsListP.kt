/*
 * Holds one module of a goods page: its products, recommended items, label names, discount timing
 * and recent buyers. It extends Form and implements MultiItemEntity, so a multi-type list adapter
 * can choose this item's layout from its module id.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * The four label fields type, type_name_en, type_name and type_name_zh have no default values, so
 * every constructor call must pass them, even if only as null.
 */
data class PadGoodsListP(
    var style: Int? = null,
    var module_id: Int = 1,
    var module_name: String? = null,
    var module_enname: String? = null,
    var type_search: String? = null,
    var module_type: String? = null,
    val category_id: String? = null,
    var home_image: MutableList<String> = mutableListOf(),
    var goods_list: MutableList<PadProduct> = mutableListOf(),
    var list: MutableList<RecommendProductP> = mutableListOf(),
    //标签
    var type: String?,
    var type_name_en: String?,
    var type_name: String?,
    var type_name_zh: String?,

    var type_list: MutableList<PadProduct> = mutableListOf(),
    var time_info: DiscountInfo? = null,
    var bought_user: ArrayList<UserBought> = ArrayList(),
    var description: String? = null,
    var now: Long? = null,
    var residue_time: Long? = null,
    var active_time: Long? = null,
) : Form(), MultiItemEntity {
    /**
     * The item type is read from module_id on each access, so changing module_id (default 1)
     * changes which view type the adapter uses for this item.
     */
    override val itemType: Int get() = module_id
}
