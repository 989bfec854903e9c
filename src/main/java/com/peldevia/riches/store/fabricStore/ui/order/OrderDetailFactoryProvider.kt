/*
 * Hands out the activity's default ViewModelProvider.Factory through a function, for places that
 * expect a factory-producing lambda.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderDetailFactoryProvider(private val activity:ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
