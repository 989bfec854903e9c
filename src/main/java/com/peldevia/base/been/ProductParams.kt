/*
 * Mutable product listing query fields, with paging defaults of page 1 and 18 items per page. A
 * plain class, not a data class, so its instances compare by identity.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

class ProductParams : Form() {
    var page: Int = 1
    var padBrand: String? = null
    var padCate: String? = null
    var page_size: Int? = 18
    var cloth_type_id: String? = "1"
    var category_id: String? = ""
    /**
     * Non-null, unlike most text fields here, so it starts as empty text rather than null.
     */
    var look_type_ids: String = ""
    var nature: HashMap<String, String>? = null
    var filtrate: String? = ""
    var sorord: String? = ""
    var brand: String? = null
    var cate: String? = null
    var price: String? = null
    var keyword: String? = null
    /**
     * Non-null with default 1, so it is always sent as a number.
     */
    var storeType: Int = 1
    var good_type: Int = 1
    var module_type: String? = null
    var mold: String? = null
    var goods_type: Int? = null
    var mold_sort: String? = null
    var is_integral: String? = null
    var is_coupon: String? = null
    var type: String? = null
    var list: ArrayList<PadProduct>? = null
    var gc_id_1s: String? = null
    var gc_id_2s: String? = null
    var brand_ids: String? = null
    var combination_ids: String? = null
    var discount_use: Int? = null
    var branLs: ArrayList<FiltersBrands>? = null
}
