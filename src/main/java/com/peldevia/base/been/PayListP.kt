/*
 * Order number and total, with the payment options offered for it, extending Token.
 */
package com.peldevia.base.been

data class PayListP(
    val orderNo: String?,
    val total: Double?,
    var is_password: Int? = null, val pay_list: List<PayListB>
) : Token()
