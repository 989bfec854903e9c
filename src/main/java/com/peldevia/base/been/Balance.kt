/*
 * A balance amount plus an integer status, built on Token.
 */
package com.peldevia.base.been

data class Balance(
    val balance: Double,
    val status: Int
) : Token()
