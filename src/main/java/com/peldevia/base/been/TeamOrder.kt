/*
 * Holds one team order as a mutable data class extending Form, nesting lists of Item and
 * TeamOrderX and an optional TeamOperation; every property has a default, so it can be built with
 * no arguments.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

import java.util.ArrayList

/**
 * Generated equals, hashCode, copy and toString use only these constructor properties, not state
 * inherited from Form.
 */
data class TeamOrder(
    var button: ArrayList<Item>? = null,
    var contact_name: String? = null,
    var contact_phone: String? = null,
    var created_time: String? = null,
    var document_image: String? = null,
    var whole_address: String? = null,
    var is_full: Int? = null,
    var is_look: Int? = null,
    var is_team: Int? = null,
    var is_three: Int? = null,
    var look_measure_type: Int? = null,
    var main_id: Int? = null,
    var user_remarks: String = "",
    var main_number: String? = null,
    var main_pay_count: String? = null,
    var name: String? = null,
    var status_text: String? = null,
    var pay_status: Int? = null,
    var status: Int? = null,
    var team_name: String? = null,
    var team_order: ArrayList<TeamOrderX>? = null,
    var trade_time: String? = null,
    var teamOperation: TeamOperation? = null
):Form()
