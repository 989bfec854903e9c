/*
 * Turns a supplier of ViewModelStoreOwner into a supplier of ViewModelStore, calling ownerProducer
 * again on every invoke so the store is looked up lazily.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 生产ViewModelStore.
 *
 * @property ownerProducer 生成ViewModelStoreOwner对象.
 */
@PublishedApi
internal class LookOrderFragmentViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        //返回ViewModelStoreOwner对象的viewModelStore
        return ownerProducer().viewModelStore
    }
}
