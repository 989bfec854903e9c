/*
 * Holds an edition's id, name, remarks and size list as a Form.
 */
package com.peldevia.base.been

import com.peldevia.base.ext.toNoNullString
import com.peldevia.core.been.Form

data class Edition(
    var edition_id: Int? = null,
    var edition_name: String? = null,
    var edition_remarks: String? = null,
    var size_list: ArrayList<SizeItem> = arrayListOf()
    ):Form(){
    /**
     * Replaces the data-class field dump with just the name, passed through toNoNullString.
     */
    override fun toString(): String {
        return toNoNullString(edition_name)
    }
}
