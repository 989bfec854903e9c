/*
 * Collects a new user's details, validates them in a fixed order and submits them through
 * UserViewModel, then shows the server's message and closes on confirm. The address comes from a
 * CityDialog: its confirm callback stores the chosen districts in address, copies their ids into
 * registerInfoParams and shows their names in tvAddress. The register click fills the remaining
 * text fields into that same registerInfoParams. The ids therefore come from the latest address
 * confirmation, and the address check relies on tvAddress having been filled by that callback.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.view.View
import android.widget.ScrollView
import androidx.activity.viewModels
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.base.BaseBindingActivity
import com.peldevia.base.been.Address
import com.peldevia.base.been.District
import com.peldevia.base.been.RegisterInfoParams
import com.peldevia.base.been.WebViewForm
import com.peldevia.base.dialog.CityDialog
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.ActivityRegisterBinding
import com.peldevia.riches.store.fabricStore.model.UserViewModel

/**
 * 注册页面
 */
class RegisterActivity : BaseBindingActivity<ActivityRegisterBinding>(), View.OnClickListener {
    /**
     * Lazy, so one dialog instance is reused every time the address row is tapped, and the confirm
     * callback registered in initView stays attached to it.
     */
    private val cityFragment: CityDialog? by lazy {
        CityDialog()
    }

    /**
     * Gives the base activity the same UserViewModel that the register click calls.
     */
    override fun getViewModel(): BaseViewModel {
        return viewViewModel
    }

