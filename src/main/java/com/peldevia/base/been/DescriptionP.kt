/*
 * Holds nullable name, en_name and describe text plus an image string that cannot be null.
 */
package com.peldevia.base.been

data class DescriptionP(
        val name: String?,
        val en_name: String?,
        val describe: String?,
        val image: String
)
