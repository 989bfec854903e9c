/*
 * Carries one information entry with text, image, goods identifiers and counters, as a Form
 * subclass.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Only can_like and information_like_quantity are mutable; counters default to zero and only
 * information_link may be null.
 */
data class Information(
    val information_id: Int,
    val information_type_id:Int,
    val information_recommend:Int,
    val information_comment:Int,
    var can_like:Int,
    val goods_number: String,
    val information_author: String,
    val information_content: String,
    val information_title: String,
    val information_subhead: String,
    val information_browse_quantity: Int=0,
    var information_like_quantity: Int=0,
    val information_forward_quantity: Int=0,
    val information_image: String,
    val created_at: String,
    val time: String,
    val gc_id_1: Int,
    val gc_id_2: Int,
    val goods_common_id: Int,
    val information_link: String?
) : Form()
