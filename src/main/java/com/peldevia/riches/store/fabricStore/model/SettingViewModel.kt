/*
 * Logs the user out, opens the login screen, posts LoginOutEvent(true) through LiveEventBus for
 * other listeners, and finally closes this ViewModel's rxLifeScope.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.rxLifeScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.bus.LoginOutEvent

class SettingViewModel : BaseViewModel() {

    fun loginOut() {
        UserApi.logout()
        goActivity(LoginActivity::class.java)
        LiveEventBus.get(LoginOutEvent::class.java).post(LoginOutEvent(true))
        // This runs last, after the logout call, the navigation and the event post.
        rxLifeScope.close()
    }
}
