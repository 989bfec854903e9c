/*
 * Wraps the order, payment, coupon and file-upload HTTP endpoints as suspending calls that callers
 * await directly. Each method builds a form request with RxHttp.postEncryptForm against a relative
 * path. It attaches fields one by one with add, or from a whole parameter object with addBeen,
 * chooses the response type through an anonymous ResponseParser subclass, and suspends on await
 * until the parsed body arrives. The methods share no state and need no call order among
 * themselves, so sequencing such as confirming, creating and then paying for an order is left to
 * callers. No method catches exceptions, so any failure raised by await reaches the caller
 * unchanged.
 */
package com.peldevia.base.api

import com.google.gson.Gson
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.Cost
import com.peldevia.base.been.CostParam
import com.peldevia.base.been.CouponOrderListParam
import com.peldevia.base.been.CouponOrderParam
import com.peldevia.base.been.FileItem
import com.peldevia.base.been.MoreGoodsParam
import com.peldevia.base.been.OderCouponP
import com.peldevia.base.been.OderInventory
import com.peldevia.base.been.OrderDetailsP
import com.peldevia.base.been.OrderExpressInfo
import com.peldevia.base.been.OrderList
import com.peldevia.base.been.OrderParam
import com.peldevia.base.been.OrderPayParam
import com.peldevia.base.been.OrderRes
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.PayListP
import com.peldevia.base.been.PaySuccessP
import com.peldevia.base.been.ProductOderP
import com.peldevia.base.been.TeamOrderPayParams
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.io.File

/**
 * As a Kotlin object, OrderApi is one stateless instance that any coroutine can call without
 * setup. uploadFile and deleteFile post to the same "upload-file" path and differ only in the
 * fields they send, so the server can only tell an upload from a delete by those fields.
 * createOrder sends the fields of vo through addBeen and then adds vo.list again under "list" on
 * its own. processCoupon adds the whole parameter object under "list" and also sends is_look and
 * order_no as separate fields. postCost serializes its list into one JSON string with Gson under
 * "goods" instead of adding the list itself, and sends is_custom as 0 unless the caller passes
 * another value. payList defaults to type 1, order_type "1" and a null custom_combination_id, so a
 * call with only order_no sends those values. The cancel, delete, confirm-receipt and
 * address-update calls all cast their OrderRes parser to Parser<Token>, so their declared result
 * type is Token.
 */
object OrderApi {


    /**
     * 上传文件
     */
    suspend fun uploadFile(
        file: File,
        typePath: String
    ) = RxHttp.postEncryptForm("upload-file")
        .add("fieldName", "file")
        .add("file",file)
        .add("typePath",typePath)
        .add("isBase64", false)
        .toParser(object : ResponseParser<FileItem>() {})
        .await()

    /**
     * 删除已上传的文件
     */
    suspend fun deleteFile(
        delete:Int,
        file_path: String
    ) = RxHttp.postEncryptForm("upload-file")
        .add("delete", delete)
        .add("file_path",file_path)
        .toParser(object : ResponseParser<FileItem>() {})
        .await()

    /**
     * 确认订单
     */
    suspend fun confirmOrder(
        order: ConfirmOrder
    ) = RxHttp.postEncryptForm("order/confirm-order")
        .addBeen(order)
        .toParser(object : ResponseParser<ProductOderP>() {})
        .await()

    /**
     * 生成订单
     */
    suspend fun createOrder(
      vo:OrderParam
    ) = RxHttp.postEncryptForm("order/create-order")
        .addBeen(vo)
        .add("list", vo.list)
        .toParser(object : ResponseParser<OrderVo>() {})
        .await()


    /**
     * 订单支付
     */
    suspend fun orderPay(orderPayParam: OrderPayParam) = RxHttp.postEncryptForm("pay/order-pay")
        .addBeen(orderPayParam)
        .toParser(object : ResponseParser<OrderVo>() {})
        .await()

    /**
     * 获取支付状态
     */
    suspend fun getOrderStatus(orderPayParam: OrderPayParam) = RxHttp.postEncryptForm("pay/get-order-status")
        .addBeen(orderPayParam)
        .toParser(object : ResponseParser<OrderVo>() {})
        .await()


    /**
     * 获取定制金费用接口
     */
    suspend fun postCost(
        vo:List<CostParam>,
        is_custom:Int = 0
    ) = RxHttp.postEncryptForm("goods/post-cost")
        .add("goods", Gson().toJson(vo))
        .add("is_custom", is_custom)
        .toParser(object : ResponseParser<Cost>() {})
        .await()

    /**
     * 获取订单列表
     */
    suspend fun orderList(status: Int, page: Int, search: String?, start_data: String?, end_data: String?,is_group_buying:Int = 0): List<OrderList> {
        // The page size is fixed at 20, so callers choose only which page to fetch. For example,
        // orderList(status, 2, null, null, null) asks for page 2 with page_size 20 and
        // is_group_buying 0. The nullable search, start_data and end_data values are handed to add
        // unchanged, so how a null is sent is left to RxHttp. Unlike the other methods, this one
        // does not return the whole parsed OrderRes; it returns only its order_list.
        return RxHttp.postEncryptForm("order/order-list")
            .add("status", status)
            .add("search", search)
            .add("page", page)
            .add("is_group_buying", is_group_buying)
            .add("page_size", 20)
            .add("end_data", end_data)
            .add("start_data", start_data)
            .toParser(object : ResponseParser<OrderRes>() {})
            .await().order_list
    }

    /**
     * 取消订单接口
     */
    suspend fun cancelOrder(order_no: String,cancel_reason:String) = RxHttp.postEncryptForm("order/cancel-order")
        .add("order_no", order_no)
        .add("cancel_reason", cancel_reason)
        .toParser(object : ResponseParser<OrderRes>() {} as Parser<Token>)
        .await()

