/*
 * Receives WeChat Pay's answer. The intent this activity is opened or reopened with goes to the
 * IWXAPI, which then calls onResp. Only pay responses are acted on, and the activity finishes
 * after each response it gets.
 */
package com.peldevia.riches.store.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.app.util.CustomToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.riches.store.fabricStore.bus.WxPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay's result callback. A paid result is posted as WxPayEvent, on which the screen that
 * sent the PayReq (PayModeActivity, InvestMoneyActivity) goes on; a cancel only shows a toast.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The api is made with this activity's context and handles the launching intent at once.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest delivery, and the same intent is then
        // handed to the api.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // With the safe call, a null resp fails this check and never reaches the when.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> LiveEventBus.get(WxPayEvent::class.java).post(WxPayEvent(true))
                BaseResp.ErrCode.ERR_USER_CANCEL -> CustomToast.Instance().showToastBottom(this, "用户取消")
                else -> CustomToast.Instance().showToastBottom(this, "支付失败")
            }
        }
        // Runs for every response, pay or not, so each answered callback closes the screen.
        finish()
    }
}
