package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 消息中心item实体
 */
data class MessageItem(
        var expressInfo:ExpressInfo? = null,
        var messageListP: MessageListP? = null,
        var tradingRecordB: TradingRecordB? = null,
        override val itemType: Int = 0): MultiItemEntity
