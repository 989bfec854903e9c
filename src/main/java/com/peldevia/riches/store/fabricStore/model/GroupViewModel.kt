/*
 * Loads a paged group-goods list and toggles subscriptions through GroupApi, each call returning a
 * new LiveData filled inside rxHttp. The list request reads the shared type and page, so setType
 * should run before a tab is reloaded.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.GroupApi
import com.peldevia.base.been.GoodsListP
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.Product
import com.peldevia.base.been.Token

class GroupViewModel : BaseViewModel() {

    /**
     * Callers advance this for paging; setType resets it to 1.
     */
    var page: Int = 1

    private var type = "start"

    fun setType(position: Int) {
        // Position 0 maps to "start"; any other position, such as 1 or 2, maps to "future".
        type = if (position == 0) "start" else "future"
        page = 1
    }


    fun onGroupList(): LiveData<ListItem<GoodsListP>> {
        val data: MutableLiveData<ListItem<GoodsListP>> = MutableLiveData()
        rxHttp({
            data.postValue(GroupApi.groupList(type, page))
        })
        return data
    }

    fun onCollect(position: Int, id: Int, status: Int, item: Product): LiveData<Token> {
        val data: MutableLiveData<Token> = MutableLiveData()
        rxHttp({
            val token = GroupApi.groupSubscribe(id, status)
            // The local item is updated only after the request returns without throwing.
            item.subscribe = status
            token.msg?.let { toast(it) }
            // the returned token is posted as the result
            data.postValue(token)
        })
        @Suppress("UNCHECKED_CAST")
        return data as LiveData<Token>
    }


}
