/*
 * Shows modal dialogs over an Activity and reports the user's choice through an EventListener: a
 * confirm/cancel prompt, a payment password entry, a product quantity entry, a prompt with two
 * clickable text ranges, a greeting prompt and a coupon prompt. Callers share one instance from
 * Instance(), which holds the latest dialog in the dialog field. Each show method first cancels a
 * dialog that is showing, builds a new one from a layout and makes it non-cancelable. After
 * showing it, the method lowers the activity window's alpha and dimAmount to 0.5. Each closing
 * handler restores them through setScreenBgLight, calls the listener, cancels the dialog and
 * clears the field.
 */
package com.app.baseProduct.widget

import android.app.Activity
import android.app.Dialog
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.baseProduct.R
import com.app.baseProduct.util.BaseUtils
import com.app.util.CustomToast
import com.peldevia.base.widget.NumberInputFilter

class RsDialogManager {

    /**
     * Holds the dialog built by the most recent show call. Button handlers set it back to null,
     * and a later show call replaces it. Because the instance is shared, opening any dialog closes
     * whichever one is showing.
     */
    var dialog: Dialog? = null
        private set

    /**
     * Sets the activity window's alpha and dimAmount back to 1, undoing the 0.5 that every show
     * method applies after showing. Only the button handlers call it, plus the early return when
     * min is null.
     */
    private fun setScreenBgLight(activity: Activity) {
        val lp = activity.window.attributes
        lp.alpha = 1f
        lp.dimAmount = 1f
        activity.window.attributes = lp
    }

