/*
 * Gives fragments built on ImmersionFragment the same navigation, parameter and feedback helpers
 * as BaseActivity, keyed on "param". Launches use attachedActivity, saved in onAttach, as the
 * Intent context, and result launches go through the hosting activity, so results arrive there.
 * Progress calls are forwarded to the host cast to BaseActivity, so they require such a host, and
 * the dialog is hidden when this fragment's view is destroyed. setParam and getParam pair through
 * the fragment's arguments bundle.
 */
package com.peldevia.core.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import com.app.core.R
import com.app.util.CustomToast
import com.gyf.immersionbar.components.ImmersionFragment
import com.peldevia.core.been.Form
import java.io.Serializable

abstract class BaseFragment : ImmersionFragment() {

    /**
     * 避免使用getActivity()检测fragment生命周期,fragment被销毁时会出现getActivity()==null
     */
    protected var attachedActivity: Activity? = null

    /**
     * Built lazily with attachedActivity, so its first access must come after onAttach has stored
     * the host.
     */
    private val proDialog by lazy {
        ProgressDialog(attachedActivity, R.style.customProgreesDialog)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    /**
     * Left empty, so this fragment applies no immersion-bar styling of its own; subclasses
     * override it to set that up.
     */
    override fun initImmersionBar() {


    }

    fun showMessage() {

    }


    /**
     * Same as the overload below, but passes op to startActivity as launch options. A flag is set
     * only when intentFlag is 0 or more, and it replaces any existing flags.
     */
    @JvmOverloads
    fun goTo(next: Class<out Activity>?, param: Form?, op: Bundle?, intentFlag: Int = -1) {


        val intent = Intent()

        if (param != null) {
            val bundle = Bundle()
            bundle.putSerializable("param", param)
            intent.putExtras(bundle)
        }

        if (intentFlag > -1) {
            intent.flags = intentFlag
        }
        // Throws if called before onAttach or with a null target, because of the !! operators.
        intent.setClass(attachedActivity!!, next!!)
        this.startActivity(intent, op)
    }


    /**
     * 普通Activity跳转
     */
    @JvmOverloads
    fun goTo(next: Class<out Activity>?, param: Form? = null, intentFlag: Int = -1) {


        val intent = Intent()

        if (param != null) {
            val bundle = Bundle()
            bundle.putSerializable("param", param)
            intent.putExtras(bundle)
        }
        if (intentFlag > -1) {
            intent.flags = intentFlag
        }
        intent.setClass(attachedActivity!!, next!!)
        this.startActivity(intent)
    }


    fun goToForResult(next: Class<out Activity>?, requestCode: Int) {


        val intent = Intent()

        intent.setClass(attachedActivity!!, next!!)

        // Started on the host activity, so onActivityResult fires there rather than in this
        // fragment.
        val activity = activity
        activity?.startActivityForResult(intent, requestCode)
    }

    fun goToForResult(next: Class<out Activity>?, param: Form?, requestCode: Int) {


        val intent = Intent()

        if (param != null) {
            val bundle = Bundle()
            bundle.putSerializable("param", param)
            intent.putExtras(bundle)
        }
        intent.setClass(attachedActivity!!, next!!)

        activity?.startActivityForResult(intent, requestCode)
    }

    /**
     * Reads the payload that setParam stored, returning null when there are no arguments or no
     * "param" entry; the cast to T is unchecked.
     */
    fun <T> getParam(): T? {
        val bundle = arguments

        if (bundle != null) {

            val data = bundle.getSerializable("param") ?: return null

            try {
                return data as T?

            } catch (e: Exception) {

            }

        }
        return null
    }

    /**
     * Replaces the whole arguments bundle and returns this, so it can be chained right after
     * construction.
     */
    fun setParam(t: Serializable?): BaseFragment {

        val bundle = Bundle()
        bundle.putSerializable("param", t)
        arguments = bundle

        return this
    }

    override fun onPause() {
        super.onPause()
        cancelToast()
    }

    fun getResString(resId: Int): String {
        return getString(resId)
    }


    open fun showToast(msgResId: Int) {
        showToast(getResString(msgResId))
    }

    open fun showToast(msg: String?) {
        CustomToast.Instance().showToastCenter(attachedActivity, msg)
    }

    protected fun cancelToast() {
        CustomToast.Instance().cancel()

    }

    /**
     * Does nothing unless the fragment is added; otherwise it delegates to the host's showProcess,
     * which owns the single dialog.
     */
    fun showProcess(msg: String?, resourceId: Int, cancel: Boolean) {
        if (isAdded) {
            val activity = activity as BaseActivity?
            activity?.showProcess(msg, resourceId, cancel)
        }
    }

    protected fun showProgress(msgResId: Int) {
        showProgress(getResString(msgResId))
    }

    protected fun showProgress(msgResId: Int, canCancel: Boolean) {
        val msg = getResString(msgResId)
        showProgress(msg, canCancel)
    }

    /**
     * The cast requires the host to be a BaseActivity, and a null host makes this a no-op.
     */
    fun showProgress(msg: String?) {
        val activity = activity as BaseActivity?
        activity?.showProgress(msg)
    }

    fun showProgress(msg: String?, canCancel: Boolean) {
        val activity = activity as BaseActivity?
        activity?.showProgress(msg, canCancel)
    }

    fun hideProgress() {
        val activity = activity as BaseActivity?
        activity?.hideProgress()
    }

    /**
     * Same effect as hideProgress.
     */
    fun requestDataFinish() {
        hideProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The dialog belongs to the host activity, so it is dismissed here when this fragment's
        // view goes away.
        hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        proDialog

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Stores the host so navigation, toasts and the dialog have a context; nothing in this
        // class clears it.
        attachedActivity = activity


    }


}
