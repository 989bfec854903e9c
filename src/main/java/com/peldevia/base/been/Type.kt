/*
 * Pairs a required id and name with an optional logo string.
 */
package com.peldevia.base.been

data class Type(val information_type_id: Int,
                val information_type_name: String,
                val information_type_logo: String?)
