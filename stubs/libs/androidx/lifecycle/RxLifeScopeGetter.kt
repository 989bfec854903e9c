// Stand-in for RxLife-Coroutine (rxLifeScope), written for this project: only the members the app calls.
package androidx.lifecycle

import com.rxjava.rxlife.RxLifeScope

/** The getter form of LifecycleOwner.rxLifeScope, as BasePresenter calls it. */
fun LifecycleOwner.getRxLifeScope(): RxLifeScope = rxLifeScope
