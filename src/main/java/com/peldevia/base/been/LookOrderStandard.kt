/*
 * Holds one look order standard: measure templates, name, image, look identifiers and cloth type
 * id, each defaulting to null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class LookOrderStandard(
    val list: List<MeasureTemplate>? = null,
    val name: String? = null,
    val image: String? = null,
    val look_name: String? = null,
    val look_number: String? = null,
    val look_id: Int? = null,
    val cloth_type_id: Int? = null

) : Form()
