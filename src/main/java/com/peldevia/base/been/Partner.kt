/*
 * Holds a partner's name and logo, both nullable and defaulting to null.
 */
package com.peldevia.base.been

data class Partner(
    val partner_name: String? = null,
    val partner_logo: String? = null
)
