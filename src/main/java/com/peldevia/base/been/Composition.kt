/*
 * Mutable pairing of a nullable composition id with its non-null code.
 */
package com.peldevia.base.been

data class Composition(
        var composition_id: Int? = null,
        var composition_code: String = ""


)
