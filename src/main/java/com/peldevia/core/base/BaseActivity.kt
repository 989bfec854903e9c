/*
 * Gives activities that extend it a shared base: window setup and subclass hooks on creation,
 * navigation to other activities with an optional Serializable payload under the "param" key,
 * reading that payload back, one lazily built progress dialog, centered toasts and a two-button
 * message dialog. Creation requests the window feature before super.onCreate, then calls
 * onCreateContent and then onBeforeCreate. The progress dialog is shared state: showProcess hides
 * it before showing it again, and onPause, onStop and finish all hide it, while onPause also
 * cancels any toast. onResume registers this instance with RuntimeData as the current activity.
 */
package com.peldevia.core.base

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.controller.ControllerFactory
import com.app.core.R
import com.app.iview.IActivityResult
import com.app.iview.ICustomDialogClick
import com.app.model.RuntimeData
import com.app.util.CustomToast
import com.app.util.MLog
import com.peldevia.core.been.Form

abstract class BaseActivity : AppCompatActivity(), IView {


    /**
     * Built on first use with the customProgreesDialog style; this one instance is reused by every
     * showProcess call on this activity.
     */
    private val proDialog by lazy {
        ProgressDialog(this, R.style.customProgreesDialog)
    }

    /**
     * Holds an empty string until onCreate sets it to the runtime class's fully qualified name, so
     * subclasses see the real value only after that point.
     */
    protected var TAG: String=""


    override fun onCreate(savedInstanceState: Bundle?) {

        TAG = javaClass.name

        // Window features must be requested before any content view is set, so this runs before
        // super.onCreate and before either subclass hook.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)

        // onCreateContent runs before onBeforeCreate despite the names, and subclasses that depend
        // on the order must follow this sequence.
        onCreateContent(savedInstanceState)

        onBeforeCreate(savedInstanceState)
    }

    fun goTo(next: Class<out Activity>?, intentFlag: Int) {
        goTo(next, null, intentFlag)
    }

    /**
     * 普通Activity跳转
     */
    @JvmOverloads
    fun goTo(next: Class<out Activity>?, param: Form? = null, intentFlag: Int = -1) {


        // Delegates the whole launch to the app controller, including how a payload and an
        // intentFlag of -1 are handled.
        ControllerFactory.getAppController().goTo(this, next, param, false, intentFlag)
    }

    /**
     * Uses startActivityForResult so the result comes back to this activity under requestCode; a
     * null next throws NullPointerException from the !! operator.
     */
    fun goToForResult(next: Class<out Activity>?, param: Form?, requestCode: Int) {


        val intent = Intent()

        if (param != null) {
            val bundle = Bundle()
            bundle.putSerializable("param", param)
            intent.putExtras(bundle)
        }
        intent.setClass(this, next!!)
        this.startActivityForResult(intent, requestCode)

    }


    fun goToForResult(next: Class<out Activity>?, requestCode: Int) {


        val intent = Intent()


        intent.setClass(this, next!!)
        this.startActivityForResult(intent, requestCode)

    }

    /**
     * The String overload stores a non-empty string under the same "param" key, so the receiver's
     * getParamData() may get either a Form or a String; null or "" sends no extras at all.
     */
    fun goToForResult(next: Class<out Activity>?, param: String?, requestCode: Int) {


        val intent = Intent()

        if (param != null && param != "") {
            val bundle = Bundle()
            bundle.putSerializable("param", param)
            intent.putExtras(bundle)
        }
        intent.setClass(this, next!!)
        this.startActivityForResult(intent, requestCode)

    }


    /**
     * 得到参数
     */
    fun <T> getParam(): T {

        // Reads through the app controller rather than from the extras directly, and the cast to T
        // is unchecked.
        return ControllerFactory.getAppController().getParam(intent)
    }

    /**
     * Returns the Serializable extra under name, or null when there are no extras or no such key.
     * Because T is erased, the cast is unchecked at runtime, so a wrong T shows up as a
     * ClassCastException where the caller uses the value.
     */
    fun <T> getParamData(name: String): T? {

        val bundle = intent.extras

        if (bundle != null) {

            val data = bundle.getSerializable(name)

            if (data != null) {
                try {
                    return data as T
                } catch (e: Exception) {

                }
            }
        }

        return null
    }

    /**
     * Same lookup fixed to the "param" key that goTo and goToForResult write.
     */
    fun <T> getParamData(): T? {

        val bundle = intent.extras

        if (bundle != null) {

            val data = bundle.getSerializable("param")

            if (data != null) {
                try {
                    return data as T
                } catch (e: Exception) {

                }
            }
        }

        return null
    }

    /**
     * Cancels the shared toast and dismisses the progress dialog so neither outlives the visible
     * screen.
     */
    override fun onPause() {
        super.onPause()
        cancelToast()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // Each resumed activity overwrites the stored current activity, so it tracks whichever one
        // resumed last.
        RuntimeData.getInstance().setCurrentActivity(this)

    }

    override fun finish() {
        hideProgress()
        super.finish()

    }

    override fun onStop() {
        super.onStop()
        hideProgress()
    }


