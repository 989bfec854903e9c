/*
 * Holds optional name, text and time strings, all null by default; extends Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OrderTime(
    var name: String? = null,
    var text: String? = null,
    var time: String? = null
) : Form()
