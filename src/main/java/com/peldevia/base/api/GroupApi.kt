/*
 * Wraps the group-buying endpoints as stateless suspend calls: each builds a form request with
 * RxHttp.postEncryptForm, adds its fields, then suspends in await() until the body is parsed into
 * the type given to its ResponseParser.
 */
package com.peldevia.base.api

import com.peldevia.base.been.GoodsListP
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.PadGoodsListP
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object GroupApi {

    /**
     * 拼团列表
     *
     * @param type 类型 1：全部商品，2：1天内有效，3：3天内有效
     * @param page 当前页（默认1）
     */
    suspend fun groupList(type: String, page: Int): ListItem<GoodsListP> {
        // The anonymous ResponseParser subclass keeps the generic type at runtime for parsing;
        // page size always comes from BaseApi.PAGE_SIZE, so callers only pick the page.
        return RxHttp.postEncryptForm("group-buying/list")
            .add("type", type)
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<GoodsListP>>() {})
            .await()
    }

    /**
     * 拼团列表
     *
     * @param type 类型 1：全部商品，2：1天内有效，3：3天内有效
     * @param page 当前页（默认1）
     */
    suspend fun groupPadList(type: String, page: Int): ListItem<PadGoodsListP> {
        // Sends the same request as groupList and differs only in the parsed item type, so field
        // changes belong in both.
        return RxHttp.postEncryptForm("group-buying/list")
            .add("type", type)
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<PadGoodsListP>>() {})
            .await()
    }

    /**
     * 拼团详情
     *
     * @param params 详情请求参数
     */
    suspend fun groupDetail(params: ProductDetailsForm?): Product {
        // Fields come from the params object through addBeen rather than single add calls.
        return RxHttp.postEncryptForm("group-buying/detail")
            .addBeen(params)
            .toParser(object : ResponseParser<Product>() {})
            .await()
    }

    /**
     * 拼团订阅
     *
     * @param group_buying_id 拼团产品id
     * @param subscribe 1：关注，2：取消
     */
    suspend fun groupSubscribe(group_buying_id: Int, subscribe: Int): Token {
        // Both ids are sent unchanged, and the reply parses as a Token.
        return RxHttp.postEncryptForm("group-buying/subscribe")
            .add("group_buying_id", group_buying_id)
            .add("subscribe", subscribe).toParser(object : ResponseParser<Token>() {}).await()
    }

}
