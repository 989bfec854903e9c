/*
 * Broadcast receiver that acts only on the sobot_notification_click action and, for a logged-in
 * user, opens ConsultationListActivity; other actions and logged-out users are ignored.
 */
package com.peldevia.riches.store.fabricStore.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peldevia.base.api.UserApi
import com.peldevia.riches.store.fabricStore.activity.ConsultationListActivity

//通知消息的接收者
class SobotUnReadMsgReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if("sobot_notification_click" == intent?.action){
            if(UserApi.isLogin()){
                //如果已经登陆，跳转到消息列表
                val cIntent = Intent(context, ConsultationListActivity::class.java)
                // NEW_TASK is needed because the activity is started from a receiver context, not
                // from an Activity.
                cIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK // 已在栈顶时不重复创建
                context?.startActivity(cIntent)
            }
        }
    }
}
