/*
 * Wraps order-related server endpoints as suspending calls. Each method builds a form POST with
 * RxHttp's postEncryptForm against a fixed path and adds its arguments as named form fields. It
 * then parses the reply with an anonymous ResponseParser subclass typed to the expected result and
 * suspends on await until that result arrives. The methods share no state and need no call order.
 * Orders are addressed by main_id, order_id or combination_id, depending on the endpoint. A failed
 * request or parse surfaces as an exception from await, so callers must catch it inside their
 * coroutine.
 */
package com.peldevia.base.api

import com.peldevia.base.been.AppraiseVo
import com.peldevia.base.been.CategoryBatch
import com.peldevia.base.been.ExpressInfoP
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.MeasureContent
import com.peldevia.base.been.ProcessOrderPage
import com.peldevia.base.been.ReasonVo
import com.peldevia.base.been.RepairCategoryVo
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Declared as an object with no fields, so calls from several coroutines share no mutable data
 * here.
 */
object PadOrderApi {

    //上传支付凭证
    suspend fun payDocument(
        main_id: Int,
        pay_image_url: String?,
        is_deleted: Int? = null,
        up_again: Int? = null
    ): Token {
        // The quoted key strings are what the server receives, so renaming a Kotlin parameter is
        // harmless but editing a key changes the request. is_deleted and up_again default to null,
        // so callers may omit them.
        return RxHttp.postEncryptForm("center/factory-pay-document")
            .add("main_id", main_id)
            .add("up_again", up_again)
            .add("pay_image_url", pay_image_url)
            .add("is_deleted", is_deleted).toParser(object : ResponseParser<Token>() {}).await()
    }

    //获取订单列表
    suspend fun orderProcessList(
        status: Int,
        page: Int,
        search: String?,
        start_data: String?,
        end_data: String?,
        has_pay_document:Int?=null
    ): ProcessOrderPage {
        // page_size is fixed at 20 rather than passed in, so every caller gets the same page
        // length. The date filters start_data and end_data go out as raw strings, so formatting
        // them is the caller's job.
        return RxHttp.postEncryptForm("center/get-my-order-process-list")
            .add("status", status)
            .add("search", search)
            .add("has_pay_document", has_pay_document)
            .add("page", page)
            .add("page_size", 20)
            .add("end_data", end_data)
            .add("start_data", start_data)
            .toParser(object : ResponseParser<ProcessOrderPage>() {}).await()
    }

    //删除订单
    suspend fun deleteOrder(
        order_id: Int,
        type: Int
    ): Token {
        // order_id and type together select what is deleted, and type is forwarded unchanged.
        return RxHttp.postEncryptForm("center/my-order-delete")
            .add("order_id", order_id)
            .add("type", type)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    //取消订单
    suspend fun cancelOrder(
        main_id: Int,
        reason: String?
    ): Token {
        // Cancels by main_id rather than order_id, and reason may be null.
        return RxHttp.postEncryptForm("center/my-order-cancel")
            .add("main_id", main_id)
            .add("reason", reason)
            .toParser(object : ResponseParser<Token>() {}).await()
    }


    //订单状态明细
    suspend fun orderDetail(
        order_id: Int?,
        type: Int,
    ): MeasureContent {
        // Unlike deleteOrder, order_id is nullable here, and the reply is parsed into
        // MeasureContent.
        return RxHttp.postEncryptForm("center/get-my-order-process-detail")
            .add("order_id", order_id)
            .add("type", type)
            .toParser(object : ResponseParser<MeasureContent>() {}).await()
    }

    //订单评价
    suspend fun orderAppraise(
        combination_id: Int,
        appraise_star: Int?,
        appraise_content: String?,
        logistics_star: Int?,
        service_star: Int?,
        medias: List<ImageItem>?,
    ): Token {
        // medias is handed to add as a whole List, so how it is encoded into the form is decided
        // by RxHttp's add. The three star ratings are nullable.
        return RxHttp.postEncryptForm("center/goods-appraise")
            .add("appraise_star", appraise_star)
            .add("medias", medias)
            .add("appraise_content", appraise_content)
            .add("logistics_star", logistics_star)
            .add("service_star", service_star)
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    //查看评价
    suspend fun lookAppraise(
        combination_id: Int?,
    ): AppraiseVo {
        // Reads back, for a combination_id, the kind of appraisal that orderAppraise submits.
        return RxHttp.postEncryptForm("center/get-goods-appraise")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<AppraiseVo>() {}).await()
    }

    //获取切片退款原因
    suspend fun processRefundReason(
        combination_id: Int?,
    ): ReasonVo {
        // Parses into ReasonVo, whereas the two reject-reason lookups below parse into AppraiseVo.
        return RxHttp.postEncryptForm("center/get-refund-reason")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<ReasonVo>() {}).await()
    }

