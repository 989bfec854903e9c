/*
 * Base AndroidViewModel that runs suspend requests in rxLifeScope and reports them through
 * LiveData: uiState becomes UiState(true) when a request starts and UiState(false) when it
 * finishes, and a failure is printed and handed to mException.
 */
package com.peldevia.base.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.peldevia.base.been.UiState
import kotlinx.coroutines.CoroutineScope

/**
 * @des viewModel 基类
 */
open class BaseAppViewModel(application: Application) : AndroidViewModel(application) {
    val uiState = MutableLiveData<UiState>()

    val  mException = MutableLiveData<Throwable>()


    /**
     * 请求
     */
    fun rxHttp(
        block: suspend CoroutineScope.() -> Unit
    ) {
        rxLifeScope.launch({ block() }, {
            rxError(it)
            // Set through value rather than postValue, so this error callback must run on the main
            // thread.
            mException.value = it
        }, {
            uiState.value = UiState(true)
        }, {
            uiState.value = UiState(false)
        })
    }


    /**
     * 打印请求异常
     */
    protected fun rxError(th: Throwable) {
        th.printStackTrace()
    }



}
