/*
 * Groups an optional list of Content entries under an optional category name.
 */
package com.peldevia.base.been

data class PriceInfo(var category: String? = null, var content:  List<Content>? = null)
