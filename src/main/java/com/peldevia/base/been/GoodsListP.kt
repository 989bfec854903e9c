/*
 * Holds one module of a goods listing: its names, product and recommendation lists, discount and
 * timing fields and past buyers. As a MultiItemEntity, it lets a multi-type list adapter choose a
 * layout for each entry from style.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

data class GoodsListP(
    var style: Int,
    var module_id: Int?,
    var module_name: String? = null,
    var module_enname: String? = null,
    var module_type: String? = null,
    val category_id: String? = null,
    var home_image: List<String> = ArrayList(),
    var goods_list: MutableList<Product> = ArrayList(),
    var list: List<RecommendProductP> = ArrayList(),
    var type: String?,
    var type_name_en: String?,
    var type_name_zh: String?,
    var time_info: DiscountInfo? = null,
    var bought_user: ArrayList<UserBought> = ArrayList(),
    var type_list: MutableList<Product> = ArrayList(),
    var description: String? = null,
    var now: Long? = null,
    var residue_time: Long? = null,
    var active_time: Long? = null
) : Form(), MultiItemEntity {
    /**
     * This is computed on every read, so changing style after construction changes the view type
     * reported. The value is passed through unchanged, with no mapping.
     */
    override val itemType: Int
        get() = this.style
}
