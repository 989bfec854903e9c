/*
 * Base fragment that inflates a layout, wires a view model's UI state and status to the progress
 * dialog and toasts, and runs coroutine requests with shared start, error and stop hooks. Android
 * calls onCreate, onCreateView, onViewCreated and onActivityCreated in that order;
 * onActivityCreated then calls initView, addViewModel, initData and initListener. Lazy-visibility
 * callbacks come from both setUserVisibleHint and onViewCreated, and the flags they share are
 * reset by initVariable. Both creation and destruction reset those flags, so a recreated fragment
 * reports its first visibility again.
 */
package com.peldevia.base.fragment

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.rxLifeScope

import com.app.baseProduct.util.BaseUtils
import com.app.iview.ICustomDialogClick
import com.app.util.CustomToast
import com.app.util.MLog
import com.app.util.Util
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.been.Status
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.netUnable
import com.peldevia.core.base.BaseFragment
import com.peldevia.core.base.IView

import kotlinx.coroutines.CoroutineScope

abstract class SimpleBaseFragment : BaseFragment(), IView {
    /**
     * True until onFragmentFirstVisible has fired once; initVariable sets it back to true.
     */
    private var isFirstVisible = false
    /**
     * Ensures onFragmentVisibleChange(false) fires only after a matching true.
     */
    private var isFragmentVisible = false
    private var isReuseView = false
    private var rootView: View? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Reset by cancelTimer.
     */
    private var timerCount = 0
    abstract fun getLayoutId(): Int
    open fun initData() {}
    open fun initListener() {}
    abstract fun initView()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before onCreateView, or after onDestroy clears rootView, are dropped;
        // onViewCreated replays the visible case. For example, a first hint of true fires
        // onFragmentFirstVisible and then onFragmentVisibleChange(true). A later false fires
        // onFragmentVisibleChange(false) once, and any further false does nothing.
        if (rootView == null) {
            return
        }
        if (isFirstVisible && userVisibleHint) {
            onFragmentFirstVisible()
            isFirstVisible = false
        }
        if (userVisibleHint) {
            onFragmentVisibleChange(true)
            isFragmentVisible = true
        } else {
            if (isFragmentVisible) {
                isFragmentVisible = false
                onFragmentVisibleChange(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVariable()
    }

    override fun onInvisible() {
        super.onInvisible()
        this.hideProgress()
    }

    open fun addViewModel(viewModel: BaseViewModel?) {
        if (viewModel == null) {
            return
        }
        // Observes with viewLifecycleOwner, so it must run after onCreateView; onActivityCreated
        // guarantees that.
        viewModel.uiState.observe(viewLifecycleOwner, Observer<UiState> { state ->
            if (state.isFinish) {
                activity?.finish()
            }
            if (state.isShow) {
                // Hides any dialog first so repeated isShow states do not stack dialogs; any
                // exception from showProgress is swallowed.
                this@SimpleBaseFragment.hideProgress()
                try {
                    this@SimpleBaseFragment.showProgress("网络请求中...")
                } catch (e: Exception) {
                }
            } else {
                this@SimpleBaseFragment.hideProgress()
            }
            onUiState(state)
        })
        viewModel.status.observe(viewLifecycleOwner,
            Observer<Status> { status ->
                if (status != null) {
                    // A text message wins over a string resource when both are set.
                    if (status.msg != null) {
                        showToast(status.msg!!)
                    } else if (status.msgRes != null) {
                        showToast(status.msgRes!!)
                    }
                }
            })
    }

    open fun onUiState(state: UiState) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs before the view model is observed, and initData runs after it, so states
        // emitted by initData requests already reach the observer.
        initView()
        addViewModel(getViewModel())
        initData()
        initListener()
    }

    /**
     * 右边点击处理,
     *
     * @param resId 按钮文字
     * @param onClickListener 点击回调
     */
    fun setRightBtn(resId: Int, onClickListener: () -> Unit) {
        // Does nothing when the layout has no tv_button or rootView is null.
        val tvRightButton = rootView?.findViewById<TextView>(com.app.baseProduct.R.id.tv_button)
        if (tvRightButton != null) {
            tvRightButton.setText(resId)
            tvRightButton.setOnClickListener { v ->
                onClickListener()
            }
        }
    }

    open fun getViewModel(): BaseViewModel? {
        return null
    }

    /** The trailing-lambda form rxHttp { … } that most callers use. */
    fun rxHttp(block: suspend CoroutineScope.() -> Unit) = rxHttp(block, null)

    /**
     * The base hooks rxError, rxStart and rxStop run before the caller's optional callback in each
     * phase.
     */
    fun rxHttp(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null, onStart: (() -> Unit)? = null, onFinally: (() -> Unit)? = null) {
        rxLifeScope.launch(block, {
            rxError(it)
            onError?.let { it1 -> it1(it) }
        }, {
            rxStart()
            onStart?.let { it1 -> it1() }
        }, {
            rxStop()
            onFinally?.let { it1 -> it1() }
        })
    }

    override fun rxError(th: Throwable) {
        hideProgress()
        // Hands the error to any LiveEventBus observer of the "throwable" key.
        LiveEventBus.get<Throwable>("throwable").post(th)
    }

    override fun rxStart() {
        activity?.let {
            // Without a network it notifies the activity and closes rxLifeScope. With a network,
            // return@let skips the close. The progress dialog is shown after the block in both
            // cases.
            if (!Util.isNetworkAvailable(it)) {
                MLog.d("无网络")
                it.netUnable()
            } else {
                // 有网络
                return@let
            }
            rxLifeScope.close()
        }
        showProgress("网络请求中...")
    }

    /**
     * Same network check as rxStart, but shows no progress dialog.
     */
    override fun rxStartNoDialog() {
        activity?.let {
            if (!Util.isNetworkAvailable(it)) {
                MLog.d("无网络")
                it.netUnable()
            } else {
                // 有网络
                return@let
            }
            rxLifeScope.close()
        }
    }

    override fun rxStop() {
        hideProgress()
    }

    protected fun netCanUse() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the XML root's layout_ attributes are not resolved
        // against the container.
        val v = inflater.inflate(getLayoutId(), null)
        setRootView(v)
        return v
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        var v = v
        // rootView normally equals v because onCreateView just stored it, so visibility callbacks
        // fire here when the hint is already true.
        if (rootView == null || rootView === v) {
            //如果 rootView 为空或刚由 onCreateView 设置，则认为是新加载页面
            rootView = v
            if (userVisibleHint) {
                if (isFirstVisible) {
                    onFragmentFirstVisible()
                    isFirstVisible = false
                }
                onFragmentVisibleChange(true)
                isFragmentVisible = true
            }
        }
        // isReuseView is true by default after initVariable, so super receives the stored rootView
        // instead of v.
        if (isReuseView && rootView != null) {
            v = rootView as View
        }
        super.onViewCreated(v, savedInstanceState)
    }

