/*
 * Three fixed states; their ordinals run from 0 for START to 2 for END.
 */
package com.peldevia.base.been

enum class NetworkState {
    START,
    ERROR,
    END
}
