/*
 * Base ViewModel that publishes loading state, errors and toast messages through LiveData and runs
 * suspend requests in rxLifeScope. A request posts a START UiState, then either ERROR with the
 * throwable sent to mException and the "throwable" LiveEventBus channel, or END when it finishes.
 * Activity caching and navigation go to BaseApplication and AppControllerImpl.
 */
package com.peldevia.base.activity

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.app.controller.impl.AppControllerImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.BaseApplication
import com.peldevia.base.api.APPConst
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.SingleLiveEvent
import com.peldevia.base.been.Status
import com.peldevia.base.been.UiState
import com.peldevia.core.been.Form
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel() {
    //网络报错liveData
    protected val mException = MutableLiveData<Throwable>()

    //加载状态
    val uiState = MutableLiveData<com.peldevia.base.been.UiState>()

    //toast
    val status= SingleLiveEvent<Status>()


    init {
        // Starts with a non-null UiState so that onFinish, onFinishRefresh and goActivity, which
        // change uiState.value in place, have an object to change.
        uiState.value=UiState()
    }

    /**
     * @des UI状态liveData
     */
    open fun getUiState(): LiveData<UiState> = uiState

    /**
     * @des 异常liveData
     */
    open fun getException(): LiveData<Throwable> = mException

    /**
     * @des 添加activity到缓存
     */
    open fun addActivity(activity: SimpleBaseActivity){
        BaseApplication.addActivity(activity)
    }


    /**
     * @des 清除activity缓存
     */
    open fun clearActivity(){
        BaseApplication.clearActivity()
    }


    /**
     * @des 结束
     */
    open fun onFinish() {
        // Changes the current UiState in place and reposts the same instance so observers see
        // isFinish; if value is null, nothing changes and null is posted.
        uiState.value?.isFinish=true
        uiState.postValue(uiState.value)
    }

    /**
     * @des 结束加载刷新
     */
    open fun onFinishRefresh() {
        uiState.value?.networkState=NetworkState.END
        uiState.postValue(uiState.value)
    }

    /**
     * @des message 显示
     */
    open fun toast(msg: String) {
        status.postValue(Status(msg))
    }



    /**
     * @des message 显示默认strings
     */
    open fun toast(msgRes: Int) {
        status.postValue(Status(msgRes = msgRes))
    }

    /**
     * @des 打印异常
     */
    protected fun rxError(th: Throwable) {
        if (APPConst.DEBUG)
        th.printStackTrace()
    }


    /** The trailing-lambda form rxHttp { … } that most callers use. */
    fun rxHttp(block: suspend CoroutineScope.() -> Unit) = rxHttp(block, true)

    /**
     * @des 请求
     */
    fun rxHttp(
        block: suspend CoroutineScope.() -> Unit,
        isShowLoading: Boolean? = true,
        onFinally: (() -> Unit)? = null
    ) {
        rxLifeScope.launch({ block() }, {
            rxError(it)
            mException.value = it
            uiState.postValue(UiState(false, networkState = NetworkState.ERROR))
            LiveEventBus.get<Throwable>("throwable").post(it)
        }, {
            // isShowLoading must not be null because the !! throws on null; the default value and
            // the one-argument overload both pass true.
            uiState.postValue(UiState(isShowLoading!!, networkState = NetworkState.START))

        }, {
            // Clears isShow on the existing state object at once, while the new END state reaches
            // observers only later through postValue.
            uiState.value?.isShow = false
            uiState.postValue(UiState(false, networkState = NetworkState.END))
            onFinally?.invoke()
        })
    }


    /**
     * @des 跳转页面
     */
    open fun goActivity(
        next: Class<out Activity>?,
        param: Form? = null,
        isFinish: Boolean? = false,
        requestCode: Int? = null
    ) {
        // The isFinish flag is changed in place but not posted; both branches below call goTo with
        // the same arguments, so requestCode does not change the call.
        isFinish?.let {
            uiState.value?.isFinish=it
        }
        requestCode?.let {
            AppControllerImpl.getInstance().goTo(next,param)
        }?: kotlin.run {

            AppControllerImpl.getInstance().goTo(next, param)

        }
    }


}
