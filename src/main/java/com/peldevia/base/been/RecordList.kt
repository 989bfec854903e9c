/*
 * Holds nullable archive and company record fields on a Token subclass.
 */
package com.peldevia.base.been

data class RecordList(
    val archive_id: Int? = null,
    val archive_name: String? = null,
    val company_name: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val record_number: Int? = null
) : Token() {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var teamInformation: TeamInformation? = null
}
