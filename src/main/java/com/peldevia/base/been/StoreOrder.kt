/*
 * Immutable Form subclass holding a name, key, count and detail list.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class StoreOrder(
    val name: String? = null,
    val key: Int? = null,
    val count: Int? = null,
    val detail: List<StoreOrderDetail>? = ArrayList()
): Form()
