/*
 * Sends the account and password to UserApi.login and reports success to the ILoginView.
 */
package com.peldevia.riches.store.fabricStore.presenter

import androidx.lifecycle.LifecycleOwner

import com.peldevia.base.api.UserApi
import com.peldevia.core.base.BasePresenter
import com.peldevia.core.base.IView
import com.peldevia.riches.store.fabricStore.iview.ILoginView

class LoginPresenter(private val activity: LifecycleOwner,private val iView: ILoginView) : BasePresenter(activity,iView) {

    fun login(account:String,pwd:String){
        rxHttp({
            UserApi.login(account, pwd)
            // Reached only if the login call returns without throwing, and its return value is
            // ignored.
            iView.loginSuccess()
        })
    }

    override fun getIView(): IView = iView

}
