/*
 * Groups the values of a product order into one data class that also extends Token.
 */
package com.peldevia.base.been

/**
 * Generated equals, hashCode and copy use only these constructor properties, not anything
 * inherited from Token.
 */
data class ProductOderP(
    var list: ArrayList<BrandListP>?,
    val freight: Double?,
    var address: ArrayList<Address> = arrayListOf(),
    var bag_id: String?,
    val integral: Int?,
    val goods_integral_exchange: Int?,
    var online_service: String? = null,
    var coupon_ids: String?,
    var coupon_count: Double?,
    var same_address: Int = 1
) : Token()
