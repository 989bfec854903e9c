/*
 * Customer contact fields plus main_id, defaulting to empty strings and zero, extending Token.
 */
package com.peldevia.base.been

data class CategoryParam(
    var customer_email: String = "",
    var customer_mobile: String = "",
    var customer_name: String = "",
    var customer_nickname: String = "",
    var main_id: Int = 0,
) : Token()
