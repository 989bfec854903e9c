/*
 * Wraps a single non-null Double length in a Token subclass.
 */
package com.peldevia.base.been

data class FabricLength(
    val length: Double
) : Token()
