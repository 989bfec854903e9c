package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * @Des 积分及额度信息
 */
data class IntegralInfo(
    val balance: Double?,
    val integral: Int?,
    val integral_all: Int?,
    val integral_used: Int?,
    val integral_valid: String?,
    val shopping_integral: String?,
    val appraise_integral: String?,
    val register_integral: String?,
    val monthly_credit: String? = null,
    val temporary_credit: String? = null
) : Form()
