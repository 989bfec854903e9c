/*
 * Loads the filter properties for a product query from FactoryApi. The result is posted to a
 * private mutable LiveData and exposed only as a read-only view.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.FactoryApi
import com.peldevia.base.been.FiltersPropertyP
import com.peldevia.base.been.ProductParams

class ScreeningViewModel : BaseViewModel() {

    private val mutableFiltersFactory = MutableLiveData<List<FiltersPropertyP>?>()

    /**
     * Observers get this read-only view, so only loadFiltersFactory can change the value.
     */
    val filtersFactory: LiveData<List<FiltersPropertyP>?> = mutableFiltersFactory

    /**
     * The result is posted as is, even if it is null, and each load replaces the previous list.
     */
    fun loadFiltersFactory(productParams: ProductParams) = rxHttp({
        val mobileFilters = FactoryApi.getMobileFilters(productParams)
        mutableFiltersFactory.postValue(mobileFilters)
    }, false)
}
