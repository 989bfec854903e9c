/*
 * Loads and edits address, factory-address and district data for observers. Each method creates
 * its own MutableLiveData, runs the API call inside the rxHttp block from BaseViewModel, posts the
 * result with postValue, and returns the LiveData at once, so the value arrives later. No state is
 * shared between calls.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.AddressApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.District
import com.peldevia.base.been.Token

class AddressViewModel : BaseViewModel() {
    fun onAddressList(page: Int): LiveData<List<Address>> {
        val data = MutableLiveData<List<Address>>()
        rxHttp {
            data.postValue(AddressApi.addressList("",page))
        }
        return data
    }
    fun onFactoryList(page: Int): LiveData<List<Address>> {
        val data = MutableLiveData<List<Address>>()
        rxHttp {
            data.postValue(AddressApi.factoryList("",page))
        }
        return data
    }
    fun onDeleteAddress(id: Int?): LiveData<Token> {
        val data = MutableLiveData<Token>()
        rxHttp {
            // A null id throws NullPointerException here, inside the rxHttp block, before
            // postValue runs, so nothing is posted.
            data.postValue(AddressApi.delAddress(id!!))
        }
        return data
    }
    fun onDeleteFactoryAddress(id: Int?): LiveData<Token> {
        val data = MutableLiveData<Token>()
        rxHttp {
            data.postValue(AddressApi.delFactoryAddress(id!!))
        }
        return data
    }

    fun setDefaultAddress(id: Int?): LiveData<Token> {
        val data = MutableLiveData<Token>()
        rxHttp {
            // Same null rule as the delete methods: the call is never made without an id.
            data.postValue(AddressApi.setDefaultAddress(id!!))
        }
        return data
    }
    fun onAddAddress(address: Address): LiveData<Token> {
        val data = MutableLiveData<Token>()
        rxHttp {
            data.postValue(AddressApi.addAddress(address))
        }
        return data
    }
    fun onDistrictsList(district_id: Int?): LiveData<List<District>> {
        val data = MutableLiveData<List<District>>()
        rxHttp {
            // A null district_id is passed on unchanged, unlike the id methods above.
            data.postValue(AddressApi.districts(district_id))
        }
        return data
    }
}