    //切片被拒退款原因
    suspend fun processRefundRejectReason(
        combination_id: Int?,
    ): AppraiseVo {
        // The reply type is AppraiseVo, not ReasonVo, so callers read AppraiseVo fields for this
        // reason.
        return RxHttp.postEncryptForm("center/get-refund-reject-reason")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<AppraiseVo>() {}).await()
    }

    //切片被拒修改原因
    suspend fun processRepairRefundReason(
        combination_id: Int?,
    ): AppraiseVo {
        // Same shape as processRefundRejectReason, differing only in the endpoint path.
        return RxHttp.postEncryptForm("center/get-repair-reject-reason")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<AppraiseVo>() {}).await()
    }

    //获取切片异常原因
    suspend fun processCauseReason(
        combination_id: Int?,
    ): ReasonVo {
        // Shares the ReasonVo result type with processRefundReason.
        return RxHttp.postEncryptForm("center/get-my-order-process-abnormal-cause")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<ReasonVo>() {}).await()
    }

    //获取切片快递信息
    suspend fun processExpress(
        combination_id: Int?,
    ): ExpressInfoP {
        // Returns the parsed ExpressInfoP for the given combination_id.
        return RxHttp.postEncryptForm("/center/get-my-order-process-express-info")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<ExpressInfoP>() {}).await()
    }

    //取消修改
    suspend fun cancelOrderReceiptData(
        combination_id: Int?,
    ): Token {
        // Only a Token comes back, so the caller must refetch if it needs updated repair data.
        return RxHttp.postEncryptForm("center/my-order-cancel-repair")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    //获取确认修改数据
    suspend fun confirmOrderReceiptData(
        combination_id: Int?,
    ): RepairCategoryVo {
        // Parses into RepairCategoryVo, the same type orderReceiptData returns, so one model class
        // serves both replies.
        return RxHttp.postEncryptForm("center/get-my-order-confirm-repair-data")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<RepairCategoryVo>() {}).await()
    }

    //修改信息-展示
    suspend fun orderReceiptData(
        combination_id: Int?,
    ): RepairCategoryVo {
        // Takes only combination_id and parses the reply into RepairCategoryVo.
        return RxHttp.postEncryptForm("center/get-my-order-repair-data")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<RepairCategoryVo>() {}).await()
    }

    //确认收货
    suspend fun orderConfirmReceipt(
        combination_id: Int?,
    ): Token {
        // Returns a Token, with no order data in the reply.
        return RxHttp.postEncryptForm("center/my-order-confirm-receipt")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    //再次购买
    suspend fun orderAgain(
        combination_id: Int?,
    ): CategoryBatch {
        // Keyed by combination_id, while orderAgainMain is keyed by main_id, and both yield a
        // CategoryBatch.
        return RxHttp.postEncryptForm("center/again-order")
            .add("combination_id", combination_id)
            .toParser(object : ResponseParser<CategoryBatch>() {}).await()
    }

    //重置面料里料
    suspend fun orderReset(
        combination_id: Int?,
        main_id: Int?,
        is_return: Int?
    ): Token {
        // All three arguments are nullable and are forwarded as given.
        return RxHttp.postEncryptForm("center/reset-fabric-lining")
            .add("combination_id", combination_id)
            .add("main_id", main_id)
            .add("is_return", is_return)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    //再次购买
    suspend fun orderAgainMain(
        main_id: Int?
    ): CategoryBatch {
        // Repurchases by main_id, the counterpart of orderAgain.
        return RxHttp.postEncryptForm("center/again-main-order")
            .add("main_id", main_id)
            .toParser(object : ResponseParser<CategoryBatch>() {}).await()
    }

    //申请售后
    suspend fun orderRefund(
        combination_id: Int?, reason: String?, medias: List<ImageItem>?
    ): Token {
        // medias is added as a whole list, the same way orderAppraise adds it.
        return RxHttp.postEncryptForm("center/my-order-refund-process")
            .add("combination_id", combination_id)
            .add("reason", reason)
            .add("medias", medias)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

}
