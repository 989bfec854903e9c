/*
 * Pairs required customer info with a list of measures that is empty by default.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class MeasureInfoVo(
    val customer_info: CustomerInfo,
    val content: ArrayList<Measure> = arrayListOf()
) : Token()
