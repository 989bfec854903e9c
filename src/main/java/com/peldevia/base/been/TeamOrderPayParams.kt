package com.peldevia.base.been

/**
 * 团购单支付参数
 */
data class TeamOrderPayParams(
    var custom_main_id: String? = null,
    var total: String? = null,
    var custom_team_ids: Int? = null,
    var accept_name: String? = null,
    var accept_mobile: String? = null,
    var address_id: String? = null,
    var province_id: String? = null,
    var city_id: String? = null,
    var area_id: String? = null,
    var detail_address: String? = null,
    var is_default: String? = null,
    var user_remarks: String? = null,
    var is_full: Int? = null,
    var is_return: Int? = null
)
