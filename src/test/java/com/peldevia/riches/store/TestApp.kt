package com.peldevia.riches.store

import com.app.baseProduct.util.SPManager
import com.peldevia.base.BaseApplication
import com.peldevia.stub.server.StoreServer

/**
 * The app as the tests start it: a fresh server stand-in on this machine for each test, and the
 * environment setting (pro 2, devUrl) written where LoginActivity's environment button writes it.
 */
class TestApp : BaseApplication() {
    companion object {
        var server: StoreServer? = null
    }

    override fun onCreate() {
        server?.stop()
        val s = StoreServer.start(0)
        server = s
        _context = this
        SPManager.getInstance().putInt("pro", 2)
        SPManager.getInstance().putString("devUrl", "http://127.0.0.1:${s.port()}/api/")
        super.onCreate()
    }
}
