/*
 * Holds the made-to-measure order calls as suspend functions: body-measurement patterns and
 * categories, measurement templates, measurement recommendations, the order summary and info,
 * order confirmation, and lining checks and resets. Each method sends a single postEncryptForm
 * request to a measure/, custom-order/ or center/ path and awaits a parsed result. Nothing is
 * stored between calls. Most calls carry main_id, combination_id and is_return so the server can
 * tell which main or combination order they refer to.
 */
package com.peldevia.base.api

import com.peldevia.base.been.Address
import com.peldevia.base.been.BodyImage
import com.peldevia.base.been.CategorySpecific
import com.peldevia.base.been.CheckFabric
import com.peldevia.base.been.MeasureCategory
import com.peldevia.base.been.MeasureClassVo
import com.peldevia.base.been.MeasureContent
import com.peldevia.base.been.MeasureInfoVo
import com.peldevia.base.been.MeasureOrder
import com.peldevia.base.been.MeasureOrderItem
import com.peldevia.base.been.ObserveP
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.TemplateClassVo
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The methods here never call each other, so any required order between them is left to the
 * caller. Nullable ids default to null except in nextMeasure, where is_return defaults to 0.
 * templateMeasureInfo sends its measure_template_id argument under the key template_id, unlike
 * templateInfo, which keeps the name measure_template_id. Lists and objects such as the
 * TemplateClassVo class data, BodyImage, Address and the coupon ids are passed straight to add
 * without conversion. nextMeasure and resetFabricLining both return a Token, while templateInfo,
 * measureVolume and measureSaveModel all return a MeasureCategory.
 */
object MeasureApi {

    /**
     * 首次量体获取版型列表
     * @param main_id 主订单id
     * @param combination_id 组合订单id
     * @param is_return 是否返回主订单
     */
    suspend fun measureList(main_id: Int, combination_id: Int? = null, is_return: Int?= null): MeasureInfoVo =
        RxHttp.postEncryptForm("measure/pattern")
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser<MeasureInfoVo>(object : ResponseParser<MeasureInfoVo>() {}).await()

