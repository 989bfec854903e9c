/*
 * Holds three flags, wx, qq and alipay; only wx has a default.
 */
package com.peldevia.base.been

data class Social(
    var wx:Boolean=false,
    var qq:Boolean,
    var alipay:Boolean)
