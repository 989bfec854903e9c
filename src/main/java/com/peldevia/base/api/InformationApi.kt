/*
 * Wraps the information and search endpoints as stateless suspend calls built one way: a form
 * request from RxHttp.postEncryptForm, its fields, a ResponseParser naming the reply type, and
 * await() to suspend until parsing finishes. Several calls parse a ListItem wrapper and return
 * only its list, so callers get the bare collection; the hot-search endpoint is reached by two
 * methods that parse its items as different types.
 */
package com.peldevia.base.api

import com.peldevia.base.been.Information
import com.peldevia.base.been.InformationP
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.Search
import com.peldevia.base.been.Token
import com.peldevia.base.been.Type
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object InformationApi : BaseApi {
    /**
     * 资讯列表
     * @param page 页数
     * @param search 搜索关键字
     * @param type_id 类别id(1：全部；2：最新；3：热点;4：收藏；5：行情；6：政策；7：供需；8：展会)
     */
    suspend fun informationList(page: Int, search: String?, type_id: Int?): InformationP {
        // search and type_id are nullable and are passed to add as they are; page size is fixed by
        // BaseApi.PAGE_SIZE.
        return RxHttp.postEncryptForm("information/information-list")
            .add("page", page)
            .add("search", search)
            .add("type_id", type_id)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<InformationP>() {})
            .await()
    }

    /**
     * 资讯详情
     * @param information_id 资讯id
     */
    suspend fun informationDetail(information_id: Int): Information {
        // The reply is parsed as a list wrapper and its first element is returned, so an empty
        // list makes list[0] throw instead of returning a value.
        return RxHttp.postEncryptForm("information/information-info")
            .add("information_id", information_id)
            .toParser(object : ResponseParser<ListItem<Information>>() {})
            .await().list[0]
    }

    /**
     *点赞，收藏提交
     * @param information_id 资讯id
     * @param status 1：点赞，2：取消点赞，3：收藏，4：取消收藏
     */
    suspend fun likeRecord(information_id: Int, status: Int): Token {
        // Liking and saving both go through this one call; only status picks the action.
        return RxHttp.postEncryptForm("information/like-record")
            .add("information_id", information_id)
            .add("status", status)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     *转发提交
     * @param information_id 资讯id
     * @param forward_type 转发类型（1：微信好友，2：微信朋友圈，3：微博）
     */
    suspend fun informationForward(information_id: Int, forward_type: String): Token {
        return RxHttp.postEncryptForm("information/add-for-word")
            .add("information_id", information_id)
            .add("forward_type", forward_type)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 热搜接口
     */
    suspend fun hotSearch(): MutableList<Search> {
        // Same endpoint as getSearchHot, but items parse as Search objects and no page_size is
        // sent.
        return RxHttp.postEncryptForm("information/hot-search")
            .toParser(object : ResponseParser<ListItem<Search>>() {}).await().list
    }

    /**
     * 资讯分类接口
     */
    suspend fun typeList(): MutableList<Type> {
        return RxHttp.postEncryptForm("information/type")
            .toParser(object : ResponseParser<ListItem<Type>>() {}).await().list
    }

    /**
     * 获取搜索，如果是Video类型，则获取视频搜索历史，其它的都是资讯搜索
     * @param type 0 表示资讯,1 表示视频
     */
    suspend fun getSearchHistory(type: String): List<String> {
        // Sends a fixed page_size of 20 and parses each item as a plain String.
        return RxHttp.postEncryptForm("information/history-search")
            .add("type", type)
            .add("page_size", 20)
            .toParser(object : ResponseParser<ListItem<String>>() {})
            .await().list
    }

    /**
     * 获取热门搜索
     */
    suspend fun getSearchHot(): List<String> {
        return RxHttp.postEncryptForm("information/hot-search")
            .add("page_size", 20)
            .toParser(object : ResponseParser<ListItem<String>>() {})
            .await().list
    }

}
