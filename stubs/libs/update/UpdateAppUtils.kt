// Stand-in for UpdateAppUtils (packages `update` and `model`), written for this project: holds only
// the members the project calls. update() opens UpdateAppActivity (must be in the manifest), an
// AlertDialog with the title and notes whose confirm opens the apk URL (ACTION_VIEW).
package update

import android.app.AlertDialog
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import model.UiConfig
import model.UpdateConfig

object UpdateAppUtils {
    internal var apkUrl = ""
    internal var title: CharSequence = ""
    internal var content: CharSequence = ""
    internal var uiConfig = UiConfig()
    internal var updateConfig = UpdateConfig()

    fun getInstance() = this

    fun apkUrl(url: String) = apply { apkUrl = url }

    fun updateTitle(title: CharSequence) = apply { this.title = title }

    fun updateContent(content: CharSequence) = apply { this.content = content }

    fun uiConfig(config: UiConfig) = apply { uiConfig = config }

    fun updateConfig(config: UpdateConfig) = apply { updateConfig = config }

    fun update() {
        // No context is handed in, so the running application is asked for one.
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        app.startActivity(Intent(app, UpdateAppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

class UpdateAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val utils = UpdateAppUtils
        val builder = AlertDialog.Builder(this)
            .setTitle(utils.title)
            .setMessage(utils.content)
            .setCancelable(!utils.updateConfig.isForce)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(utils.apkUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                }
            }
            .setOnDismissListener { finish() }
        if (!utils.updateConfig.isForce) builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }
}