    /**
     * 公共弹框（可选择确定或取消）
     */
    fun showCommonDialog(
        context: Activity?,
        toptitle: String?,
        message: String?,
        leftBtn: String? = context?.getString(R.string.txt_cancel),
        rightBtn: String? = context?.getString(R.string.txt_ok),
        eventListener: EventListener
    ) {
        // A dialog that exists but is no longer showing is left alone here; the new Dialog
        // assigned below replaces the reference.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                dialog = null
            }
        }

        // The check comes after the guard, so a null context still closes the previous dialog but
        // shows nothing new.
        if (context == null) return

        dialog = Dialog(context, R.style.baseDialog)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null)
        dialog!!.setContentView(dialogView)

        val txt_center_message: TextView?
        val tv_cancel: TextView?
        val tv_finish: TextView?
        val txt_top_title: TextView?

        txt_center_message = dialogView.findViewById(R.id.txt_center_message)
        tv_cancel = dialogView.findViewById(R.id.tv_cancel)
        tv_finish = dialogView.findViewById(R.id.tv_finish)
        txt_top_title = dialogView.findViewById(R.id.txt_top_title)

        // TextUtils.isEmpty treats null and "" alike, so the title row is hidden for either.
        if (!TextUtils.isEmpty(toptitle)) {
            txt_top_title.text = if (TextUtils.isEmpty(toptitle)) "" else toptitle
            txt_top_title.visibility = View.VISIBLE
        } else { // 没有标题则隐藏
            txt_top_title?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            txt_center_message.visibility = View.VISIBLE
            txt_center_message.text = if (TextUtils.isEmpty(message)) "" else message
        } else {
            txt_center_message.visibility = View.GONE
        }
        // Only an explicit null hides the cancel button and divider; the confirm button then gets
        // the single-button background. Leaving leftBtn at its default supplies the cancel string,
        // so both buttons show.
        if (leftBtn == null) {
            dialogView.findViewById<View>(R.id.view_divider).visibility = View.GONE
            tv_cancel.visibility = View.GONE
            tv_finish.background=(ContextCompat.getDrawable(context,R.drawable.select_dialog_bg))
        }
        tv_cancel.text = if (TextUtils.isEmpty(leftBtn)) "" else leftBtn
        tv_finish.text = if (TextUtils.isEmpty(rightBtn)) "" else rightBtn
        // Cancel path: the dialog is closed before cancelListener runs.
        tv_cancel.setOnClickListener{
            setScreenBgLight(context)
            dialog!!.cancel()
            eventListener.cancelListener()
            dialog = null
        }
        // Confirm path: sureListener runs while the dialog is still open and the field still set;
        // it is cancelled afterwards.
        tv_finish.setOnClickListener{
            setScreenBgLight(context)
            eventListener.sureListener()
            dialog!!.cancel()
            dialog = null
        }
        // Back presses and outside taps cannot dismiss the dialog, so the buttons are the only way
        // out and the only place the window alpha is restored.
        dialog!!.setCancelable(false)
        dialog!!.show()
        // The dimming is applied to the activity's own window, not the dialog's, and only after
        // show() has been called.
        val lp = context.window.attributes
        lp.alpha = 0.5f
        lp.dimAmount = 0.5f //黑暗度
        context.window.attributes = lp
    }


    /**
     * 输入支付密码
     */
    fun showPwdInputDialog(context: Activity?, eventListener: EventListener) {
        // The password dialog returns the typed text through customListener, not sureListener.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                dialog = null
            }
        }

        if (context == null) return

        dialog = Dialog(context, R.style.baseDialog)

        val viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_pwd_input_layout, null)

        val tv_cancle: TextView = viewDialog.findViewById(R.id.tv_cancle)
        val tv_finish: TextView = viewDialog.findViewById(R.id.tv_finish)
        val edt_input: EditText = viewDialog.findViewById(R.id.edt_input)
        tv_cancle.setOnClickListener{
            setScreenBgLight(context)
            dialog!!.cancel()
            eventListener.cancelListener()
            dialog = null
        }
        tv_finish.setOnClickListener{
            // The trim removes every character up to and including space, so control characters go
            // as well. For example, " 12345 " becomes "12345".
            val mPwStr1 = edt_input.text.toString().trim { it <= ' ' }
            if (BaseUtils.isEmptyStr(mPwStr1)) {
                CustomToast.Instance().showToastBottom(context, R.string.txt_please_enter_payment_password)
                return@setOnClickListener
            }
            val mPwStr = edt_input.text.toString().trim { it <= ' ' }
            // Rejects fewer than six characters after trimming, so "12345" shows the hint toast
            // and the dialog stays open. Longer input passes this check.
            if (mPwStr.length < 6) {
                CustomToast.Instance().showToastBottom(context, R.string.txt_please_enter_six_password)
                return@setOnClickListener
            }
            setScreenBgLight(context)
            // The trimmed password is passed as a String in the Any parameter.
            eventListener.customListener(edt_input.text.toString().trim { it <= ' ' })
            dialog!!.cancel()
            dialog = null
        }
        dialog!!.setContentView(viewDialog)
        dialog!!.setCancelable(false)
        dialog!!.show()
        val lp = context.window.attributes
        lp.alpha = 0.5f
        lp.dimAmount = 0.5f //黑暗度
        context.window.attributes = lp
    }


    /**
     * Written on each call to showProductCountInputDialog and read by that dialog's confirm
     * handler when it is tapped, to build the minimum hint toast.
     */
    private var minNum = ""

    /**
     * 商品数量输入
     */
    fun showProductCountInputDialog(context: Activity?, min: Double?, max: Double?, number: String, decimal: Int, unit: String?, eventListener: EventListener) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                dialog = null
            }
        }

        if (context == null) return
        // With no minimum, the window brightness is restored and no dialog is shown. Any previous
        // dialog has already been cancelled above.
        if (min == null) {
            setScreenBgLight(context)
            return
        }

        dialog = Dialog(context, R.style.baseDialogInputMode)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_product_count_input_layout, null)

        val tv_cancle: TextView = dialogView.findViewById(R.id.tv_cancle)
        val tv_finish: TextView = dialogView.findViewById(R.id.tv_finish)
        val tv_unit: TextView = dialogView.findViewById(R.id.tv_unit)
        val edt_input: EditText = dialogView.findViewById(R.id.edt_input)

        // Formats the minimum only for the hint toast. For min = 3.0: decimal 1 or 2 gives "3.0",
        // and any other value gives "3". The other branch rounds up, so 2.9 gives "3".
        when (decimal){
            1 ->minNum = min.toFloat().toString()
            2 ->minNum = min.toString()
            else -> minNum = Math.ceil(min).toInt().toString()
        }
        edt_input.setFocusable(true)
        edt_input.setFocusableInTouchMode(true)
        edt_input.requestFocus()
        // The field starts with the given number, selected as a whole so that typing replaces it.
        edt_input.setText(number + "")
        edt_input.selectAll()
        // Assigning the array replaces any filters set in the layout with a single
        // NumberInputFilter built from decimal.
        edt_input.filters = arrayOf<InputFilter>(NumberInputFilter(decimal))
        if (!BaseUtils.isEmptyStr(unit)) {
            tv_unit.text = unit
        }
        tv_cancle.setOnClickListener{
            setScreenBgLight(context)
            dialog!!.cancel()
            eventListener.cancelListener()
            dialog = null
        }

        tv_finish.setOnClickListener{
            // 判断是否小于最小购买量
            if (BaseUtils.isEmptyStr(edt_input.text.toString().trim { it <= ' ' }) || java.lang.Double.valueOf(edt_input.text.toString().trim { it <= ' ' }) < min) {
                CustomToast.Instance().showToastCenter(context, context.resources.getString(R.string.txt_buy_min_hint_01) + minNum + context.resources.getString(R.string.txt_buy_min_hint_02))
                return@setOnClickListener
            }
            // 判断是否大于最大购买量（大于0才显示）
            if (max != null && max > 0.0) {
                if (java.lang.Double.valueOf(edt_input.text.toString().trim { it <= ' ' }) > max) {
                    CustomToast.Instance().showToastCenter(context, context.resources.getString(R.string.txt_buy_max_hint_01) + max + context.resources.getString(R.string.txt_buy_min_hint_02))
                    // Input above the limit is replaced with the limit in Double form, with the
                    // cursor at the end, and the dialog stays open. For example, max 10.0 with
                    // "12" shows the toast and sets the text to "10.0".
                    edt_input.setText(max.toString())
                    edt_input.setSelection(edt_input.text.length)
                    return@setOnClickListener
                }
            }
            setScreenBgLight(context)
            // The accepted quantity is passed as the trimmed String, not as a number.
            eventListener.customListener( edt_input.text.toString().trim { it <= ' ' })
            dialog!!.cancel()
            dialog = null
        }

        dialog!!.setContentView(dialogView)
        dialog!!.setCancelable(false)
        dialog!!.show()
        val lp = context.window.attributes
        lp.alpha = 0.5f
        lp.dimAmount = 0.5f //黑暗度
        context.window.attributes = lp
    }

    //带可点击文字的提示弹框
    fun showHomeHintDialog(context: Activity?,
                           toptitle: String?,
                           message: String?,
                           leftBtn: String?,
                           rightBtn: String?,
                           eventListener: EventListener) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                dialog = null
            }
        }
        if (context == null) return
        dialog = Dialog(context, R.style.baseDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null)

        val txt_center_message: TextView?
        val tv_cancel: TextView?
        val tv_finish: TextView?
        val txt_top_title: TextView?

        txt_center_message = dialogView.findViewById(R.id.txt_center_message)
        tv_cancel = dialogView.findViewById(R.id.tv_cancel)
        tv_finish = dialogView.findViewById(R.id.tv_finish)
        txt_top_title = dialogView.findViewById(R.id.txt_top_title)

        if (!TextUtils.isEmpty(toptitle)) {
            txt_top_title.text = if (TextUtils.isEmpty(toptitle)) "" else toptitle
            txt_top_title.visibility = View.VISIBLE
        } else { // 没有标题则隐藏
            txt_top_title.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            txt_center_message.visibility = View.VISIBLE
            txt_center_message.text = if (TextUtils.isEmpty(message)) "" else message

            val style = SpannableStringBuilder(message)

            // The ranges cover characters 55 to 62 and 64 to 69, because the end index is
            // exclusive. The message must therefore be at least 70 characters long, or setSpan
            // throws IndexOutOfBoundsException.
            style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3E6DC1)), 55, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3E6DC1)), 64, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is needed for taps on the ClickableSpans to reach onClick.
            txt_center_message.movementMethod = LinkMovementMethod.getInstance()
            txt_center_message.highlightColor = ContextCompat.getColor(context, R.color.transparent_easy_photos)

            //设置部分文字点击事件
            val agreementService: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    eventListener.customListener(0)
                }

                // The override does not call super, so the default link colour is not applied. The
                // text keeps the colour from the ForegroundColorSpan and gets an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }
            val privacyPolicy: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    eventListener.customListener(1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }
            style.setSpan(agreementService, 55, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(privacyPolicy, 64, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Replaces the plain message set above with the styled text.
            txt_center_message.text = style
        } else {
            txt_center_message.visibility = View.GONE
        }
        if (leftBtn == null) {
            dialogView.findViewById<View>(R.id.view_divider).visibility = View.GONE
            tv_cancel.visibility = View.GONE
            tv_finish.background=(ContextCompat.getDrawable(context,R.drawable.select_dialog_bg))
        }
        tv_cancel.text = if (TextUtils.isEmpty(leftBtn)) "" else leftBtn
        tv_finish.text = if (TextUtils.isEmpty(rightBtn)) "" else rightBtn
        tv_cancel.setOnClickListener{
            setScreenBgLight(context)
            dialog!!.cancel()
            eventListener.cancelListener()
            dialog = null
        }
        tv_finish.setOnClickListener{
            setScreenBgLight(context)
            eventListener.sureListener()
            dialog!!.cancel()
            dialog = null
        }
        dialog!!.setContentView(dialogView)
        dialog!!.setCancelable(false)
        dialog!!.show()
        val lp = context.window.attributes
        lp.alpha = 0.5f
        lp.dimAmount = 0.5f
        context.window.attributes = lp
    }

    // 密码提示弹框
    fun showHomePwdHintDialog(context: Activity, name: String?,  eventListener: EventListener) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                dialog = null
            }
        }
        dialog = Dialog(context, R.style.baseDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_home_pwd_hint, null)

        val tv_cancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tv_finish: TextView = dialogView.findViewById(R.id.tv_finish)
        val tv_name: TextView = dialogView.findViewById(R.id.tv_name)

        // A null name is interpolated as the text "null".
        tv_name.text = "尊敬的$name"+"用户"
        tv_cancel.setOnClickListener{
            setScreenBgLight(context)
            dialog!!.cancel()
            eventListener.cancelListener()
            dialog = null
        }
        tv_finish.setOnClickListener{
            setScreenBgLight(context)
            eventListener.sureListener()
            dialog!!.cancel()
            dialog = null
        }

        dialog!!.setContentView(dialogView)
        dialog!!.setCancelable(false)
        dialog!!.show()

        val lp: WindowManager.LayoutParams = context.window.attributes
        lp.alpha = 0.5f
        lp.dimAmount = 0.5f
        context.window.attributes = lp
    }

    //优惠券弹框
    fun showHomeCouponDialog(context: Activity?, count: Int, eventListener: EventListener) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
                dialog = null
            }
        }

        if (context == null) return
        dialog = Dialog(context, R.style.baseDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_home_coupon, null)

        val view_close: View = dialogView.findViewById(R.id.view_close)
        val view_go: View = dialogView.findViewById(R.id.view_go)
        val tv_coupon_count: TextView = dialogView.findViewById(R.id.tv_coupon_count)
        // The count is shown followed by the unit suffix.
        tv_coupon_count.text =  count.toString() + "张"

        // The close view calls cancelListener before cancelling; the go view calls sureListener
        // before cancelling.
        view_close.setOnClickListener{
            setScreenBgLight(context)
            eventListener.cancelListener()
            dialog!!.cancel()
            dialog = null
        }
        view_go.setOnClickListener{
            setScreenBgLight(context)
            eventListener.sureListener()
            dialog!!.cancel()
            dialog = null
        }

        dialog!!.setContentView(dialogView)
        dialog!!.setCancelable(false)
        dialog!!.show()
        val lp = context.window.attributes
        lp.alpha = 0.5f
        lp.dimAmount = 0.5f //黑暗度
        context.window.attributes = lp
    }

    /**
     * Callback set for every dialog here. sureListener must be implemented. cancelListener and
     * customListener default to doing nothing. customListener receives a String from the password
     * and quantity dialogs and an Int of 0 or 1 from the link taps in showHomeHintDialog.
     */
    abstract class EventListener {
        /**
         * 取消监听事件
         */
        open fun cancelListener() {}

        /**
         * 提交监听事件
         */
        abstract fun sureListener()

        /**
         * 自定义监听事件
         */
        open fun customListener(obj: Any) {}
    }

    companion object {
        private var instance: RsDialogManager? = null

        /**
         * Creates the instance on the first call, with no locking, and returns the same one
         * afterwards. All callers therefore share one dialog field.
         */
        fun Instance(): RsDialogManager {
            if (instance == null) {
                instance = RsDialogManager()
            }
            return instance!!
        }
    }
}
