/*
 * Mutable form pairing a detail id and name with a style id and name, plus a conflict sign and
 * content.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class ConflictP(
        var detail_id: String = "",
        var style_id: Int = 0,
        var conflict_sign: String = "",
        var detail_name: String = "",
        var style_name: String = "",
        var content: String = "",
        var is_content: Int = 0
) : Form()
