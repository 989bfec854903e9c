/*
 * Groups three integer ids that default to zero, a category_name that callers must always pass,
 * and two StoreProces lists, of which only process may be null.
 */
package com.peldevia.base.been

data class GroupSingle(
    var category_id: Int = 0,
    var info_id: Int = 0,
    var process_id: Int = 0,
    var category_name: String?,
    var store_process: ArrayList<StoreProces> = arrayListOf(),
    var process: ArrayList<StoreProces>? = null
)
