/*
 * Holds one address record as a data class extending Form. Every constructor field has a default,
 * so it can be built with no arguments and filled in later.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class Address(
    var area_name: String? = "",
    var is_initial :Int = 0,
    var city_name: String? = "",
    var whole_address: String? = "",
    var accept_name :String? = null,
    val user_id :Int? = null,
    val info_id :Int = 0,
    var factory_id: Int = 0,
    var detail_address: String? = null,

    var address_id: Int? = 0,
    var province_id: Int? = null,
    var city_id: Int? = null,
    var area_id: Int? = null,
    var postcode: String? = "",
    var is_default: Int? = 0,
    var accept_mobile: String? = "",
    var province_name: String? = "",
    var street_name: String? = null,
    var street_id: Int? = null
) : Form() {
    /**
     * These body properties are outside the primary constructor, so the generated equals,
     * hashCode, toString and copy ignore them.
     */
    var address_type :Int = 0
    var express_text: String?  = null
    var express_date: String? = null
    val factory_name :String? = null
}
