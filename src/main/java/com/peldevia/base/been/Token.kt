package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Base of the answer beans: the session fields the server may send with any answer (token,
 * refresh_token), the answer's message, and the account the stored token belongs to.
 */
open class Token(
    var token: String? = null,
    var refresh_token: String? = null,
    var msg: String? = null,
    var account: String? = null
) : Form()
