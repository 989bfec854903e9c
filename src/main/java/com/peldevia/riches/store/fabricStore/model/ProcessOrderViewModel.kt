/*
 * Backs the process-order screens by loading pages of orders into LiveData and running order
 * actions through FactoryApi and OrderApi inside rxHttp. After a change, the list is refreshed
 * either by reloading page 1 directly or by posting on ProcessBus and LiveEventBus. Actions that
 * need server data first fetch a form, adjust it, and then hand it to goActivity. mStatus and mNo
 * act as shared filters for every list load. The two onCustomized overloads share item, so the
 * BatchOrder version must run before the parameterless one.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.util.CustomToast
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.FactoryApi
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.LookOrderDetail
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.base.been.OderInventory
import com.peldevia.base.been.OrderExpressInfo
import com.peldevia.base.been.OrderPayParam
import com.peldevia.base.been.OrderTab
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.ProcessOrder
import com.peldevia.base.been.ProcessOrderPage
import com.peldevia.base.been.ReasonVo
import com.peldevia.base.been.SingleLiveEvent
import com.peldevia.base.ext.validatorExpressNumber
import com.peldevia.base.ext.validatorRefundReason
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.GroupEvent
import com.peldevia.riches.store.fabricStore.bus.OrderDetailsEvent
import com.peldevia.riches.store.fabricStore.bus.ProcessBus
import com.peldevia.riches.store.fabricStore.ui.look.ConfirmRepairActivity
import com.peldevia.riches.store.fabricStore.ui.look.EvaluateDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookRefundActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookRefundDetailActivity
import com.peldevia.riches.store.fabricStore.ui.look.RepairDataActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderTrackingActivity
import com.peldevia.riches.store.fabricStore.ui.order.PayModeActivity
import com.peldevia.riches.store.fabricStore.ui.order.WriteEvaluateActivity

class ProcessOrderViewModel : BaseViewModel() {

    /**
     * Set only by onCustomized(BatchOrder) after its is_look check passes, and read by the
     * parameterless onCustomized; calling that one first passes null ids to againOrder.
     */
    var item: BatchOrder? = null
    /**
     * Sent unchanged with mNo to every appProcessOrder call, so callers set both before calling
     * loadOrderList.
     */
    var mStatus = 0
    var mNo = ""

    private val processOrderPage = MutableLiveData<ProcessOrderPage>()

    /** 获取订单列表数据 */
    fun loadOrderList(page: Int, isShow: Boolean = true) = rxHttp({
        val result = FactoryApi.appProcessOrder(mStatus, mNo, page)
        // postValue accepts updates from any thread; each loaded page replaces the previous value,
        // and observers decide whether to append it.
        processOrderPage.postValue(result)
    }, isShow)

    val processOrder: LiveData<ProcessOrderPage> get() = processOrderPage

    /** 移除订单 */
    fun onDeleteOrder(no: Int?, type: Int = 2) = rxHttp({
        FactoryApi.appDeleteOrder(no, type)
        toast(R.string.txt_delete_success)
        // The refresh always restarts at page 1 rather than the page currently shown.
        loadOrderList(1)
    })

    /** 删除照片 */
    fun onDeletePic(path: String?) {
        // A null path sends no delete request.
        if (path == null) return
        rxHttp({
            OrderApi.deleteFile(1, path)
        })
    }

    /** 搭配定制 */
    fun onCustomized(item: BatchOrder) {
        // Only orders with is_look equal to 1 continue; any other value shows a toast and leaves
        // the saved item unchanged.
        if (item.is_look != 1) {
            toast(R.string.txt_msg_coding_pad)
            return
        }
        this.item = item
        // Builds a one-element request that carries only look_fabric_id and combination_id; the
        // reply goes to oderInventory.
        val list = ArrayList<MoreGoodsParam>()
        list.add(
            MoreGoodsParam(null, item.look_fabric_id, null, null, null, item.combination_id)
        )
        rxHttp({
            val data = OrderApi.selectInventory(list)
            oderInventory.postValue(data)
        })
    }
    fun onCustomized() {
        rxHttp({
            // Reads the item saved by the overload above; a null look_measure_type stays null in
            // look_order_type because of the safe call.
            val form = FactoryApi.againOrder(item?.look_measure_type, item?.combination_id)
            form.look_order_type = item?.look_measure_type?.toString()
            goActivity(LookOrderActivity::class.java, form)
        })
    }

    /** 取消订单 */
    fun onCancelOrder(no: Int?, str: String) = rxHttp({
        FactoryApi.appCancelOrder(no, str)
        toast(R.string.txt_cancel_success)
        loadOrderList(1)
    })

    /** 查看物流 */
    fun goProcessExpress(item: BatchOrder) = rxHttp({
        val form = FactoryApi.appProcessExpress(item.combination_id)
        // Each route gets remark copied into status and date copied into time_data before the
        // tracking screen shows it.
        form.routs.forEach() {
            it.status = it.remark
            it.time_data = it.date
            it.time = it.time
        }
        // Any route at all marks the form as state 1; for example, two routes give 1 and an empty
        // list gives 0.
        if (form.routs.size > 0) {
            form.state = 1
        } else {
            form.state = 0
        }
        // Quantity and image come from the list item, not from the express reply.
        form.goods_nums = item.quantity.toString()
        form.goods_image = item.image
        form.express_text = form.express_text
        form.express_num = form.express_number


        goActivity(OrderTrackingActivity::class.java, form)
    })

    fun onUpdateOrder(item: BatchOrder) {//修改订单
        toast(R.string.txt_msg_coding_pad)
    }

    private val expressData = MutableLiveData<OrderExpressInfo>()
    fun onExpressInfo(order_no: String?, order_info_id: Int?) = rxHttp({
        val info = OrderApi.getExpressInfo(order_no, order_info_id)
        expressData.postValue(info)
    })

    val express: LiveData<OrderExpressInfo> get() = expressData

    /** 获取订单标签 */
    fun onOrderTitle(type: Int): LiveData<List<OrderTab>> {
        // A new LiveData is created on each call; when content is null nothing is posted and
        // observers never receive a value.
        val data = MutableLiveData<List<OrderTab>>()
        rxHttp({
            val form = FactoryApi.appOrderTitle(type)
            if (form.content != null) {
                data.postValue(form.content)
            }
        })
        return data
    }

    fun onPay(no: String?, countPrice: Double?) {
        // order_type is fixed to "2" for payments started here.
        var form = OrderVo(no, countPrice)
        form.order_type = "2"
        goActivity(PayModeActivity::class.java, form)
    }

    fun onRefundDetail(item: BatchOrder) =
        goActivity(LookRefundDetailActivity::class.java, item)

    /** 提醒发货 */
    fun onRemindShipping() {
        CustomToast.showToastCenter("提醒发货成功")
    }

    /**订单退款 */
    open fun onOrderRefund(
        no: String? = null,
        id: Int? = null,
        reason: String,
        medias: List<ImageItem>,
        isMoreGoods: Boolean = false,
        group_buying_id: Int? = 0
    ) = rxHttp({
        // The reason is validated before either refund request is sent.
        reason.validatorRefundReason()
        // Without an order number the refund goes through appProcessRefund by id, so id must be
        // non-null here or id!! throws.
        if (no == null) {
            FactoryApi.appProcessRefund(id!!, reason, medias)
            ProcessBus.onSendOrderAll()
        } else {
            // The order-number path sends the media list to OrderApi serialized as a JSON string
            // by Gson.
            OrderApi.orderRefund(no, id, reason, Gson().toJson(medias))
            // Order details get event code -1 for multi-goods refunds and 60 otherwise.
            if (isMoreGoods) {
                LiveEventBus.get(OrderDetailsEvent::class.java)
                    .post(OrderDetailsEvent(-1))
            } else {
                LiveEventBus.get(OrderDetailsEvent::class.java)
                    .post(OrderDetailsEvent(60))
            }
            // The check compares against 0, so a null id also posts GroupEvent; only an explicit
            // 0, which is the default, skips it.
            if (group_buying_id != 0) {
                LiveEventBus.get(GroupEvent::class.java)
                    .post(GroupEvent())
            }
            ProcessBus.onSendOrderAll()
        }
        toast(R.string.txt_submit_success)
        // Runs after both branches, once the success toast is shown.
        onFinish()
    })

    /** 查看退款 */
    open fun goRefund(item: BatchOrder) =
        goActivity(LookRefundActivity::class.java, item)

    /** 申请返修 */
    fun goRepair(item: BatchOrder) {
        toast("返修请联系我们平台客服，或拨打：400-000-0000")
    }

    /** 完善信息 */
    fun onPerfect(item: ProcessOrder) {
        toast(R.string.txt_msg_coding_pad)
    }

    /** 确认返修 */
    fun onConfirmRepair(item: BatchOrder) {
        if (item.is_look != 1) {
            toast(R.string.txt_msg_coding_pad)
            return
        }
        rxHttp({
            val form = FactoryApi.appConfirmOrderReceiptData(item.combination_id)
            form.combination_id = item.combination_id
            goActivity(ConfirmRepairActivity::class.java, form)
        })
    }

    /** 提交返修 */
    fun onSubmitRepair(item: OrderVo) = rxHttp({
        // The express number is checked before either the navigation branch or the payment branch
        // runs.
        item.expressage_number.validatorExpressNumber()
        // Only a total of exactly 0.0 pays directly here; any other value, negative included,
        // opens PayModeActivity with the same OrderVo.
        if (item.total != 0.0) {
            goActivity(PayModeActivity::class.java, item)
        } else {
            // The direct payment copies the express fields and remark from the OrderVo and fixes
            // is_mixture to "0" and trade_type to "1".
            val form = OrderPayParam().apply {
                order_type = item.order_type
                order_no = item.order_no
                expressage_id = item.expressage_id
                expressage_name = item.expressage_name
                expressage_number = item.expressage_number
                user_remark = item.user_remark
                is_mixture = "0"
                trade_type = "1"
            }
            OrderApi.orderPay(form)
            toast("确认返修成功")
            ProcessBus.onSendOrder()
        }
    }) {
        // Passed as the second lambda to rxHttp, so its timing depends on rxHttp.
        onFinish()
    }

    /** 取消返修 */
    fun onCancelConfirmRepair(combination_id: Int?) = rxHttp({
        FactoryApi.appCancelOrderReceiptData(combination_id)
        ProcessBus.onSendOrderAll()
    })

    fun onConfirmReceipt(item: BatchOrder) = rxHttp({//确认收货
        FactoryApi.appOrderConfirmReceipt(item.combination_id)
        toast(R.string.txt_received_goods_hint)
        //回调刷新列表数据
        ProcessBus.onSendOrder()
    })

    /** 返修数据 */
    fun onRepairData(item: BatchOrder) = rxHttp({
        var form = FactoryApi.appOrderReceiptData(item.combination_id)
        goActivity(RepairDataActivity::class.java, form)
    })

    /** 写评价 */
    fun goAppraise(item: BatchOrder) = goActivity(WriteEvaluateActivity::class.java, item)

    // 查看评价
    fun lookAppraise(item: BatchOrder) = rxHttp({
        // The appraisal is attached to the item before navigation, so EvaluateDetailActivity
        // receives it inside the BatchOrder.
        item.reasonVo = FactoryApi.appLookAppraise(item.combination_id)
        goActivity(EvaluateDetailActivity::class.java, item)
    })


    // 提交评价
    fun onProcessAppraise(
        combination_id: Int, appraise_star: Int?,
        appraise_content: String?,
        logistics_star: Int?,
        service_star: Int?,
        medias: List<ImageItem>
    ) = rxHttp({
        FactoryApi.appProcessAppraise(
            combination_id, appraise_star, appraise_content, logistics_star, service_star, medias
        )
        toast(R.string.txt_msg_evaluate_success)
        // On success the toast is shown and order lists are told to refresh through
        // onSendOrderAll.
        ProcessBus.onSendOrderAll()
    }) {
        onFinish()
    }

    /** 1售后退款申请原因 2售后拒绝原因列表详情 3重新修改 4查询退款原因 6退款原因*/
    fun onContentType(type: Int?, id: Int?): LiveData<ReasonVo> {
        val data = MutableLiveData<ReasonVo>()
        rxHttp({
            // Type 3 and any unmatched or null type post nothing, and type 2 wraps only the
            // reply's content in a new ReasonVo.
            when (type) {
                1 -> FactoryApi.appProcessRefundReason(id).let {
                    data.postValue(it)
                }
                2 -> FactoryApi.appProcessRefundRejectReason(id).let {
                    data.postValue(ReasonVo(it.content))
                }
                4 -> FactoryApi.appProcessCauseReason(id).let {
                    data.postValue(it)
                }
                6 -> FactoryApi.appProcessRepairRefundReason(id).let {
                    data.postValue(it)
                }
            }
        })
        return data
    }

    /**
     * Filled by onCustomized(BatchOrder) with the inventory returned for the selected combination.
     */
    val oderInventory = SingleLiveEvent<OderInventory>()

    fun getOrderDetail(id: Int?): LiveData<LookOrderDetail> {
        // Like onOrderTitle, this gives each caller its own LiveData that receives a single posted
        // result.
        var detail = MutableLiveData<LookOrderDetail>()
        rxHttp({
            val form = FactoryApi.appOrderDetail(id)
            detail.postValue(form)
        })
        return detail
    }
}
