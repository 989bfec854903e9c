/*
 * Form data class of three nullable strings; they have no defaults, so callers must pass each one.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class Wallet(
    var change_text: String?,
    var now_text: String?,
    var update_time: String?
):Form()
