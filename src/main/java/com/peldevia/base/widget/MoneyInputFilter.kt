/*
 * Restricts amount entry by building the text that an edit would produce. The edit is refused when
 * that text starts with a point, has a leading zero other than "0" or "0.", or has more than
 * POINT_LENGTH digits after the point.
 */
package com.peldevia.base.widget

import android.text.InputFilter
import android.text.Spanned

class MoneyInputFilter : InputFilter {
    companion object {
        val POINT_LENGTH = 2 //小数点后位数
    }


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceStart = dest.subSequence(0, dstart)
        val sourceEnd = dest.subSequence(dend, dest.length)
        val sourceSum = (sourceStart.toString() + source + sourceEnd).toString()
        val s = dest.subSequence(dstart, dend)
        val sourceSumTxt = sourceSum.toString()
        //首位不能为小数点
        if (sourceSumTxt.indexOf(".") == 0) {
            // Returning the replaced range unchanged cancels the edit.
            return s
        }
        //首位不能为0
        if (sourceSumTxt.startsWith("0")) {
            if (!sourceSumTxt.startsWith("0.")) {
                if ("0" != sourceSumTxt) {
                    return s
                }
            }
        }
        //判断小数点后
        val pointIndex = sourceSumTxt.indexOf(".")
        if (pointIndex >= 0) {
            // With "1.234", point index 1 plus 2 plus 2 is 5, which equals the length, so the
            // third decimal is refused. "1.23" passes.
            if (pointIndex + POINT_LENGTH + 2 <= sourceSumTxt.length) {
                return s
            }
        }
        return source
    }
}
