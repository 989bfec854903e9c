/*
 * Holds one nullable detail record whose embroidery_detail and detail lists hold further
 * TeamDetail values, so records can nest into a tree of any depth.
 */
package com.peldevia.base.been

import com.peldevia.base.ext.toNoNullString

data class TeamDetail(

    var alias_name: String? = null,
    var coding: String? = null,
    var consume_fabric: Int? = null,
    var detail_id: Int? = null,
    var detail_image: String? = null,
    var detail_name: String? = null,
    var detail_thumbnail: String? = null,
    var is_default: Int? = null,
    var settle_price: String? = null,
    var style_id: Int? = null,
    var is_content: Int? = null,
    var is_empty: Int? = null,
    var style_price: String? = null,
    var team_default: Int? = null,
    var embroidery_detail: ArrayList<TeamDetail>? = null,
    var detail: ArrayList<TeamDetail>? = null

) {

    override fun toString(): String {

        // Overrides the data-class default so string conversion shows only detail_name, passed
        // through toNoNullString, rather than every field and each nested list.
        return toNoNullString(detail_name)
    }
}
