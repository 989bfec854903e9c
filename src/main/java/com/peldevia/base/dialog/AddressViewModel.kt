/*
 * Wraps AddressApi calls for addresses, factory addresses and districts. Each method creates a
 * fresh MutableLiveData, fills it from inside the rxHttp block and returns it at once, so callers
 * observe the returned instance and get one value per call.
 */
package com.peldevia.base.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.AddressApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.District
import com.peldevia.base.been.Token

class AddressViewModel(): BaseViewModel() {
    fun onAddressList(keyword: String? = null, page: Int?): LiveData<List<Address>> {
        val data = MutableLiveData<List<Address>>()
        rxHttp {
            // postValue, unlike setValue, may be called from any thread, and it delivers the list
            // to observers later on the main thread.
            data.postValue(AddressApi.addressList(keyword,page))
        }
        return data
    }
    fun onFactoryList(keyword: String? = null, page: Int?): LiveData<List<Address>> {
        val data = MutableLiveData<List<Address>>()
        rxHttp {
            data.postValue(AddressApi.factoryList(keyword,page))
        }
        return data
    }
    fun onDeleteAddress(id: Int?):LiveData<Token>{
        val data = MutableLiveData<Token>()
        rxHttp {
            // A null id makes the !! throw inside the rxHttp block before postValue runs, so the
            // returned LiveData never receives a value.
            data.postValue(AddressApi.delAddress(id!!))
        }
        return data
    }
    fun onDeleteFactoryAddress(id: Int?):LiveData<Token>{
        val data = MutableLiveData<Token>()
        rxHttp {
            data.postValue(AddressApi.delFactoryAddress(id!!))
        }
        return data
    }

    fun setDefaultAddress(id: Int?): LiveData<Token>{
        val result = MutableLiveData<Token>()
        rxHttp {
            result.postValue(AddressApi.setDefaultAddress(id!!))

        }
        return result
    }
    fun onAddAddress(address: Address): LiveData<Token> {
        val data = MutableLiveData<Token>()
        rxHttp {
            data.postValue(AddressApi.addAddress(address))
        }
        return data
    }
    /**
     * Each call builds a new LiveData, so repeated calls with different district_id values produce
     * separate streams.
     */
    fun onDistrictsList(district_id: Int?): LiveData<List<District>> {
        val data = MutableLiveData<List<District>>()
        rxHttp {
            data.postValue(AddressApi.districts(district_id))
        }
        return data
    }
}
