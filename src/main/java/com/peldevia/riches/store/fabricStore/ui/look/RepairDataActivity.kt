/*
 * Shows a read-only breakdown of a repair order passed in as a RepairCategoryVo: its remark, its
 * courier company and number, a list of repair categories, and a total price summed from those
 * categories. Each category row holds its own two-column grid of repair items. Prices at all three
 * levels (order total, category, item) pass the same visibility check, and any price that fails it
 * shows "--". If no parameter arrives, the views keep their layout defaults.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.RepairCategory
import com.peldevia.base.been.RepairCategoryVo
import com.peldevia.base.been.RepairItem
import com.peldevia.base.ext.toMoneyString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel

class RepairDataActivity : SimpleBaseActivity() {

    override fun getLayoutId(): Int = R.layout.look_activity_repair_data

    override fun getViewModel(): BaseViewModel = processViewModel

    val processViewModel: ProcessOrderViewModel by viewModels()
    override fun initView() {
        setTitle(R.string.txt_repair_data)

        // A null parameter skips the whole block below, but a non-null value of another type makes
        // this cast throw.
        val data = getParam<Any?>() as RepairCategoryVo?

        data?.apply {
            findViewById<TextView>(R.id.tv_remarks).text = remark
            // When expressage is null, the courier name and number views keep their layout text.
            expressage?.apply {
                findViewById<TextView>(R.id.tv_name).text = expressage_company
                findViewById<TextView>(R.id.tv_no).text = expressage_number
            }

            val adapter = ItemAdapter()
            findViewById<RecyclerView>(R.id.rv_data).apply {
                layoutManager = LinearLayoutManager(this@RepairDataActivity)
                this.adapter = adapter
            }

            // The category list is read twice: once here for the rows, and once below for the
            // order total.
            adapter.setNewData(category)

            // The total is the sum of each category's total_price, so categories of 30.0 and 45.5
            // give 75.5. An empty list gives 0.0, which is still formatted when prices are
            // visible.
            var totalPrice = 0.0
            category.forEach {
                totalPrice += it.total_price
            }

            // Prices are only shown to logged-in users below grade 4 when price control is off
            val isControlPrice = UserApi.getIsControlPrice()
            findViewById<TextView>(R.id.tv_price)
                .text = if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice)
                totalPrice.toMoneyString() else "--"

        }

    }

    inner class ItemAdapter :
        BaseQuickAdapter<RepairCategory, BaseViewHolder>(R.layout.look_item_repair_data) {
        override fun convert(helper: BaseViewHolder, item: RepairCategory) {
            item.apply {
                helper.setText(R.id.tv_name, category_name)
                    .setText(R.id.tv_status, status_text)
                    .setGone(R.id.ll_refund, refund_price == 0.0)
                val isControlPrice = UserApi.getIsControlPrice()
                helper.setText(
                    R.id.tv_refund_price,
                    if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice)
                        refund_price.toMoneyString() else "--"
                )
                // The price-control setting is read again for the category total and gated the
                // same way as the refund.
                val isControlPriceTotal = UserApi.getIsControlPrice()
                helper.setText(
                    R.id.tv_price,
                    if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPriceTotal)
                        total_price.toMoneyString() else "--"
                )


                // Each bind builds a new grid layout manager and a new nested adapter for this
                // category's items. A recycled row therefore drops the previous category's items.
                helper.getView<RecyclerView>(R.id.rv_data).apply {
                    layoutManager = GridLayoutManager(context, 2)
                    val adapter = NameItemAdapter()
                    this.adapter = adapter

                    // Items of type 1 span both columns and so take a full row. Any other type
                    // takes one column, so two of them share a row. The position indexes the list
                    // of the category being bound.
                    adapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                        return@setGridSpanSizeLookup if (list[position].type == 1) 2 else 1
                    }
                    adapter.setNewData(list)
                }
            }
        }

        inner class NameItemAdapter :
            BaseQuickAdapter<RepairItem, BaseViewHolder>(R.layout.look_item_repair_data_name) {
            override fun convert(helper: BaseViewHolder, item: RepairItem) {
                item.apply {
                    // Type 1 shows "name: value" as is. Other types add "cm", so name Length with
                    // value 5 reads "Length: 5cm".
                    if (item.type == 1) {
                        helper.setText(R.id.tv_name, "$name: $value")
                    } else {
                        helper.setText(R.id.tv_name, "$name: $value${"cm"}")
                    }
                    val isControlPrice = UserApi.getIsControlPrice()
                    helper.setText(
                        R.id.tv_price,
                        if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice)
                            price.toMoneyString() else "--"
                    )
                }

            }
        }
    }
}
