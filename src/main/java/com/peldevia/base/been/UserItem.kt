/*
 * Groups two User records with dashboard, social and optional list and personalization data.
 */
package com.peldevia.base.been

/**
 * user_info, info, dashboard and social have no defaults and must be supplied.
 */
data class UserItem(
        val user_info: User,
        val info: User,
        val dashboard: DashBoard,
        var social: Social,
        val profile: List<NameValue>? = null,
        var group_order_list: List<GroupOrder>? = null,
        val banner: PersonalizeBanner? = null,
        val logo: PersonalizeLogo? = null,
) : Token()
