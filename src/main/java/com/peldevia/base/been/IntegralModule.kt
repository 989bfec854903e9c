/*
 * Wraps a module and its goods list as a multi-item entry whose view type is module_id.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Des 模块及其商品列表，列表项类型取 module_id
 */
data class IntegralModule(
    val module_enname: String?,
    val module_id: Int = 0,
    val module_name: String?,
    val module_type: String?,
    val goods_list: List<IntegralGoods>?
) : MultiItemEntity {
    /**
     * A module built without an id gets 0, so its item type is 0.
     */
    override val itemType: Int get() {
        return module_id
    }
}
