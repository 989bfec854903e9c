/*
 * Row entry for a multi-type adapter list; every field has a default, so a row can carry a title
 * and any subset of filter lists.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FiltersItem(
    var title: String? = null,
    //品牌
    var brands: List<FiltersBrands>? = null,
    //分类
    var cate: List<FiltersCate>? = null,
    //属性
    var property: FiltersPropertyP? = null,
    // 是否有优惠券
    var coupon: List<ValueName>? = null,
    override var itemType: Int = 0
) : MultiItemEntity
