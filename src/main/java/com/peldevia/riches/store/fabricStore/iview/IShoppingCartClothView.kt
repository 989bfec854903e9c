/*
 * Cart view callbacks taking a nullable CartsListP list, a product id, collect messages and a
 * selection flag.
 */
package com.peldevia.riches.store.fabricStore.iview

import com.peldevia.base.been.CartsListP
import com.peldevia.core.base.IView

interface IShoppingCartClothView : IView {
    fun getDataSuccess(bean: List<CartsListP>?)
    fun gotoProductDetails(good_id: Int)
    fun collectSuccess(msg: String)
    fun selectItem(isUpdata: Boolean)
}
