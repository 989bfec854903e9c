/*
 * Immutable person record whose fields are all nullable and default to null.
 */
package com.peldevia.base.been

/**
 * isCheck is the only var, and it counts in equals and hashCode.
 */
data class RecordPerson(
        val archive_id: Int? = null,
        val company_name: String? = null,
        val created_at: String? = null,
        val customer_gender: Int? = null,
        val customer_gender_value: String? = null,
        val customer_id: Int? = null,
        val customer_name: String? = null,
        val department_name: String? = null,
        val updated_at: String? = null,
        var isCheck :Boolean = false) {


}
