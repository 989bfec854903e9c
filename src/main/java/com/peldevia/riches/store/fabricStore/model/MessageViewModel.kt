/*
 * Fetches message-related data through MessageApi and hands it to observers as LiveData. Express
 * info, message lists and trading records each keep a fixed list of LiveData slots chosen by
 * index, so a screen can observe its slot once and every later fetch for that index replaces the
 * value. The read-all and detail calls instead return a new LiveData per call. Marking all
 * messages read also posts a MessageListEvent on LiveEventBus so other listeners can react.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.MessageApi
import com.peldevia.base.been.ExpressInfo
import com.peldevia.base.been.MessageDetailP
import com.peldevia.base.been.MessageListP
import com.peldevia.base.been.Token
import com.peldevia.base.been.TradingRecordP
import com.peldevia.riches.store.fabricStore.bus.MessageListEvent

class MessageViewModel : BaseViewModel() {
    /**
     * One slot per express type; `type` must be 0, 1 or 2, or the index lookup after the fetch
     * throws.
     */
    val expressInfoDataMap = arrayListOf(MutableLiveData<List<ExpressInfo>>(), MutableLiveData(), MutableLiveData())

    fun onExpressInfo(type: Int, page: Int) = rxHttp({
        val expressInfo = MessageApi.expressInfo(type, page)
        expressInfoDataMap[type].postValue(expressInfo)
    })

    /**
     * Six slots, so message_type + message_genre must fall in 0..5; pairs with the same sum, such
     * as 1+2 and 2+1, share one slot.
     */
    val messageListDataMap = arrayListOf(MutableLiveData<List<MessageListP>>(),
            MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())

    // Each list is posted to the slot at message_type + message_genre.
    fun onMessageList(message_type: Int, message_genre: Int, page: Int) = rxHttp({
        val messageList: List<MessageListP> = MessageApi.messageList(message_type, message_genre, page)
        messageListDataMap[message_type + message_genre].postValue(messageList)
    })

    /**
     * Indexed by `type` (0 to 2); the date strings go to the API unchanged.
     */
    val tradingRecordDataMap = arrayListOf(MutableLiveData<TradingRecordP>(), MutableLiveData(), MutableLiveData())

    fun tradingRecord(type: Int, page: Int, start_date: String, end_date: String) = rxHttp({
        val tradingRecord = MessageApi.tradingRecord(type, page, start_date, end_date)
        tradingRecordDataMap[type].postValue(tradingRecord)
    })

    fun readAllMessage(): LiveData<Token> {
        val readAll = MutableLiveData<Token>()
        rxHttp({
            val token = MessageApi.readAllMessage()
            // The bus event is posted whenever the call returns, even when `token` is null.
            LiveEventBus.get(MessageListEvent::class.java).post(MessageListEvent(true, 0))
            // A toast appears only when both `token` and its `msg` are non-null.
            token?.msg?.let { toast(it) }
            readAll.postValue(token)
        })
        return readAll
    }

    /**
     * A new LiveData is made per call, so each caller sees only the detail it asked for.
     */
    fun messageDetails(message_id: Int): LiveData<MessageDetailP> {
        val messageDetail = MutableLiveData<MessageDetailP>()
        rxHttp({
            messageDetail.postValue(MessageApi.messageDetail(message_id))
        })
        return messageDetail
    }
}
