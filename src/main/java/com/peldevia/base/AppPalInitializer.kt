/*
 * An androidx.startup initializer that sets up the toast utility, a logger and RxHttp with the
 * shared OkHttp client. On API levels above M it also sets a StrictMode VM policy. Logger output
 * depends on APPConst.DEBUG, and the same flag is passed to RxHttp.
 */
package com.peldevia.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import androidx.startup.Initializer
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.peldevia.base.api.APPConst
import com.peldevia.core.http.OkHttpManagement
import rxhttp.wrapper.param.RxHttp

class AppPalInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The application context is cast to Application; any other type would throw here.
        ToastUtils.init(context.applicationContext as Application)
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            // Checked for each message, so every log line is kept or dropped by the value of
            // APPConst.DEBUG at that moment.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return APPConst.DEBUG
            }
        })

        // 设置漏洞检测
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
        RxHttp.init(OkHttpManagement.defaultOkHttpClient, APPConst.DEBUG)
    }

    /**
     * An empty list means this initializer waits for no other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return ArrayList()
    }
}
