/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, wherever a function that
 * produces a factory is expected.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
