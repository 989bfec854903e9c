/*
 * Receives JPush callbacks, and most of them only log what arrived under the receiver's tag. The
 * registration callback is the one that acts: it passes the new registration ID to a UserViewModel
 * made when the receiver is created. Custom messages go through processCustomMessage, which only
 * logs. The tag, alias, mobile-number and notification-settings callbacks call the
 * JPushMessageReceiver base first, then log.
 */
package com.peldevia.riches.store.fabricStore.util

import android.content.Context
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.peldevia.riches.store.fabricStore.model.UserViewModel

/**
 * 自定义 JPush 消息接收器
 */
class XReceiver:JPushMessageReceiver() {
    private val TAG = "PushMessageReceiver"
    /**
     * Created once per receiver instance; onRegister is its only user in this class.
     */
    val model = UserViewModel()
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage")
        processCustomMessage(context, customMessage)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context?, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
        // Hands the ID that JPush assigned to this device to the view model.
        model.registrationId(registrationId)
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
        Log.e("xxx", "onTagOperatorResult")
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
        Log.e("xxx", "onCheckTagOperatorResult")
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
        Log.e("xxx", "onAliasOperatorResult+--->$jPushMessage")
        val errorCode = jPushMessage.errorCode

    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
        Log.e("xxx", "onMobileNumberOperatorResult")
    }

    /**
     * Called only from onMessage; it ignores the message content and only logs.
     */
    private fun processCustomMessage(context: Context, customMessage: CustomMessage) {
        Log.e("xxx", "processCustomMessage")
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
