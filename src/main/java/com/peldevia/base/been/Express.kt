/*
 * Carries courier details as a Form subtype, with fields defaulting to empty or zero.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class Express(
    var expressage_ename: String = "",
    var expressage_company: String = "",
    var expressage_number: String = "",
    var expressage_id: Int = 0,
    var expressage_name: String = ""
) : Form() {

    /**
     * String conversion yields only the name.
     */
    override fun toString(): String = expressage_name

}
