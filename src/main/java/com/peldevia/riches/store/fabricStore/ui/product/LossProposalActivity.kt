/*
 * Lets the user pick a category and fill in parameters, then shows a total wastage length computed
 * from those choices. The ViewModel's group-category LiveData drives the screen: each payload
 * rebinds the category spinner and rebuilds a two-column grid of parameter rows. The category
 * spinner, each row's spinner and each row's text field all write send_values into the shared
 * `param` map, keyed by the parameter's key. Picking a different category reloads the parameters
 * for that option's group_id. Submit checks the typed values and then sends `param` to
 * getConsumptionLength.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.GroupCategory
import com.peldevia.base.been.GroupCategoryOption
import com.peldevia.base.been.LossProposalItem
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.widget.NumberInputFilter
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProductViewModel
import kotlinx.android.synthetic.main.activity_loss_proposal.*

class LossProposalActivity : SimpleBaseActivity() {
    private val viewModel by viewModels<ProductViewModel>()
    // Rows shown by the grid: itemType 0 for "select" parameters and 1 for all others. The list is
    // refilled in place on every payload, and submit reads it for validation.
    private val date = ArrayList<LossProposalItem>()
    // Request map for getConsumptionLength, keyed by parameter key. It is cleared on every
    // payload, so the values of the previous group do not carry over.
    val param = HashMap<String, String>()
    var category: GroupCategory? = null
    // Skips the selection callback fired when the category spinner is filled
    var first = 0
    var lossProposalAdapter: LossProposalAdapter? = null
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white).init()
    }

    override fun initView() {
        tv_total.text = getResString(R.string.txt_total_wastage) + "0.00"
        lossProposalAdapter = LossProposalAdapter()
        rv_data?.layoutManager = GridLayoutManager(this, 2)
        rv_data?.adapter = lossProposalAdapter

        // Each payload resets `param` and the total, selects the category option whose id equals
        // the category value, and rebuilds the rows.
        viewModel.groupCategoryParamsData.observe(this, {
            param.clear()
            //清空耗量
            tv_total.text = getResString(R.string.txt_total_wastage) + "0.00"
            it?.category?.run groupCategory@{
                category = this
                tv_category_selection.text = toNoNullString(this.label)
                this.option?.run options@{
                    spn_category_selection.adapter = OptionAdapter(this)
                    // If several options match, each one calls setSelection and writes `param`, so
                    // the last match wins. If none match, `param` gets no category entry.
                    for ((index, item) in this.withIndex()) {
                        if (this@groupCategory.value == item.id) {
                            // Resets the counter so that the next onItemSelected call only
                            // increments it instead of reloading the same group.
                            first = 0
                            spn_category_selection.setSelection(index, true)
                            this@groupCategory.key?.run {
                                this@options[index]?.send_value?.let { sendValue ->
                                    param[this] = sendValue.toString()
                                }
                            }
                        }
                    }
                }
            }
            date.clear()
            it?.params?.run {
                tv_clean_volume_data.text = toNoNullString(this.title)
                // input_type "select" maps to the spinner layout (type 0), and any other value,
                // null included, maps to the text-input layout (type 1).
                this.list?.forEachIndexed { index, groupParamsList ->
                    when(groupParamsList.input_type){
                        "select" -> date.add(LossProposalItem(groupParamsList.label, groupParamsList, 0))
                        else -> date.add(LossProposalItem(groupParamsList.label, groupParamsList, 1))
                    }
                }
                lossProposalAdapter?.setNewData(date)
                lossProposalAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initData() {
        // Group id 0 requests the initial parameter set.
        viewModel.loadGroupCategoryParams(0)
    }

    override fun initListener() {
        spn_category_selection?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // While `first` is 0, the call only bumps the counter. Later selections reload
                // parameters for the chosen option.
                if (first > 0) {
                    // `position` indexes the same option list that OptionAdapter shows, so it maps
                    // straight to that option's group_id.
                    category?.option?.let { option ->
                        viewModel.loadGroupCategoryParams(option[position].group_id)
                    }
                } else {
                    first++
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        iv_back.clickWithTrigger {
            finish()
        }
        tv_submit.clickWithTrigger {
            // Only type-1 rows are checked. An empty send_value stops the submit with a prompt. A
            // nonzero value must lie within min..max inclusive, and zero skips the range check.
            // For example, with min 1 and max 10, an input of 0 passes, 5 passes and 12 stops with
            // a toast showing "1~10".
            for (i in date){
                if (i.itemType == 1) {
                    if (i.groupParamsList?.send_value.isNullOrEmpty()) {
                        showToast("请输入${i.groupParamsList?.label}")
                        return@clickWithTrigger
                    } else if (i.groupParamsList?.send_value != null && i.groupParamsList?.send_value?.toDouble() != 0.0) {
                        if (i.groupParamsList?.send_value!!.toDouble() < i.groupParamsList?.min!!.toDouble() || i.groupParamsList?.send_value!!.toDouble() > i.groupParamsList?.max!!.toDouble()) {
                            showToast("${i.groupParamsList?.label}的值为${i.groupParamsList?.min}~${i.groupParamsList?.max}，请重新输入")
                            return@clickWithTrigger
                        }
                    }
                }
            }
            // Sends `param` as it stands, with category, spinner and typed values, and appends the
            // returned length to the total label.
            viewModel.getConsumptionLength(param).observe(this@LossProposalActivity,{
                tv_total.text = getResString(R.string.txt_total_wastage) + toNoNullString(it?.length)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_loss_proposal
    }

    // Binds the two row kinds. Rows write straight into the activity's `param` and into their own
    // send_value.
    inner class LossProposalAdapter : BaseMultiItemQuickAdapter<LossProposalItem, BaseViewHolder>() {

        init {
            addItemType(0, R.layout.item_loss_proposal_option)
            addItemType(1, R.layout.item_loss_proposal_input)
        }
        override fun convert(helper: BaseViewHolder, item: LossProposalItem) {
            // Spinner row: the listener writes the selected option's send_value under the row key,
            // then the adapter is set and the first option selected.
            if (item?.itemType == 0) {
                item?.groupParamsList?.run {
                    helper.getView<Spinner>(R.id.spn_fabric_texture).onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Both option and key must be present. A null option entry or a null
                            // send_value leaves `param` unchanged.
                            if (option != null && key != null){
                                option!![position]?.send_value?.let { sendValue ->
                                    param[key!!] = sendValue.toString()
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
                    helper.getView<TextView>(R.id.tv_title).text = toNoNullString(this.label)
                    this.option?.run {
                        helper.getView<Spinner>(R.id.spn_fabric_texture).adapter = OptionAdapter(this)
                        helper.getView<Spinner>(R.id.spn_fabric_texture).setSelection(0,true)
                    }
                }
            } else {
                item?.groupParamsList?.run {
                    helper?.getView<TextView>(R.id.tv_title)?.text = toNoNullString(this.label)
                    val et = helper?.getView<EditText>(R.id.et_value)
                    (et?.getTag(R.id.et_value) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                    // The field is blanked on every bind even if send_value already holds a value.
                    // send_value itself is left unchanged here.
                    helper?.getView<EditText>(R.id.et_value)?.setText("")
                    // The hint shows the allowed range, such as "1~10", which is the same range
                    // submit enforces.
                    helper?.getView<EditText>(R.id.et_value)?.hint = "${this.min}~${this.max}"
                    helper?.getView<EditText>(R.id.et_value)?.filters = arrayOf(NumberInputFilter(2))
                    val watcher = object :TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Clearing the field empties send_value and writes an empty string
                            // into param under the row's key.
                            this@run.send_value = s.toString()
                            this@run.key?.run {
                                param[this] = s.toString()
                            }
                        }

                    }
                    // Stored so the next bind of this view can detach it before reusing the field.
                    et?.setTag(R.id.et_value, watcher)
                    et?.addTextChangedListener(watcher)
                }
            }
        }

    }

    // Spinner adapter that shows the `label` of each option. Callers map a position back to `list`
    // themselves.
    inner class OptionAdapter(var list: List<GroupCategoryOption>): BaseAdapter() {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var view = convertView
            val holder: ViewHolder
            // A new view is inflated only when there is none to reuse, and its holder travels in
            // the view's tag. Recycled views read the holder back from that tag.
            if (convertView == null) {
                view = LayoutInflater.from(this@LossProposalActivity).inflate(R.layout.item_option, parent, false)
                holder = ViewHolder(view)
                view?.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            holder.tvOption?.text = toNoNullString(list[position].label)

            return view!!
        }

        /**
         * Returns the position itself, not the option, so the spinner's selected item is just an
         * index.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

        inner class ViewHolder(view: View?){
            val tvOption = view?.findViewById<TextView>(R.id.tv_option)
        }

    }
}
