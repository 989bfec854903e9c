/*
 * Holds one factory's profile: names, images, description, business entries, resources and
 * partners, as a Token subclass; every field is nullable and defaults to null, so any subset may
 * be supplied.
 */
package com.peldevia.base.been

data class FactoryInfo(
    val banner: List<String>? = null,
    val factory_name: String? = null,
    val online_service: String? = null,
    val factory_banner: String? = null,
    val factory_logo: String? = null,
    val describe: String? = null,
    val main_business: List<MainBusiness>? = null,
    val advantage: String? = null,
    val resource: List<Resource>? = null,
    val partner: List<Partner>? = null
) : Token()
