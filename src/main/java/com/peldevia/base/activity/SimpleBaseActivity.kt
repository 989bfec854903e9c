/*
 * Base activity that builds each screen in a fixed order: onCreateContent sets the layout, runs
 * the base setup, then initView, initImmersionBar, initListener and initData, and finally attaches
 * the screen's view model. Network work goes through rxHttp or rxHttpNoDialog, which launch a
 * block in rxLifeScope and route its start, error and finish to rxStart, rxError and rxStop before
 * the caller's own callbacks run. The view model's uiState drives the progress dialog, finishing
 * and onUiState, and its status drives toasts. Title, back, right icon and right button helpers
 * look up fixed view ids and do nothing when a layout lacks them.
 */
package com.peldevia.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.rxLifeScope
import com.jeremyliao.liveeventbus.LiveEventBus

import com.app.baseProduct.R
import com.app.baseProduct.util.BaseUtils
import com.app.util.MLog
import com.app.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.netUnable
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.http.ValidatorException
import com.peldevia.base.http.getCode
import com.peldevia.base.http.msgRes
import com.peldevia.core.base.BaseActivity

import kotlinx.coroutines.CoroutineScope

abstract class SimpleBaseActivity : BaseActivity() {

    /**
     * Set only by setTitleStr or setTitles; it stays null until one of them runs, or if the layout
     * has no rl_title.
     */
    protected var rlTitle: RelativeLayout? = null

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreateContent and initView, so findViewById in those
        // calls can find views from getLayoutId(); 0 means the screen has no layout.
        if (getLayoutId() != 0) setContentView(getLayoutId())
        super.onCreateContent(savedInstanceState)
        initView()
        initImmersionBar()
        initListener()
        initData()
        // Runs last, after initData; when getViewModel returns null, no observers are attached.
        addViewModel(getViewModel())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures of view models and fragments arrive on "throwable"; the screen in front shows
        // them: a form check's own text, else as its own failures (server msg, 403 to login).
        // Here rather than in onCreateContent, which BaseBindingActivity replaces.
        LiveEventBus.get<Throwable>("throwable").observe(this) { th ->
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@observe
            if (th.msgRes != 0) showToast(th.msgRes) else if (th is ValidatorException) showToast(th.msg) else rxError(th)
        }
    }

    abstract fun getLayoutId(): Int

    /**
     * 初始化控件，在onCreateContent中调用
     */
    abstract fun initView()

    /**
     * 为控件添加监听器在这里
     */
    open fun initListener() {}

    /**
     * 获取网络数据，获取资源在这里
     */
    open fun initData() {}

    /**
     * Subclasses return their model here so that addViewModel can observe it; the default null
     * means no uiState or status handling.
     */
    protected open fun getViewModel(): BaseViewModel?=null

    open fun onUiState(state: UiState) {}

    fun showView(v: View) {
        v.setVisibility()
    }

    fun hideView(v: View) {
        v.setVisibility(false)
    }

    // The same in the call form v.showView() / v.hideView() that subclasses use, and getActivity()
    // in the property form `activity`.
    @JvmName("showViewOf") fun View.showView() = this@SimpleBaseActivity.showView(this)
    @JvmName("hideViewOf") fun View.hideView() = this@SimpleBaseActivity.hideView(this)
    val activity: BaseActivity @JvmName("activityValue") get() = getActivity()

    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
                // 透明状态栏
                .statusBarColor(R.color.transparent)
                .statusBarColorTransformEnable(true)
                // 状态栏字体是深色
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init()
    }

    protected open fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * A resId of 0 clears the title to an empty string instead of passing 0 to getString.
     */
    override fun setTitle(resId: Int) {
        if (resId == 0) {
            setTitleStr("")
        } else {
            setTitleStr(getString(resId))
        }
    }

    /**
     * Writes the title even when it is empty. Each call looks up the views again and rebinds
     * iv_back to onBack.
     */
    fun setTitleStr(title: String?) {
        rlTitle = findViewById(R.id.rl_title)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        if (tvTitle != null) tvTitle.text = title?.toNoNullString()
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener { this.onBack() }
    }

    /**
     * Unlike setTitleStr, an empty or null str leaves the current title text unchanged. The back
     * icon is still rebound to onBack.
     */
    fun setTitles(str: String?) {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        rlTitle = findViewById(R.id.rl_title)
        if (tvTitle != null && !BaseUtils.isEmptyStr(str)) {
            tvTitle.text = str
        }
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            onBack()
        }
    }

    /**
     * The home item calls onBack, but the method still returns the superclass result, so the
     * default handling also runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing without an iv_right view; otherwise it makes the icon visible, sets the image
     * and replaces any earlier listener.
     */
    fun setRightIcon(resId: Int, onClickListener: () -> Unit) {
        val layout = findViewById<ImageView>(R.id.iv_right)
        layout?.let {
            it.setVisibility()
            it.setImageResource(resId)
            it.setOnClickListener() { onClickListener.invoke() }
        }
    }

    /** The trailing-lambda form rxHttp { … } that most callers use. */
    fun rxHttp(block: suspend CoroutineScope.() -> Unit) = rxHttp(block, null)

    /**
     * The built-in step runs first in each phase, then the caller's optional callback. rxStart
     * shows the progress dialog and rxStop hides it, so each call pairs one show with one hide.
     */
    fun rxHttp(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null, onStart: (() -> Unit)? = null, onFinally: (() -> Unit)? = null) {
        rxLifeScope.launch(block, {
            rxError(it)
            onError?.invoke(it)
        }, {
            rxStart()
            onStart?.invoke()
        }, {
            rxStop()
            onFinally?.invoke()
        })
    }

    /**
     * Same flow as rxHttp, but the start uses rxStartNoDialog, so no dialog is shown; rxStop still
     * calls hideProgress at the end.
     */
    fun rxHttpNoDialog(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?, onStart: (() -> Unit)?, onFinally: (() -> Unit)?) {
        rxLifeScope.launch(block, {
            rxError(it)
            onError?.invoke(it)
        }, {
            rxStartNoDialog()
            onStart?.invoke()
        }, {
            rxStop()
            onFinally?.invoke()
        })
    }

    /**
     * Example: a message with code -1 shows no toast. Code 403 with a message shows the toast,
     * then logs the user out and starts an intent with the action string "LoginActivity". Code 403
     * without a message skips the toast but still logs out.
     */
    override fun rxError(th: Throwable) {
        th.printStackTrace()
        if (th.message != null && th.getCode() != -1) {
            showToast(th.message!!)
        }
        if (th.getCode() == 403) {
            UserApi.logout()
            startActivity(Intent("LoginActivity"))
        }
    }

    override fun rxStart() {
        //判断是否有网络
        if (!Util.isNetworkAvailable(this)) {
            MLog.d("无网络")
            netUnable()
            // When there is no network, netUnable runs and the activity's rxLifeScope is closed.
            rxLifeScope.close()
        }
        showProgress("网络请求中...")
    }

    override fun rxStartNoDialog() {
        //判断是否有网络
        if (!Util.isNetworkAvailable(this)) {
            MLog.d("无网络")
            netUnable()
            rxLifeScope.close()
        }
    }

    override fun rxStop() {
        hideProgress()
    }

    /**
     * Does nothing without a tv_button view; unlike setRightIcon, it does not change the view's
     * visibility.
     */
    fun setRightBtn(resId: Int, onClickListener: () -> Unit) {
        val btn = findViewById<TextView>(R.id.tv_button)
        if (btn != null) {
            btn.setText(resId)
            btn.clickWithTrigger {
                onClickListener.invoke()
            }
        }
    }

    /**
     * Reached from the back icon, the home item and a uiState with isFinish, so an override
     * changes all three.
     */
    open fun onBack() {
        finish()
    }

    open fun addViewModel(model: BaseViewModel?) {
        model?.let {
            // For each state the steps run in this order: isFinish calls onBack, isShow shows or
            // hides progress, then onUiState runs, so subclasses still receive a state that asked
            // to finish.
            it.uiState.observe(this) { state ->
                if(state.isFinish){
                    onBack()
                }
                if (state.isShow)    showProgress("网络请求中...")
                else hideProgress()
                onUiState(state)
            }
            // A null status is ignored, and a text msg takes priority over msgRes.
            it.status.observe(this) { status ->
                if (status != null) {
                    if (status.msg != null) {
                        showToast(status.msg!!)
                    } else if (status.msgRes != null) showToast(status.msgRes!!)
                }
            }
        }
    }

}
