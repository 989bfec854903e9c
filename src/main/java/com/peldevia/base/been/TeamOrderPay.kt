/*
 * Carries only a nullable main_number string, defaulting to null, as a data class extending Token.
 */
package com.peldevia.base.been

data class TeamOrderPay(
    var main_number:String? = null
): Token()
