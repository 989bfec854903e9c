/*
 * Sign-in status with streak, eligibility, points per sign-in and optional rules.
 */
package com.peldevia.base.been

data class SignInfo(
    //连续签到天数
    val continuity_day: Int,
    //是否可以签到
    val canSign: Boolean,
    //返回签到一次增加积分
    val change_integral: Int,
    val sign_rule: SignRuleB?
)
