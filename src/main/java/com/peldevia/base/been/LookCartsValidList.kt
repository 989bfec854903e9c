/*
 * An optional count with an optional CartsListP list; does not extend Token.
 */
package com.peldevia.base.been

data class LookCartsValidList (
    val count: Int?=null,
    val list: List<CartsListP>? = null
)
