/*
 * Shows either a cash wallet or one of two credit accounts, chosen by the Item parameter's type
 * that onResume reads. initView runs once: it wires the list, the top-up and back buttons and row
 * taps, and shows or hides the list and details row according to UserApi.getPayGrade(). onResume
 * then sets the mode's labels and calls WalletViewModel.onWallet(type, 1). Each wallet it observes
 * fills the amount text, and for credit modes it also rebuilds the adapter's rows. WalletAdapter
 * draws those rows, picking a layout by itemType.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.adapter.BaseMultiItemAdapter
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Item
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.WalletViewModel

class MyWalletActivity : SimpleBaseActivity() {
    /**
     * Activity-scoped through the viewModels delegate, so the same instance survives configuration
     * changes and is also handed to the base class through getViewModel.
     */
    private val viewModel by viewModels<WalletViewModel>()
    private val walletAdapter by lazy { WalletAdapter() }
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
        }.init()
    }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.activity_my_wallet
    override fun initView() {
        setTitle(R.string.txt_my_wallet)
        findViewById<RecyclerView>(R.id.rv_data).apply {
            val manager = LinearLayoutManager(this@MyWalletActivity)
            layoutManager = manager
            adapter = walletAdapter
        }
        findViewById<TextView>(R.id.tv_wallet_pay).clickWithTrigger {
            goTo(InvestMoneyActivity::class.java)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBack() }
        // Only rows whose itemType is 1 react to taps, opening BalanceDetailsActivity with that
        // row's Item, and all other row types ignore the tap.
        walletAdapter.setOnItemClickListener { _, _, position ->
            val item = walletAdapter.getItem(position)
            when (item.itemType) {
                1 -> goTo(BalanceDetailsActivity::class.java, item)
            }
        }
        // The list and the details row share one visibility flag, the current
        // UserApi.getPayGrade() result read once when the view is built.
        findViewById<View>(R.id.rv_data).setVisibility(UserApi.getPayGrade())
        findViewById<View>(R.id.ll_wallet_details).setVisibility(UserApi.getPayGrade())
    }

    /**
     * Kept in onResume rather than initView, so labels and amounts are applied and fetched again
     * each time the screen returns to the foreground, for example after coming back from
     * InvestMoneyActivity.
     */
    override fun onResume() {
        super.onResume()
        // With no Item parameter the whole block is skipped and the layout keeps its default texts
        // and an empty list.
        val item = getParam<Any?>() as Item?
        item?.let {
            // Type 0 is the cash wallet, 1 the monthly credit account and 2 the temporary credit
            // account; any other value changes no label but still loads data below.
            when (it.type) {
                0->{
                    setTitle(R.string.txt_my_wallet)
                    findViewById<TextView>(R.id.tv_no_amount).setVisibility(false)
                    findViewById<View>(R.id.view_divider).setVisibility(false)
                }
                1->{
                    setTitle(R.string.txt_credit_month_settlement)
                    findViewById<TextView>(R.id.tv_amount).text="月授信余额(元)"
                    findViewById<View>(R.id.view_divider).setVisibility(true)
                    // Credit modes hide the top-up button, because repayment goes through
                    // tv_repayment instead.
                    findViewById<TextView>(R.id.tv_wallet_pay).setVisibility(false)
                }
                2->{
                    setTitle(R.string.txt_credit_temporary)
                    findViewById<TextView>(R.id.tv_amount).text="临时授信余额(元)"
                    findViewById<View>(R.id.view_divider).setVisibility(true)
                    findViewById<TextView>(R.id.tv_wallet_pay).setVisibility(false)
                }
            }
            when (item.type) {
                0 -> {
                    findViewById<View>(R.id.ll_wallet_details).setOnClickListener { goTo(BalanceDetailsActivity::class.java,item) }
                }
                else -> {
                    findViewById<View>(R.id.ll_wallet_details).setOnClickListener { goTo(BalanceDetailsActivity::class.java,item) }
                }
            }
            viewModel.onWallet(item.type, 1).observe(this) { wallet ->
                if (item.type < 1) {
                    findViewById<TextView>(R.id.tv_wallet).text = "¥ ${toPriceString(wallet.balance)}"
                } else {
                    findViewById<TextView>(R.id.tv_wallet).text = "¥ ${toPriceString(wallet.credit_count)}";
                }
                // The arrears and bill rows belong to the credit accounts (type 1 or 2).
                if (item.type > 0) {
                    val list = mutableListOf<com.peldevia.base.been.Item>()
                    // A null or non-positive arrearage_count counts as no arrears. For example,
                    // 0.0 takes the else branch and shows tv_no_amount.
                    val amount = wallet.arrearage_count
                    if (amount != null && amount > 0.0) {
                        findViewById<View>(R.id.tv_no_amount).setVisibility(false)
                        findViewById<View>(R.id.tv_arrears_wallet).setVisibility()
                        findViewById<TextView>(R.id.tv_arrears_wallet).text = toMoneyString(wallet.arrearage_count)
                        findViewById<View>(R.id.tv_arrears_amount).setVisibility()
                        findViewById<View>(R.id.tv_repayment).setVisibility()
                        // The due-date row is added first, so it always heads the list when
                        // arrears exist.
                        val date = Item("最后还款日期:${wallet.deadline_at}")
                        list.add(date)
                        // Each emission sets a fresh listener that tags the wallet with the
                        // current mode in credit_type before passing it on.
                        findViewById<TextView>(R.id.tv_repayment).clickWithTrigger {
                            wallet.credit_type = item.type
                            goTo(InvestMoneyActivity::class.java,wallet)
                        }
                    } else {
                        findViewById<View>(R.id.tv_repayment).setVisibility(false)
                        findViewById<View>(R.id.tv_arrears_wallet).setVisibility(false)
                        findViewById<View>(R.id.tv_arrears_amount).setVisibility(false)
                        findViewById<TextView>(R.id.tv_no_amount).setVisibility(true)
                    }
                    // The unbilled amount row appears only for a positive value, so null or 0.0
                    // adds nothing.
                    val money = wallet.credit_pending_count
                    if (money != null&&money > 0.0) {
                        val date = Item("未出账金额:${toMoneyString(wallet.credit_pending_count)}")
                        list.add(date)
                    }
                    // A non-null arrears bill list adds its row even when that list is empty.
                    if (wallet.arrarage_order_list != null) {
                        val date = Item("欠款账单明细", type = 5, list = wallet.arrarage_order_list)
                        list.add(date)
                    }
                    // The unbilled-orders row exists only in monthly credit mode (type 1), never
                    // for temporary credit.
                    if (item.type == 1 && wallet.back_order_list != null) {
                        val date = Item("未出款账单明细", type = 6, list = wallet.back_order_list)
                        list.add(date)
                    }
                    // The rows are replaced rather than appended, so repeated resumes or emissions
                    // never duplicate them. With every condition met, the order is due date,
                    // unbilled amount, arrears bills, then unbilled orders.
                    walletAdapter.data.clear()
                    walletAdapter.data.addAll(list)
                    walletAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Registers one layout for itemType 0 and one for itemType 1. convert binds only the row name,
     * the same way for both types.
     */
    class WalletAdapter :
        BaseMultiItemAdapter<Item>() {
        init {
            addItemType(0, R.layout.wallet_item_text)
            addItemType(1, R.layout.wallet_item_detail)
        }

        override fun convert(helper: BaseViewHolder, item: Item) {
            helper.setText(R.id.tv_item_name, item.name)
            when (item.itemType) {
                0 -> {

                }
                1 -> {
                }
            }
        }
    }
}
