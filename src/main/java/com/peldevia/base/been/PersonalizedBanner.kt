/*
 * One page of banner items with site options; either list may be null.
 */
package com.peldevia.base.been

data class PersonalizedBanner(
    val current_page: Int, val total_page: Int,
    //是否有全局图片展示,0:不显示,1:显示
    val is_setting: Int? = null,
    val content: List<PersonalizedBannerItem>? = null,val all_site: List<PersonalizedNameValue>? = null
) : Token()
