/*
 * Shows the measurement categories of a tailoring record as tabs, with each tab's items in a
 * two-column grid of numeric fields, and lets the user pick, load or save a measurement template
 * per category before moving on. The MeasureVo from the launch parameters is kept in
 * LookViewModel, and every step reads the category at the selected tab position. Grid edits write
 * straight into the items' measure_value, so templates, checks and the next screen all see what
 * was typed. setTemplate swaps a category's items, initTemplate refreshes the popup and label,
 * checkMeasureItem gates both saving and going on, and onBack asks before closing.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.MeasureCategory
import com.peldevia.base.been.MeasureVo
import com.peldevia.base.been.Observe
import com.peldevia.base.been.TailoringItem
import com.peldevia.base.ext.addTextTab
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.onTabSelected
import com.peldevia.base.ext.setTabStyle
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.base.widget.NumberInputFilter
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.LookViewModel
import com.peldevia.riches.store.fabricStore.ui.fragment.ImageDialog
import com.peldevia.riches.store.fabricStore.ui.look.fragmengt.InputDialog
import com.peldevia.riches.store.fabricStore.ui.look.fragmengt.TailoringPopupView
import kotlinx.android.synthetic.main.activity_tailoring.*

class TailoringActivity : SimpleBaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_tailoring
    // Exposed as the screen's view model so the base activity works on the same instance that
    // holds measureVo.
    val lookViewModel by viewModels<LookViewModel>()
    override fun getViewModel(): BaseViewModel = lookViewModel
    // Stays null until initView builds it, so every use goes through a safe call.
    var adapter: TailoringAdapter? = null


    override fun initView() {
        // Registers this screen with the view model; onBack later clears these registrations with
        // clearActivity before finishing.
        lookViewModel.addActivity(this)
        findViewById<TextView>(R.id.tv_subtitle).text = "Made clothing"
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.txt_look_tailoring)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBack() }
        // Two columns with a 13 dp gap, matching the two-span GridLayoutManager below.
        val itemDecoration = SpaceItemDecoration(2, rv_data.dpI(13f))
        rv_data.also {
            it.isNestedScrollingEnabled = false
            it.layoutManager = GridLayoutManager(this, 2)
            it.addItemDecoration(itemDecoration)
        }
        adapter = TailoringAdapter()
        rv_data.adapter = adapter
        // Built before the tab listener and the parameter block run, because both reach
        // initTemplate, which reads the lateinit popupView.
        popupView = TailoringPopupView(this)
            .onSelectItem { s, i -> setTemplate(s) }
        tab_layout?.setTabStyle(16f, R.color.color_191919, 17f, R.color.color_3E6DC1)?.onTabSelected {
            this.onTabSelected {
                // Swaps the grid to the newly selected category's items, then rebuilds the
                // template popup for that tab.
                adapter?.setNewData(
                    lookViewModel.measureVo?.class_list?.get(
                        tab_layout?.selectedTabPosition ?: 0
                    )?.list
                )
                initTemplate()
            }
        }
        // When no MeasureVo was passed, nothing is loaded and no tabs are added.
        getParam<MeasureVo>()?.also {
            lookViewModel.measureVo = it
            it.class_list?.forEach { category ->
                tab_layout?.addTextTab(category.category_name)
                // Leading "select template" entry that carries the category's own items
                category.history.add(
                    0,
                    MeasureCategory(
                        measure_template_name = getString(R.string.txt_look_select_template),
                        list = category.list,
                        observe = category.observe
                    )
                )
            }
            if (!it.class_list.isNullOrEmpty()) {
                // The first category starts from its leading history entry, so its items and
                // observe are copied back into the category and shown.
                setTemplate(lookViewModel.measureVo?.class_list?.get(0))
            }
            initTemplate()
        }

        val popup = XPopup.Builder(this)
            .atView(ll_template)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(popupView)

        ll_template.setOnClickListener {
            // The check keeps a second tap from showing a popup that is already open.
            if (popup.isDismiss)
                popup.show()
        }

        tv_save.clickWithTrigger {
            onSave()
        }
        tv_next.clickWithTrigger {
            onNext()
        }
    }

    lateinit var popupView: TailoringPopupView

    // Clears the popup first, then closes the screen when there are no categories. Otherwise it
    // fills the popup from the current category's history and sets the label text.
    internal fun initTemplate() {
        popupView.data.clear()
        if ((lookViewModel.measureVo?.class_list?.size ?: 0) < 1) {
            finish()
            return
        }
        lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)
            ?.also { category ->
                if (category.history.isNotEmpty()) {
                    popupView.data.addAll(category.history!!)
                } else {
                    tv_template.text = getString(R.string.txt_look_select_template)
                }
                // Only an id of exactly 0 shows the placeholder text; a null id or any other id
                // shows the category's own template name.
                if (category.measure_template_id == null || category.measure_template_id != 0) {
                    tv_template.text = category.measure_template_name
                } else {
                    tv_template.text = getString(R.string.txt_look_select_template)
                }
                // Passes the category's template id so the popup can mark the entry that matches
                // it.
                popupView.setInitIndex(category.measure_template_id)
                popupView.adapter?.notifyDataSetChanged()
            }
        // Hides the keyboard on every refresh, so an edit that was open on the previous tab does
        // not stay in front of the popup.
        BaseUtils.hideKeyBoard(this)
    }

    // Copies the picked template's name and id into the category at the selected tab, so later
    // saves and checks use them.
    private fun setTemplate(item: MeasureCategory?) {
        item?.also {
            tv_template.text = it.measure_template_name
            lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)
                ?.measure_template_name = it.measure_template_name
            lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)
                ?.measure_template_id = it.measure_template_id
            // The item's list is asserted non-null here, so a template without a list throws
            // rather than going to the fetch branch.
            if (it.list!!.isNotEmpty()) {
                lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)
                    ?.list = it.list
                lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)
                    ?.observe = it.observe
                adapter?.setNewData(it.list)
            } else {
                // A template with no items of its own is fetched. The current tab is read when the
                // request is made, and the result is shown only while that tab is still selected.
                val target = lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)
                // The observer reads item's list and observe only when the result arrives, and it
                // shows the emitted list, not item.list.
                lookViewModel.onTemplateDetail(it)?.observe(this, Observer {
                    target?.list = item!!.list
                    target?.observe = item!!.observe
                    if (target === lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)) {
                        adapter?.setNewData(it)
                    }
                })
            }
        }
    }

    // The return inside forEachIndexed leaves onNext itself, because the lambda is inline. The
    // first category that fails stops the loop, and the next screen opens only when every category
    // passes.
    private fun onNext() {
        BaseUtils.hideKeyBoard(this)
        lookViewModel.measureVo?.class_list?.forEachIndexed { i, cat ->
            if (!checkMeasureItem(cat, i)) return
        }
        goTo(ObservedActivity::class.java, lookViewModel.measureVo)
    }

    // A value of null or 0.0 counts as missing. Any other value must lie within min_value and
    // max_value inclusive. For example, with min 50 and max 120, a value of 130 fails, and so does
    // 0.
    private fun checkMeasureItem(item: MeasureCategory?, categoryIndex: Int): Boolean {
        item?.also { c ->
            c.list?.forEachIndexed { i, it ->
                if (it.tailoring?.measure_value != null && it.tailoring?.measure_value != 0.0) {
                    if (
                        it.tailoring?.measure_value!! < it.tailoring?.min_value!! ||
                        it.tailoring?.measure_value!! > it.tailoring?.max_value!!
                    ) {
                        // Switches to the failing category before the toast, so the grid shown is
                        // the one that holds the bad item.
                        tab_layout?.getTabAt(categoryIndex)?.select()
                        showToast("${it.tailoring?.name}为${it.tailoring?.scope}cm")
                        adapter?.notifyItemChanged(i)
                        rv_data.requestFocus()
                        adapter?.notifyDataSetChanged()
                        val i3 = i
                        // Waits 50 ms so the refreshed rows are laid out before the row at
                        // position i3 is looked up and its field focused.
                        rv_data.postDelayed({
                            rv_data.layoutManager?.findViewByPosition(i3)
                                ?.findViewById<AppCompatEditText?>(R.id.et_value)
                                ?.requestFocus()
                        }, 50)
                        return false
                    }
                } else {
                    showToast("请完善必填信息,谢谢")
                    tab_layout?.getTabAt(categoryIndex)?.select()
                    rv_data.requestFocus()
                    // Looked up without delay, so when the tab has just changed the row may not
                    // exist yet and nothing gets focus.
                    rv_data.layoutManager?.findViewByPosition(i)
                        ?.findViewById<AppCompatEditText?>(R.id.et_value)?.requestFocus()
                    return false
                }
            }
        }
        return true
    }

    // Checks only the selected category. A failure stops the save before the name dialog opens.
    private fun onSave() {
        lookViewModel.measureVo?.class_list?.get(tab_layout?.selectedTabPosition ?: 0)
            ?.also { category ->
                if (!checkMeasureItem(
                        category,
                        tab_layout?.selectedTabPosition ?: 0
                    )
                ) return
                var list = ArrayList<Observe>()
                val dialog = InputDialog()
                    .onItem { name, d ->
                        if (category.measure_template_id == null) {
                            if (category.history?.any { it.measure_template_name == name } == true) {
                                showToast("模板名称已存在，请重新填写")
                                return@onItem
                            }
                        } else if (name != category.measure_template_name) {
                            if (category.history?.any { it.measure_template_name == name } == true) {
                                showToast("模板名称已存在，请重新填写")
                                return@onItem
                            }
                            category?.measure_template_id = 0
                        }
                        // Closes the dialog before the save request; a result that never arrives
                        // leaves no dialog open.
                        d.dismissAllowingStateLoss()
                        val data = lookViewModel.onSaveMeasureTemplate(name, category, list)

                        data.observe(this, Observer {
                            var isEdit = false
                            // A history entry with the returned id is renamed in place. The isEdit
                            // flag stays false only when no entry has that id.
                            category.history?.forEach { his ->
                                if (his.measure_template_id == it.measure_template_id) {
                                    his.measure_template_name = it.measure_template_name
                                    isEdit = true
                                }
                            }
                            // A new template is appended, the popup list is rebuilt from history,
                            // and its index is set to the last entry, which is the one just added.
                            if (!isEdit) {
                                category.history?.add(it)
                                popupView.data.clear()
                                category.history?.let { history -> popupView.data.addAll(history) }
                                popupView.index = popupView.data.size - 1
                                popupView.adapter?.notifyDataSetChanged()
                            }
                            tv_template.text = it.measure_template_name
                            // The category takes the returned id and name, so the next save of
                            // this tab goes down the named-template branch.
                            category.measure_template_id = it.measure_template_id
                            category.measure_template_name = it.measure_template_name
                            showToast("保存模板成功")

                        })
                    }
                    .setParam(InputDialog.InputParam(category.category_name, category.measure_template_name))
                dialog.showF(this.supportFragmentManager)

            }
    }


    // Inner so it can reach supportFragmentManager and the activity's click helpers for the tip
    // image dialog.
    inner class TailoringAdapter :
        BaseQuickAdapter<TailoringItem, BaseViewHolder>(R.layout.look_item_tailoring) {
        override fun convert(helper: BaseViewHolder, item: TailoringItem) {
            // Rows are never recycled, so each row's field and the watcher kept in its tag stay
            // bound to one item.
            helper.setIsRecyclable(false)
            helper.setText(R.id.tv_title, item?.tailoring?.name)
            val edit = helper.getView<AppCompatEditText>(R.id.et_value)
            edit?.hint = item?.tailoring?.scope
            edit.filters = arrayOf<InputFilter>(NumberInputFilter(2))
            // Removes the watcher left from an earlier bind, so only one watcher writes into an
            // item's value.
            if (edit.tag is TextWatcher) edit?.removeTextChangedListener(edit.tag as (TextWatcher))
            val tw = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        // Empty text leaves the previous value unchanged, so clearing a field does
                        // not reset measure_value to null or 0.
                        item?.tailoring?.measure_value = s.toString().toDouble()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            // Null and 0.0 leave the field showing only the scope hint, the same values the check
            // treats as missing.
            if (
                item?.tailoring?.measure_value != null &&
                item?.tailoring?.measure_value!! != 0.0
            ) {
                // Set before the new watcher is attached below, so filling the field does not
                // write the value back.
                edit.setText(item.tailoring?.measure_value.toString())
                // Red outline when out of range, plain background when in range, using the same
                // inclusive bounds as checkMeasureItem.
                if (
                    item.tailoring!!.measure_value!! >= item.tailoring!!.min_value!! &&
                    item.tailoring!!.measure_value!! <= item.tailoring!!.max_value!!
                ) {
                    helper.setBackgroundResource(
                        R.id.ll_choose, R.drawable.shape_bg_f7f8f9_round4
                    )
                } else {
                    helper.setBackgroundResource(
                        R.id.ll_choose, R.drawable.shape_stroke_red_round6
                    )
                    // Puts the cursor after the text, ready for the user to correct it.
                    edit?.text?.length?.also { edit.setSelection(it) }
                }
            }
            edit?.addTextChangedListener(tw)
            edit.tag = tw
            // The recommendation line is shown only when recommend_value is non-empty, and is
            // hidden and blanked otherwise.
            if (item?.tailoring?.recommend_value?.isNotEmpty() == true) {
                helper.setText(R.id.tv_recommend, "推荐值${item?.tailoring?.recommend_value}")
                helper.setGone(R.id.tv_recommend, false)
            } else {
                helper.setText(R.id.tv_recommend, "")
                helper.setGone(R.id.tv_recommend, true)
            }
            helper.getView<ImageView>(R.id.iv_tip).clickWithTrigger {
                ImageDialog.getInstance()?.setImage(item?.tailoring?.image.orEmpty())
                    ?.showF(supportFragmentManager)
            }

        }

    }

    // Back never closes the screen directly. Only the dialog's confirm clears the registered
    // activities and finishes, while cancel keeps the user here.
    override fun onBack() {
        RsDialogManager.Instance().showCommonDialog(getActivity(),
            "",
            getResString(R.string.txt_msg_save_template),
            getResString(R.string.txt_cancel),
            getResString(
                R.string.txt_ok
            ),
            object : RsDialogManager.EventListener() {
                override fun sureListener() {
                    lookViewModel.clearActivity()
                    finish()
                }
            })
    }
}