    protected fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    /**
     * 如果该页面每次加载都一样, 请在调用 onViewCreated() 方法前调用该方法
     * 使 rootView 可复用
     */
    protected fun reuseView(isReuse: Boolean) {
        isReuseView = isReuse
    }

    protected fun findViewById(resId: Int): View {
        // Throws when called before onCreateView or after onDestroy has cleared rootView.
        return rootView!!.findViewById(resId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        initVariable()
    }

    /**
     * 初始化变量
     */
    private fun initVariable() {
        // Called from both onCreate and onDestroy, so each new lifecycle starts with
        // first-visibility pending.
        isFirstVisible = true
        isFragmentVisible = false
        rootView = null
        isReuseView = true
    }

    /**
     * 显示页面
     */
    protected fun showView(v: View) {
        // Each of these three setters changes visibility only when BaseUtils.isEmptyObj(v) returns
        // false.
        if (!BaseUtils.isEmptyObj(v)) v.visibility = View.VISIBLE
    }

    /**
     * 显示页面,不可触摸
     */
    protected fun showINView(v: View) {
        if (!BaseUtils.isEmptyObj(v)) v.visibility = View.INVISIBLE
    }

    /**
     * 隐藏页面
     */
    protected fun hideView(v: View) {
        if (!BaseUtils.isEmptyObj(v)) v.visibility = View.GONE
    }
    /**
     * JvmName is needed because the extension View.showView() compiles to the same JVM signature
     * as the member showView(View); the same applies to hideView.
     */
    @JvmName("showViewOf") protected fun View.showView() = this@SimpleBaseFragment.showView(this)
    @JvmName("hideViewOf") protected fun View.hideView() = this@SimpleBaseFragment.hideView(this)

    /**
     * 页面底部显示toast
     *
     * @param msg 提示内容
     * @param bgColor 背景颜色
     * @param textColor 文字颜色
     */
    protected fun showToastBottom(msg: String?, bgColor: Int = Color.WHITE, textColor: Int = Color.WHITE) {
        // Background and text colours both default to white unless a caller passes others.
        CustomToast.Instance().showToastCustom(activity, msg, com.app.baseProduct.R.layout.toast_msg, com.app.baseProduct.R.id.txt_toast_message, Gravity.BOTTOM, bgColor, textColor)
    }


    /**
     * 当前Fragment是否可见
     *
     * @param isVisible ：true  不可见 -> 可见
     * false 可见  -> 不可见
     */
    open fun onFragmentVisibleChange(isVisible: Boolean) {

    }

    /**
     * 只有在Fragment  布局创建加载完毕后
     * 才会调用这个方法
     */
    open fun onFragmentFirstVisible() {}


    /**
     * 取消定时器
     */
    private fun cancelTimer() {
        // Removes only the pending runnable, then resets the counter even when nothing was
        // scheduled.
        if (handler != null && runnable != null) handler!!.removeCallbacks(runnable!!)
        timerCount = 0
    }

    private fun initTimer() {
        cancelTimer()
        // Handler() binds to the calling thread's Looper, and the handler is kept across timer
        // restarts.
        if (handler == null) handler = Handler()
    }

    private fun openNetSettingDialog(titleResId: Int, msgResId: Int, btnOpenNet: Int, btnCancelId: Int, context: Context, icdc: ICustomDialogClick) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msgResId)
        builder.setTitle(titleResId)
        builder.setCancelable(false)
        // The positive button reports index 0 and the negative button reports 1, each through
        // ICustomDialogClick with a null view; only the positive callback's exceptions are caught.
        builder.setPositiveButton(btnOpenNet) { di, which ->
            di.dismiss()
            try {
                icdc.onClick(null, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        builder.setNegativeButton(btnCancelId) { di, which ->
            di.dismiss()
            icdc.onClick(null, 1)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * 网络解决
     */
    protected fun openNetSetting() {
        val intent: Intent
        // API 11 and above use the ACTION_WIRELESS_SETTINGS action; older versions target the
        // settings component directly.
        if (Build.VERSION.SDK_INT > 10) {
            intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        } else {
            intent = Intent()
            val component = ComponentName("com.android.settings", "com.android.settings.WirelessSettings")
            intent.component = component
            intent.action = "android.intent.action.VIEW"
        }
        startActivity(intent)
    }
}
