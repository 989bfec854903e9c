/*
 * Fetches the home product list from ProductApi for an IHomeView and posts collect requests
 * through ShoppCartApi, with each call run inside the base presenter's rxHttp helpers.
 */
package com.peldevia.riches.store.fabricStore.presenter

import androidx.lifecycle.LifecycleOwner

import com.peldevia.base.api.ProductApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.core.base.BasePresenter
import com.peldevia.core.base.IView
import com.peldevia.riches.store.fabricStore.iview.IHomeView

class HomePresenter(val activity: LifecycleOwner, private val iView: IHomeView) :
    BasePresenter(activity, iView) {
    override fun getIView(): IView = iView


    fun getData() {
        rxHttpNoDialog({
            iView.dataSuccess(
                ProductApi.homeList()
            )
        })
    }

    fun cartsToCollect(id: String, collect_type: Int) {
        rxHttp({
            // the id goes in the second slot here, the cart id stays empty
            ShoppCartApi.cartsToCollect(
                null,
                id,
                collect_type
            ).msg?.apply {
                // The view hears about the collect only when the response has a non-null msg, but
                // the home list is reloaded either way.
                iView.collectSuccess(this)
            }
            getData()
        })
    }
}
