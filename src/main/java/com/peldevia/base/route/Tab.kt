package com.peldevia.base.route

/**
 * Mutable settings for one tab, including its position, tint colour and page url.
 */
data class Tab(
    var enable: Boolean,
    var index: Int,
    var tintColor: String,
    var pageUrl: String,
    var size: Int,
    var title: String
)
