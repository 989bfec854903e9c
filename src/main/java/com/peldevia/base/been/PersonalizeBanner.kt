/*
 * Banner lists: a default set, a custom setting set, and an is_setting flag.
 */
package com.peldevia.base.been

data class PersonalizeBanner(
    val is_setting: Int? = 0,
    val default: ArrayList<String>? = null,
    val setting: ArrayList<String>? = null
)
