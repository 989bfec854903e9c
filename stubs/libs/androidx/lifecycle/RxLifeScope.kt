// Stand-in for RxLife-Coroutine (rxLifeScope), written for this project: only the members the app calls.
package androidx.lifecycle

import com.rxjava.rxlife.RxLifeScope
import java.util.WeakHashMap

private const val RX_LIFE_SCOPE_KEY = "com.rxjava.rxlife.RxLifeScope"

private val lifecycleScopes = WeakHashMap<Lifecycle, RxLifeScope>()

/** One scope per lifecycle, cancelled when the owner is destroyed. */
val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = synchronized(lifecycleScopes) {
        lifecycleScopes.getOrPut(lifecycle) { RxLifeScope(this) }
    }

/** One scope per ViewModel; the ViewModel closes it when it is cleared. */
val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag<RxLifeScope>(RX_LIFE_SCOPE_KEY) ?: setTagIfAbsent(RX_LIFE_SCOPE_KEY, RxLifeScope())
