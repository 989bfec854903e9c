/*
 * Names an information type; every field defaults to null.
 */
package com.peldevia.base.been

data class InformationType(
    val information_type_id: Int?=null,
    val information_type_name: String?=null,
    val information_type_enname: String?=null
)
