/*
 * A base dialog fragment that inflates a subclass layout, stretches its window to the display
 * width on a transparent background, and sends the Back key to an overridable hook. Once the
 * activity exists it runs initView and then observes the subclass view model: uiState drives
 * progress, the onUiState hook and optional finishing of the host activity, while status messages
 * become toasts. Network work goes through rxHttp, which launches on rxLifeScope and wraps the
 * caller's callbacks in rxStart, rxError and rxStop, so progress and error toasts appear around
 * each request. Other helpers pass a Serializable under the "param" argument key, show the
 * fragment once per manager, toggle view visibility and show custom toasts.
 */
package com.peldevia.base.fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.rxLifeScope

import com.app.baseProduct.R
import com.app.baseProduct.util.BaseUtils
import com.app.iview.ICustomDialogClick
import com.app.util.CustomToast
import com.app.util.MLog
import com.app.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.been.UiState
import com.peldevia.core.base.BaseActivity
import com.peldevia.core.base.IView

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses must supply getLayoutId and initView; getViewModel returns null by default, and then
 * no observers are attached.
 */
abstract class SimpleDialogFragment : DialogFragment(), IView {

    /**
     * Set in onCreateView from the inflated layout, so it is null until that callback has run.
     */
    protected var rootView: View? = null

    /**获取id**/
    abstract fun getLayoutId(): Int

    /**用于初始化当前Activity绑定的viewModel*/
    open fun getViewModel(): BaseViewModel?
        = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onStart() {
        super.onStart()
        // The width comes from the full display, and the height reuses the window's current layout
        // height; on a 1080-pixel-wide display the dialog becomes 1080 pixels wide with its height
        // unchanged.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.setLayout(dm.widthPixels, dialog?.window?.attributes?.height!!)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only a Back key-down goes to onBackPressed, whose result decides whether the event is
        // consumed; every other key returns false and keeps its default handling.
        dialog?.setOnKeyListener { dialogInterface, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
            } else false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs first, so the views it sets up exist before the observers added next
        // deliver values.
        initView()
        addViewModel(getViewModel())
    }

    protected open fun initImmersionBar() {
        // 设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarColorTransformEnable(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .navigationBarEnable(false)
            .init()
    }

