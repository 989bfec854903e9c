/*
 * Wraps UserApi account calls (password or code login, verification codes, registration, profile
 * edits, social binding, feedback, push registration and token refresh) in rxHttp blocks from
 * BaseViewModel and hands results to the UI through LiveData. Login results go to this instance's
 * loginData, while most other calls return a fresh LiveData per call for the caller to observe.
 * The signed-in User lives in a companion-held LiveData shared by every instance. Init fills it
 * once when UserApi reports a login and nothing is cached yet, and the binding methods change that
 * object and repost it.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.util.CustomToast
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.RegisterInfo
import com.peldevia.base.been.RegisterInfoParams
import com.peldevia.base.been.Token
import com.peldevia.base.been.User
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.validatorAccount
import com.peldevia.base.ext.validatorFeedback
import com.peldevia.base.ext.validatorPwd
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity

class UserViewModel : BaseViewModel() {
    /**
     * Backs loginData and is fed by login, loginCode and onSendCode, so one observer receives both
     * login tokens and send-code results.
     */
    private val mutableLoginData = MutableLiveData<Token>()

    init {
        rxHttp {
            // Skips the fetch when not signed in or when another instance already filled the
            // shared user, so only the first view model created after login calls userInfo.
            if (!UserApi.isLogin()) return@rxHttp
            if (mutableUser.value != null) return@rxHttp
            mutableUser.postValue(UserApi.userInfo().info)
        }
    }

    val loginData: LiveData<Token>
        get() = mutableLoginData

    fun login(account: String, pwd: String) {
        MutableLiveData<Token>().apply {
            rxHttp {
                val token = UserApi.login(account, pwd)
                // The stored token is reread, stamped with the account used and saved back; if no
                // token is stored, nothing is saved but the login result is still posted.
                UserApi.getToken()?.let {
                    it.account = account
                    UserApi.saveToken(it)
                }
                mutableLoginData.postValue(token)
            }
        }
    }

    fun sendCode(tel: String): LiveData<Token> {
        return MutableLiveData<Token>().apply {
            rxHttp {
                // The code purpose is fixed to account_login here and in onSendCode, whatever
                // screen asks for it.
                val send_code = UserApi.sendCode("account_login", tel)
                postValue(send_code)
            }
        }
    }

    fun updateCenterModify(userModifyParams: UserModifyParams): LiveData<Token> {
        return MutableLiveData<Token>().apply {
            rxHttp {
                val updateCenterModify = UserApi.updateCenterModify(userModifyParams)
                postValue(updateCenterModify)
            }
        }
    }

    fun checkCode(no: String, type: Int, code: String): LiveData<Token> {
        return MutableLiveData<Token>().apply {
            rxHttp {
                // code_type is always retrieve_password; the caller's type only selects the way
                // field.
                val updateCenterModify = UserApi.verifyCode(UserModifyParams().apply {
                    this.code = code
                    this.code_type = "retrieve_password"
                    this.way = type
                    this.verify_account = no
                })
                postValue(updateCenterModify)
            }
        }
    }


    fun loginCode(account: String, code: String) {
        rxHttp {
            val token = UserApi.loginCode(account, code)
            UserApi.getToken()?.let {
                it.account = account
                UserApi.saveToken(it)
            }
            mutableLoginData.postValue(token)
        }

    }

    fun onSendCode(tel: String) {
        MutableLiveData<Token>().apply {
            rxHttp {
                val token = UserApi.sendCode("account_login", tel)
                mutableLoginData.postValue(token)
            }
        }
    }

    fun onAccountBinding(code: String, type: String? = null) {
        rxHttp {
            UserApi.accountBinding(code)
            CustomToast.showToastCenter("绑定成功")
            // The wx flag is changed in place only when social exists, but the same object is
            // reposted either way so observers redraw.
            if (mutableUser.value?.social != null) mutableUser.value!!.social!!.wx = true
            mutableUser.postValue(mutableUser.value)
            // Reposting the unchanged uiState re-notifies its observers.
            uiState.postValue(uiState.value)
        }
    }

    fun onAccountUnBinding(type: String? = null) {
        rxHttp {
            CustomToast.showToastCenter(UserApi.accountUnBinding("wx", "1").msg)
            if (mutableUser.value?.social != null) mutableUser.value!!.social!!.wx = false
            mutableUser.postValue(mutableUser.value)
        }
    }

    fun onLogin3rd(code: String, type: String? = null) {
        rxHttp {
            UserApi.login3rd(code)
            goActivity(FabricStoreActivity::class.java)
            // If uiState has a value, it is flagged to finish before the repost, so the current
            // screen can close after the next activity is started.
            uiState.value?.isFinish = true
            uiState.postValue(uiState.value)
        }
    }

    fun onFeedback(content: String) {
        rxHttp({
            // Validation runs before the request, and the onFinally block calls onFinish.
            content.validatorFeedback()
            UserApi.feedback(content)
            toast(R.string.txt_msg_feedback_successful)
        }, onFinally = {
            onFinish()
        })
    }

    fun onRegister(registerInfoParams: RegisterInfoParams): LiveData<RegisterInfo> {
        return MutableLiveData<RegisterInfo>().apply {
            rxHttp {
                val username = registerInfoParams.username
                // Both username and password are validated before register is called.
                username.validatorAccount()
                val password = registerInfoParams.password
                password.validatorPwd()
                val register = UserApi.register(registerInfoParams)
                postValue(register)
            }
        }
    }

    fun onRefreshToken() {
        if (UserApi.isLogin()) {
            UserApi.getToken().let { token ->
                rxHttp({
                    // A refresh is sent only for a non-empty refresh_token; a null or "" token
                    // skips the request, while onFinally still navigates and finishes.
                    if (token?.refresh_token != null && token.refresh_token!!.isNotEmpty()) UserApi.refreshToken(
                        token.refresh_token!!
                    )
                }, onFinally = {
                    goActivity(FabricStoreActivity::class.java)
                    onFinish()
                }, isShowLoading = false)
            }

        } else {
            // When not logged in, navigation happens directly without any request.
            goActivity(FabricStoreActivity::class.java)
            onFinish()
        }
    }

    fun registrationId(registerId: String): LiveData<Token> {
        return MutableLiveData<Token>().apply {
            rxHttp {
                val token = UserApi.registrationId(registerId)
                postValue(token)
            }
        }
    }

    companion object {

        /**
         * Created on first read through mutableUser and then kept for the process, so every
         * UserViewModel shares one user holder.
         */
        private var user: MutableLiveData<User>? = null

        // Shared user data, created on first access
        private val mutableUser: MutableLiveData<User>
            get() {
                if (user == null) {
                    user = MutableLiveData()
                }
                return user!!
            }

        /**
         * Exposes the shared user read-only; writes go through mutableUser inside this class.
         */
        fun getUser(): LiveData<User> = mutableUser
    }
}
