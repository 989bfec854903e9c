/*
 * Mutable registration request of account, contact, company and address fields, all nullable with
 * null defaults.
 */
package com.peldevia.base.been

/**
 * The address is kept as separate Int region ids plus free-text detail.
 */
data class RegisterInfoParams(
        var username : String? = null,
        var password : String? = null,
        var real_name : String? = null,
        var mobile : String? = null,
        var email : String? = null,
        var company_name : String? = null,
        var province_id : Int? = null,
        var city_id : Int? = null,
        var address_id : Int? = null,
        var area_id : Int? = null,
        var street_id : Int? = null,
        var detail_address : String? = null
)
