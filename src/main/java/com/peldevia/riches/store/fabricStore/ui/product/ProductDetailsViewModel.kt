package com.peldevia.riches.store.fabricStore.ui.product

import androidx.lifecycle.ViewModelProvider
import com.peldevia.riches.store.fabricStore.model.ProductViewModel

/**
 * The page's ProductViewModel as the action classes read it: the same instance that
 * ProductDetailsActivity holds through viewModels(), taken from the activity's store with the
 * activity's default factory.
 */
internal val ProductDetailsActivity.viewModel: ProductViewModel
    get() = ViewModelProvider(this, DefaultViewModelFactoryProvider(this).invoke())[ProductViewModel::class.java]
