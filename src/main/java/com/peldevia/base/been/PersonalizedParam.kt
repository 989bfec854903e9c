/*
 * Bundles a list of site name-value pairs with one banner item; both default to null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class PersonalizedParam(
    val all_site: List<PersonalizedNameValue>? = null,
    val item: PersonalizedBannerItem? = null
) : Form()