    /**用于监听viewModel数据变化*/
    open fun addViewModel(viewModel: BaseViewModel?) {
        // Observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        viewModel?.run {
            uiState.observe(viewLifecycleOwner, { uiState ->
                if (uiState.isShow) showProgress() else hideProgress()
                onUiState(uiState)
                // isFinish closes the host activity, not just this dialog.
                if (uiState.isFinish)
                    activity?.finish()
            })
            // A text msg takes precedence; msgRes is shown only when msg is null.
            status.observe(viewLifecycleOwner, { status ->
                status?.let { r ->
                    r.msg?.let { showToast(it) } ?: r.msgRes?.let { showToast(it) }
                }
            })
        }
    }

    /**初始化view和控件*/
    abstract fun initView()

    /**
     * 获取参数
     * */
    fun <T> getParam(): T? {
        // Returns null when there are no arguments or no "param" entry.
        return arguments?.getSerializable("param")?.let {
            try {
                return@let it as T
            } catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * 设置参数
     * */
    fun setParam(t: Serializable?): SimpleDialogFragment {
        // Replaces the whole arguments bundle, so any earlier arguments are dropped; it returns
        // this for chaining, as in Foo().setParam(x).showF(fm).
        arguments = Bundle().apply {
            putSerializable("param", t)
        }
        return this
    }

    /**
     * 设置参数
     * */
    fun setTeamParam(t: Serializable?): SimpleDialogFragment {
        // Writes the same "param" key as setParam, so the two calls have the same effect.
        arguments = Bundle().apply {
            putSerializable("param", t)
        }
        return this
    }

    /**
     * 退出键
     * */
    open fun onBackPressed(): Boolean {
        // The default false lets the dialog handle Back in its usual way.
        return false
    }

    /**
     * 关闭进度条
     * */
    open fun hideProgress() {
        // Clears both this fragment's own ProgressDialog and the progress of the host activity
        // when it is a BaseActivity.
        proDialog?.dismiss()
        proDialog = null
        (activity as BaseActivity?)?.hideProgress()
    }

    /**
     * 避免重复打开弹窗
     * */
    open fun showF(manager: FragmentManager, ) {
        // The isAdded check stops a second show of the same instance; the tag is the class's
        // simple name.
        if (!isAdded) {
            show(manager, this.javaClass.simpleName)
        }
    }

    /** The trailing-lambda form rxHttp { … } that most callers use. */
    fun rxHttp(block: suspend CoroutineScope.() -> Unit) = rxHttp(block, null)

    /**
     * 发起联网请求
     * */
    fun rxHttp(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((e: Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ) {
        // The base hooks run before the caller's own: on failure rxError shows a toast and hides
        // progress, then onError runs; at the end rxStop hides progress, then onFinally runs.
        rxLifeScope
            .launch(block, { rxError(it);onError?.invoke(it) }, { rxStart();onStart?.invoke() }, { rxStop();onFinally?.invoke() })
    }

    private fun showProcess(msg: String, resourceId: Int, cancel: Boolean) {
        // Nothing is shown while the host activity is finishing.
        if (!requireActivity().isFinishing) {
            // Dismisses this fragment's and the host activity's progress before a new dialog is shown.
            hideProgress()
            proDialog = ProgressDialog(activity, com.app.core.R.style.customProgreesDialog).apply {
                setMessage(msg)
                setCancelable(cancel)
                show()
            }
            // With a layout id other than -1, the stock content is replaced and msg is copied into
            // its message TextView; showProgress(msgResId, cancel) passes -1 and keeps the stock
            // layout.
            if (resourceId != -1) {
                proDialog!!.window!!.setBackgroundDrawable(ColorDrawable())
                proDialog!!.setContentView(resourceId)
                if (!TextUtils.isEmpty(msg)) {
                    val wait_t = proDialog!!.findViewById<TextView>(com.app.core.R.id.message)
                    wait_t.text = msg
                    wait_t.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Set only by showProcess and cleared by hideProgress.
     */
    private var proDialog: ProgressDialog? = null

    open fun showProgress(msgResId: Int, cancel: Boolean) {
        // Returns without showing anything when the fragment has no activity.
        showProcess(activity?.getString(msgResId) ?: return, -1, cancel)
    }

    /**
     * 打开进度条
     * */
    open fun showProgress() {
        (activity as BaseActivity?)?.showProgress(R.string.txt_msg_network_loading, false)
    }

    /**
     * Prints the stack trace, shows a toast only when the throwable has a message, then removes
     * any progress.
     */
    override fun rxError(th: Throwable) {
        th.printStackTrace()
        th.message?.let {
            showToast(it)
        }
        hideProgress()
    }

    override fun rxStart() {
        // When onCheckNetWork reports no network, rxLifeScope is closed before progress is shown.
        if (!onCheckNetWork())
            rxLifeScope.close()
        showProgress()
    }

    /**
     * The same network check as rxStart, for requests that show no progress dialog.
     */
    override fun rxStartNoDialog() {
        if (!onCheckNetWork())
            rxLifeScope.close()
    }

    override fun rxStop() {
        hideProgress()
    }

    /**
     * 判断网络是否可用,不可用时返回false
     * */
    open fun onCheckNetWork(): Boolean {
        // Subclasses can override this method or isNetAvailable to change the check.
        if (!isNetAvailable()) {//判断网络情况是否可以访问
            MLog.d("无网络")
            return false
        }
        return true
    }

    /**
     * 当前网络是否可用
     * */
    open fun isNetAvailable(): Boolean {
        return Util.isNetworkAvailable(activity)
    }

    open fun onUiState(uiState: UiState) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated without a parent, so its size comes from the window layout set in
        // onStart.
        rootView = inflater.inflate(getLayoutId(), null)
        return rootView
    }

    /**屏幕隐藏，但是占用空间*/
    protected fun showINView(v: View) {
        // Views that BaseUtils.isEmptyObj reports as empty are left untouched, as in showView and
        // hideView.
        if (!BaseUtils.isEmptyObj(v))
            v.visibility = View.INVISIBLE

    }

    /**屏幕显示*/
    fun showView(v: View) {
        if (!BaseUtils.isEmptyObj(v))
            v.visibility = View.VISIBLE

    }

    /**屏幕隐藏，不占用空间*/
    fun hideView(v: View) {
        if (!BaseUtils.isEmptyObj(v))
            v.visibility = View.GONE

    }
    /**
     * An extension compiles to showView(View), which clashes with the member of the same
     * signature; the JvmName gives it a distinct JVM name so subclasses can write v.showView().
     */
    @JvmName("showViewOf") fun View.showView() = this@SimpleDialogFragment.showView(this)
    @JvmName("hideViewOf") fun View.hideView() = this@SimpleDialogFragment.hideView(this)

    /**
     * 打开网络设置
     *
     * @param msgResId              消息
     * @param btnPositiveResId      确认按钮
     * @param btnNegativeResId      取消按钮
     * @param titleResId            标题
     * @param icdc 点击接口
     */
    private fun openNetSettingDialog(
        titleResId: Int, msgResId: Int,
        btnPositiveResId: Int, btnNegativeResId: Int,
        icdc: ICustomDialogClick,
    ) {
        // Returns early when the host activity is finishing.
        if (activity?.isFinishing!!) return
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setMessage(msgResId)
        builder.setTitle(titleResId)
        builder.setCancelable(false)
        // Positive reports which 0 and negative reports which 1; both dismiss before the callback,
        // and only the positive callback's exceptions are caught and printed.
        builder.setPositiveButton(btnPositiveResId) { di, _ ->
            di.dismiss()
            try {
                icdc.onClick(di, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        builder.setNegativeButton(btnNegativeResId) { di, _ ->
            di.dismiss()
            icdc.onClick(di, 1)
        }
        val alertDialog = builder.create()
        alertDialog.setOnDismissListener {

        }
        alertDialog.show()
    }

    fun showToast(msgResId: Int) {
        // Resolves the string through the activity's resources, then delegates to the text form.
        return showToast(requireActivity().resources.getString(msgResId))
    }

    /**
     * @param msg 提示信息
     */
    fun showToast(msg: String?) {
        // Passing -1 for both colors selects the toast defaults.
        showToast(msg, -1, -1)
    }

    /**
     * 提示信息
     *
     * @param msg   消息内容
     * @param bgColorID 背景颜色ID,-1 取默认
     * @param txtColorID 文字颜色,-1,取默认
     */
    protected fun showToast(
        msg: String?,
        bgColorID: Int, txtColorID: Int,
    ) {
        // Shows the custom toast layout centred; showToastBottom differs only in gravity.
        CustomToast.Instance().showToastCustom(
            activity, msg, R.layout.toast_msg,
            R.id.txt_toast_message,
            Gravity.CENTER, bgColorID, txtColorID,
        )
    }

    /**
     * 提示信息
     *
     * @param msg   消息内容
     * @param bgColorID 背景颜色ID
     * @param txtColorID 文字颜色
     */
    protected fun showToastBottom(msg: String?, bgColorID: Int = -1, txtColorID: Int = -1) {
        CustomToast.Instance().showToastCustom(
            activity, msg, R.layout.toast_msg,
            R.id.txt_toast_message,
            Gravity.BOTTOM, bgColorID, txtColorID,
        )
    }

    /**
     * Uses the given context instead of the activity, and passes null as the dialog to the
     * callback.
     */
    private fun openNetSettingDialog(
        titleResId: Int, msgResId: Int,
        btnPositiveResId: Int, btnNegativeResId: Int,
        context: Context,
        icdc: ICustomDialogClick,
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msgResId)
        builder.setTitle(titleResId)
        builder.setCancelable(false)
        builder.setPositiveButton(btnPositiveResId) { dialog, _ ->
            dialog.dismiss()
            try {
                icdc.onClick(null, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        builder.setNegativeButton(btnNegativeResId) { dialog, _ ->
            dialog.dismiss()
            icdc.onClick(null, 1)
        }
        builder.create().show()
    }

    protected fun netCanUse() {

    }

    protected fun openNetSetting() {
        var intent: Intent? = null
        // SDK_INT above 10 uses the wireless settings action; otherwise the settings app's
        // WirelessSettings component is opened explicitly with ACTION_VIEW.
        if (Build.VERSION.SDK_INT > 10) {
            intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        } else {
            intent = Intent()
            val component = ComponentName("com.android.settings", "com.android.settings.WirelessSettings")
            intent.component = component
            intent.action = Intent.ACTION_VIEW
        }
        startActivity(intent)
    }

}
