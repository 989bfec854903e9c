/*
 * Extends Token and carries Specific entries plus an optional, nullable CategorySpecific list.
 */
package com.peldevia.base.been

data class SpecificVo(
    var content: ArrayList<Specific> = arrayListOf(),
    var clothList: ArrayList<CategorySpecific>? = null
) : Token()
