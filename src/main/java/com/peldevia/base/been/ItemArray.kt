/*
 * Pairs a non-null name with a nullable list of Item values.
 */
package com.peldevia.base.been

data class ItemArray(val name: String, val value :List<Item>?)
