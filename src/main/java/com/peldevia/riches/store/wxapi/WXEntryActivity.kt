/*
 * Receives WeChat SDK callbacks in an activity built on the share SDK's callback activity.
 * onCreate and onNewIntent hand the launching intent to an IWXAPI, which calls back into onResp.
 * Successful auth responses publish their code on a LiveEventBus channel picked by the request
 * state, other successful responses go to the share SDK handler, and a user cancel shows a toast.
 */
package com.peldevia.riches.store.wxapi

import android.content.Intent
import android.os.Bundle
import com.app.util.CustomToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.utils.SLog
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler{
    override fun onReq(p0: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // A null resp has no errCode and falls to the empty else branch.
        when(resp?.errCode){
            BaseResp.ErrCode.ERR_OK -> {
                if(resp is SendAuth.Resp){
                    val response = resp as SendAuth.Resp
                    val code: String? = response.code
                    println("Code--:" + code)
                    // The auth request's state tells binding apart from login
                    if("wechat_sdk_binding" == response.state){
                        // The binding code is posted after a 100 ms delay, while the login code is
                        // posted at once; a state matching neither posts nothing.
                        LiveEventBus.get<String>("wxBinding").postDelay(code, 100)
                    }else if ("wechat_login" == response.state) {
                        LiveEventBus.get<String>("wxLogin").post(code)
                    }
                }else{
                    // Non-auth responses go to the share SDK's handler
                    if (mWxHandler != null) {
                        try {
                            // Errors from the forwarded handler are logged so that finish() still
                            // runs.
                            mWxHandler.getWXEventHandler().onResp(resp)
                        } catch (e: Exception) {
                            SLog.error(e)
                        }
                    }
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> CustomToast.Instance().showToastBottom(this,"用户取消")
            else -> {

            }
        }

        // Runs for every outcome, null included, so the activity closes after each callback.
        finish()
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() in step with the callback being handled.
        setIntent(intent)
        if (api != null) {
            api!!.handleIntent(intent, this)
        }
    }

}
