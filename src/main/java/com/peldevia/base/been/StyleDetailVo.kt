/*
 * Pairs a list of TeamStyleInfo with a list of EmbroideryList, both starting empty.
 */
package com.peldevia.base.been

data class StyleDetailVo(
    var style_list: ArrayList<TeamStyleInfo> = ArrayList(),
    var embroidery_list: ArrayList<EmbroideryList> = ArrayList()
)
