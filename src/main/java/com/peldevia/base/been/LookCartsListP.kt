/*
 * Pairs two optional LookCartsValidList groups, valid and invalid, extending Token.
 */
package com.peldevia.base.been

data class LookCartsListP(
    val valid_list: LookCartsValidList? = null,
    val invalid_list: LookCartsValidList? = null
) :Token()
