/*
 * Wraps the points-store server calls as suspend functions: a keyword-searched store home page, a
 * filtered goods list and the user's points record, each returned as one page of a ListItem. Every
 * call builds a form post with RxHttp.postEncryptForm, adds its fields, parses the reply with an
 * anonymous ResponseParser subclass and suspends on await until the result arrives. The object
 * keeps no state between calls, so they can be made in any order, and all three always request 20
 * items per page.
 */
package com.peldevia.base.api

import com.peldevia.base.been.IntegralDetail
import com.peldevia.base.been.IntegralGoods
import com.peldevia.base.been.IntegralModule
import com.peldevia.base.been.IntegralParams
import com.peldevia.base.been.ListItem
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The empty anonymous ResponseParser subclasses in each method record their full generic type,
 * such as ListItem<IntegralGoods>, in the subclass signature, where it survives erasure and can be
 * read at runtime. In getIntegralGoodsList a null integralParams makes all four filter fields
 * null. Only page and the fixed page_size of 20 are always non-null.
 */
object IntegralApi:BaseApi {

    /**
     * 积分商城首页
     */
    suspend fun IntegralStoreHome(
        keyword: String?,
        page: Int
    ): ListItem<IntegralModule> =
        RxHttp.postEncryptForm("goods/integral-store-home")
            .add("keyword", keyword)
            .add("page", page)
            .add("page_size", 20)
            .toParser<ListItem<IntegralModule>>(object : ResponseParser<ListItem<IntegralModule>>() {})
            .await()

    /**
     * 获取积分商城商品
     */
    suspend fun getIntegralGoodsList(
        integralParams: IntegralParams?,
        page: Int
    ): ListItem<IntegralGoods> =
        RxHttp.postEncryptForm("goods/get-integral-goods-list")
            .add("module_type", integralParams?.module_type)
            .add("keyword", integralParams?.keyword)
            .add("low_integral_nums", integralParams?.low_integral_nums)
            .add("tall_integral_nums", integralParams?.tall_integral_nums)
            .add("page", page)
            .add("page_size", 20)
            .toParser<ListItem<IntegralGoods>>(object :
                ResponseParser<ListItem<IntegralGoods>>() {}).await()


    /**
     * 获取积分明细
     */
    suspend fun getIntegralRecord(
        page: Int,
        change_direction: Int? = null
    ): ListItem<IntegralDetail> =
        RxHttp.postEncryptForm("center/get-integral-record")
            .add("page", page)
            .add("change_direction", change_direction) //变动方向
            .add("page_size", 20)
            .toParser<ListItem<IntegralDetail>>(object :
                ResponseParser<ListItem<IntegralDetail>>() {}).await()
}
