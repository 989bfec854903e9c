/*
 * Pairs an optional title with an optional list of Content entries, both null by default.
 */
package com.peldevia.base.been

data class DesignInfo(
        var content: List<Content>? = null,
        var title: String? = null
)
