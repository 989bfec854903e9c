package com.peldevia.base.been

/**
 * 消息提示数量
 */
data class MessageCount(
    val activity: Int = 0,
    val count: Int = 0,
    val express: Int = 0,
    val notification: Int = 0,
    var list:List<MessageDetailB> = arrayListOf()
) : Token()
