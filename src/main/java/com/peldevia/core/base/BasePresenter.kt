/*
 * Runs suspend blocks in the lifecycle owner's RxLife scope and reports their progress to an
 * IView. rxHttp and rxHttpNoDialog share one flow. The start, error and finish events go first to
 * the view's rx hooks and then to the caller's optional lambdas. The two methods differ only in
 * the start hook they call.
 */
package com.peldevia.core.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.getRxLifeScope
import com.rxjava.rxlife.BaseScope
import kotlinx.coroutines.CoroutineScope

abstract class BasePresenter(private val activity: LifecycleOwner, private val iView: IView) : BaseScope(activity) {

    /**
     * In each event, the view hook runs before the caller's lambda. rxStop and onFinally sit in
     * the finally lambda, which ends both successful and failed runs.
     */
    open fun rxHttp(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onStart: () -> Unit = {},
        onFinally: () -> Unit = {},
    ) {
        activity.getRxLifeScope()
            .launch(block, {
                iView.rxError(it)
                onError(it)
            }, {
                iView.rxStart()
                onStart()
            }) {
                iView.rxStop()
                onFinally()
            }
    }

    /**
     * Same flow as rxHttp, except that the start hook is rxStartNoDialog.
     */
    open fun rxHttpNoDialog(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onStart: () -> Unit = {},
        onFinally: () -> Unit = {},
    ) {
        activity.getRxLifeScope()
            .launch(block, {
                iView.rxError(it)
                onError(it)
            }, {
                iView.rxStartNoDialog()
                onStart()
            }) {
                iView.rxStop()
                onFinally()
            }
    }

    abstract fun getIView(): IView

    open fun openNetwork() {}

    open fun onDestroy() {}
}
