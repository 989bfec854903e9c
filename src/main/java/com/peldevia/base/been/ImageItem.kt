/*
 * A Form subclass that also implements MultiItemEntity, so a multi-type adapter can choose a
 * layout from itemType; itemType defaults to 1 and is separate from type.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

data class ImageItem(
    val name: String? = null,
    var url: String? = null,
    var full_url: String? = null,
    val type: Int = 1,
    override val itemType: Int = 1
) : Form(),
    MultiItemEntity
