/*
 * Holds one priced team item, with its price kept as nullable text.
 */
package com.peldevia.base.been

data class TeamPriceInfo(
    var category_name: String? = null,
    var detail_id: Int? = null,
    var name: String? = null,
    var price: String? = null,
    var style_id: Int? = null)
