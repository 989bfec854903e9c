package com.peldevia.riches.store.fabricStore.iview

import com.peldevia.base.been.HomePage
import com.peldevia.core.base.IView

interface IHomeView : IView {
    /**
     * The response may be null, so implementers must handle that case.
     */
    fun dataSuccess(response: HomePage?)
    fun collectSuccess(msg: String)
}
