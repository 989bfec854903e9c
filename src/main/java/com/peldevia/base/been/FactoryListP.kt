/*
 * Holds a factory's id, name, cover, logo and main business entries, each nullable and defaulting
 * to null.
 */
package com.peldevia.base.been

data class FactoryListP(
    val factory_cover: String? = null,
    val factory_id: String? = null,
    val factory_logo: String? = null,
    val factory_name: String? = null,
    val main_business: List<MainBusiness>? = null
)
