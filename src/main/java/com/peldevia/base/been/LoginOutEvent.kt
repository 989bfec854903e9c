package com.peldevia.base.been

/**
 * 通知数据
 */
class LoginOutEvent(
    var isOut: Boolean = false
)
