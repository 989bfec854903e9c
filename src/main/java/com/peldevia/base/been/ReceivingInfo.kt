/*
 * Groups an optional address, mobile number and name, each defaulting to null.
 */
package com.peldevia.base.been

data class ReceivingInfo(
    var address : String? = null,
    var mobile : String? = null,
    var name : String? = null
)
