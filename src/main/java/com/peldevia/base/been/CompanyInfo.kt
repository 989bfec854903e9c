/*
 * Read-only record of a shop's name, contact name, phone and address, each field nullable and null
 * by default.
 */
package com.peldevia.base.been

data class CompanyInfo(
        val area_name: String? = null,
        val city_name: String? = null,
        val detail_address: String? = null,
        val mobile: String? = null,
        val province_name: String? = null,
        val real_name: String? = null,
        val shop_name: String? = null


)
