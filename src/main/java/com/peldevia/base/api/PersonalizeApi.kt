/*
 * Wraps the server's company personalization endpoints as suspend functions: the about-us
 * introduction, the bottom navigation menu and the company image lists. Every function builds an
 * encrypted form POST with RxHttp, adds its parameters and suspends on a ResponseParser typed to
 * the expected result, so callers get a parsed object back directly. The object holds no state of
 * its own. Most setters return Token, while reads return view objects.
 */
package com.peldevia.base.api

import com.peldevia.base.been.AboutUs
import com.peldevia.base.been.AboutUsVo
import com.peldevia.base.been.Item
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.PersonalizedBanner
import com.peldevia.base.been.PersonalizedBannerItem
import com.peldevia.base.been.PersonalizedSuccess
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object PersonalizeApi {


    /**
     * 设置关于我们-企业介绍
     */
    suspend fun setCompanyIntroduce(aboutUs: AboutUs?): Token {
        // The anonymous ResponseParser subclass records Token in its superclass signature, which
        // is how the generic result type reaches the parser despite erasure; await then suspends
        // until the parsed value or an error comes back.
        return RxHttp.postEncryptForm("company-individuation/set-company-introduce")
            .addBeen(aboutUs)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 获取关于我们
     */
    suspend fun getCompanyIntroduce(client_type: Int = 3): AboutUsVo {
        // Callers that omit client_type send 3, the same default the menu calls use, so these
        // reads target the same client unless a caller overrides it.
        return RxHttp.postEncryptForm("company-individuation/get-company-introduce")
            .add("client_type", client_type)
            .toParser(object : ResponseParser<AboutUsVo>() {}).await()
    }

    /**
     * 设置底部导航栏
     */
    suspend fun setMenu(menu_setting: String?, client_type: Int = 3): Token {
        return RxHttp.postEncryptForm("company-individuation/menu-setting")
            .add("client_type", client_type)
            .add("menu_setting", menu_setting)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 底部导航栏-获取列表
     */
    suspend fun getMenu(client_type: Int = 3): ListItem<Item> {
        return RxHttp.postEncryptForm("company-individuation/get-menu-setting")
            .add("client_type", client_type)
            .toParser(object : ResponseParser<ListItem<Item>>() {}).await()
    }

    /**
     * 获取图片列表,
     *
     */
    suspend fun companyImagesList(
        type: String?,
        is_setting: Int,
        page: Int
    ): PersonalizedBanner {
        // The page size is fixed at 20, so callers step through the list by changing page only.
        return RxHttp.postEncryptForm("company-individuation/get-company-image-list")
            .add("type", type)
            .add("page", page)
            .add("page_size", 20)
            .toParser(object : ResponseParser<PersonalizedBanner>() {}).await()
    }

    /**
     * 启用图片类型,
     *
     */
    suspend fun changeBannerType(is_setting: Int): Token {
        return RxHttp.postEncryptForm("company-individuation/change-setting-company-banner")
            .add("is_setting", is_setting)
            .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 新增图片,
     */
    suspend fun setCompanyImages(item: PersonalizedBannerItem?): PersonalizedSuccess {
        // The whole item is handed to addBeen, so the sent field names are decided there; the
        // reply is read as PersonalizedSuccess rather than Token.
        return RxHttp.postEncryptForm("company-individuation/save-company-image")
            .addBeen(item)
            .toParser(object : ResponseParser<PersonalizedSuccess>() {}).await()
    }

    /**
     * 删除单张图片,
     */
    suspend fun delCompanyImages(type: String?, id: Int): Token {
        return RxHttp.postEncryptForm("company-individuation/delete-company-image")
            .add("type", type)
            .add("id", id)
            .toParser(object : ResponseParser<Token>() {}).await()
    }
}
