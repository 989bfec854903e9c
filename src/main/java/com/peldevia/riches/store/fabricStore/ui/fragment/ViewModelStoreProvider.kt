/*
 * Supplies a ViewModelStore on demand: each call runs the producer again and returns that owner's
 * current store.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer().viewModelStore
    }
}
