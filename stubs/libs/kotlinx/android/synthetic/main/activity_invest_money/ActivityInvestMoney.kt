// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_invest_money (kotlinx.android.synthetic),
// written for this project: only the ids that InvestMoneyActivity.kt read.
package kotlinx.android.synthetic.main.activity_invest_money

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Activity.et_balance: EditText get() = findViewById(R.id.et_balance)
val Activity.ll_invest_money: LinearLayout get() = findViewById(R.id.ll_invest_money)
val Activity.ll_pay_success: LinearLayout get() = findViewById(R.id.ll_pay_success)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.tv_label: TextView get() = findViewById(R.id.tv_label)
val Activity.tv_label_value: TextView get() = findViewById(R.id.tv_label_value)
val Activity.tv_pay: TextView get() = findViewById(R.id.tv_pay)
