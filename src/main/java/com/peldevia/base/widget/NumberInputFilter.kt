/*
 * Limits decimal places to point_length, which defaults to 2, by building the text an edit would
 * produce. The edit is refused when that text starts with a point, has a leading zero other than
 * "0" or "0.", or exceeds the allowed decimals.
 */
package com.peldevia.base.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入框数字限制小数位数
 */
class NumberInputFilter(private val point_length: Int = 2) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val sourceStart = dest.subSequence(0, dstart)
        val sourceEnd = dest.subSequence(dend, dest.length)
        val sourceSum = (sourceStart.toString() + source + sourceEnd).toString()
        val s = dest.subSequence(dstart, dend)
        val sourceSumTxt = sourceSum.toString()
        //首位不能为小数点
        if (sourceSumTxt.indexOf(".") == 0) {
            return s
        }
        //首位不能为0
        if (sourceSumTxt.startsWith("0")) {
            if (!sourceSumTxt.startsWith("0.")) {
                // "05" is refused, while "0" and "0.5" pass.
                if ("0" != sourceSumTxt) {
                    return s
                }
            }
        }
        //判断小数点后
        val pointIndex = sourceSumTxt.indexOf(".")
        if (pointIndex >= 0) {
            // With point_length 3, "2.1234" gives 1 + 3 + 2 = 6, which equals its length, so the
            // fourth decimal is refused.
            if (pointIndex + point_length + 2 <= sourceSumTxt.length) {
                return s
            }
        }
        return source
    }
}
