package com.peldevia.base.been

/**
 *The DialogInputInfo holds the input data of a quantity dialog.
 *
 * @property quantity the quantity of the spec
 * @property minimum_purchasing the minimum purchasing of the spec
 * @property unit_name the unit name of the spec
 * @property reserve_decimal the reserve decimal of the spec, default as 0
 * @property max_quantity the max quantity of the spec, default as 0.0
 */
data class DialogInputInfo(
    var quantity: String = "",
    var minimum_purchasing: Double? = null,
    val unit_name: String? = null,
    val reserve_decimal: Int = 0,
    var max_quantity: Double? = 0.0
) : Token()
