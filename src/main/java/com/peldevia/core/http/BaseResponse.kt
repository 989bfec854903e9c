package com.peldevia.core.http

/**
 * The envelope of every answer. data holds the payload as text: JSON (an object arrives as its
 * JSON text) or, in encrypted mode, Base64 ciphertext.
 */
class BaseResponse {
    var code: Int = 0
    var msg: String? = null
    var data: String? = null
    var status_code: Int? = null
    var token: String? = null
}
