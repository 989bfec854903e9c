/*
 * Shows a share popup for phone or tablet layouts, then, when a platform is tapped, builds a web
 * or mini-program share and sends it through UMeng's ShareAction. One shared instance keeps the
 * current Activity, share content, progress dialog and popup in fields. A show method must run
 * before any tap, because onClick and the share builders read those fields. Showing a popup dims
 * the Activity window to alpha 0.5, and each popup's dismiss listener sets it back to 1.
 */
package com.peldevia.base.umeng

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.app.baseProduct.R
import com.app.util.CustomToast
import com.app.util.MLog
import com.app.util.Util
import com.peldevia.base.been.ShareInfoB
import com.peldevia.base.ext.setVisibility
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.SocializeUtils

/**
 * Serves as the single click listener for every popup view. The cancel button is matched by id,
 * and platform entries are matched by the SharePlatFormInfo stored in their tag.
 */
class UMengShareManager : View.OnClickListener {

    companion object {
        /**
         * The holder object is initialised on first access, so the shared instance is created the
         * first time it is read.
         */
        val instance: UMengShareManager
            get() = MHolder.instance
    }

    private object MHolder {
        val instance = UMengShareManager()
    }

    /**
     * Cleared by a dismiss listener only if the popup's content is still the one that listener was
     * built with. This keeps an older popup's dismissal from dropping a newer popup.
     */
    private var sharePop: PopupWindow? = null
    /**
     * The Activity from the latest show call. Click handling, toasts and window dimming all use
     * it.
     */
    private var context: Activity? = null
    /**
     * Replaced on every show call, so a share always sends the content of the last popup opened.
     */
    private var shareInfoB: ShareInfoB? = ShareInfoB()
    private var dialog: ProgressDialog? = null


    /**
     * Returns the phone popup without showing it, although the window is already dimmed.
     */
    fun showSharePopup(context: Activity, shareInfoB: ShareInfoB): PopupWindow? {
        this.context = context
        this.shareInfoB = shareInfoB
        // A new dialog is created on each call so that it belongs to the current Activity.
        dialog = ProgressDialog(context)

        // The phone popup is built on the first call, after a dismiss, or when the Activity or the
        // layout changed, and reused otherwise. Reuse only updates the fields and the mini-program entry.
        if(sharePop == null || sharePop?.contentView?.context !== context || sharePop?.contentView?.findViewById<View>(R.id.tv_small_routine) == null){
            val contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null)
            initView(contentView)
            // Type 5 with the WEIXIN platform tells onClick to build a mini-program share instead
            // of a web share.
            contentView.findViewById<TextView>(R.id.tv_small_routine).setOnClickListenerWithTag(5,SHARE_MEDIA.WEIXIN)

            sharePop = PopupWindow(context)
            sharePop?.width = Util.getScreenWidth(context)
            sharePop?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            sharePop?.animationStyle = R.style.popupwindow_anim_style
            // Setting a background drawable together with isOutsideTouchable lets a touch outside
            // the popup dismiss it.
            sharePop?.setBackgroundDrawable(BitmapDrawable())
            sharePop?.isOutsideTouchable = true
            sharePop?.contentView = contentView
            sharePop?.isFocusable = true
            sharePop?.setOnDismissListener{

                setWindowsAlpha(1f)
                if (sharePop?.contentView === contentView) sharePop = null
            }
        }


        // The mini-program entry appears only when path has text. A null or "" path hides it on
        // reused popups as well as new ones.
        sharePop?.contentView?.findViewById<TextView>(R.id.tv_small_routine)?.setVisibility(!(shareInfoB.path.isNullOrEmpty()))
        setWindowsAlpha(0.5f)

