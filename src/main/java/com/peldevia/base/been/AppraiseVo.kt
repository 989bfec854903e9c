/*
 * Holds appraisal content, three star ratings that default to zero, and optional media, extending
 * Token.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class AppraiseVo(
     var content: String,
    val appraise_star: Int = 0,
    val logistics_star: Int = 0,
    val service_star:Int = 0,
    val media: ArrayList<ImageItem> ? =null
) : Token()
