/*
 * Lets the user choose how to pay for an order and carries that payment through. The order arrives
 * as an OrderVo screen parameter. initView copies its shipping fields into orderPayParam, and
 * requestList loads the pay methods from OrderApi into data, which the inner PayListAdapter draws.
 * Row 0 is the balance row: when its balance is positive but below the total, it can stay checked
 * together with one other row, and onPay then sends a mixed payment. The adapter's flag,
 * isNotBalance and index, together with the activity's type, carry the selection between taps,
 * convert and onPay, and the successful paths shown end in onSuccess.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.ViewSizeResolver
import com.alipay.sdk.app.PayTask
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.Util
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.adapter.BaseMultiItemAdapter
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.OrderPayParam
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.PayListB
import com.peldevia.base.been.PayResult
import com.peldevia.base.been.WxPayBean
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.GroupEvent
import com.peldevia.riches.store.fabricStore.bus.ProcessBus
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent
import com.peldevia.riches.store.fabricStore.bus.WxPayEvent
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.my.IdentityVerificationActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_pay_mode.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayModeActivity : SimpleBaseActivity(), View.OnClickListener {
    var adapter: PayListAdapter? = null
    lateinit var param: OrderVo
    /**
     * Last balance of row 0, written by convert each time that row is bound.
     */
    var balance = 0.0
    var orderVo: OrderVo? = null
    var orderPayParam = OrderPayParam()
    /**
     * Pay type string of the selected row. It starts as balance_pay, and an empty string means no
     * method is chosen, which onPay rejects.
     */
    var type: String? = "balance_pay"
    val data: MutableList<PayListB> = ArrayList()
    /**
     * Payment-password flag from the pay list response, where 0 means no password is set. It
     * starts at 1 until requestList answers.
     */
    private var isPassword : Int? = 1
    private val SDK_PAY_FLAG = 1
    /**
     * Set by wechatPay, so the WxPayEvent observer acts only after a WeChat payment was started
     * from this screen.
     */
    private var isWxPay = false
    /**
     * Set when a grade-1 user leaves to set a password. The next requestList that sees a password
     * reopens onPay once and clears this flag.
     */
    private var isShowDialog = false

    /**
     * 支付成功
     */
    fun onSuccess() {
        // Copies the order type from the screen parameter onto orderVo before orderVo is handed to
        // the success screen.
        orderVo?.order_type = param.order_type

        // Type 9 orders post a GroupEvent and go to the group-buy success screen. All other types
        // notify the cart and ProcessBus and go to the normal success screen.
        if (orderVo?.order_type == "9") {
            LiveEventBus.get(GroupEvent::class.java).post(GroupEvent(0))

            // 跳转拼团支付成功
            goTo(PayGroupSuccessActivity::class.java, orderVo)
        } else {
            LiveEventBus.get(ShopCartEvent::class.java).post(ShopCartEvent(0, true))
            ProcessBus.onSendPaySuccess()
            goTo(PaySuccessActivity::class.java, orderVo)
        }
        // finish runs after either branch, so this screen leaves the back stack once a success
        // screen is started.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_mode
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            titleBar(iv_back)
        }
        bar.init()
    }

    override fun initView() {
        // Observed with this activity as lifecycle owner. The event is ignored unless wechatPay
        // has run here.
        LiveEventBus.get(WxPayEvent::class.java).observe(this, Observer {
            if (isWxPay) {
                onSuccess()
            }
        })

        // The screen parameter must be an OrderVo, or the cast throws. orderVo is then set to this
        // same object.
        param = getParam() as OrderVo
        param?.let {
            orderVo = it
            // The amount is shown only for a logged-in user below grade 4 without price control,
            // and otherwise reads --. The same test guards every price text on this screen.
            tv_pay_mode_price.text = if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.getIsControlPrice())
                        it.total.toMoneyString() else "--"
            tv_pay.text = getResString(R.string.txt_now_pay).toString()
            // Shipping and remark fields are copied once here and reused by every orderPay
            // request.
            orderPayParam.order_type = it.order_type
            orderPayParam.expressage_id = it.expressage_id
            orderPayParam.expressage_name = it.expressage_name
            orderPayParam.expressage_number = it.expressage_number
            orderPayParam.user_remark = it.user_remark
        }

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv_pay_list.layoutManager = manager
        rv_pay_list.setHasFixedSize(true)
        rv_pay_list.isNestedScrollingEnabled = false
        rv_pay_list.isFocusable = false
        adapter = PayListAdapter(data)
        rv_pay_list.adapter = adapter
        // The empty view shows a server-provided message when data stays empty, for example
        // because requestList skips the request without pay permission.
        adapter?.setEmptyView(R.layout.empty_txt)
        adapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.setText(UserApi.getPayEmptyMsg())

        requestList()

        // Pushes the pay panel down by 26% of the screen height, for example 520 px on a 2000 px
        // tall screen.
        val p = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        p.setMargins(0, (Util.getScreenHeight(this) * 0.26).toInt(), 0, 0)
        ll_pay.layoutParams = p
    }

    fun requestList() {
        // Nothing is loaded without an order number or without pay permission, which leaves the
        // empty view in place.
        param?.order_no?.let { orderNo ->
            if (UserApi.getPayGrade()) {
                rxHttp {
                    val payData = OrderApi.payList(orderNo, 0, orderVo?.order_type ?: "1")
                    // The list is rebuilt from scratch on each call, since onRestart also calls
                    // here.
                    data.clear()
                    tv_pay_mode_price.text = if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.getIsControlPrice())
                                payData?.total.toMoneyString() else "--"
                    // The server total replaces the order total, and onPay and the adapter compare
                    // row balances against this value.
                    orderVo?.total = payData?.total
                    isPassword = payData?.is_password
                    val isWxOk = BaseUtils.isWxAppInstalledAndSupported(this@PayModeActivity)
                    payData?.pay_list?.forEach {
                        // Trade types 8 to 11 use the credit row layout (item type 1).
                        if (it.trade_type in (8..11)) {
                            it.itemType = 1
                        }
                        // WeChat (trade type 2) is left out when the WeChat app is missing or
                        // unsupported, so it cannot be picked.
                        if (!isWxOk && it.trade_type != null && it.trade_type!! == 2) {
                        } else {
                            data.add(it)
                        }
                    }

                    adapter?.notifyDataSetChanged()

                    // After the user returns from setting a password, a response with is_password
                    // 1 reopens the payment once.
                    if (isPassword == 1 && isShowDialog) {
                        isShowDialog = false
                        onPay()
                    }
                }
            }
        }
    }

    /**
     * Refreshes when the user comes back, for example from IdentityVerificationActivity, so a
     * newly set password is seen.
     */
    override fun onRestart() {
        super.onRestart()
        requestList()
    }

    override fun onBackPressed() {
        // On confirm, a committed order opens its list: type 1 goes to the order list with index
        // 10 and type 2 to the look-order list with index 30. Any other type just closes.
        RsDialogManager.Instance().showCommonDialog(this, getResString(R.string.txt_whether_withdraw_your_payment_order), "",
                getResString(R.string.txt_cancel), getResString(R.string.txt_ok), object : RsDialogManager.EventListener() {
            override fun sureListener() {
                if (param.isCommint) {
                    when (orderVo?.order_type) {
                        "1" -> {
                            goTo(MyOrderActivity::class.java, IndexParam(10))
                        }
                        "2" -> {
                            goTo(MyLookOrderActivity::class.java, IndexParam(30))
                        }
                    }
                }
                finish()
            }
        })
    }

    override fun initListener() {
        // Tapping row 0 while the balance is unchecked first fetches the current balance. The row
        // is re-checked only if that balance is above zero, and otherwise the tap does nothing.
        // All other taps go straight to setCheck.
        adapter?.setOnItemClickListener { _, _, position ->
            if (position == 0 && adapter?.flag == false) {
                rxHttp {
                    // This local balance hides the activity field of the same name.
                    val balance = orderVo?.order_no?.let { UserApi.getUserBalance(it) }
                    if (balance!!.balance > 0) {
                        data[position].balance = balance.balance
                        tv_pay.text = getString(R.string.txt_pay_name) + " ${if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.getIsControlPrice())
                                    orderVo?.total.toMoneyString() else "--"}"
                        type = data[position].type
                        adapter?.setCheck(position)
                        // With status 0 the row is still checked, but the server message is also
                        // shown.
                        if (balance.status == 0) {
                            balance.msg?.let { showToast(it) }
                        }
                    }
                }

            } else
                adapter?.setCheck(position)
        }
        iv_back.setOnClickListener(this)
        tv_pay.clickWithTrigger {
            onPay()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                RsDialogManager.Instance().showCommonDialog(this, getResString(R.string.txt_whether_withdraw_your_payment_order), "",
                        getResString(R.string.txt_cancel), getResString(R.string.txt_ok), object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        if (param.isCommint) {
                             // Same flow as onBackPressed, except the order type is read from
                             // param instead of orderVo.
                             when (param.order_type) {
                                "1" -> {
                                    goTo(MyOrderActivity::class.java, IndexParam(10))
                                }
                                "2" -> {
                                    goTo(MyLookOrderActivity::class.java, IndexParam(30))
                                }
                            }
                        }
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Checks permission, selection and rows, then takes one of three paths: balance mixed with
     * another method, balance only with a sufficiency check, or the single method named by type.
     */
    private fun onPay() {
        //是否有支付权限
        if (!UserApi.getPayGrade()) {
            showToast("无法支付")
            return
        }

        // An empty type means setCheck or convert cleared the selection.
        if (type == "") {
            showToast(R.string.txt_choose_payment_method_first)
            return
        }
        if (data.size < 1)
            return

        //所选支付方式
        val b = adapter?.selectItem

        //存在余额支付并且 选中余额支付
        if (adapter?.isNotBalance == true && adapter?.flag!!) {
            // With another row selected alongside row 0, this branch always returns. Either the
            // password dialog opens or the set-password hint is shown.
            if (adapter?.selectIndex != 0) {
                //是否设置支付密码
                if (isPassword == null || isPassword != 0) {
                    // 余额支付弹窗
                    RsDialogManager.Instance().showPwdInputDialog(this, object : RsDialogManager.EventListener() {
                        override fun customListener(obj: Any) {
                            // Any second method other than Alipay is sent as trade type 2.
                            if (type == "ali_app_pay") {
                                orderPayParam.trade_type = "3"
                            } else {
                                orderPayParam.trade_type = "2"
                            }

                            // Example: total 100 and balance 30 send balance_count 30 with
                            // is_mixture 1.
                            orderPayParam.balance_count = data[0].balance
                            rxHttp {
                                orderPayParam.order_no = orderVo?.order_no
                                orderPayParam.total = orderVo?.total
                                orderPayParam.password = obj.toString().trim()
                                orderPayParam.is_mixture = "1"
                                val vo = OrderApi.orderPay(orderPayParam)
                                // An ali_list in the reply goes to aliPay, and otherwise a
                                // wechat_list goes to wechatPay.
                                vo?.ali_list?.let { aliPay(it) }
                                        ?: vo?.wechat_list?.let { wechatPay(it) }
                            }
                        }

                        override fun sureListener() {

                        }
                    })
                } else
                    hintPayPwd()
                return
            }

            // 非混合支付，余额不足时提示
            orderPayParam.is_mixture = "0"
            // Reached when row 0 is the only checked row and its balance is below the total. For
            // example, total 100 against balance 30 stops here with the insufficient-funds toast.
            if (adapter!=null && adapter?.flag!!) {
                if (orderVo!!.total!! > data[0].balance!!) {
                    showToast(R.string.txt_msg_pay_insufficient)
                    return
                }
            }
        }
        // Balance and both credit types need the password dialog. WeChat and Alipay go straight to
        // orderPay and hand the reply to the app SDK.
        when (type) {
            "balance_pay", "moth_credit_pay", "temporary_credit_pay" -> {
                //是否设置支付密码
                if (isPassword != null && isPassword == 0) {
                    hintPayPwd()
                    return
                }
                // 余额支付弹窗
                RsDialogManager.Instance().showPwdInputDialog(this, object : RsDialogManager.EventListener() {
                    override fun customListener(obj: Any) {
                        rxHttp {
                            orderPayParam.order_no = orderVo?.order_no
                            orderPayParam.total = orderVo?.total
                            orderPayParam.password = obj.toString().trim()
                            orderPayParam.is_mixture = "0"
                            // The trade type comes from the selected row instead of a fixed code.
                            orderPayParam.trade_type = b?.trade_type?.toString()
                            OrderApi.orderPay(orderPayParam)
                            // Success is reported once orderPay returns inside rxHttp, and the
                            // reply is not inspected.
                            showToast(R.string.txt_pay_success)
                            onSuccess()
                        }
                    }

                    override fun sureListener() {

                    }
                })
            }
            "wechat_app_pay" -> {
                rxHttp {
                    orderPayParam.order_no = orderVo?.order_no
                    orderPayParam.total = orderVo?.total
                    orderPayParam.is_mixture = "0"
                    orderPayParam.is_scan = "0"
                    // In-app WeChat is sent as trade type 2 with is_scan 0, while the Alipay
                    // branch below uses 3.
                    orderPayParam.trade_type = "2"
                    val vo = OrderApi.orderPay(orderPayParam)
                    vo?.wechat_list?.let { wechatPay(it) }
                }
            }
            "ali_app_pay" -> {
                rxHttp {
                    orderPayParam.order_no = orderVo?.order_no
                    orderPayParam.total = orderVo?.total
                    orderPayParam.is_mixture = "0"
                    orderPayParam.is_scan = "0"
                    orderPayParam.trade_type = "3"
                    val vo = OrderApi.orderPay(orderPayParam)
                    vo?.ali_list?.let { aliPay(it) }
                }
            }
        }
    }

    private fun hintPayPwd() {
        // Only grade 1 users may set the password. Confirming sets isShowDialog and opens
        // IdentityVerificationActivity, so requestList can resume the payment on return. Other
        // grades get a toast, and their message names the company main account.
        XPopup.Builder(this).asConfirm("", "${if (UserApi.userGrade != 1) "您所属的公司主账户还未设置支付密码，设置密码后才可支付。"
                    else "您还未设置支付密码，请设置密码后支付。"}",
                "暂不设置", "立即设置", {
                if (UserApi.userGrade == 1) {
                    isShowDialog = true
                    goTo(IdentityVerificationActivity::class.java)
                } else
                    showToast("您没有设置支付密码权限")
                }, {}, false).show()
    }

    private fun wechatPay(been : WxPayBean?) {
        // Marks a WeChat payment as started and sends the server's prepay fields to the WeChat
        // app. Within this class, success is handled only by the WxPayEvent observer in initView.
        isWxPay = true
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = been?.partnerid
        req.prepayId = been?.prepayid
        req.packageValue = been?.package_name
        req.nonceStr = been?.noncestr
        req.timeStamp = been?.timestamp
        req.sign = been?.sign
        api.sendReq(req)
    }

    private fun aliPay(str : String) {
        // payV2 blocks, so it runs in a GlobalScope coroutine off the main thread. The result is
        // read on Main, where only status 9000 leads to onSuccess and any other status shows a
        // failure toast.
        GlobalScope.launch {
            val alipay = PayTask(this@PayModeActivity)
            val result: MutableMap<String, String> = alipay.payV2(str, true)
            withContext(Dispatchers.Main) {
                val resultStatus = PayResult(result).resultStatus
                if (TextUtils.equals(resultStatus, "9000"))
                {
                    // 支付成功
                    showToast(R.string.txt_pay_success)
                    onSuccess()
                }
                else
                {
                    // 支付失败
                    showToast(getResString(R.string.txt_pay_failed).toString())
                }
            }
        }
    }

    /**
     * Draws pay rows with two layouts and holds the selection. index is the single checked row.
     * flag is whether row 0, the balance row, is checked. isNotBalance is whether row 0 has a
     * positive balance below the total, which lets it stay checked beside another row.
     */
    inner class PayListAdapter(data: MutableList<PayListB>) : BaseMultiItemAdapter<PayListB>(data) {
        var flag = true
        var isNotBalance = true
        init {
            addItemType(0, R.layout.item_pay_list)
            addItemType(1, R.layout.item_pay_credit)

            index = 0
            flag = true
            isNotBalance = true
        }

        fun setCheck(pos: Int) {
            val b = data[pos]
            // Credit rows with a known balance below the total ignore the tap, and an accepted
            // credit row unchecks the balance row.
            if (b.trade_type in (8..11)) {
                if (b.balance != null && b.balance!! < orderVo!!.total!!)
                    return
                else
                    flag = false
            }

            type = data[pos].type
            index = pos
            // Tapping row 0 when the total exceeds its balance toggles flag instead of checking it
            // exclusively. For example, total 100, balance 30 and flag true give flag false and a
            // cleared type, so onPay asks for a method.
            if (pos == 0 && orderVo  != null && orderVo!!.total!! > data[0].balance!!) {
                flag = !flag
                if (!flag)
                    type = ""
            }
            tv_pay.text = getString(R.string.txt_pay_name) + " ${if (UserApi.isLogin() && UserApi.userGrade < 4 && !UserApi.getIsControlPrice())
                        orderVo?.total.toMoneyString() else "--"}"
            // Rebinding is needed because convert recomputes row 0's state from flag, index and
            // total.
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: PayListB) {
            if (helper.adapterPosition == 0) {
                tv_pay_hint.setGone()
                // Row 0 has three cases. Balance 30 against total 100 follows flag and shows the
                // hint. Balance 0 dims the row, unchecks it and clears a balance_pay type. A
                // balance at or above the total makes it an ordinary row checked by index.
                if (orderVo != null && orderVo!!.total!! > item.balance!!) {
                    if (item.balance != null && item.balance!! > 0) {
                        isNotBalance = true
                        tv_pay_hint.setVisibility(flag)
                        helper.getView<CheckBox>(R.id.cb_fictitious_pay).isChecked = flag
                    } else {
                        if (type == "balance_pay")
                            type = ""
                        helper.itemView.alpha = 0.6f
                        isNotBalance = false
                        tv_pay_hint.setVisibility(false)
                        helper.getView<CheckBox>(R.id.cb_fictitious_pay).isChecked = false
                    }
                } else {
                    isNotBalance = false
                    tv_pay_hint.setVisibility(false)
                    helper.getView<CheckBox>(R.id.cb_fictitious_pay).isChecked = helper.adapterPosition == index
                }
                // Stores row 0's balance in the activity field.
                balance = item.balance!!
            } else {
                helper.getView<CheckBox>(R.id.cb_fictitious_pay).isChecked = helper.adapterPosition == index
            }

            helper.setText(R.id.tv_pay_name, item.name)
            if (item.balance != null) {
                helper.setText(R.id.tv_balance, "¥ ${item.balance!!.toPriceString()} ")
            }
            if (item.itemType == 0) {
                // The icon is hidden for row 0 and shown for every later row of this layout.
                helper.setGone(R.id.iv_fictitious_pay, true)
                if (helper.adapterPosition>0) {
                    helper.setGone(R.id.iv_fictitious_pay, false)
                }
                val view = helper.getView<ImageView>(R.id.iv_fictitious_pay)
                // Coil loads the icon sized to the ImageView.
                view.load(item.img) {
                    size(ViewSizeResolver(view))
                }
            }

        }
    }
}
