// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_transaction (kotlinx.android.synthetic),
// written for this project: only the ids that TransactionFragment.kt read.
package kotlinx.android.synthetic.main.fragment_transaction

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each read looks the view up anew, with no cache, and throws when the fragment has no view, where
 * Kotlin Android Extensions return null.
 */
val Fragment.ll_search: LinearLayout get() = requireView().findViewById(R.id.ll_search)
val Fragment.refreshLayout_transaction: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout_transaction)
val Fragment.rv_message_transaction: RecyclerView get() = requireView().findViewById(R.id.rv_message_transaction)
val Fragment.tv_start_date: TextView get() = requireView().findViewById(R.id.tv_start_date)
val Fragment.tv_transaction_pay_amount: TextView get() = requireView().findViewById(R.id.tv_transaction_pay_amount)
val Fragment.tv_transaction_refund_total: TextView get() = requireView().findViewById(R.id.tv_transaction_refund_total)
val Fragment.tv_transaction_total: TextView get() = requireView().findViewById(R.id.tv_transaction_total)
val Fragment.tv_tv_end_date: TextView get() = requireView().findViewById(R.id.tv_tv_end_date)
