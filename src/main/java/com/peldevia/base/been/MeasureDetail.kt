/*
 * Titled measurement detail for one category, holding its items in a list that starts empty.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

import java.util.ArrayList

data class MeasureDetail(
    var title: String? = null,
    var category_name: String? = null,
    var list: ArrayList<Item> = arrayListOf()
) : Form()
