/*
 * Holds one optional banner item per page slot; each slot defaults to null.
 */
package com.peldevia.base.been

data class PersonalizeLogo(
    val home_page: PersonalizedBannerItem? = null,
    val goods_detail: PersonalizedBannerItem? = null,
    val personal_center: PersonalizedBannerItem? = null
)