    /**
     * 获取指定码型的类别
     * @param main_id 主订单id
     * @param measure_model_id 版型id
     * @param combination_id 组合订单id
     */
    suspend fun measureInfo(
        main_id: Int,
        measure_model_id: Int,
        combination_id: Int? = null,
        is_return: Int?= null
    ): MeasureClassVo =
        RxHttp.postEncryptForm("measure/info")
            .add("main_id", main_id)
            .add("measure_model_id", measure_model_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser<MeasureClassVo>(object : ResponseParser<MeasureClassVo>() {}).await()

    /**
     * 保存模板
     * @param customer_id 顾客id
     * @param measure_model_id 版型id
     * @param list 类别数据
     */
    suspend fun saveTemplate(
        customer_id: Int, measure_model_id: Int, list: ArrayList<TemplateClassVo>? = null
    ): MeasureClassVo =
        RxHttp.postEncryptForm("measure/save-measure-template")
            .add("customer_id", customer_id)
            .add("measure_model_id", measure_model_id)
            .add("class", list)
            .toParser<MeasureClassVo>(object : ResponseParser<MeasureClassVo>() {}).await()

    /**
     * 获取模板信息
     * @param measure_template_id 量体模板id
     */
    suspend fun templateInfo(
        measure_template_id: Int
    ): MeasureCategory =
        RxHttp.postEncryptForm("measure/get-history-info")
            .add("measure_template_id", measure_template_id)
            .toParser<MeasureCategory>(object : ResponseParser<MeasureCategory>() {}).await()

    /**
     * 获取模板所在类别的量体信息
     * @param measure_template_id 量体模板id
     */
    suspend fun templateMeasureInfo(
        measure_template_id: Int,
        style_type: Int,
        category_id: Int,
        customer_id: Int,
        factory_id: Int
    ): CategorySpecific =
        RxHttp.postEncryptForm("custom-order/specific-set-by-template-category")
            .add("template_id", measure_template_id)
            .add("style_type", style_type)
            .add("category_id", category_id)
            .add("customer_id", customer_id)
            .add("factory_id", factory_id)
            .toParser<CategorySpecific>(object : ResponseParser<CategorySpecific>() {}).await()

    /**
     * 下一步
     * @param ls 量体信息
     * @param is_return 是否返回主订单
     * @param body_image 量体图片
     * @param measure_model_id 量体码型
     * @param combination_id 组合订单id
     */
    suspend fun nextMeasure(
        ls: ArrayList<TemplateClassVo>,
        is_return: Int? = 0,
        body_image: BodyImage?,
        measure_model_id: Int?,
        combination_id: Int?
    ): Token =
        RxHttp.postEncryptForm("measure/save-order-measure")
            .add("class", ls)
            .add("is_return", is_return)
            .add("body_image", body_image)
            .add("measure_model_id", measure_model_id)
            .add("combination_id", combination_id)
            .toParser<Token>(object : ResponseParser<Token>() {}).await()

    /**
     * 量体数据推荐
     * @param customer_id 顾客id
     * @param factory_id 工厂id
     * @param category_id 大类别id
     * @param looseness 衣服松度
     * @param style 尺化身材
     * @param net 市场标准有型身材
     */
    suspend fun measureVolume( customer_id: Int,
                               factory_id: Int,
                               category_id: Int,
                               looseness: ObserveP?,
                               style: ArrayList<ObserveP>?,
                               net: ArrayList<ObserveP>?
    ): MeasureCategory =
        RxHttp.postEncryptForm("measure/volume")
            .add("factory_id", factory_id)
            .add("customer_id", customer_id)
            .add("category_id", category_id)
            .add("looseness", looseness)
            .add("style", style)
            .add("net", net)
            .toParser<MeasureCategory>(object : ResponseParser<MeasureCategory>() {}).await()

    /**
     * 获取量体摘要
     * @param main_id 主订单id
     * @param combination_id 组合订单id
     * @param is_return 是否返回主订单
     */
    suspend fun measureOrderSummary(
        main_id: Int, combination_id: Int? = null, is_return: Int?= null
    ): MeasureContent =
        RxHttp.postEncryptForm("custom-order/out-line")
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser<MeasureContent>(object : ResponseParser<MeasureContent>() {}).await()

    /**
     * 订做单保存量体信息
     * @param customer_weight 顾客体重
     * @param customer_height 顾客身高
     * @param main_id 主订单id
     * @param combination_id 组合订单id
     * @param is_return 是否返回主订单
     */
    suspend fun measureSaveModel(
        customer_weight: Double, customer_height: Double, main_id: Int, combination_id: Int? = null, is_return: Int?= null
    ): MeasureCategory =
        RxHttp.postEncryptForm("measure/save-measure-model")
            .add("customer_weight", customer_weight)
            .add("customer_height", customer_height)
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser<MeasureCategory>(object : ResponseParser<MeasureCategory>() {}).await()

    /**
     * 获取订单信息
     * @param main_id 主订单id
     * @param is_return 是否返回主订单
     * @param combination_id 组合订单id
     */
    suspend fun measureOrderInfo(
        main_id: Int? = null, is_return: Int? = null, combination_id: Int? = null
    ): MeasureOrder =
        RxHttp.postEncryptForm("custom-order/get-order-info")
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser<MeasureOrder>(object : ResponseParser<MeasureOrder>() {}).await()


    /**
     * 订做单确认下单
     * @param arrayList 用户的类别及数量
     * @param logistics 用户的地址
     * @param total 商品总金额
     * @param is_full 是否增加到满
     * @param is_return 是否返回主订单
     * @param main_coupon_ids 主订单优惠券ids
     * @param combination_id 组合订单id
     */
    suspend fun measureConfirmOrder(
        arrayList: ArrayList<MeasureOrderItem>?,
        logistics: Address?,
        total: Double,
        is_full: Int? = null,
        is_return: Int?= null,
        main_coupon_ids: List<Int>? = null,
        combination_id: Int? = null
    ): OrderVo =
        RxHttp.postEncryptForm("custom-order/confirm-order")
            .add("class", arrayList)
            .add("logistics", logistics)
            .add("total", total)
            .add("is_full", is_full)
            .add("is_return", is_return)
            .add("combination_id", combination_id)
            .add("main_coupon_ids", main_coupon_ids)
            .toParser<OrderVo>(object : ResponseParser<OrderVo>() {}).await()

    /**
     * 判断里料是否可用
     */
    suspend fun checkFabricLining(main_id: Int?, combination_id: Int?, is_return: Int?): CheckFabric =
        RxHttp.postEncryptForm("center/check-fabric-lining-is-usable")
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser<CheckFabric>(object : ResponseParser<CheckFabric>() {}).await()

    /**
     * 重置里料
     */
    suspend fun resetFabricLining(main_id: Int?, combination_id: Int?, is_return: Int?): Token =
        RxHttp.postEncryptForm("center/reset-fabric-lining")
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser<Token>(object : ResponseParser<Token>() {}).await()
}
