// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_fabric_store (kotlinx.android.synthetic),
// written for this project: only the ids that FabricStoreActivity.kt read.
package kotlinx.android.synthetic.main.activity_fabric_store

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.baseProduct.view.YArcMenuView
import com.peldevia.riches.store.R

/**
 * Each of these accessors calls findViewById on every read, while the Kotlin Android Extensions
 * accessors they imitate keep each view found in a per-activity cache and look it up only once.
 */
val Activity.arc_menu: YArcMenuView get() = findViewById(R.id.arc_menu)
val Activity.tab_classify_icon: ImageView get() = findViewById(R.id.tab_classify_icon)
val Activity.tab_classify_txt: TextView get() = findViewById(R.id.tab_classify_txt)
val Activity.tab_main_icon: ImageView get() = findViewById(R.id.tab_main_icon)
val Activity.tab_main_txt: TextView get() = findViewById(R.id.tab_main_txt)
val Activity.tab_message_icon: ImageView get() = findViewById(R.id.tab_message_icon)
val Activity.tab_message_txt: TextView get() = findViewById(R.id.tab_message_txt)
val Activity.tab_personal_icon: ImageView get() = findViewById(R.id.tab_personal_icon)
val Activity.tab_personal_txt: TextView get() = findViewById(R.id.tab_personal_txt)
val Activity.tab_shop_icon: ImageView get() = findViewById(R.id.tab_shop_icon)
val Activity.tab_shop_txt: TextView get() = findViewById(R.id.tab_shop_txt)
val Activity.tv_cart_count: TextView get() = findViewById(R.id.tv_cart_count)
val Activity.tv_message_count: TextView get() = findViewById(R.id.tv_message_count)
val Activity.view_classify: LinearLayout get() = findViewById(R.id.view_classify)
val Activity.view_home: LinearLayout get() = findViewById(R.id.view_home)
val Activity.view_message: LinearLayout get() = findViewById(R.id.view_message)
val Activity.view_personal: LinearLayout get() = findViewById(R.id.view_personal)
val Activity.view_shop: LinearLayout get() = findViewById(R.id.view_shop)
