/*
 * Presenter for an order-detail screen that runs each order action as an OrderApi call inside
 * rxHttp and then reports the result to IOrderDetailView. Detail loads, cancel, confirm receipt
 * and delete work from an order number or id passed in. Buying and repurchasing instead read the
 * shared goodsList, so it must be filled before those methods run.
 */
package com.peldevia.riches.store.fabricStore.presenter

import androidx.lifecycle.LifecycleOwner

import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.core.base.BasePresenter
import com.peldevia.core.base.IView
import com.peldevia.riches.store.fabricStore.iview.IOrderDetailView

class OrderDetailPresenter(val activity: LifecycleOwner, private val iOrderDetailView: IOrderDetailView):BasePresenter(activity,iOrderDetailView) {
    var status:Int?=0
    var integral_exchange = 0
    /**
     * Shared by isMore, buy and repurchase. When empty, isMore is false and buy() sends an empty
     * list.
     */
    var goodsList: MutableList<MoreGoodsParam> = mutableListOf()
    var order_type = 1

    override fun getIView(): IView = iOrderDetailView

    /**
     * True only with two or more goods. A size of 1 gives false.
     */
    fun isMore() = goodsList.size > 1

    fun getDetails(order_no: String?,order_info_id:Int?, status: Int?, user_message_id:Int?){
        rxHttp({
            // A null order_no is sent as an empty string.
            val details = OrderApi.orderDetail(order_no.orEmpty(),order_info_id,status,user_message_id)
            iOrderDetailView.detailsSuccess(details)
        })
    }
    fun getAfterDetails(order_info_id: String, status: Int?, user_message_id:Int?){
        rxHttp({
            val details = OrderApi.orderAfterDetail(order_info_id,status,user_message_id)
            iOrderDetailView.detailsSuccess(details)
        })
    }
    fun cancelOrder(order_no: String, status: Int?, user_message_id:Int?,p:String){
        rxHttp({
            OrderApi.cancelOrder(order_no,p)
            // reload the order so the view shows its new state
            getDetails(order_no,0,status,user_message_id)
            // Runs only after the cancel call and the reload call have both returned without
            // throwing.
            iOrderDetailView.cancelSuccess()
        })
    }
    fun confirmReceiptOrder(order_no: String){
        rxHttp({
            OrderApi.confirmReceipt(order_no,null)
            iOrderDetailView.confirmReceiptSuccess()
        })
    }
    fun repurchase() {
        rxHttp({
            val inventory = OrderApi.selectInventory(goodsList)
            // Passes -1 where repurchase(pos) passes the index. Both send the whole goodsList.
            iOrderDetailView.repurchaseSuccess(inventory,-1)
        })
    }
    fun buy() {
        rxHttp({
            // Whole-order purchase: goodsList fills the fourth field, and the id and count are
            // null.
            val order = OrderApi.confirmOrder(ConfirmOrder(null, null, null, goodsList))
            iOrderDetailView.buySuccess(order)
        })
    }
    fun buy(pos: Int) {
        rxHttp({
            // pos must be a valid index, or the lookup throws inside rxHttp.
            val goods_id = goodsList[pos].goods_id
            val goods_nums = goodsList[pos].goods_nums
            val order = OrderApi.confirmOrder(ConfirmOrder(goods_id, goods_nums, null, null))
            iOrderDetailView.buySuccess(order)
        })
    }

    fun repurchase(pos:Int) {
        rxHttp({
            val inventory = OrderApi.selectInventory(goodsList)
            iOrderDetailView.repurchaseSuccess(inventory,pos)
        })
    }
    fun confirmReceipt(id:Int?){
        rxHttp({
            OrderApi.confirmReceipt(null,id)
            iOrderDetailView.confirmReceiptSuccess()
        })
    }
    fun deleteOrder(order_no: String){
        rxHttp({
            OrderApi.deleteList(order_no,null)
            iOrderDetailView.deleteSuccess()
        })
    }
}
