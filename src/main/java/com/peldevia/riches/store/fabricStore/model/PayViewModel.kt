/*
 * Asks OrderApi for the payment result of the order held in `orderVo` and returns it as a new
 * LiveData on each call.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.PaySuccessP

class PayViewModel : BaseViewModel() {

    /**
     * Set this before calling onPaySuccess; if it is null, null order number and type are sent.
     */
    var orderVo: OrderVo? = null

    fun onPaySuccess(): LiveData<PaySuccessP> {
        val data = MutableLiveData<PaySuccessP>()
        rxHttp({
            val orderData = OrderApi.paySuccess(orderVo?.order_no, orderVo?.order_type)
            data.postValue(orderData)
        })
        return data
    }


}
