/*
 * Holds a name with separate status and key integers; extends Token.
 */
package com.peldevia.base.been

data class OrderTab(
    var name: String,
    var status: Int,
    var key: Int
): Token()
