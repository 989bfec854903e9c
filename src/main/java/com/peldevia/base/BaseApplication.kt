/*
 * An Application base that stores itself for a global context, restores the chosen server
 * environment from SPManager, and starts MMKV and Stetho. It then registers an RxHttp hook that
 * adds a fixed Accept header, device and app fields, and the current token to every request. Its
 * companion keeps a stack of SimpleBaseActivity instances: addActivity pushes one and drops it on
 * ON_DESTROY, and clearActivity finishes them all. getProcessName reads a process name from /proc.
 */
package com.peldevia.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.facebook.stetho.Stetho
import com.app.baseProduct.util.SPManager
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.APPConst
import com.peldevia.base.api.UserApi
import com.peldevia.base.ext.getAppVersionCode
import com.tencent.mmkv.MMKV
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.security.interfaces.RSAPublicKey
import java.util.Stack
import rxhttp.wrapper.param.RxHttp

open class BaseApplication : Application() {

    companion object {
        var _context: BaseApplication? = null

        /**
         * The getter throws a NullPointerException if it is read before onCreate has set _context.
         */
        val context: Context
            get() = _context!!

        var rsaPublicKey: RSAPublicKey?=null

        fun getRSAPublicKey() = rsaPublicKey

        // 保存activity
        private val activityStack: Stack<Activity> by lazy {
            Stack()
        }

        fun addActivity(activity: SimpleBaseActivity) {
            // Only SimpleBaseActivity instances are stored, each until it is destroyed.
            activityStack.add(activity)
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) activityStack.remove(activity)
            })
        }

        /**
         * Every stacked activity is finished, then the stack is emptied.
         */
        fun clearActivity() {
            for (activity in activityStack) {
                if (activity == null) {
                    continue
                }
                activity.finish()
            }
            // The stack is emptied at once; when the finished activities reach ON_DESTROY, their
            // observers find nothing left to remove.
            activityStack.clear()
        }
    }

    var equipment = "Android"
    protected val codeVersion = 6

    override fun onCreate() {
        super.onCreate()
        _context = this
        // The environment chosen on the login screen (pro, devUrl) holds after a restart too;
        // baseUrl is the domain every request path is joined to.
        APPConst.pro = SPManager.getInstance().getInt("pro")
        // When no devUrl is stored, the current APPConst.devUrl is kept.
        APPConst.devUrl = SPManager.getInstance().getString("devUrl") ?: APPConst.devUrl
        APPConst.baseUrl = APPConst.getUrl()
        MMKV.initialize(this)
        Stetho.initializeWithDefaults(this)

        // The hook runs for each request, so equipment and the token are read at send time, and a
        // user who logs in later is sent with their token.
        RxHttp.setOnParamAssembly { param ->
            param.addHeader("Accept:application/vnd.sunshine_riches.v2+json")
                .add("equipment", equipment)
                .add("client", "App")
                .add("version", getAppVersionCode())
                .add("model_type", Build.MODEL) // 设备型号
                .add("code_version", codeVersion)// 自定义
                .apply {
                    val token = UserApi.token
                    // When UserApi.token is null, no token field is added.
                    token?.let {
                        add("token", it.token)
                    }
                }
        }
    }

    protected fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            // An empty file makes readLine return null, and assigning that to a non-null String
            // throws; the catch then leads to the null return.
            var login: String = reader.readLine()
            if (!TextUtils.isEmpty(login)) {
                login = login.trim { it <= ' ' }
            }
            return login
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            // The reader is closed on both the success and failure paths, and a failure to close
            // is only printed.
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }
}
