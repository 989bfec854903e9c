/*
 * Exposes the shopping cart endpoints as suspend functions: adding goods, editing remarks and
 * quantities, selecting, deleting, moving items to favourites, and reading the list and the count
 * of item kinds. Each builds an encrypted form POST through RxHttp and suspends on a
 * ResponseParser for its result type, so callers receive a parsed object or an error from the call
 * itself. The object keeps no cart state, and every read fetches from the server.
 */
package com.peldevia.base.api

import com.peldevia.base.been.CartNum
import com.peldevia.base.been.CartsListP
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object ShoppCartApi {
    /**
     * 加入购物车
     */
    suspend fun addCarts(goods_id:Int?,goods_nums:Double,remark:String?): Token {
        // The remark parameter is sent under the key user_remarks, the same key updateRemark uses.
        // Quantity goes as a Double here, while cartsAddSubtract sends it as a Float.
        return RxHttp.postEncryptForm("carts/add-carts")
            .add("goods_id", goods_id)
            .add("user_remarks", remark)
            .add("goods_nums", goods_nums)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 修改购物车备注
     */
    suspend fun updateRemark(bag_id:Int?,remark:String?): Token {
        return RxHttp.postEncryptForm("carts/carts-user-remark")
            .add("bag_id", bag_id)
            .add("user_remarks", remark)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 获取购物车列表
     */
    suspend fun cartsList(): ListItem<CartsListP> {
        return RxHttp.postEncryptForm("carts/carts-list")
            .toParser(object : ResponseParser<ListItem<CartsListP>>() {})
            .await()
    }
    /**
     * 购物车加减
     */
    suspend fun cartsAddSubtract(bag_id:Int,goods_nums:Float): Token {
        return RxHttp.postEncryptForm("carts/carts-add-subtract")
            .add("bag_id", bag_id)
            .add("goods_nums",goods_nums)
            .toParser(object : ResponseParser<Token>() {}).await()
    }
    /**
     * 购物车 选择 / 取消选择
     */
    suspend fun cartsSelected(bag_id:String?,is_selected:Int): Token {
        // bag_id is a String here and in cartsDelete and cartsToCollect, but an Int in
        // updateRemark and cartsAddSubtract, so callers must pass it in the type each call
        // declares.
        return RxHttp.postEncryptForm("carts/carts-selected")
            .add("bag_id", bag_id)
            .add("is_selected",is_selected)
            .toParser(object : ResponseParser<Token>() {}).await()
    }
    /**
     * 购物车 删除商品
     */
    suspend fun cartsDelete(bag_id:String?): Token {
        return RxHttp.postEncryptForm("carts/carts-delete")
            .add("bag_id", bag_id)
            .toParser(object : ResponseParser<Token>() {}).await()
    }
    /**
     * 购物车转收藏
     */
    suspend fun cartsToCollect(bag_id:String?,goods_common_id:String?,collect_type:Int?): Token {
        return RxHttp.postEncryptForm("carts/carts-to-collect")
            .add("bag_id", bag_id)
            .add("goods_common_id",goods_common_id)
            .add("collect_type",collect_type)
            .toParser(object : ResponseParser<Token>() {}).await()
    }
    /**
     * 购物车商品种类数量
     */
    suspend fun cartsNums(): CartNum {
        return RxHttp.postEncryptForm("carts/carts-nums")
            .toParser(object : ResponseParser<CartNum>() {}).await()
    }
}
