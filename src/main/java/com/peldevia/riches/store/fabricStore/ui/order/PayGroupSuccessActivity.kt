/*
 * Shows the result screen after paying to join a group order. The order passed in as the screen
 * parameter is stored on PayViewModel, and its onPaySuccess result is observed to fill in the
 * first product, its prices and the group status. An unfinished group gets a one-second countdown
 * on a timer thread that posts view updates to the main thread, and onDestroy cancels that timer.
 * A finished group shows the waiting-for-shipment state instead. The detail button opens the order
 * detail with the same order and closes this screen.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.activity.viewModels

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.OrderVo
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.getDateBeen
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.WebActivity
import com.peldevia.riches.store.fabricStore.model.PayViewModel

import kotlinx.android.synthetic.main.activity_pay_group_success.*

import java.util.Timer

import kotlin.concurrent.timer

class PayGroupSuccessActivity:SimpleBaseActivity() {

    private val payViewModel by viewModels<PayViewModel>()

    override fun getViewModel(): BaseViewModel = payViewModel

    /**
     * Held so onDestroy can cancel the countdown; it stays null when the group is already complete
     * or no order was passed.
     */
    private var timer:Timer?=null

    override fun initView() {
        tv_title!!.text="参团成功"
        iv_back.setOnClickListener {
            finish()
        }
        tv_button!!.clickWithTrigger {//拼团规则
            WebActivity.onGroupRule(this@PayGroupSuccessActivity)
        }
        (getParam<Any?>() as OrderVo?)?.let { param->
            payViewModel.orderVo = param
            // If no OrderVo parameter was passed, none of this runs and only the title, back and
            // rule buttons work.
            payViewModel.onPaySuccess().observe(this) {p->
                p.list[0]?.let { good->
                    iv_icon.load(good.goods_image) {
                        placeholder(R.drawable.img_product_default)
                        error(R.drawable.img_product_default)
                        // Five dp converted to pixels rounds all four corners.
                        transformations(
                            RoundedCornersTransformation(
                                iv_icon.dpF(5f),
                                iv_icon.dpF(5f),
                                iv_icon.dpF(5f),
                                iv_icon.dpF(5f),
                            )
                        )
                        size(ViewSizeResolver(iv_icon))
                    }
                    tv_name.text=good.brand_name
                    // Prices show only for a logged-in user with grade below 4 and no price
                    // control, e.g. grade 3 sees the price while grade 4 sees "--".
                    tv_price.text=
                        if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) good.price.toMoneyString() else "--"
                    tv_cost_price.text=
                        if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !UserApi.getIsControlPrice()) good.goods_marketprice.toMoneyString() else "--"
                    tv_number.text=String.format("款号:%s",good.goods_number)
                }
                if (p.is_clustering==0){//未成团
                    tv_group_name.text="拼团剩余时间"
                    val tv=StringBuilder("还差")
                    // start and end bracket just the appended remaining amount, e.g. 15 gives the
                    // span 2 to 4, so only that number is coloured.
                    val start=tv.length
                    tv.append(p.remaining_in_meters)
                    val end=tv.length
                    tv.append("米，即可拼团成功")
                    val spannable = SpannableString(tv)
                    val foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#C9251F"))
                    spannable.setSpan(foregroundColorSpan, start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv_group_deliver.text=spannable
                    //处理倒计时
                    iv_deliver.setVisibility(false)
                    ll_time.setVisibility()
                    // Period 1000 ms with no initial delay, so the first tick fires at once and
                    // already subtracts one: a residue_time of 3 shows 2, 1, 0, after which ticks
                    // keep firing without updates until onDestroy cancels the timer.
                    timer= timer("", false, 0L, 1000L) { //倒计时
                        // Each tick subtracts one from residue_time, and the views only update while it is
                        // zero or more.
                        p.residue_time = p.residue_time!!-1
                        if(p.residue_time!!>-1) {
                            // Seconds are turned into milliseconds before being split into day,
                            // hour, minute and second strings.
                            val dateBeen=(p.residue_time!! * 1000).getDateBeen()
                            // The timer runs off the main thread, so the view changes are posted;
                            // the null check skips them when the view reference is gone.
                            tv_day?.post{
                                if (tv_day==null)return@post
                                tv_day.text=dateBeen.dayString
                                tv_hour.text=dateBeen.hourString
                                tv_minute.text=dateBeen.minutesString
                                tv_second.text=dateBeen.secondsString
                            }
                        }
                    }
                }else{//已成团
                    iv_deliver.setVisibility()
                    ll_time.setVisibility(false)
                    tv_group_name.text="拼团成功"
                    tv_group_deliver.text="等待商家发货…"
                }
                tv_detail.clickWithTrigger {
                    // Passes the same order on, then finishes so back does not return to this
                    // screen.
                    goTo(OrderDetailActivity::class.java, param)
                    finish()
                }
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Lets the layout draw under the status bar and pads rl_title so the title stays below it.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            titleBar(rl_title,true)
        }.init()
    }

    override fun getLayoutId(): Int = R.layout.activity_pay_group_success

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
