/*
 * Fetches search history, hot searches and keyword suggestions through ProductApi inside rxHttp,
 * and posts each result to a private MutableLiveData that observers see as read-only LiveData. Hot
 * searches are requested only after history has loaded, and deleting history triggers a fresh
 * history load.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.ProductApi
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.SearchThink

class SearchViewModel : BaseViewModel() {
    private val mutableHistoryData = MutableLiveData<List<String>>()
    val historyData: LiveData<List<String>>
        get() = mutableHistoryData
    private val mutableHotData = MutableLiveData<List<String>>()
    val hotData: LiveData<List<String>>
        get() = mutableHotData
    private val mutableThinkData = MutableLiveData<List<SearchThink>>()
    val thinkData: LiveData<List<SearchThink>>
        get() = mutableThinkData

    fun loadHistoryData(searchForm: SearchForm) {
        rxHttp({
            ProductApi.getSearchHistory(goods_type = searchForm.goods_type).apply {
                // postValue can be called from any thread, so it works whichever thread rxHttp
                // runs this block on.
                mutableHistoryData.postValue(this)
                // Only these goods types also load hot searches
                if (searchForm.goods_type == -1 || searchForm.goods_type == 2 || searchForm.goods_type == 3) {
                    // Because this call is nested in the history request, hot searches start only
                    // after history has returned; for example, goods_type 1 never updates hotData.
                    loadHotData(searchForm)
                }
            }
        })
    }

    private fun loadHotData(searchForm: SearchForm) {
        rxHttp({
            ProductApi.getSearchHot(searchForm.goods_type).apply {
                mutableHotData.postValue(this)
            }
        })
    }

    fun loadThinkData(searchForm: SearchForm) {
        rxHttp({
            ProductApi.getSearchThink(searchForm.type, searchForm.keyword, searchForm.goods_type)
                .apply {
                    mutableThinkData.postValue(this)
                }
        }, false)
    }

    fun delSearchHistory(searchForm: SearchForm) {
        rxHttp({
            // Reuses the history endpoint with the action "delete" and discards its result;
            // loadHistoryData then refetches, so historyData reflects the deletion.
            ProductApi.getSearchHistory("delete", searchForm.goods_type)
            loadHistoryData(searchForm)
        })
    }
}
