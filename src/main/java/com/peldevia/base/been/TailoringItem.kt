/*
 * Groups one measurement's settings as mutable properties, each with a default, so an instance can
 * be created empty and filled in later.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class TailoringItem(
    var tailoring: Tailoring? = null,
    var net: Tailoring? = null,
    var refer: TailoringRefer? = null,
    var recommend: TailoringRefer? = null
) : Form()
