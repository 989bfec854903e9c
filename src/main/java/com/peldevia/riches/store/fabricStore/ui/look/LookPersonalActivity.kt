/*
 * Builds a form where the user picks one or more categories from the passed Product's model list
 * and enters name, mobile, height and weight, then hands these to LookViewModel.onTailoring. The
 * horizontal list is a GridAdapter of TypeItem rows, and taps toggle their check flags. The next
 * button reads those flags back, so the selection state lives only in the adapter's data.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.BaseUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.APPConst
import com.peldevia.base.been.Customer
import com.peldevia.base.been.Product
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.widget.NumberInputFilter
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.LookViewModel
import kotlinx.android.synthetic.main.look_activity_personal_order.*

/**
 * 量体采购定制
 */
class LookPersonalActivity : SimpleBaseActivity() {
    private val lookViewModel by viewModels<LookViewModel>()
    private val adapterType by lazy { GridAdapter() }
    var product: Product? = null
    override fun getViewModel(): BaseViewModel = lookViewModel
    override fun initView() {
        // When no Product is passed, product stays null and the list stays empty, so the next
        // button stops at the empty-selection toast before product is read.
        product = getParam<Any?>() as Product?
        lookViewModel.addActivity(this)
        iv_back.setOnClickListener { onBack() }
        tv_subtitle.text = "Custom made"
        tv_title.text = getResString(R.string.txt_custom_made_title)
        rv_data.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Each model entry becomes one TypeItem that keeps its preset ischeck, so items can arrive
        // already selected.
        product?.model?.forEach {
            adapterType.addData(TypeItem(it.category_name, it.ischeck, it.look_detail_id, it.look_measure_type))
        }
        rv_data.adapter = adapterType
        adapterType.setOnItemClickListener { _, _, i ->
            if (adapterType.data[i].look_measure_type ==1 ){
                showToast("【${adapterType.data[i].name}】暂不支持量体定制")
                return@setOnItemClickListener
            }
            adapterType.setSelectItem(i)
        }
        et_weight.filters = arrayOf(NumberInputFilter())
        et_height.filters = arrayOf(NumberInputFilter())
        tv_next.clickWithTrigger {
            BaseUtils.hideKeyBoard(this@LookPersonalActivity,et_name)
            // Joins the ids of checked items and skips type 1 items even when they were preset as
            // checked; for example, checked ids 3 and 7 give "3,7".
            val ids = StringBuilder()
            adapterType.data.forEach { t: TypeItem ->
                if (t.check && t.look_measure_type !=1 ) {
                    if (ids.isNotEmpty()) {
                        ids.append(",")
                    }
                    ids.append(t.id)
                }
            }
            if (ids.isEmpty()) {
                showToast("请选择品类")
                return@clickWithTrigger
            }
            val name = et_name.text.toString()
            val mobile = et_mobile.text.toString()
            val height = et_height.text.toString()
            val weight = et_weight.text.toString()
            // Form fields are passed as raw strings, empty ones included, because only the
            // category choice is validated here.
            lookViewModel.onTailoring(name, mobile, height, weight, ids.toString(), product!!)
        }
        // Only debug builds prefill the fields from the view model's customer data, and height and
        // weight are filled only when they are non-null.
        if (APPConst.DEBUG) {
            lookViewModel.userData.observe(this, Observer<Customer> {
                et_name.setText(it.customer_name)
                et_mobile.setText(it.customer_mobile)
                it.customer_height?.let { height -> et_height.setText(height.toString()) }
                it.customer_weight?.let { weight -> et_weight.setText(weight.toString()) }
            })
        }
    }

    override fun getLayoutId() = R.layout.look_activity_personal_order


    class GridAdapter : BaseQuickAdapter<TypeItem, BaseViewHolder>(R.layout.look_item_type) {
        override fun convert(helper: BaseViewHolder, item: TypeItem) {
            // Type 1 rows always hide the selection mark and are dimmed to 0.6 alpha, whatever
            // their check flag; other rows show the mark only while checked.
            if (item.look_measure_type==1){
                helper.setGone(R.id.iv_select, true)
                helper.itemView.alpha= 0.6f
            }else{
                helper.setGone(R.id.iv_select, !item.check)
                helper.itemView.alpha= 1f
            }
            helper.setText(R.id.tv_name, item.name)
        }

        fun setSelectItem(i: Int) {
            // Toggles rather than sets, so a second tap deselects, and notifyItemChanged rebinds
            // just that row through convert.
            data[i].check = !data[i].check
            notifyItemChanged(i)
        }

    }

    data class TypeItem(
        var name: String?,
        var check: Boolean  = false,
        var id: Int?,
        var look_measure_type: Int  = 0,
    )
}
