/*
 * Wraps server endpoints as suspend functions: each builds a form POST with
 * RxHttp.postEncryptForm, adds its parameters, and awaits a typed ResponseParser result. The list
 * endpoints unwrap a ListItem and hand back only its list. getMessage also copies the unread count
 * into the shared messageCount field.
 */
package com.peldevia.base.api

import com.peldevia.base.been.ExpressInfo
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.MessageCount
import com.peldevia.base.been.MessageCountP
import com.peldevia.base.been.MessageDetailP
import com.peldevia.base.been.MessageListP
import com.peldevia.base.been.Token
import com.peldevia.base.been.TradingRecordP
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Being a Kotlin object, this is a single instance, so messageCount is shared by every caller.
 */
object MessageApi : BaseApi {

    //消息总数
    var messageCount: Int = 0

    //拉取日期、月份记录
    suspend fun tradingRecord(
        type: Int,
        page: Int,
        start_date: String?,
        end_date: String?
    ): TradingRecordP {
        // The page size is fixed at 10 here, against 20 for the other list calls; the nullable
        // dates are passed to add unchanged.
        return RxHttp.postEncryptForm("center/trading-record")
            .add("type", type)
            .add("page", page)
            .add("page_size", 10)
            .add("end_date", end_date)
            .add("start_date", start_date)
            .toParser(object : ResponseParser<TradingRecordP>() {}).await()
    }

    //物流信息
    suspend fun expressInfo(type: Int, page: Int): List<ExpressInfo> {
        // The parsed ListItem wrapper is dropped and only its list is returned to the caller.
        val s = RxHttp.postEncryptForm("center/express-info")
            .add("type", type)
            .add("page", page)
            .add("page_size", 20)
            .toParser(object : ResponseParser<ListItem<ExpressInfo>>() {}).await()
        return s.list
    }

    //消息列表
    suspend fun messageList(message_type: Int, message_genre: Int, page: Int): List<MessageListP> {
        // Same unwrapping as expressInfo, filtered by message_type and message_genre with 20 items
        // per page.
        val s = RxHttp.postEncryptForm("message/message-list")
            .add("message_type", message_type)
            .add("message_genre", message_genre)
            .add("page", page)
            .add("page_size", 20)
            .toParser(object : ResponseParser<ListItem<MessageListP>>() {}).await()
        return s.list
    }

    //消息详情
    suspend fun messageDetail(message_id: Int?): MessageDetailP {
        // A null message_id is passed straight to add without a check.
        return RxHttp.postEncryptForm("message/message-detail")
            .add("message_id", message_id)
            .toParser(object : ResponseParser<MessageDetailP>() {}).await()
    }

    //留言&点赞
    suspend fun messageLike(message_id: Int, like_status: Int): Token {
        return RxHttp.postEncryptForm("message/message-like")
            .add("message_id", message_id)
            .add("like_status", like_status)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    //获取是否有新消息
    suspend fun getMessage(): MessageCountP? {
        val s = RxHttp.postEncryptForm("center/get-message")
            .toParser(object : ResponseParser<MessageCountP>() {}).await()
        // messageCount is updated only when both the response and its message are non-null;
        // otherwise it keeps its previous value, for example 0 if it was never set.
        s?.run {
            s.message?.run {
                messageCount = count
            }
        }
        // The response is returned whether or not the count was updated.
        return s
    }

    //标记全部已读
    suspend fun readAllMessage(): Token {
        return RxHttp.postEncryptForm("center/read-all-message")
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    //首页公告
    suspend fun homeNotice(): MessageCount {
        return RxHttp.postEncryptForm("home-page/get-home-notice")
            .toParser(object : ResponseParser<MessageCount>() {}).await()
    }
}
