/*
 * Holds a user's profile, contact, service and company fields, all defaulted, so a partly filled
 * record can still be built.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Most fields default to null, but first_login and coupon_count start at 0; coupon_count alone is
 * non-nullable, so a missing count reads as 0.
 */
data class User(
        val avatar: String? = null,
        val name: String? = null,
        val username: String? = null,
        var nickname: String? = null,
        var email: String? = null,
        var mobile: String? = null,
        var unread: Int? = null,
        var client_grade: Int? = null,
        val user_code: String? = null,
        val qq_number: String? = null,
        val wechat_number: String? = null,
        val online_service: String? = null,
        val customer_service_id: String? = null,
        var first_login: Int? = 0,
        /** 优惠券数量*/
        var coupon_count: Int = 0,
        var social: Social? = null,
        val company_info: CompanyInfo? = null
) : Form()