    /**
     * Does nothing while the activity is finishing. For resourceId -1 the stock dialog shows msg;
     * otherwise, after show(), the content is swapped for the given layout on a default
     * ColorDrawable background, and a non-empty msg goes into its R.id.message TextView.
     */
    fun showProcess(msg: String?, resourceId: Int, cancel: Boolean) {

        if (isFinishing) {
            return
        }
        // Dismisses any dialog already up, so a second call replaces it rather than stacking
        // another one.
        hideProgress()

        proDialog.setMessage(msg)

        proDialog.setCancelable(cancel)

        proDialog.show()

        if (resourceId != -1 && proDialog != null) {
            proDialog.window!!.setBackgroundDrawable(ColorDrawable())
            // When msg is non-empty, the custom layout must contain a TextView with id message, or
            // the cast below fails.
            proDialog.setContentView(resourceId)
            if (!TextUtils.isEmpty(msg)) {
                val textView = proDialog.findViewById(R.id.message) as TextView
                textView.text = msg
                textView.visibility = View.VISIBLE
            }
        }
    }

    protected fun showProgress(msgResId: Int) {
        showProgress(getResString(msgResId))
    }

    fun showProgress(msgResId: Int, canCancel: Boolean) {
        showProgress(getResString(msgResId), canCancel)
    }

    /**
     * The single-String form uses the custom layout and cannot be cancelled; the two-argument form
     * below uses the stock dialog with a chosen cancel flag.
     */
    fun showProgress(msg: String?) {
        showProcess(msg, R.layout.layout_custom_progress_dialog, false)
    }

    fun showProgress(msg: String?, canCancel: Boolean) {
        showProcess(msg, -1, canCancel)
    }

    fun hideProgress() {
        // Dismiss is skipped while finishing, and an exception from dismiss is printed only when
        // MLog.debug is set.
        if (proDialog != null && proDialog.isShowing) {
            try {
                if (!isFinishing)
                    proDialog.dismiss()
            } catch (e: Exception) {
                if (MLog.debug)
                    e.printStackTrace()
            }

        }
    }

    fun showToast(msgResId: Int) {
        showToast(getResString(msgResId))
    }

    fun getResString(resId: Int): String {
        return getString(resId)
    }

    /**
     * Shows msg centered through the shared CustomToast instance, which cancelToast clears on
     * pause.
     */
    fun showToast(msg: String) {
        CustomToast.Instance().showToastCenter(this, msg)
    }

    private fun cancelToast() {
        CustomToast.Instance().cancel()

    }

    /**
     * 支持确定或取消
     */
    fun showMessageDialog(
        title: String?, msg: String?, btnPositive: String?, btnNegative: String?,
        ctx: Context?, callback: ICustomDialogClick
    ) {

        if (isFinishing) {
            return
        }

        // The builder uses ctx, not this, so the dialog's theme comes from the passed context,
        // while this activity's finishing state decides whether it is shown.
        val builder = AlertDialog.Builder(ctx)
        builder.setMessage(msg)
        builder.setTitle(title)
        builder.setCancelable(false)

        // A button is added only when its label is non-empty; the callback receives 0 for positive
        // and 1 for negative rather than the platform's which value.
        if (!TextUtils.isEmpty(btnPositive)) {
            builder.setPositiveButton(btnPositive) { dialog, which ->

                try {
                    // Through reflection, sets the mShowing field declared in the dialog's
                    // superclass to true before the callback; if the field is missing or
                    // inaccessible, the exception is printed and the callback still runs.
                    val field =
                        dialog.javaClass.superclass!!.getDeclaredField("mShowing")
                    field.isAccessible = true
                    field.set(dialog, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                callback.onClick(dialog, 0)
            }
        }
        if (!TextUtils.isEmpty(btnNegative)) {
            builder.setNegativeButton(btnNegative) { dialog, which ->

                try {
                    val field =
                        dialog.javaClass.superclass!!.getDeclaredField("mShowing")
                    field.isAccessible = true
                    field.set(dialog, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                callback.onClick(dialog, 1)
            }
        }

        // On API 17 and later the dialog is built and shown directly; below that, the same steps
        // are posted through runOnUiThread. Both paths color the positive and negative buttons
        // black after show().
        if (Build.VERSION.SDK_INT >= 17) {
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        } else {
            runOnUiThread {
                val dialog = builder.create()
                dialog.show()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }


    var activityResult: IActivityResult? = null


    /**
     * 得到当前的Activity
     */
    fun getActivity(): BaseActivity {


        return this
    }

    /**
     * Hook called from onCreate right after super.onCreate; it is empty by default.
     */
    open protected fun onCreateContent(savedInstanceState: Bundle?) {

    }

    /**
     * Hook called last in onCreate, after onCreateContent; it is empty by default.
     */
    open protected fun onBeforeCreate(savedInstanceState: Bundle?) {

    }

    protected fun setRequestedOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//设置竖屏
    }

    companion object {

        /**
         * Lives in the companion object, so one value is shared by every instance of every
         * subclass.
         */
        var packageName: String? = null
    }
}
