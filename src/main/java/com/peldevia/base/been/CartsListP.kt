/*
 * Groups one brand's cart entries, holding either ProductOrder goods or LookProduct looks, plus
 * selection, look, bag and sell-status fields.
 */
package com.peldevia.base.been

data class CartsListP(
    val brand_logo: String?,
    var brand_name: String?,
    var goods_list: List<ProductOrder> = ArrayList(),
    var list: List<LookProduct> = ArrayList(),
    var is_selected: Boolean = false,
    var cloth_type_id: Int? = null,
    var look_id: Int? = null,
    var look_name: String? = null,
    var shopping_bag_id: Int? = null,
    var sell_status: Int? = null,
) {
    /**
     * Declared in the class body, so the data class's equals, hashCode, copy and toString ignore
     * it.
     */
    var is_invalid: Boolean = false //订单失效
}
