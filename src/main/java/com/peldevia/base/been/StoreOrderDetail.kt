/*
 * Form subclass for one detail line; count is non-null, defaulting to 0.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class StoreOrderDetail(
    val name: String? = null,
    val key: Int? = null,
    val count: Int = 0
): Form()
