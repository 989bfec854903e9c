/*
 * Supplies the activity's ViewModelStore through a function, so that view models are scoped to
 * that activity.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderDetailStoreProvider(private val activity:ComponentActivity):Function0<ViewModelStore> {
     override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