    /**
     * 删除订单接口
     */
    suspend fun deleteList(order_no: String?,order_info_id: String?) = RxHttp.postEncryptForm("order/delete-order")
        .add("order_no", order_no)
        .add("order_info_id", order_info_id)
        .toParser(object : ResponseParser<OrderRes>() {} as Parser<Token>)
        .await()

    /**
     * 确认收货接口
     */
    suspend fun confirmReceipt(order_no: String?,order_info_id: Int?) = RxHttp.postEncryptForm("order/confirm-receipt-order")
        .add("order_no", order_no)
        .add("order_info_id", order_info_id)
        .toParser(object : ResponseParser<OrderRes>() {} as Parser<Token>)
        .await()

    /**
     * 修改订单地址接口
     */
    suspend fun updateOrder(order_no: String?,list:String?,same_address:Int?) = RxHttp.postEncryptForm("order/update-order")
        .add("order_no", order_no)
        .add("same_address", same_address)
        .add("list", list)
        .toParser(object : ResponseParser<OrderRes>() {} as Parser<Token>)
        .await()

    /**
     * 订单详情
     */
    suspend fun orderDetail(
        order_no: String?,
        order_info_id: Int?,
        status:Int?,
        user_message_id: Int?) = RxHttp.postEncryptForm("order/order-detail")
        .add("order_no", order_no)
        .add("order_info_id", order_info_id)
        .add("status", status)
        .add("user_message_id", user_message_id)
        .toParser(object : ResponseParser<OrderDetailsP>() {})
        .await()

    /**
     * Posts to the same "order/order-detail" path as orderDetail and parses the same
     * OrderDetailsP. It sends no order_no, though, and takes order_info_id as a non-null String
     * rather than an Int?, so the request names the order item only by that id. status and
     * user_message_id may be null and are passed through exactly as given.
     */
    suspend fun orderAfterDetail(
        order_info_id: String,status:Int?,
        user_message_id: Int?) = RxHttp.postEncryptForm("order/order-detail")
        .add("order_info_id", order_info_id)
        .add("status", status)
        .add("user_message_id", user_message_id)
        .toParser(object : ResponseParser<OrderDetailsP>() {})
        .await()

    /**
     * 支付成功回调接口
     */
    suspend fun paySuccess(order_no: String?,order_type:String?) = RxHttp.postEncryptForm("pay/pay-success")
        .add("order_no", order_no)
        .add("order_type", order_type)
        .toParser(object : ResponseParser<PaySuccessP>() {})
        .await()

    /**
     * 订单支付需要的列表
     */
    suspend fun payList(order_no:String?,type:Int = 1,order_type: String="1",custom_combination_id:Int?=null) = RxHttp.postEncryptForm("order/get-pay-list")
        .add("order_no", order_no)
        .add("type", type)
        .add("order_type", order_type)
        .add("custom_combination_id", custom_combination_id)
        .toParser(object : ResponseParser<PayListP>() {})
        .await()


    /**
     * 订单退款接口
     */
    suspend fun orderRefund(order_no: String,order_info_id:Int?,refund_reason:String,images:String) = RxHttp.postEncryptForm("order/order-refund")
        .add("order_no", order_no)
        .add("images", images)
        .add("order_info_id", order_info_id)
        .add("refund_reason", refund_reason)
        .toParser(object : ResponseParser<Token>() {})
        .await()

    /**
     * 订单评价
     */
    suspend fun orderAppraise(order_no: String,list:String) = RxHttp.postEncryptForm("order/order-appraise")
        .add("order_no", order_no)
        .add("list", list)
        .toParser(object : ResponseParser<Token>() {})
        .await()

    /**
     * 获取物流信息
     */
    suspend fun getExpressInfo(order_no: String?,order_info_id:Int?) = RxHttp.postEncryptForm("order/get-express-info")
        .add("order_no", order_no)
        .add("order_info_id", order_info_id)
        .toParser(object : ResponseParser<OrderExpressInfo>() {})
        .await()

    /**
     * 优惠券接口
     */
    suspend fun processCoupon(vo:CouponOrderParam) = RxHttp.postEncryptForm("order/process-coupon")
        .add("list", vo)
        .add("is_look", vo.is_look)
        .add("order_no", vo.order_no)
        .toParser(object : ResponseParser<OderCouponP>() {})
        .await()

    /**
     * 选品接口
     */
    suspend fun selectInventory(list: List<MoreGoodsParam>) = RxHttp.postEncryptForm("order/select-inventory")
        .add("goods_list", list)
        .toParser(object : ResponseParser<OderInventory>() {})
        .await()

    /**
     * 计算会员折扣计价
     */
    suspend fun gradeDiscountCount(goods_list: List<CouponOrderListParam>) = RxHttp.postEncryptForm("order/grade-discount-count")
        .add("goods_list",goods_list)
        .toParser(object : ResponseParser<ProductOderP>() {})
        .await()

    /**
     * 查询商品可使用优惠券
     */
    suspend fun orderDiscountCoupon(goods_list: List<CouponOrderListParam>) = RxHttp.postEncryptForm("order/get-order-discount-coupon")
        .add("goods_list",goods_list)
        .toParser(object : ResponseParser<ProductOderP>() {})
        .await()

    /**
     * 团购确认订单保存信息接口
     */
    suspend fun saveOrderPay(params: TeamOrderPayParams) = RxHttp.postEncryptForm("team/confirm-order/save-pay-info")
        .addBeen(params)
        .toParser(object : ResponseParser<OrderVo>() {})
        .await()
}
