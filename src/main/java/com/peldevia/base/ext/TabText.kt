/*
 * Holds tab text styling: font sizes and color resource ids for the normal and selected states,
 * plus a divider flag.
 */
package com.peldevia.base.ext

import com.app.baseProduct.R

data class TabText(
    var fontSize: Float = 14f,
    var resColor: Int = R.color.color_888888,
    var selectFontSize: Float = 14f,
    var resSelectColor: Int = R.color.color_888888,
    var tabDivider: Boolean = false//有分割线
)