        return sharePop
    }

    /**
     * Always inflates a fresh tablet layout without a mini-program entry, shows it anchored to v,
     * and returns it.
     */
    fun showPadSharePopup(context: Activity, v: View?,shareInfoB: ShareInfoB): PopupWindow? {
        this.context = context
        this.shareInfoB = shareInfoB
        dialog = ProgressDialog(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_pad_share, null)
        initView(contentView)
        sharePop = PopupWindow(context)
        sharePop?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        sharePop?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sharePop?.animationStyle = R.style.popupwindow_anim_style
        sharePop?.setBackgroundDrawable(BitmapDrawable())
        sharePop?.isOutsideTouchable = true
        sharePop?.contentView = contentView
        sharePop?.isFocusable = true
        sharePop?.setOnDismissListener{

            setWindowsAlpha(1f)
            if (sharePop?.contentView === contentView) sharePop = null
        }

        // Measures the content while it is still detached, so its natural size is known before it
        // is shown.
        contentView.measure(0, 0)

        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        // showAsDropDown places the popup's top at the anchor's bottom. A 300 px tall popup is
        // therefore shifted up 300 px, so its bottom edge lines up with the anchor's bottom edge.
        sharePop?.showAsDropDown(v,0,-popupHeight)

        setWindowsAlpha(0.5f)
        return sharePop
    }

    /**
     * Wires the cancel button and four platform entries, typed 1 to 4. Each of these routes to a
     * web share.
     */
    private fun initView(contentView: View){
        contentView.findViewById<View>(R.id.txt_cancle_share).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tv_wechat).setOnClickListenerWithTag(1,SHARE_MEDIA.WEIXIN)
        contentView.findViewById<TextView>(R.id.tv_qq).setOnClickListenerWithTag(2,SHARE_MEDIA.QQ)
        contentView.findViewById<TextView>(R.id.tv_qzone).setOnClickListenerWithTag(3,SHARE_MEDIA.QZONE)
        contentView.findViewById<TextView>(R.id.tv_wxcirle).setOnClickListenerWithTag(4,SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    /**
     * onClick casts the tag back to SharePlatFormInfo to read the platform and the type.
     */
    private fun TextView.setOnClickListenerWithTag(type:Int, platForm:SHARE_MEDIA){
        val sinfo = SharePlatFormInfo()
        sinfo?.share_info = platForm
        sinfo?.type = type
        this.tag = sinfo
        this.setOnClickListener(this@UMengShareManager)
    }

    /**
     * Reassigning the attributes is what applies the new alpha. The method does nothing until a
     * show call has set context.
     */
    private fun setWindowsAlpha(f: Float) {
        if (context != null) {
            val lp = context?.window?.attributes
            lp?.alpha = f
            context?.window?.attributes = lp
        }
    }

    override fun onClick(v: View?) {
        // Cancel is checked first because it carries no tag.
        if(v?.id == R.id.txt_cancle_share){
            sharePop?.dismiss()
            return
        }

        v?.tag?.apply {
            (this as SharePlatFormInfo).apply {
                // If the platform app is missing, a toast appears and the popup stays open.
                // Otherwise the popup is dismissed after the share starts.
                if(installApp(context,share_info)){
                    if(type == 5) initShareSmallRoutine(this)  else initShareAction(this)
                    sharePop?.dismiss()
                }else{
                    CustomToast.Instance().showToastCenter(context, context?.getString(R.string.txt_share_no_install))

                }
            }
        }

    }

    private fun installApp(act:Activity?,share_media:SHARE_MEDIA?): Boolean {
        return UMShareAPI.get(act).isInstall(act, share_media)
    }


    /**
     * Sends a web share. The progress dialog opens on start and closes on result, error or cancel.
     * Each outcome shows its own bottom toast, and errors also log the throwable message.
     */
    private fun initShareAction(sinfo:SharePlatFormInfo){
        ShareAction(context).withMedia(initUmengWeb(context,shareInfoB))
            .setPlatform(sinfo?.share_info)
            .setCallback(object :UMShareListener{
                override fun onStart(share_media: SHARE_MEDIA) {
                    dialog?.apply {
                        SocializeUtils.safeShowDialog(dialog)
                    }
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    dialog?.apply {
                        SocializeUtils.safeCloseDialog(dialog)
                    }
                    CustomToast.Instance().showToastBottom(context, context?.getString(R.string.txt_share_success))

                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    MLog.i("umshare", "onError:${"()"+throwable.message}")
                    dialog?.apply {
                        SocializeUtils.safeCloseDialog(dialog)
                    }
                    CustomToast.Instance().showToastBottom(context, context?.getString(R.string.txt_share_fail))

                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    MLog.i("umshare", "onCancel:${"()"}")
                    dialog?.apply {
                        SocializeUtils.safeCloseDialog(dialog)
                    }
                    CustomToast.Instance().showToastBottom(context, context?.getString(R.string.txt_share_cancel))

                }

            }).share()
    }

    /**
     * Follows the same callback flow as initShareAction but sends a UMMin mini-program share.
     */
    private fun initShareSmallRoutine(sinfo:SharePlatFormInfo){
        ShareAction(context).withMedia(initSmall(context,shareInfoB))
            .setPlatform(sinfo?.share_info)
            .setCallback(object :UMShareListener{
                override fun onStart(share_media: SHARE_MEDIA) {
                    dialog?.apply {
                        SocializeUtils.safeShowDialog(dialog)
                    }
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    dialog?.apply {
                        SocializeUtils.safeCloseDialog(dialog)
                    }
                    CustomToast.Instance().showToastBottom(context, context?.getString(R.string.txt_share_success))

                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    MLog.i("umshare", "onError:${"()"+throwable.message}")
                    dialog?.apply {
                        SocializeUtils.safeCloseDialog(dialog)
                    }
                    CustomToast.Instance().showToastBottom(context, context?.getString(R.string.txt_share_fail))

                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    MLog.i("umshare", "onCancel:${"()"}")
                    dialog?.apply {
                        SocializeUtils.safeCloseDialog(dialog)
                    }
                    CustomToast.Instance().showToastBottom(context, context?.getString(R.string.txt_share_cancel))

                }

            }).share()
    }

    /**
     * Returns null only when there is no info, or no url and no logo. Title and description are
     * set only when they are non-null.
     */
    private fun initUmengWeb(activity: Context?,shareDetailsP: ShareInfoB?): UMWeb? {
        var share =  if(shareDetailsP == null || shareDetailsP?.url == null) null else UMWeb(shareDetailsP?.url)
        share?.apply {
            // return@apply leaves just this block, so a null title skips setTitle and the method
            // continues.
            setTitle(shareDetailsP?.title ?: return@apply)
        }
        val logo = shareDetailsP?.logo
        if (logo != null) {
            val image = UMImage(activity, logo)
            // A thumbnail alone still yields a web share without a URL
            if (share == null) share = UMWeb("")
            share.setThumb(image)
        }
        share?.apply {
            setDescription(shareDetailsP?.body ?: return@apply)
        }
        return  share
    }

    /**
     * Always returns a UMMin, falling back to an empty url when url is missing.
     */
    private fun initSmall(activity: Context?,shareDetailsP: ShareInfoB?): UMMin {
        var share =  if(shareDetailsP == null || shareDetailsP?.url == null) null else UMMin(shareDetailsP?.url)
        // A null or empty logo falls back to the launcher icon, so the thumbnail is never absent.
        val image = if (shareDetailsP?.logo.isNullOrEmpty()) UMImage(activity, R.mipmap.ic_launcher) else UMImage(activity, shareDetailsP?.logo)
        if (share == null) share = UMMin("")
        share.setThumb(image)
        share.apply {
            setTitle(shareDetailsP?.title ?: return@apply)
        }
        share.apply {
            setDescription(shareDetailsP?.body ?: return@apply)
        }
        share.apply {
            // The mini-program path is set only when it is non-null. showSharePopup already hides
            // this entry when the path is empty.
            setPath(shareDetailsP?.path ?: return@apply)
        }
        // Every mini-program share uses this same fixed literal as its user name.
        share.setUserName("MINI_PROGRAM_USER_NAME")
        return  share
    }
}
