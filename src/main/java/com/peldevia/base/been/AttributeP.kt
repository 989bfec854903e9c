/*
 * Groups a named, labelled category with its nullable list of Attributes.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class AttributeP(
    val name: String?,
    val label: String?,
    val category_name: String?,
    val list: List<Attribute>?
) : Form()
