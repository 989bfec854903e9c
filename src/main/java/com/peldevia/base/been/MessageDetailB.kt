package com.peldevia.base.been

/**
 * 消息详情bean
 */
data class MessageDetailB(
    val is_like: Int?,
    val issue_at: String?,
    val message_author: String?,
    val message_browse_quantity: Int?,
    val message_id: Int?,
    val message_image: String?,
    val message_like_quantity: Int?,
    val message_subhead: String?,
    val message_title: String?,
    val message_type: Int?,
    val message_type_text: String?,
    val message_content: String?,
    val message_type_name: String?,
    val message_type_enname: String?,
    val information_link: String?,
    var is_read:Int?
)
