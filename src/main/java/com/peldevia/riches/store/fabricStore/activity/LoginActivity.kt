/*
 * Runs the login screen, which switches one pair of input fields between two modes: phone number
 * plus SMS code (loginType 0) and account plus password (loginType 1). clickLogin sets up the
 * fields for a mode. The loginType field keeps the current mode, and onClick uses it to choose the
 * validation messages and the UserViewModel call. Code, password and WeChat logins all report
 * through UserViewModel.loginData, whose observer calls loginSuccess once a token is present. The
 * countdown timer and WeChat API created in initData are released in onDestroy.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.util.SPManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.APPConst
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.WebViewForm
import com.peldevia.base.data.SpUtils
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setVisibility
import com.peldevia.core.been.Form
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.been.SingleCall
import com.peldevia.riches.store.fabricStore.iview.ILoginView
import com.peldevia.riches.store.fabricStore.model.UserViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : SimpleBaseActivity(), View.OnClickListener, ILoginView {
    /**
     * Shared view model: it is returned from getViewModel and used for sending codes, every login
     * call and the loginData stream.
     */
    private val viewViewModel: UserViewModel by viewModels()
    /**
     * True while edt_sms_code shows its text in plain form; the eye icon and this flag are always
     * flipped together so they stay in sync.
     */
    private var isShowPwd = false
    /**
     * Holds the latest countdown only so onDestroy can cancel it; each successful code request
     * replaces it with a new timer.
     */
    private var timer: CountDownTimer? = null
    private var loginType = 1 //登录原始登录方式0手机，1账号
    override fun getLayoutId(): Int = R.layout.activity_login
    /**
     * Set only when the launching intent carried a "param" extra; a non-null value makes
     * loginSuccess run SingleCall instead of opening FabricStoreActivity.
     */
    private var form: Form? = null
    override fun getViewModel(): BaseViewModel = viewViewModel
    /**
     * Created in initData and detached in onDestroy; it stays null if the factory returned null,
     * and the WeChat click handler tolerates that.
     */
    private var api: IWXAPI? = null
    override fun initView() {
        // The cast to a nullable type lets a missing extra become null instead of throwing.
        form = intent.getSerializableExtra("param") as Form?
        ImmersionBar.with(this).run {
            // Uses the close icon as the title bar so it is padded below the status bar, and dark
            // status-bar text suits a light background.
            titleBar(findViewById<ImageView>(R.id.iv_login_close), true)
            statusBarDarkFont(true)
            init()
        }
        // The environment switcher is shown and wired only in DEBUG builds; in release builds
        // btn_pro keeps its layout visibility and has no handler.
        if (APPConst.DEBUG) {
            findViewById<View>(R.id.btn_pro).setVisibility()
            findViewById<Button>(R.id.btn_pro).text = APPConst.getProName()
            findViewById<View>(R.id.btn_pro).clickWithTrigger {
                // The index pro of the chosen item (0, 1 or 2) is stored both in SPManager under
                // "pro" and in APPConst.pro. Index 2 first asks for a custom API address.
                XPopup.Builder(this@LoginActivity)
                    .asCenterList(
                        "请选择环境",
                        arrayOf(
                            "正式环境",
                            "测试环境",
                            "开发环境",
                        )
                    ) { pro, s ->
                        if (pro == 2) {

                            XPopup.Builder(activity)
                                .asInputConfirm(
                                    "填写api地址",
                                    "请输入api地址",
                                ) { devUrl ->
                                    SPManager.getInstance().putInt("pro", pro)
                                    // baseUrl is recomputed only after pro and devUrl hold the new
                                    // values, and the button label is refreshed last.
                                    APPConst.pro = pro
                                    SPManager.getInstance().putString("devUrl", devUrl)
                                    APPConst.devUrl = devUrl
                                    APPConst.baseUrl =
                                        APPConst.getUrl()
                                    findViewById<Button>(R.id.btn_pro).text =
                                        APPConst.getProName()
                                }
                                .show()

                        } else {
                            // For indexes 0 and 1 no address is asked for; any stored devUrl is
                            // left as it was.
                            SPManager.getInstance().putInt("pro", pro)
                            APPConst.pro = pro
                            APPConst.baseUrl =
                                APPConst.getUrl()
                            findViewById<Button>(R.id.btn_pro).text = APPConst.getProName()
                        }
                    }.show()
            }
        }
    }

    override fun initData() {
        // The agreement checkbox state is persisted under "agreementFlag", so a previous
        // acceptance survives restarts.
        findViewById<CheckBox>(R.id.cb_login).isChecked =
            SpUtils.decodeBoolean("agreementFlag")
        findViewById<CheckBox>(R.id.cb_login).setOnCheckedChangeListener { _, isChecked ->
            SpUtils.encode("agreementFlag", isChecked)
            // Only a check posts to the "agreementFlag" bus; unchecking just saves false.
            if (isChecked) {
                LiveEventBus.get<Boolean>("agreementFlag").post(isChecked)
            }
        }
        // Starts in account mode, matching the loginType field's initial value of 1, so the two
        // agree from the start.
        clickLogin(1)
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener {
            // The number is trimmed, then checked in two steps: first that it is not empty, then
            // that its format is valid. Each failure shows its own toast.
            val mobile = findViewById<EditText>(R.id.edt_account).text.toString().trim()
            if (BaseUtils.isEmptyStr(mobile)) {
                showToast(R.string.txt_please_enter_ok_your_mobile_number)
                return@setOnClickListener
            }
            if (!BaseUtils.isMobile(mobile)) {
                showToast(R.string.txt_please_enter_your_mobile_number)
                return@setOnClickListener
            }
            // The countdown starts each time the LiveData returned by sendCode emits, and only
            // then; a rejected number never reaches this call.
            viewViewModel.sendCode(mobile).observe(this) {
                countTimer()
            }
        }
        api = WXAPIFactory.createWXAPI(this, null)
        findViewById<ImageView>(R.id.iv_wechat).clickWithTrigger {
            if (null != api) {
                // If WeChat is not installed, the handler stops here, before any request is built.
                if (!api!!.isWXAppInstalled) {
                    showToast(R.string.msg_wechat_not_installed)
                    return@clickWithTrigger
                }
            }
            var appId = "YOUR_WECHAT_APP_ID"
            api?.registerApp(appId)
            // The snsapi_userinfo scope asks WeChat for an authorization, and state is a fixed tag
            // sent with the request. The reply is not handled in this method.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_login"
            api?.sendReq(req)

        }
        // Any string posted on the "wxLogin" bus while this screen observes it is passed to
        // onLogin3rd as the third-party login code.
        LiveEventBus.get<String>("wxLogin").observe(this) {
            viewViewModel.onLogin3rd(it.toString())
        }
        // All login paths end here; a response without a token is ignored, so the user stays on
        // the screen.
        viewViewModel.loginData.observe(this) {
            if (null != it.token) {
                loginSuccess()
            }

        }
    }

    //更改点击获取验证码文字
    private fun countTimer() {
        // Runs for 60 000 ms and ticks every 1 000 ms, showing the whole seconds left (for example
        // 42 000 ms shows "42"). The label is not clickable during the countdown, which blocks
        // repeat requests until onFinish restores the retrieve text.
        timer = object : CountDownTimer(1 * 60000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_get_code).text =
                    (millisUntilFinished / 1000).toString()
                findViewById<TextView>(R.id.tv_get_code).isClickable = false
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_get_code).text = getString(R.string.txt_retrieve)
                findViewById<TextView>(R.id.tv_get_code).isClickable = true
            }
        }
        timer?.start()
    }

    override fun initListener() {
        // Every control registered here is handled by the single onClick below and matched by view
        // id.
        findViewById<TextView>(R.id.tv_login)
            .setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_login_close)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.tv_change_login_way)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.tv_login_forget_pwd)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.tv_protection_guide)
            .setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_login_pwd_state)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.tv_usage_agreement)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.tv_register)
            .setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Calls onBack after the default back handling.
        super.onBackPressed()
        onBack()
    }

    override fun onClick(v: View) {
        when (v.id) {

            (R.id.iv_login_pwd_state) -> {
                // Changing transformationMethod moves the cursor, so the cursor position is saved
                // here and restored after the toggle.
                val s = findViewById<EditText>(R.id.edt_sms_code).selectionStart
                if (isShowPwd) {
                    findViewById<EditText>(R.id.edt_sms_code)
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_login_pwd_state)
                        .setImageResource((R.drawable.icon_pwd_hide))
                    isShowPwd = false
                } else {
                    findViewById<EditText>(R.id.edt_sms_code)
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_login_pwd_state)
                        .setImageResource((R.drawable.icon_pwd_show))
                    isShowPwd = true
                }
                findViewById<EditText>(R.id.edt_sms_code).setSelection(s)
            }
            R.id.tv_change_login_way -> {
                // Both fields are cleared before clickLogin runs, so account mode can still
                // prefill the stored username afterwards.
                findViewById<EditText>(R.id.edt_account).setText("")
                findViewById<EditText>(R.id.edt_sms_code).setText("")
                // clickLogin receives the target mode and does not update the field itself, so
                // loginType is assigned right after it.
                if (loginType == 0) {
                    clickLogin(1)
                    loginType = 1
                } else {
                    clickLogin(0)
                    loginType = 0
                }
            }
            R.id.iv_login_close -> {
                // Closing always opens FabricStoreActivity and finishes this screen, even when a
                // form was passed in.
                goTo(FabricStoreActivity::class.java)
                finish()
            }
            R.id.tv_protection_guide -> {
                val form = WebViewForm().apply {
                    url = "http://policy.example/policy/privacyPolicy.html"
                    title = getResString(R.string.txt_privacy_policy)
                }
                goTo(WebActivity::class.java, form)
            }
            R.id.tv_register -> {
                goTo(RegisterActivity::class.java)
            }

            R.id.tv_usage_agreement -> {
                val form = WebViewForm().apply {
                    url = "http://policy.example/policy/serviceDegree.html"
                    title = getResString(R.string.txt_service_degree)
                }
                goTo(WebActivity::class.java, form)
            }

            R.id.tv_login -> {
                // Checks run in order: account empty, then secret empty, then agreement unchecked.
                // The first failure shows a toast matching the current mode and stops.
                if (BaseUtils.isEmptyStr(
                        findViewById<EditText>(R.id.edt_account).text.toString().trim()
                    )
                ) {
                    when (loginType) {
                        0 -> showToast(R.string.txt_please_enter_your_mobile_number)
                        else -> showToast(R.string.txt_please_enter_your_account)
                    }
                    return
                }
                if (BaseUtils.isEmptyStr(
                        findViewById<EditText>(R.id.edt_sms_code).text.toString()
                            .trim()
                    )
                ) {
                    when (loginType) {
                        0 -> showToast(R.string.txt_please_enter_sms_verification_code)
                        else -> showToast(R.string.txt_please_enter_pwd)
                    }
                    return
                }
                if (!findViewById<CheckBox>(R.id.cb_login).isChecked) {
                    showToast(R.string.txt_read_and_agreed_hint)
                    return
                }
                // The same two trimmed fields go to loginCode in phone mode and to login
                // otherwise. The result arrives through the loginData observer.
                when (loginType) {
                    0 -> viewViewModel.loginCode(
                        findViewById<EditText>(R.id.edt_account).text.toString().trim(),
                        findViewById<EditText>(R.id.edt_sms_code).text.toString().trim()
                    )
                    else -> viewViewModel.login(
                        findViewById<EditText>(R.id.edt_account).text.toString().trim(),
                        findViewById<EditText>(R.id.edt_sms_code).text.toString().trim()
                    )
                }
            }

            (R.id.tv_login_forget_pwd) -> {
                goTo(ForgetPasswordActivity::class.java)
            }
        }
    }

    /**
     * The parameter shadows the loginType field: only 0 selects phone mode, and any other value
     * selects account mode.
     */
    private fun clickLogin(loginType: Int) {
        when (loginType) {
            0 -> {
                // Phone mode: numeric keyboards, a visible code field, and length limits of 11
                // digits for the number and 6 for the code. The get-code and phone-type views are
                // shown, and the password controls are hidden.
                findViewById<EditText>(R.id.edt_account).inputType = EditorInfo.TYPE_CLASS_NUMBER
                findViewById<EditText>(R.id.edt_sms_code).inputType = EditorInfo.TYPE_CLASS_NUMBER
                findViewById<EditText>(R.id.edt_account).hint =
                    getResString(R.string.txt_please_enter_your_mobile_number)
                findViewById<EditText>(R.id.edt_sms_code).hint =
                    getResString(R.string.txt_sms_verification_code)
                findViewById<View>(R.id.tv_phone_number_type).setVisibility()
                findViewById<View>(R.id.iv_phone_number_type).setVisibility()
                findViewById<View>(R.id.tv_get_code).setVisibility()
                findViewById<View>(R.id.tv_login_forget_pwd).setVisibility(
                    false
                )
                findViewById<View>(R.id.iv_login_pwd_state).setVisibility(
                    false
                )

                findViewById<View>(R.id.tv_login_forget_pwd).setVisibility(
                    false
                )
                findViewById<TextView>(R.id.tv_change_login_way).setText(R.string.txt_switch_account_name_login)
                findViewById<EditText>(R.id.edt_sms_code).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Assigning filters replaces the whole array, so the 50-character limits from
                // account mode do not carry over.
                findViewById<EditText>(R.id.edt_account).filters =
                    arrayOf<InputFilter>(LengthFilter(11))
                findViewById<EditText>(R.id.edt_sms_code).filters =
                    arrayOf<InputFilter>(LengthFilter(6))
            }
            else -> {
                // Account mode: text keyboards, a masked password with the eye icon reset to
                // hidden, and 50-character limits on both fields.
                findViewById<EditText>(R.id.edt_account).inputType =
                    EditorInfo.TYPE_CLASS_TEXT
                findViewById<EditText>(R.id.edt_sms_code).inputType =
                    EditorInfo.TYPE_CLASS_TEXT
                findViewById<EditText>(R.id.edt_account).hint =
                    getResString(R.string.txt_name_email_phone)
                findViewById<EditText>(R.id.edt_sms_code).hint =
                    getResString(R.string.txt_please_enter_pwd)
                findViewById<View>(R.id.tv_login_forget_pwd).setVisibility()
                findViewById<View>(R.id.iv_login_pwd_state).setVisibility()
                findViewById<View>(R.id.tv_login_forget_pwd).setVisibility()
                findViewById<View>(R.id.tv_phone_number_type).setVisibility(
                    false
                )
                findViewById<View>(R.id.iv_phone_number_type).setVisibility(
                    false
                )
                findViewById<View>(R.id.tv_get_code).setVisibility(
                    false
                )
                findViewById<TextView>(R.id.tv_change_login_way).setText(R.string.txt_switch_mobile_name_login)
                findViewById<EditText>(R.id.edt_sms_code).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.iv_login_pwd_state)
                    .setImageResource((R.drawable.icon_pwd_hide))
                isShowPwd = false
                // If a stored user has a username, it is filled in and the cursor is put at its
                // end.
                val userInfo = UserApi.getUserInfo()
                if (userInfo?.username != null) {
                    findViewById<EditText>(R.id.edt_account).setText(userInfo.username)
                    findViewById<EditText>(R.id.edt_account).setSelection(
                        findViewById<EditText>(R.id.edt_account).text.length
                    )
                }
                // When no one is logged in and DEBUG is set, fixed sample values overwrite both
                // fields.
                if (!UserApi.isLogin()) {
                    if (APPConst.DEBUG) {
                        findViewById<EditText>(R.id.edt_account).setText("customer30")
                        findViewById<EditText>(R.id.edt_sms_code).setText("123456")
                        findViewById<EditText>(R.id.edt_account).setSelection(
                            findViewById<EditText>(R.id.edt_account).text.length
                        )
                    }
                }
                findViewById<EditText>(R.id.edt_account).filters =
                    arrayOf<InputFilter>(LengthFilter(50))
                findViewById<EditText>(R.id.edt_sms_code).filters =
                    arrayOf<InputFilter>(LengthFilter(50))

            }
        }
    }

    override fun loginSuccess() {
        // A non-null form means a caller is waiting, so SingleCall.doCall runs instead of opening
        // FabricStoreActivity. In both cases onBack follows.
        if (form != null) {
            SingleCall.getInstance().doCall()
        } else {
            goTo(FabricStoreActivity::class.java)
        }
        onBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from reaching views after the activity is gone, and
        // detach releases the WeChat API.
        timer?.cancel()
        api?.detach()
    }
}
