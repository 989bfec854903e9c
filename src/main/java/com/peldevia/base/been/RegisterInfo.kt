/*
 * Registration result with a nullable register flag, title and content, extending Token.
 */
package com.peldevia.base.been

data class RegisterInfo(var register : Boolean? = null,var title :String? = null,var content :String? = null) : Token()
