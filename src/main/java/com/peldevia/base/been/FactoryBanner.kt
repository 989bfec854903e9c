/*
 * Pairs nullable banner and top-tab lists, both null by default.
 */
package com.peldevia.base.been

data class FactoryBanner(
    var banner: List<Banner>? = null,
    var top_tab: List<LookType>? = null
) : Token()
