/*
 * Extension helpers shared by screens: centered or bottom toasts through CustomToast, explicit
 * Activity launches that pack an optional Form under PARAM, a non-cancelable no-network dialog
 * that can open wireless settings, system-bar visibility toggles, and Luban compression of a
 * picked photo. The functions keep no shared state. Both network dialogs report the positive
 * button as index 0 and the negative button as 1.
 */
package com.peldevia.base.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import com.app.baseProduct.R
import com.app.baseProduct.util.BaseUtils
import com.app.iview.ICustomDialogClick
import com.app.util.CustomToast
import com.app.util.ImageUtils
import com.app.util.MLog
import com.app.util.Util
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.peldevia.core.been.Form
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 ** description :上下文相关的扩展函数
 */

const val PARAM = "param"

/**
 * A null receiver shows nothing, but a null msg is still passed on.
 */
fun Context?.toast(msg: String?) {
	if(this==null) return
	CustomToast.Instance().showToastCenter(this, msg)
}

/**
 * Resolves the string id first; a null receiver or a null id shows nothing.
 */
fun Context?.toast(res: Int?) {
	if(this==null||res==null) return
	CustomToast.Instance().showToastCenter(this, this.resources?.getString(res))

}

fun Context.toast(msg: String?,  bgColor: Int,txtColor:Int) {
	CustomToast.Instance().showToastCustom(this, msg, R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER,bgColor,txtColor)

}

fun Context.toastBottom(msg: String?, bgColor: Int=-1,txtColor:Int=-1) {
	CustomToast.Instance().showToastCustom(this, msg, R.layout.toast_msg, R.id.txt_toast_message, Gravity.BOTTOM,bgColor,txtColor)

}

fun Activity.showCollectToast(msg: String?){
	// Uses the success icon only when msg equals the txt_add_success string and the cancel icon
	// otherwise; "!" is appended in both cases.
	if (msg==getString(R.string.txt_add_success))CustomToast.Instance().showToastCustom(this, "${msg}!", R.layout.toast_collect_msg, R.id.txt_collect_toast_message, Gravity.CENTER,-1,-1,
			R.id.iv_collect_toast, R.drawable.icon_collect_success)
	else CustomToast.Instance().showToastCustom(this, "${msg}!", R.layout.toast_collect_msg, R.id.txt_collect_toast_message, Gravity.CENTER,-1,-1,
			R.id.iv_collect_toast, R.drawable.icon_collect_cancle)
}

/**
 * A Form goes in as a Serializable extra under PARAM. Flags are set only when intentFlag is 0 or
 * more, so the default -1 leaves them unset, and op is passed on as the start options.
 */
inline fun Context.action(next: Class<out Activity>, param: Form? = null, op: Bundle? = null, intentFlag:Int=-1){
	val intent=Intent()
	if(param!=null){
		val bundle=Bundle()
		bundle.putSerializable(PARAM,param)
		intent.putExtras(bundle)
	}
	if(intentFlag>-1){
		intent.flags=intentFlag
	}
	intent.setClass(this,next)
	startActivity(intent,op)
}

/**
 * Packs the Form the same way as action, but starts for a result, so requestCode comes back in
 * onActivityResult.
 */
inline fun Activity.actionResult(next: Class<out Activity>,param: Form? = null,requestCode:Int) {
	val intent=Intent()
	if(param!=null){
		val bundle=Bundle()
		bundle.putSerializable(PARAM,param)
		intent.putExtras(bundle)
	}
	intent.setClass(this,next)
	startActivityForResult(intent,requestCode)
}

/**
 * The dialog is built on context, not on the receiver, and it cannot be cancelled, so only a
 * button closes it. Each button dismisses the dialog before calling icdc.
 */
fun Activity.openNetSettingDialog(
	titleResId: Int,
	msgResId: Int,
	btnPositiveResId: Int,
	btnNegativeResId: Int,
	context: Context,
	icdc: ICustomDialogClick
) {
	val builder = AlertDialog.Builder(context)
	builder.setMessage(msgResId)
	builder.setTitle(titleResId)
	builder.setCancelable(false)
	builder.setPositiveButton(
		btnPositiveResId
	) { dialog, which ->
		dialog.dismiss()
		// Exceptions from the positive callback are printed and swallowed; the negative callback
		// is not guarded.
		try {
			icdc.onClick(dialog, 0)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	builder.setNegativeButton(
		btnNegativeResId
	) { dialog, which ->
		dialog.dismiss()
		icdc.onClick(dialog, 1)
	}
	val dialog: AlertDialog = builder.create()
	dialog.setOnDismissListener { }
	dialog.show()
}


fun Context.isNetAvailable():Boolean{
	return Util.isNetworkAvailable(this)
}

/**
 * Returns false right after showing the dialog, without waiting for the user; true means a network
 * is available and nothing is shown.
 */
fun Activity.onCheckNetWork():Boolean{

	if (!isNetAvailable()) {
		MLog.d("无网络")
		openNetSettingDialog(
			com.app.core.R.string.dialog_title_err_net,
			R.string.net_unable,
			R.string.btn_open_net,
			R.string.btn_open_net_cancel,
			this
		) { dialog, index ->
			when (index) {
				0 -> {
					startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
				}
				1 -> {
				}
			}
		}
		return false
	}
	return true
}

fun Activity.netUnable(){
	 val title= com.app.core.R.string.dialog_title_err_net

	 val msg= R.string.net_unable

	 val btnPositiveResId= R.string.btn_open_net

	 val btnNegativeResId= R.string.btn_open_net_cancel

	val click = ICustomDialogClick { dialog, index ->
		if(index==0)startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))

	}

		val builder = AlertDialog.Builder(this)
	builder.setMessage(msg)
	builder.setTitle(title)
	builder.setCancelable(false)
	builder.setPositiveButton(
		btnPositiveResId
	) { dialog, which ->
		dialog.dismiss()
		try {
			click.onClick(dialog, 0)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	builder.setNegativeButton(
		btnNegativeResId
	) { dialog, which ->
		dialog.dismiss()
		click.onClick(dialog, 1)
	}
	val dialog: AlertDialog = builder.create()
	dialog.setOnDismissListener { }
	dialog.show()
}

fun Activity.showSystemUI() {
	val decorView: View = window.decorView
	decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}

fun Activity.hideSystemUI() {
	val decorView: View = window.decorView
	// No fullscreen flag is set, so only the navigation bar hides; sticky immersive lets a swipe
	// show it briefly.
	decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}


/**
 * Null data does nothing; otherwise only the first picked photo is compressed into
 * ImageUtils.getPath().
 */
fun Activity.onPhotoFile(data: Intent?,onSuccess:(File)->Unit) {
	if (data != null) {
		val resultPhotos =
			data?.getParcelableArrayListExtra<Photo>(
				"keyOfEasyPhotosResult"
			)

		Luban.with(this)
			.load(resultPhotos?.get(0)?.path)
			.ignoreBy(100)
			.setTargetDir(ImageUtils.getPath())
			.filter { path ->
				!(BaseUtils.isEmptyStr(path) || path.toLowerCase().endsWith(".gif"))
			}
			.setCompressListener(object : OnCompressListener {
				override fun onStart() {
				}

				// Only a non-null result reaches onSuccess. Start and error events are ignored, so
				// a failed compression calls nothing.
				override fun onSuccess(file: File?) {
					if(file!=null)onSuccess.invoke(file)
				}

				override fun onError(e: Throwable?) {
				}
			})
			.launch()
	}

}
