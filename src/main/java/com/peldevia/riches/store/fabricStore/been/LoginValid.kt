/*
 * Valid implementation for login. check passes only while UserApi reports a logged-in user.
 */
package com.peldevia.riches.store.fabricStore.been

import com.app.controller.impl.AppControllerImpl
import com.peldevia.base.api.UserApi
import com.peldevia.core.been.Form
import com.peldevia.riches.store.fabricStore.activity.LoginActivity

open class LoginValid : Valid {
    override fun check(): Boolean {
        return UserApi.isLogin()
    }

    /**
     * Opens LoginActivity through the app controller with an empty Form.
     */
    override fun doValid() {
        AppControllerImpl.getInstance().goTo(LoginActivity::class.java, Form())
    }
}
