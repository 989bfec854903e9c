/*
 * Drives the shopping-cart screen: it loads cart entries from ShoppCartApi, sends select,
 * quantity, delete and collect requests, and pushes results to the IShoppingCartClothView. Delete
 * and collect reload the whole list afterwards, while a quantity change only calls
 * selectItem(true) on the view.
 */
package com.peldevia.riches.store.fabricStore.presenter

import androidx.lifecycle.LifecycleOwner

import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.been.CartsListP
import com.peldevia.core.base.BasePresenter
import com.peldevia.core.base.IView
import com.peldevia.riches.store.fabricStore.iview.IShoppingCartClothView

class ShoppingCartClothPresenter(val activity: LifecycleOwner, private val iView: IShoppingCartClothView) :
    BasePresenter(activity, iView) {
    /**
     * This public flag is set from outside, and while it is true allSelect sends nothing.
     */
    var isDel = false
    override fun getIView(): IView = iView


    fun getCartList() {
        rxHttpNoDialog({
            val item = ShoppCartApi.cartsList()
            // Valid items come first, then invalid_list entries, so the view gets one combined
            // list. A null response or a null sublist adds nothing, so the result is at worst an
            // empty list.
            val list = mutableListOf<CartsListP>()
            item?.list?.apply {
                list.addAll(this)
            }
            item?.invalid_list?.apply {
                list.addAll(this)
            }
            iView.getDataSuccess(list)
        })
    }

    fun allSelect(id: String, isSelect: Int) {
        if (!isDel) {
            rxHttp({ ShoppCartApi.cartsSelected(id, isSelect) })
        }

    }


    fun addSubtractCart(id: Int, number: Float) {
        rxHttp({
            ShoppCartApi.cartsAddSubtract(id, number)
            refresh()
        })
    }

    fun delCart(id: String) {
        rxHttp({
            ShoppCartApi.cartsDelete(id)
            getCartList()
        })
    }

    fun cartsToCollect(id: String, collect_type: Int) {
        rxHttp({
            ShoppCartApi.cartsToCollect(id, null, collect_type).msg?.apply {
                iView.collectSuccess(this)
            }
            getCartList()
        })
    }

    fun refresh() {
        iView.selectItem(true)

    }

    fun gotoProductDetails(good_id:Int){
        iView.gotoProductDetails(good_id)
    }
}
