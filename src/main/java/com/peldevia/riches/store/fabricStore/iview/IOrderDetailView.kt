package com.peldevia.riches.store.fabricStore.iview

import com.peldevia.base.been.OderInventory
import com.peldevia.base.been.OrderDetailsP
import com.peldevia.base.been.ProductOderP
import com.peldevia.core.base.IView

interface IOrderDetailView : IView {
    fun detailsSuccess(response: OrderDetailsP)
    fun confirmReceiptSuccess()
    /**
     * pos passes the index along with the bean that was bought again.
     */
    fun repurchaseSuccess(bean: OderInventory, pos: Int)
    fun deleteSuccess()
    fun cancelSuccess()
    /** The order confirmed by OrderDetailPresenter.buy; screens that buy through the view model leave it unused. */
    fun buySuccess(order: ProductOderP) {}
}