    /**
     * Holds the last confirmed address; it stays null until the first confirmation and is then
     * mutated in place.
     */
    var address: Address? = null
    internal val viewViewModel: UserViewModel by viewModels()
    /**
     * Shared by the address callback, which sets the district ids, and the register click, which
     * sets the text fields.
     */
    val registerInfoParams = RegisterInfoParams()
    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(binding.ivLoginClose, true)
            statusBarDarkFont(true)
            init()
        }
        binding.apply {

            // Checks run in order and stop at the first failure, so only one toast is shown per
            // tap and nothing is sent until every check passes.
            tvRegister.clickWithTrigger {
                //姓名
                if (BaseUtils.isEmptyStr(edtName.text.toString().trim())) {
                    showToast(getResString(R.string.txt_please_input) + "姓名")
                    return@clickWithTrigger
                }
                //手机号码
                if (BaseUtils.isEmptyStr(edtPhoneNumber.text.toString().trim())) {
                    showToast(getResString(R.string.txt_please_input) + getResString(R.string.txt_phone_number))
                    return@clickWithTrigger
                }
                //登录账号
                if (BaseUtils.isEmptyStr(edtAccount.text.toString().trim())) {
                    showToast(getResString(R.string.txt_please_input) + "登录账号")
                    return@clickWithTrigger
                }
                //登录账号至少3位
                if (edtAccount.text.toString().trim().length < 3) {
                    showToast("登录账号至少为3位数")
                    return@clickWithTrigger
                }
                //密码
                if (BaseUtils.isEmptyStr(edtPwd.text.toString().trim())) {
                    showToast(getResString(R.string.txt_please_input) + "密码")
                    return@clickWithTrigger
                }
                //密码至少6位
                if (edtPwd.text.toString().trim().length < 6) {
                    showToast(getResString(R.string.txt_please_input) +
                            getString(R.string.txt_please_enter_six_password))
                    return@clickWithTrigger
                }
                //公司名称
                if (BaseUtils.isEmptyStr(edtCorporateName.text.toString().trim())) {
                    showToast(getResString(R.string.txt_please_input) +
                            getResString(R.string.txt_corporate_name))
                    return@clickWithTrigger
                }
                //邮箱
                if (BaseUtils.isEmptyStr(edtEmail.text.toString().trim())) {
                    showToast(getResString(R.string.txt_please_input) + getResString(R.string.txt_email))
                    return@clickWithTrigger
                }
                // Posting the scroll lets it run on a later pass of the message queue, after the
                // current click handling, so it can reveal the address row at the bottom.
                if (tvAddress.text.toString().trim().isEmpty()) {
                    showToast("请选择地址")
                    //滚动到底部
                    scrollView.post {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    }
                    return@clickWithTrigger
                }
                //是否选中登录协议
                if (!cbLogin.isChecked) {
                    showToast(R.string.txt_read_and_agreed_hint)
                    return@clickWithTrigger
                }
                //请求接口
                registerInfoParams.apply {
                    real_name = edtName.text.toString().trim()
                    mobile = edtPhoneNumber.text.toString().trim()
                    username = edtAccount.text.toString().trim()
                    password = edtPwd.text.toString().trim()
                    email = edtEmail.text.toString().trim()
                    company_name = edtCorporateName.text.toString().trim()
                    detail_address = edtAddressDetails.text.toString().trim()
                }
                // Only a non-null result clears the fields and shows the dialog. The name,
                // password and address are left as they were. Pressing the dialog's sure button
                // finishes the page.
                viewViewModel.onRegister(registerInfoParams).observe(this@RegisterActivity) { data ->
                    data?.let { msg ->
                        edtAccount.setText("")
                        edtPhoneNumber.setText("")
                        edtEmail.setText("")
                        edtCorporateName.setText("")
                        RsDialogManager.Instance()
                            .showCommonDialog(
                                this@RegisterActivity,
                                msg.title,
                                msg.content,
                                null,
                                getResString(R.string.txt_ok),
                                object : RsDialogManager.EventListener() {
                                    override fun sureListener() {
                                        finish()
                                    }
                                })
                    }
                }
            }
            tvProtectionGuide.setOnClickListener(this@RegisterActivity)
            tvUsageAgreement.setOnClickListener(this@RegisterActivity)
            tvLoginWay.setOnClickListener(this@RegisterActivity)
            ivLoginClose.setOnClickListener(this@RegisterActivity)
            // Preloads the dialog with the saved address so it reopens on the previous choice.
            // With no saved address, it passes all nulls.
            tvAddress.clickWithTrigger {
                //Old address
                address?.let {
                    val province = District(it.province_id, it.province_name, 1)
                    val city = District(it.city_id, it.city_name, 2)
                    val area = District(it.area_id, it.area_name, 3)
                    // A missing street_id counts as 0, so the street is passed only for ids above
                    // 0. A street saved as -1 reopens as no street.
                    val street = if ((it.street_id ?: 0) > 0) District(it.street_id, it.street_name, 4) else null
                    cityFragment?.setCityData(province, city, area, street)
                }

                if (BaseUtils.isEmptyObj(address)) {
                    cityFragment
                        ?.setCityData(null, null, null, null)
                }

                cityFragment?.show(supportFragmentManager)
            }
            // Province and city are used without null checks, while area and street may be null.
            cityFragment?.onConfirmItem { province, city, area, street ->
                if (address == null)
                    address = Address()
                address?.province_name = province.district_name
                address?.province_id = province.district_id
                address?.city_name = city.district_name
                address?.city_id = city.district_id
                address?.area_name = area?.district_name
                address?.area_id = area?.district_id
                // Clears the street before applying the new choice, so picking an area without a
                // street does not keep a street from an earlier pick.
                address?.street_id = 0
                address?.street_name = null
                street?.let {
                    address?.street_id = it.district_id!!

                    // A street id of -1 is stored, but the name stays null, so tvAddress shows no
                    // street name.
                    if (address?.street_id != -1) {
                        address?.street_name = street.district_name!!
                    }
                }

                //给参数赋值
                registerInfoParams?.apply {
                    province_id = address?.province_id
                    city_id = address?.city_id
                    area_id = address?.area_id
                    street_id = address?.street_id
                }
                tvAddress.text = "${toNoNullString(address?.province_name)}  ${toNoNullString(address?.city_name)}  ${toNoNullString(address?.area_name)}  ${toNoNullString(
                    address?.street_name)}"
            }
        }
    }


    /**
     * Handles the four views registered in initView, matching on view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //隐私政策
            R.id.tv_protection_guide -> {
                // Opens the privacy policy page in WebActivity, with the URL and title carried in
                // a WebViewForm.
                val mWebViewForm = WebViewForm()
                mWebViewForm.url = "http://shop.example/policy/privacyPolicy.html"
                mWebViewForm.title = getResString(R.string.txt_privacy_policy)
                goTo(WebActivity::class.java, mWebViewForm)
            }
            //服务条款
            R.id.tv_usage_agreement -> {
                // Opens the service terms page the same way, with its own URL and title.
                val mWebViewForm = WebViewForm()
                mWebViewForm.url = "http://shop.example/policy/serviceDegree.html"
                mWebViewForm.title = getResString(R.string.txt_service_degree)
                goTo(WebActivity::class.java, mWebViewForm)
            }
            //已有账号，关闭页面
            R.id.tv_login_way -> {
                // The "already have an account" link and the close icon both finish the page
                // without submitting.
                finish()
            }
            R.id.iv_login_close -> {
                finish()
            }
        }
    }

}
