/*
 * Accepts a typed edit only when the resulting text parses to a float within the bounds. First it
 * refuses characters other than digits and points, a leading point or zero typed into empty text,
 * and a third decimal digit. Any refusal, including a parse error, becomes an empty replacement.
 */
package com.peldevia.base.widget

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 输入数字范围控制
 */
class MinMaxInputFilter(
    /** 最小值  */
    private var min: Float,
    /** 最大值  */
    private var max: Float
) :
    InputFilter {

    /**
     * Throws through !! on null, and throws on text that is not a number.
     */
    constructor(min: String?, max: String?) : this(min!!.toFloat(), max!!.toFloat())

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        try {
            val newVal = dest.toString()
            val insertVal = source.toString()

            // An empty source also matches. Since refusing and deleting both return an empty
            // replacement, deletions always go through.
            val p: Pattern = Pattern.compile("([0-9]|\\.)*")
            val m: Matcher = p.matcher(source)
            if (newVal.contains(".")) {
                if (!m.matches()) {
                    return ""
                } else {
                    if (".".equals(source)) {
                        return ""
                    } else if (dend - newVal.indexOf(".") > 2) {
                        return dest.subSequence(dstart, dend)
                    }
                }
            } else {
                if (!m.matches()) {
                    return ""
                } else {
                    if (("." == source || "0" == source) && TextUtils.isEmpty(newVal)) {
                        return ""
                    }
                }
            }
            println(newVal)
            println(insertVal)
            // The candidate value puts the insertion in place of the replaced range of the
            // existing text, e.g. "1" followed by "5" gives 15.0.
            val input = (newVal.substring(0, dstart) + source.subSequence(start, end) + newVal.substring(dend)).toFloat()
            println(input)
            return if (isInRange(min, max, input)) source else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    // 判断是否在范围内
    private fun isInRange(min: Float, max: Float, value: Float): Boolean {
        // The bounds may come in either order, and both ends are inclusive. For example, min 100
        // and max 1 behaves like 1..100.
        return if (max > min) value in min..max else value in max..min
    }
}
