/*
 * Holds dashboard counts, balance, credit and points as strings; only isSign, monthly_credit and
 * temporary_credit may be omitted.
 */
package com.peldevia.base.been

data class DashBoard (
    val isSign: Boolean? = false,
    val collectCount: String,
    val browseRecordCount: String,
    val userCouponsCount: String,
    val balance: String,
    val monthly_credit: String? = null,
    val temporary_credit: String? = null,
    val integral: String,
    val integral_used: String,
    val integral_all: String
)
