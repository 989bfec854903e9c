/*
 * Opens Sobot customer-service chats prefilled with the logged-in user's profile. gotoService
 * builds a fresh Information whose app key comes from the user's online_service.
 * gotoProductService fills the same user fields into an Information supplied by the caller and
 * keeps that object's own app_key. If that key is empty, it falls back to gotoService.
 * gotoServiceCenter opens the service center instead, and one shared instance is reached through
 * getInstance.
 */
package com.peldevia.base.sobot

import android.content.Context
import android.text.TextUtils
import com.app.baseProduct.R
import com.app.util.CustomToast
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.Information
import com.peldevia.base.api.UserApi

class ZCSobotManage {
    fun gotoService(context: Context) {
        // If there is no logged-in user or online_service is empty, no chat can open, so only a
        // hint toast is shown before returning.
        if (TextUtils.isEmpty(UserApi.getLoginUserInfo()?.online_service)) {
            CustomToast.Instance().showToastBottom(
                context,
                context.getString(R.string.txt_online_service_hint)
            )
            return
        }
        var info = Information()
        //设置商户的id
        info.partnerid = UserApi.getLoginUserInfo()?.customer_service_id
        info.app_key = UserApi.getLoginUserInfo()?.online_service

        // The nickname is used when present; a null or empty nickname both fall back to the
        // username.
        if (TextUtils.isEmpty(UserApi.getLoginUserInfo()?.nickname)) {
            info.user_nick = UserApi.getLoginUserInfo()?.username
        } else {
            info.user_nick = UserApi.getLoginUserInfo()?.nickname

        }
        info.user_emails = UserApi.getLoginUserInfo()?.email
        info.face = UserApi.getLoginUserInfo()?.avatar
        info.qq = UserApi.getLoginUserInfo()?.qq_number

        info.customer_code = "001"
        info.service_mode = 4
        info.showLeftBackPop = true

        //设置自定义自定义参数

        var msg = mutableMapOf<String, String>()

        // params, user_name and user_tels are set only when company_info exists; otherwise they
        // keep Information's defaults. The address parts are joined without separators.
        UserApi.getLoginUserInfo()?.company_info?.let {
            var addressInfo: String =
                it.province_name + it.city_name + it.area_name + it.detail_address
            msg.put("地址：", "" + addressInfo)
            msg.put("公司/门店：", it.shop_name.orEmpty())
            info.params = msg
            info.user_name = it.real_name
            info.user_tels = it.mobile
        }


        ZCSobotApi.openZCChat(context, info)
    }


    fun gotoProductService(context: Context, info: Information) {

        // On fallback the passed info is ignored, since gotoService builds its own from the login
        // user.
        if (TextUtils.isEmpty(info.app_key)) {
            gotoService(context)
            return
        }
        //设置商户的id
        info.partnerid = UserApi.getLoginUserInfo()?.customer_service_id

        if (TextUtils.isEmpty(UserApi.getLoginUserInfo()?.nickname)) {
            info.user_nick = UserApi.getLoginUserInfo()?.username
        } else {
            info.user_nick = UserApi.getLoginUserInfo()?.nickname

        }
        info.user_emails = UserApi.getLoginUserInfo()?.email
        info.face = UserApi.getLoginUserInfo()?.avatar
        info.qq = UserApi.getLoginUserInfo()?.qq_number

        info.customer_code = "001"
        info.service_mode = 4
        info.showLeftBackPop = true

        //设置自定义自定义参数

        var msg = mutableMapOf<String, String>()

        UserApi.getLoginUserInfo()?.company_info?.let {
            var addressInfo: String =
                it.province_name + it.city_name + it.area_name + it.detail_address
            msg.put("地址：", "" + addressInfo)
            msg.put("公司/门店：", it.shop_name.orEmpty())
            info.params = msg
            info.user_name = it.real_name
            info.user_tels = it.mobile
        }
        ZCSobotApi.openZCChat(context, info)
    }

    fun gotoServiceCenter(context: Context) {
        val info = Information()
        info.app_key = "YOUR_SOBOT_APP_KEY"
        ZCSobotApi.openZCServiceCenter(context, info)
    }

    companion object {
        /**
         * The instance is created once, when the companion object loads.
         */
        private val instance = ZCSobotManage()

        fun getInstance() = instance
    }

}
