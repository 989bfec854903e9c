/*
 * Describes a style group, with its name, image, styles and customer detail, and serves as a
 * multi-type list entry.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * itemType is fixed once, from the is_embroidery constructor argument. Later assigning the var
 * is_embroidery does not change the reported item type.
 */
data class Group(
    var customerDetail: CustomDetailStyle? = null,
    var is_embroidery: Int = 0,
    var style: List<TeamStyle>? = null,
    var style_group_id: Int? = null,
    var style_group_image: String? = null,
    var style_group_name: String? = null,
    var style_detail: List<TeamStyle>? = null,
    // The item type defaults to the embroidery flag
    override val itemType: Int = is_embroidery
) : Form(), MultiItemEntity
