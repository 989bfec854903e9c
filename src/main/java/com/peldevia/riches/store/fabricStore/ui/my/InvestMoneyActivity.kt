/*
 * Screen that either tops up the wallet balance or, when a WalletVo arrives as the screen
 * parameter, repays credit through a chosen payment method. initView reads the parameter and wires
 * the amount field, initData loads the payment methods into InvestMoneyAdapter, and initListener
 * checks the amount and the selected method before calling pay. pay picks the recharge or the
 * repayment request depending on whether walletVo is set. It then either finishes at once after a
 * password payment or hands the returned order to WeChat or Alipay. walletVo and isWxPay are the
 * shared state that steer these branches.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.size.ViewSizeResolver

import com.alipay.sdk.app.PayTask
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.adapter.BaseSingleAdapter
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.PayListB
import com.peldevia.base.been.PayResult
import com.peldevia.base.been.WalletVo
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.widget.NumberInputFilter
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.WxPayEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_invest_money.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvestMoneyActivity : SimpleBaseActivity() {
    /**
     * Payment methods shown in the list; the adapter wraps this same list, so initData adds rows
     * here and then calls notifyDataSetChanged.
     */
    val data: MutableList<PayListB> = mutableListOf()
    var adapter: InvestMoneyAdapter? = null
    /**
     * Null means recharge mode; non-null switches the payList channel, the request made in pay and
     * the empty-amount message to repayment.
     */
    var walletVo: WalletVo? = null
    /**
     * Set just before the WeChat request is sent, so a WxPayEvent closes this screen only after it
     * has launched a WeChat payment.
     */
    var isWxPay = false

    /**
     * 沉浸式状态栏
     *
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun initView() {
        setTitle(R.string.txt_my_wallet)
        // The parameter is cast to a nullable WalletVo, so a missing parameter leaves the screen
        // in recharge mode.
        val walletV = getParam() as WalletVo?
        if (walletV != null) {
            walletVo = walletV
            // Only a positive debt prefills the amount; for example arrearage_count 150 writes 150
            // into the field and puts the cursor at its end. credit_type 2 selects the
            // temporary-credit title, any other value the monthly one.
            if (walletV.arrearage_count != null && walletV.arrearage_count!! > 0) {
                tv_label.text = "还款金额" + toMoneyString(walletV.arrearage_count)
                et_balance.setText(walletV.arrearage_count.toString())
                et_balance.setSelection(et_balance.text.length)
                tv_label_value.text = "还款成功"
                if (walletV.credit_type == 2) {
                    setTitleStr("临时授信还款")
                } else {
                    setTitleStr("月结授信还款")
                }
            }
        }
        // The filter is set after the prefill above, so the prefilled value is not passed through
        // it.
        et_balance.filters = arrayOf<InputFilter>(NumberInputFilter(2))
        // observe is tied to this activity's lifecycle, so the observer is removed when the screen
        // is destroyed.
        LiveEventBus.get(WxPayEvent::class.java).observe(this) {
            if (isWxPay) {
                finish()
            }
        }
        et_balance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Keeps the pay button label in step with the amount: the selected method's name and
            // the price appear only when the field is non-blank and a row is selected. For
            // example, 20 with a method named X gives "X ¥ " plus toPriceString(20.0); otherwise
            // the plain pay text is shown.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!BaseUtils.isEmptyStr(et_balance.text.toString().trim()) && adapter?.selectIndex!! > -1) {
                    val payListB = data[adapter?.selectIndex!!]
                    tv_pay.text =
                        payListB.name + " ¥ " + toPriceString(et_balance.text.toString().toDoubleOrNull())
                } else {
                    tv_pay.text = getResString(R.string.txt_pay)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {

        rv_data.layoutManager = LinearLayoutManager(this)
        rv_data.addItemDecoration(
            RecycleViewDivider(
                this, 0, 4,
                ContextCompat.getColor(
                    this,
                    R.color.color_F6F6F6
                )
            )
        )
        adapter = InvestMoneyAdapter(data)
        rv_data.adapter = adapter
        tv_pay.text = getResString(R.string.txt_pay)
        // Selecting a row hides the keyboard and checks the amount first. With trade_type 1, an
        // amount above that entry's balance, e.g. 80 against 50, keeps the old selection and only
        // shows a toast. A blank or non-numeric amount skips the check and selects the row.
        adapter?.setOnItemClickListener { _, _, position ->
            BaseUtils.hideKeyBoard(this@InvestMoneyActivity, et_balance)
            val payListB = data[position]
            val money = et_balance.text.toString().toDoubleOrNull()
            if (payListB.trade_type == 1 && money != null && payListB.balance != null && money > payListB.balance!!) {
                showToast("余额不足")
            } else {
                adapter?.setSelectItem(position)
                tv_pay.text = payListB.name + " ¥ " + toPriceString(money)
            }
        }
        // The second payList argument is 2 in recharge mode and 3 in repayment mode.
        rxHttp {
            val bean = OrderApi.payList(
                null, if (walletVo == null) {
                    2
                } else {
                    3
                }
            )
            // WeChat pay is only offered when WeChat is installed and supported
            if (!BaseUtils.isWxAppInstalledAndSupported(this@InvestMoneyActivity)) {
                val payListBS = bean.pay_list
                // Entries of type wechat_app_pay are dropped; all others keep their server order.
                for (listB in payListBS) {
                    if (listB.type != "wechat_app_pay") {
                        data.add(listB)
                    }
                }
            } else {
                data.addAll(bean.pay_list)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sends the recharge or repayment request for price. A non-null password marks the dialog
     * route, which finishes the screen as soon as the request returns. Other routes hand the
     * returned order to a payment app. password is forwarded only to creditRepayment.
     */
    fun pay(payListB: PayListB, password: String? = null, price: Double) {
        rxHttp {
            val bean = if (walletVo == null) {
                UserApi.rechargeBalance(price, payListB.trade_type!!)
            } else {
                UserApi.creditRepayment(price, payListB.trade_type!!, walletVo?.credit_type!!, password = password)
            }
            if (password != null) {
                showToast(R.string.txt_pay_success)
                finish()
            } else {
                // payType 1 builds a WeChat PayReq from wechat_list and sets isWxPay before
                // sending, so the WxPayEvent observer later finishes the screen. payType 2 passes
                // ali_list to aliPay, and any other payType does nothing further.
                if (payListB.payType == 1) {
                    val req = PayReq()
                    req.appId = "YOUR_WECHAT_APP_ID"
                    req.partnerId = bean.wechat_list?.partnerid
                    req.prepayId = bean.wechat_list?.prepayid
                    req.packageValue = bean.wechat_list?.package_name
                    req.nonceStr = bean.wechat_list?.noncestr
                    req.timeStamp = bean.wechat_list?.timestamp
                    req.sign = bean.wechat_list?.sign
                    isWxPay = true
                    val msgApi =
                        WXAPIFactory.createWXAPI(this@InvestMoneyActivity, null)
                    msgApi.registerApp("YOUR_WECHAT_APP_ID")
                    msgApi.sendReq(req)

                } else if (payListB.payType == 2) {
                    bean.ali_list?.let {
                        aliPay(it)
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Checks run in order: a missing or non-positive amount first, with the message chosen by
        // mode, then a missing selection; only after both does payment start.
        tv_pay.clickWithTrigger {
            val money = et_balance.text.toString().toDoubleOrNull()
            if (money == null || money <= 0) {
                if (walletVo == null) {
                    showToast(R.string.txt_msg_balance)
                } else {
                    showToast(R.string.txt_msg_repaid_balance)
                }
                return@clickWithTrigger
            } else {
                val payListB = adapter!!.selectItem
                if (payListB == null) {
                    showToast(R.string.txt_choose_payment_method_first)
                    return@clickWithTrigger
                } else {
                    // trade_type 1 asks for a password in a dialog and pays from customListener
                    // with the trimmed text; sureListener does nothing.
                    if (payListB.trade_type == 1) {
                        RsDialogManager.Instance().showPwdInputDialog(
                            this@InvestMoneyActivity, object : RsDialogManager.EventListener() {
                                override fun sureListener() {

                                }

                                override fun customListener(obj: Any) {
                                    pay(payListB, obj.toString().trim(), money)
                                }
                            }
                        )
                    } else {
                        pay(payListB, null, money)
                    }

                }
            }

        }
    }

    private fun aliPay(ali_info: String?) {
        // PayTask.payV2 blocks while the Alipay flow runs, so it is called off the main thread and
        // its result is handled back on Dispatchers.Main.
        GlobalScope.launch {
            val payV2 = PayTask(this@InvestMoneyActivity).payV2(ali_info, true)
            withContext(Dispatchers.Main) {
                // The activity may have closed while the payment app was open; its views are left
                // untouched then.
                if (isFinishing || isDestroyed) return@withContext
                val result = PayResult(payV2)
                val resultInfo = result.result// 同步返回需要验证的信息
                val resultStatus = result.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast(R.string.txt_pay_success)
                    // Swaps the form for the success panel before finish closes the screen.
                    tv_pay.visibility = GONE
                    ll_invest_money.visibility = GONE
                    ll_pay_success.visibility = VISIBLE
                    finish()
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    showToast(getResString(R.string.txt_pay_failed).toString())
                }

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_invest_money

    /**
     * Row adapter for payment methods; the selection state lives in BaseSingleAdapter, and this
     * class reads it through index.
     */
    class InvestMoneyAdapter(data: MutableList<PayListB>) :
        BaseSingleAdapter<PayListB>(R.layout.item_invest_money, data) {
        override fun convert(helper: BaseViewHolder, item: PayListB) {
            val ivPayIcon = helper.getView<ImageView>(R.id.iv_pay_icon)

            ivPayIcon.load(item.img) {
                size(ViewSizeResolver(ivPayIcon))
            }
            // The balance text is shown only for a positive balance and cleared otherwise.
            if (item.balance != null && item.balance!! > 0.0) {
                helper.setText(R.id.tv_balance, toMoneyString(item.balance))
            } else {
                helper.setText(R.id.tv_balance, "")
            }
            helper.setText(R.id.tv_pay_name, item.name)
            val cbPay = helper.getView<CheckBox>(R.id.cb_pay)
            // Each bind sets the checkbox explicitly, so a recycled view never keeps another row's
            // tick.
            cbPay.isChecked = helper.adapterPosition == index
        }

    }
}
