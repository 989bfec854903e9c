/*
 * Holds the tab styling values TabSelect applies. By default both states use size 14 and the same
 * color.
 */
package com.peldevia.base.util

import androidx.annotation.ColorRes
import com.app.baseProduct.R

data class TabText(
    var fontSize: Float = 14F,
    @ColorRes var resColor: Int = R.color.color_888888,
    var selectFontSize: Float = 14F,
    @ColorRes var resSelectColor: Int = R.color.color_888888,
    var tabDivider: Boolean = false
)
