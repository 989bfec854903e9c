/*
 * Groups the filter option lists for brands, categories, properties, coupons and points; only
 * brands may be null.
 */
package com.peldevia.base.been

data class FiltersInfo(
    //品牌
    var brands: ArrayList<FiltersBrands>?,
    //分类
    var cates: List<FiltersCate>,
    //属性
    var property: List<FiltersPropertyP>,
    // 是否有优惠券
    var is_coupon: List<ValueName>,
    //是否有积分
    var is_integral: List<ValueName>
)
