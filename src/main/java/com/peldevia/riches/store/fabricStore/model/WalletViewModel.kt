/*
 * Loads one page of wallet data into a fresh LiveData per call, choosing the endpoint by type.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.WalletVo

class WalletViewModel : BaseViewModel() {


    /**
     * type：0 钱包，其他 佣金钱包
     * page
     * */
    fun onWallet(type: Int, page: Int): LiveData<WalletVo> {
        val wallet = MutableLiveData<WalletVo>()
        rxHttp({
            // Any non-zero type, such as 1, uses myCredit; type is still passed to either call.
            if (type != 0) {
                wallet.postValue(UserApi.myCredit(page, type))
            } else {
                wallet.postValue(UserApi.myWallet(page, type))
            }
        })
        return wallet
    }

}
