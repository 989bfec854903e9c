/*
 * Base presenter that ties coroutine requests to a LifecycleOwner through a lazily built
 * RxLifeScope. It reports each request's start, error and finish first to the IView and then to
 * the caller's callbacks. Subclasses supply getIView(), while openNetwork and onDestroy are empty
 * hooks.
 */
package com.peldevia.base.activity

import androidx.lifecycle.LifecycleOwner
import com.peldevia.base.coroutine.RxLifeScope
import com.peldevia.core.base.IView
import kotlinx.coroutines.CoroutineScope

abstract class BasePresenter(private val activity: LifecycleOwner, private val iView: IView) {
    /**
     * Built on first use, so the activity is read only when the first request launches.
     */
    val rxLifeScope: RxLifeScope by lazy {
        RxLifeScope(activity)
    }

    /**
     * 请求，开始、出错、结束时先通知view
     */
    open fun rxHttp(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onStart: () -> Unit = {},
        onFinally: () -> Unit = {}
    ) {
        rxLifeScope.launch({ block() }, {
            iView.rxError(it)
            onError(it)

        }, {
            iView.rxStart()
            onStart()

        }, {
            iView.rxStop()
            onFinally()

        })
    }


    /**
     * 默认空实现，子类按需覆盖
     */
    open fun openNetwork() {
    }


    abstract fun getIView(): IView
    open fun onDestroy(){

    }


}
