// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_add_address (kotlinx.android.synthetic),
// written for this project: only the ids that AddAddressActivity.kt read.
package kotlinx.android.synthetic.main.activity_add_address

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.peldevia.riches.store.R
import com.suke.widget.SwitchButton

val Activity.edt_mobile_number: EditText get() = findViewById(R.id.edt_mobile_number)
val Activity.edt_name: EditText get() = findViewById(R.id.edt_name)
val Activity.et_address: EditText get() = findViewById(R.id.et_address)
val Activity.iv_address_book: ImageView get() = findViewById(R.id.iv_address_book)
val Activity.rl_location: RelativeLayout get() = findViewById(R.id.rl_location)
val Activity.switch_button: SwitchButton get() = findViewById(R.id.switch_button)
val Activity.tv_address_location: TextView get() = findViewById(R.id.tv_address_location)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
