package com.peldevia.base.been

/**
 *description : 消息中心列表p
 */
data class MessageListP(
        val issue_at: String?,
        val issue_text: String?,
        val message_author: String?,
        val message_id: Int?,
        val message_image: String?,
        val message_subhead: String?,
        val message_title: String?,
        val have_read: Int?
)
