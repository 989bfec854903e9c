/*
 * Gathers shared keys, action names and request or result codes in a companion object, so Kotlin
 * callers read them as Constant.NAME without an instance and const values are inlined at compile
 * time.
 */
package com.peldevia.base.util

interface Constant {
    companion object {
        //微信
        const val APP_ID:String = "YOUR_WX_APP_ID"
        const val APP_HD_ID:String = "YOUR_WX_APP_ID"

        /**
         * Unlike its neighbours this is a plain val, not const, so it is read at run time instead
         * of being inlined into callers.
         */
        val AUTHORITY_NAME:String = "com.peldevia.riches.store.fierier"

        const val SO_BOT_ACTION:String = "riches_sobot_action_send_ordercard"
        const val RESULT:String = "params"
        const val PARAM:String = "param"
        const val TYPE:String = "type"
        const val UMENG_WX_APP_ID:String = "YOUR_WX_APP_ID"
        const val UMENG_WX_APP_KEY:String = "YOUR_UMENG_WX_APP_KEY"
        const val UMENG_KEY:String = "YOUR_UMENG_KEY"
        const val UMENG_QQ_APP_KEY:String = "YOUR_UMENG_QQ_APP_KEY"
        const val UMENG_QQ_AP_ID:String = "YOUR_UMENG_QQ_APP_ID"

        const val ADDRESS: String = "ADDRESS"

        /**
         * The request codes 200, 201, 202, 203 and 300 must stay distinct so a result handler can
         * tell which request answered.
         */
        const val INTEGRAL_CODE: Int = 201

        /**
         * 扫描二维码回调标识
         */
        const val QR_CODE: Int = 200

        /**
         * 联盟appkey
         */
        const val UNION_APP_KEY:String = "YOUR_UNION_APP_KEY"

        /**
         * 联盟key
         */
        const val UNION_KEY:String = "YOUR_UNION_KEY"

        /**
         * 联盟code
         */
        const val UNION_CODE:String = "YOUR_UNION_CODE"

        /**
         * 请求个人信息界面
         */
        const val REQUEST_PERSONAL_DATE:Int=202
        const val REQUEST_INFORMATION_SEARCH: Int = 203

        const val CODE: Int = 300

        const val TYPE_MOBILE: Int = 1
        const val TYPE_EMAIL: Int = 2

    }
}
