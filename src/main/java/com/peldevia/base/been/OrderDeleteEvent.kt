/*
 * Holds an isReference flag and a topTab integer, which defaults to -1.
 */
package com.peldevia.base.been

class OrderDeleteEvent(
        var isReference: Boolean = false,
        var topTab: Int = -1
)
