/*
 * Shows a repair order for confirmation and sends the user's choice back through
 * ProcessOrderViewModel. initView reads the launch parameter into vo and lists its categories in
 * an outer RecyclerView. Each category row holds its own two-column grid of measured items. The
 * first express company is preselected, and the bottom sheet can replace it. Both click handlers
 * read the shared vo and express fields, so initView must assign them before any click is handled.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.view.LinesEditView
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.Express
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.RepairCategory
import com.peldevia.base.been.RepairCategoryVo
import com.peldevia.base.been.RepairItem
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.ProcessBus
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel

class ConfirmRepairActivity : SimpleBaseActivity() {
    private val viewModel: ProcessOrderViewModel by viewModels()

    lateinit var vo: RepairCategoryVo
    /**
     * The currently chosen express company. It stays null when vo.expressage_company is empty, and
     * otherwise it holds the first entry or the last one picked.
     */
    private var express: Express? = null

    override fun getLayoutId(): Int {
        return R.layout.look_activity_confirm_repair
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        setTitle(R.string.txt_repair_confirm)
        // The cast throws if the parameter is missing or of another type. This line also
        // initializes the lateinit vo, which every later handler reads.
        vo = getParam<Any?>() as RepairCategoryVo
        findViewById<RecyclerView>(R.id.rv_data).apply {
            layoutManager = LinearLayoutManager(this@ConfirmRepairActivity)
            val adapter = ItemAdapter()
            adapter.setNewData(vo.category)
            setAdapter(adapter)
        }
        findViewById<TextView>(R.id.tv_price).text = "¥${vo.total_price.toPriceString()}"

        // The first company is preselected; all names feed the picker
        var list: MutableList<String> = mutableListOf()
        vo.expressage_company.forEach { express ->
            if (this.express == null) {
                this.express = express
                findViewById<TextView>(R.id.tv_express).text = express.expressage_name
            }
            list.add(express.expressage_name)
        }
        findViewById<LinearLayout>(R.id.ll_express).clickWithTrigger {
            XPopup.Builder(this@ConfirmRepairActivity)
                .asBottomList("请选择快递", list.toTypedArray(), { position, text ->
                    findViewById<TextView>(R.id.tv_express).text = text
                    // The picker list was filled in the same order as expressage_company, so the
                    // clicked position selects the company whose name was just shown.
                    express = vo.expressage_company[position]
                })
                .show()
        }
        findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
            RsDialogManager.Instance().showCommonDialog(
                getActivity() as Activity,
                "",
                getResString(R.string.txt_order_msg_cancel_repair),
                getResString(R.string.txt_cancel),
                getResString(R.string.txt_ok), object : RsDialogManager.EventListener() {
                    override fun sureListener() {
                        // The !! throws if combination_id is null. On confirm, the cancel request
                        // is made first, then the broadcast on ProcessBus, then the screen closes.
                        viewModel.onCancelConfirmRepair(vo.combination_id!!)
                        ProcessBus.onSendOrderAll()
                        finish()
                    }
                }
            )
        }
        findViewById<TextView>(R.id.tv_next).clickWithTrigger {
            val data = OrderVo(
                order_no = vo.uporder_number,
                order_type = "6",
                total = vo.total_price
            ).apply {
                // The tracking number is sent exactly as typed, and it is an empty string if the
                // field was left blank.
                expressage_number = this@ConfirmRepairActivity.findViewById<EditText>(R.id.et_express_no).text.toString()
                // When no company was selected, which happens only if the company list is empty,
                // `express` is null, and a null id is sent.
                expressage_id = this@ConfirmRepairActivity.express?.expressage_id?.toString()
                expressage_name = this@ConfirmRepairActivity.express?.expressage_name
                user_remark = this@ConfirmRepairActivity.findViewById<LinesEditView>(R.id.et_remark).contentText
            }
            viewModel.onSubmitRepair(data)
        }
    }

    inner class ItemAdapter : BaseQuickAdapter<RepairCategory, BaseViewHolder>(R.layout.look_item_repair_data) {

        override fun convert(helper: BaseViewHolder, item: RepairCategory) {
            helper.setText(R.id.tv_name, item.name)
            // The refund row is hidden only when refund_price is exactly 0.0. Any other value,
            // including a negative one, keeps it visible.
            helper.setGone(R.id.ll_refund, item.refund_price == 0.0)
            helper.setText(R.id.tv_price, "¥${item.price.toPriceString()}")
            helper.getView<RecyclerView>(R.id.rv_name).apply {
                // Every bind gives the inner list a new layout manager and adapter, so a recycled
                // row never keeps the previous category's items.
                layoutManager = GridLayoutManager(context, 2)
                val adapter = NameItemAdapter()
                // Items of type 1 span the whole row
                adapter.setGridSpanSizeLookup { _, _, position -> if (item.list[position].type == 1) 2 else 1 }
                setAdapter(adapter)
                adapter.setNewData(item.list)
            }
        }

        inner class NameItemAdapter : BaseQuickAdapter<RepairItem, BaseViewHolder>(R.layout.look_item_repair_data_name) {
            override fun convert(helper: BaseViewHolder, item: RepairItem) {
                // Each cell shows the name, value and a cm suffix. For example, name "Waist" and
                // value 80 give "Waist: 80cm".
                helper.setText(R.id.tv_name, "${item.name}: ${item.value}cm")
                helper.setText(R.id.tv_price, "¥${item.price.toNoNullString()}")
            }
        }
    }
}
