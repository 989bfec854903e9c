/*
 * A Form subclass with info_id and process_id defaulting to zero, and a category_id that stays
 * null unless set.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class GroupSingleVo(
    var info_id: Int = 0,
    var category_id: Int? = null,
    var process_id: Int = 0,
) : Form()
