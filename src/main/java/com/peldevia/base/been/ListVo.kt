/*
 * Holds one nullable value of type T, extending Token.
 */
package com.peldevia.base.been

/**
 * Declared out T, so ListVo<Sub> can stand in for ListVo<Super>.
 */
data class ListVo<out T>(
    val list :T?
) :Token()
