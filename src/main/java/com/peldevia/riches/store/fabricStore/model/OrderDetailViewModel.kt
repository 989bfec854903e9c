/*
 * Holds the order-detail screen's state and runs each order action inside rxHttp, posting the
 * server result to LiveData that the screen observes. The plain and after-sale detail loads both
 * post to detail. Both confirm-receipt calls post to confirmReceipt, and both repurchase overloads
 * post to repurchase. goodsList must be filled before isMore or repurchase is used. Cancelling and
 * deleting also call ProcessBus.onSendOrderAll, and cancelling then reloads the detail.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.base.been.OderInventory
import com.peldevia.base.been.OrderDetailsP
import com.peldevia.base.been.Token
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.ProcessBus

class OrderDetailViewModel : BaseViewModel() {
    var statusOrder: Int? = 0
    var goodsList: MutableList<MoreGoodsParam> = mutableListOf()
    var integral_exchange= 0//是否是积分兑换商品（例如：优惠券） 1是 0否

    val isMore: Boolean//商品个数>1
        get() = goodsList.size > 1

    /**
     * 1:订单，2：售后订单
     */
    var order_type = 1
    /**
     * Both detail loaders post here, so an observer cannot tell which endpoint produced the latest
     * value.
     */
    val detail = MutableLiveData<OrderDetailsP>()

    /**
     * 查看详情
     */
    fun getDetails(
        order_no: String?,
        order_info_id:Int?,
        status: Int?,
        user_message_id:Int?
    ) {
        rxHttp({
            val details = OrderApi.orderDetail(order_no,order_info_id,status,user_message_id)
            detail.postValue(details)
        })
    }

    fun getAfterDetails(
        order_info_id: String,//售后
        status: Int?,
        user_message_id:Int?
    ) {
        rxHttp({
            val details = OrderApi.orderAfterDetail(order_info_id,status,user_message_id)
            detail.postValue(details)
        })
    }

    /**
     * 取消订单
     */
    fun cancelOrder(
        order_no: String,
        status: Int?,
        user_message_id:Int?,
        p: String,
    ) {
        rxHttp({
            OrderApi.cancelOrder(order_no, p)
            // Reloads the detail by order number after the cancel succeeds, passing 0 for
            // order_info_id.
            getDetails(order_no, 0, status,user_message_id)
            ProcessBus.onSendOrderAll()
            toast(R.string.txt_cancel_success)
        })
    }

    /**
     * 确认收货
     */
    val confirmReceipt = MutableLiveData<Token>()
    fun confirmReceiptOrder(order_no: String) {
        rxHttp({
            val token = OrderApi.confirmReceipt(order_no,null)
            confirmReceipt.postValue(token)
        })
    }


    /**
     * 再次购买
     */
    val repurchase = MutableLiveData<OderInventory>()

    fun repurchase() {
        rxHttp({
            val inventory = OrderApi.selectInventory(goodsList)
            // -1 sets this result apart from the overload that carries a caller-given position;
            // both query the whole goodsList.
            inventory.pos = -1
            repurchase.postValue(inventory)
        })
    }

    fun repurchase(pos: Int) {
        rxHttp({
            val inventory = OrderApi.selectInventory(goodsList)
            inventory.pos = pos
            repurchase.postValue(inventory)
        })
    }

    /**
     * 确认收货
     */
    fun confirmReceipt(id: Int?) {
        rxHttp({
            // Same endpoint as confirmReceiptOrder, but keyed by id with a null order number.
            val token = OrderApi.confirmReceipt(null,id)
            confirmReceipt.postValue(token)
        })
    }

    /**
     * 删除订单
     */
    fun deleteOrder(order_no: String) {
        rxHttp({
            val token = OrderApi.deleteList(order_no, null)
            ProcessBus.onSendOrderAll()
            toast(R.string.txt_delete_success)
            // Unlike cancelOrder, there is no detail reload; onFinish follows the toast.
            onFinish()
        })
    }

}
