/*
 * View callbacks that receive a loaded HomePage and a collect result message string.
 */
package com.peldevia.riches.store.fabricStore.iview

import com.peldevia.base.been.HomePage
import com.peldevia.core.base.IView

interface IHomeView : IView {
    fun dataSuccess(response: HomePage)
    fun collectSuccess(msg: String)
}
