/*
 * Data record for a store process, extending Form, whose ids default to 0.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class StoreProces(
    var store_process_id: Int?,
    var info_id: Int = 0,
    var category_id: Int = 0,
    var process_id: Int = 0,
    var store_process_name: String,
    var process_name: String,
    var is_selected: Int = 0
) : Form() {
    /**
     * Prints as store_process_name alone.
     */
    override fun toString(): String {
        return store_process_name
    }
}
