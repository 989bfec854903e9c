/*
 * Holds the LiveData streams behind the points-store screens and fills them from network calls.
 * Each load or collect method runs one IntegralApi or ShoppCartApi call inside rxHttp and posts
 * the result into its private stream. Screens observe those streams through the getters. Each
 * stream keeps only the latest response, so loading another page replaces the previous value
 * rather than adding to it.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.IntegralApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.been.IntegralDetail
import com.peldevia.base.been.IntegralGoods
import com.peldevia.base.been.IntegralModule
import com.peldevia.base.been.IntegralParams
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.Token

class IntegralViewModel : BaseViewModel() {

    /**
     * Mutable only inside this class; the getters hand out the read-only LiveData type.
     */
    private val integralDetailPage: MutableLiveData<ListItem<IntegralDetail>> = MutableLiveData<ListItem<IntegralDetail>>()
    private val storeHomePage: MutableLiveData<ListItem<IntegralModule>> = MutableLiveData<ListItem<IntegralModule>>()
    private val integralGoodsList: MutableLiveData<ListItem<IntegralGoods>> = MutableLiveData<ListItem<IntegralGoods>>()
    private val token: MutableLiveData<Token> = MutableLiveData<Token>()

    fun getIntegralDetail(): LiveData<ListItem<IntegralDetail>> {
        return integralDetailPage
    }

    fun getStoreHomePage(): LiveData<ListItem<IntegralModule>> {
        return storeHomePage
    }

    fun getIntegralGoodsList(): LiveData<ListItem<IntegralGoods>> {
        return integralGoodsList
    }

    fun getToken(): LiveData<Token> {
        return token
    }

    fun loadIntegralDetail(page: Int, isShowLoading: Boolean) {
        rxHttp({
            val item = IntegralApi.getIntegralRecord(page)
            // postValue can be called from a non-main thread; if several posts arrive before the
            // main thread runs, observers see only the last.
            integralDetailPage.postValue(item)
        }, isShowLoading)
    }


    fun loadStoreHome(keyword: String?, page: Int, isShowLoading: Boolean) {
        rxHttp({
            val item = IntegralApi.IntegralStoreHome(keyword, page)
            storeHomePage.postValue(item)
        }, isShowLoading)
    }

    fun loadIntegralGoodsList(integralParams: IntegralParams?, page: Int, isShowLoading: Boolean) {
        rxHttp({
            val item = IntegralApi.getIntegralGoodsList(integralParams, page)
            integralGoodsList.postValue(item)
        }, isShowLoading)
    }

    /**
     * No loading flag is passed here, so rxHttp's default applies; the Token result goes to the
     * token stream.
     */
    fun toCollect(id: String, collect_type: Int) {
        rxHttp({
            val it = ShoppCartApi.cartsToCollect(null, id, collect_type)
            token.postValue(it)
        })
    }
}
