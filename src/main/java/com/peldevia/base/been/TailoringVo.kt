/*
 * Groups Tailoring items under an optional name; list starts empty and is never null.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TailoringVo(var name:String? = null,var list:ArrayList<Tailoring> = arrayListOf<Tailoring>())
