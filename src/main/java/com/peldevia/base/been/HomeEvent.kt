/*
 * Holds one mutable tab number, which is zero unless one is given.
 */
package com.peldevia.base.been

class HomeEvent(
    var tab: Int = 0
)
