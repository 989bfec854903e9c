/*
 * Data class carrying one integer verify_code; it extends Token.
 */
package com.peldevia.base.been

data class VerifyPwd(val verify_code :Int):Token()
