/*
 * View interface adding one argument-free loginSuccess callback to IView.
 */
package com.peldevia.riches.store.fabricStore.iview

import com.peldevia.core.base.IView

interface ILoginView : IView {
    fun loginSuccess()
}
