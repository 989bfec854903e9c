/*
 * Carries mutable category, info and process integer ids, each defaulting to zero.
 */
package com.peldevia.base.been

data class ProcessInfo(
    var category_id: Int = 0,
    var info_id: Int = 0,
    var process_id: Int = 0,
)
