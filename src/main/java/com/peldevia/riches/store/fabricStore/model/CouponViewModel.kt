package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CouponP
import com.peldevia.base.been.Token

class CouponViewModel : BaseViewModel() {

    /**
     * Each call returns a new LiveData, and a failed request posts nothing. postValue is used
     * because it may be called from any thread.
     */
    fun onCouponReceiveList(type: Int, page: Int): LiveData<List<CouponP>> {
        val data: MutableLiveData<List<CouponP>> = MutableLiveData()
        rxHttp({
            data.postValue(UserApi.couponList(type, page))
        })
        return data
    }


    /**
     * coupon_id must be non-null here, or the !! throws inside the request block.
     */
    fun onCouponReceive(coupon_id: Int?): LiveData<Token> {
        val data: MutableLiveData<Token> = MutableLiveData()
        rxHttp({
            data.postValue(UserApi.couponReceive(coupon_id!!))
        })
        return data
    }

}
