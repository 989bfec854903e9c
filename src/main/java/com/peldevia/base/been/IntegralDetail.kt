/*
 * Describes one integral change record; every field is nullable but has no default, so each must
 * be passed.
 */
package com.peldevia.base.been

data class IntegralDetail(
    val admin_integral_id: Int?,
    val change_direction: Int?,
    val change_integral: String?,
    val change_type: String?,
    val created_at: String?,
    val integral_desc: String?,
    val integral_status: String?,
    val number: Int?,
    val order_no: String?,
    val total_integral: String?,
    val valid_at: String?
)
