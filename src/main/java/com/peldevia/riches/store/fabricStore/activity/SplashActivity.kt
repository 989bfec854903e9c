/*
 * Shows the splash layout, waits one second on a Handler, then picks where to go. If the stored
 * "guidePage" value is not positive it opens GuidePageActivity; if UserApi.storeType is 0 it opens
 * FabricStoreActivity; otherwise it asks UserViewModel to refresh the token. The result of that
 * refresh comes back through uiState, where a finished state calls onBack and an ERROR network
 * state opens FabricStoreActivity.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.os.Handler
import androidx.activity.viewModels
import com.app.baseProduct.util.SPManager
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.UserViewModel

class SplashActivity : SimpleBaseActivity() {

    /**
     * Holds the delayed routing callback; onDestroy clears all its messages so routing cannot run
     * after the activity is destroyed.
     */
    val handler = Handler()
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    val userViewModel: UserViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return userViewModel
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            init()
        }
    }

    override fun initData() {
        val type = UserApi.storeType
        // Any positive value means the guide was already seen; zero or a negative value sends the
        // user to GuidePageActivity.
        val boolean = SPManager.getInstance().getInt("guidePage")
        handler.let {
            it.postDelayed({
                if (boolean > 0) {
                    if (type == 0) {
                        goTo(FabricStoreActivity::class.java)
                        finish()
                    } else {
                        // This branch does not call finish; the splash stays open until the view
                        // model's uiState reports a finished state or a network error.
                        userViewModel.onRefreshToken()
                    }
                } else {
                    goTo(GuidePageActivity::class.java)
                    finish()
                }
            }, 1000)
        }
    }

    override fun initView() {
    }

    override fun addViewModel(mViewModel: BaseViewModel?) {
        mViewModel?.apply {
            uiState.observe(this@SplashActivity) {
                if (it.isFinish) {
                    onBack()
                }
            }
        }
    }

    override fun onUiState(it: UiState) {
        super.onUiState(it)
        // A failed token refresh still lets the user into FabricStoreActivity instead of leaving
        // them on the splash.
        if (it.networkState == NetworkState.ERROR) {
            goTo(FabricStoreActivity::class.java)
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit animation on every finish, including the routing and error
        // paths above.
        overridePendingTransition(0, R.anim.pop_out)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
