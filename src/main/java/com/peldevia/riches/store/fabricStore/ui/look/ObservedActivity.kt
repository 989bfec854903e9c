/*
 * Builds a screen where the user picks one option per measurement group in each category and fills
 * four photo slots, then hands the result to LookViewModel. initView takes a MeasureVo passed as
 * the screen parameter and flattens each category's Observe tree into one typed list of header
 * rows, option-grid rows, dividers and a shared image row. It stores that list in the category's
 * observeVo and shows the first category. A tab click in TitleAdapter swaps ObservedAdapter to
 * another category's list by index. Selections and uploads are written back into the same Observe
 * and FileItem objects that the next button later reads through the view model.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver

import com.app.baseProduct.widget.ImageSelectionFragment
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.FileItem
import com.peldevia.base.been.MeasureVo
import com.peldevia.base.been.Observe
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.fontSizeF
import com.peldevia.base.ext.setInvisible
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.LookViewModel

class ObservedActivity : SimpleBaseActivity() {
    private val viewModel by viewModels<LookViewModel>()

    /**
     * One picker instance serves every photo slot; onActivityResult forwards results to it so its
     * success callback can fire.
     */
    val imageSelectionFragment = ImageSelectionFragment()
    private var observedAdapter: ObservedAdapter? = null
    private val titleAdapter: TitleAdapter by lazy {
        TitleAdapter()
    }

    override fun initView() {
        viewModel.addActivity(this)
        findViewById<TextView>(R.id.tv_subtitle).text = "Observed"
        findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.txt_title_look_observed)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBack() }
        findViewById<RecyclerView>(R.id.rv_title).apply {
            layoutManager = LinearLayoutManager(this@ObservedActivity).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = titleAdapter
        }

        findViewById<RecyclerView>(R.id.rv_data).apply {
            layoutManager = LinearLayoutManager(this@ObservedActivity)
            observedAdapter = ObservedAdapter()
            adapter = observedAdapter
        }

        viewModel.apply {
            // Each emission replaces the whole row list shown in rv_data.
            observedData.observe(this@ObservedActivity) {
                observedAdapter?.setNewData(it.toMutableList())
            }
        }
        // With no MeasureVo parameter, no tabs or rows are built from it.
        val measureVo = getParam() as MeasureVo?
        measureVo?.let {
            val titles = mutableListOf<String>()
            // A null category_name throws here because of the non-null assertion.
            it.class_list?.forEach { category ->
                titles.add(category.category_name!!)
            }
            titleAdapter.setNewData(titles)
            // Stores the tapped position and redraws every tab so only one is highlighted. It then
            // shows the list built for that category, read back through viewModel.measureVo.
            titleAdapter.setOnItemClickListener { adapter, view, position ->
                titleAdapter.index = position
                titleAdapter.notifyDataSetChanged()
                viewModel.measureVo?.class_list?.get(titleAdapter.index)?.observeVo?.let {
                   observedAdapter?.setNewData(it)
                }
            }

            viewModel.measureVo?.class_list?.get(titleAdapter.index)?.observeVo?.let {
                observedAdapter?.setNewData(it)
            }
            // This is the same MeasureVo instance that the loop below fills, so later tab clicks
            // and the next button see every observeVo set here.
            viewModel.measureVo = it
            it.class_list?.forEach { category ->
                val observeVo = arrayListOf<Observe>()
                category.observe?.forEach { observe ->
                    if (observe.observe_name == "后袖移位") {
                        observe.observe_name =
                            "${observe.observe_name}(${observe.observe_list?.get(0)?.depict_type})"
                        observe.observe_list?.get(0)?.depict_type = ""
                    }
                    // Type 0 renders as a plain header row.
                    observe.itemType = 0
                    observeVo.add(observe)
                    // Each child becomes a type 1 option grid placed after its header.
                    observe.observe_list?.forEach { me ->
                        me.itemType = 1
                        var isContent = false
                        // Preselects a child only when the parent's stored measure_value matches
                        // one of the child's options. isContent records whether any match was
                        // found.
                        me.list?.forEach { vm ->
                            if (vm.measure_value == observe.measure_value) {
                                me.measure_value = observe.measure_value
                                isContent = true
                            }
                        }
                        // Children inherit the parent's measure_option, which ObservedAdapter uses
                        // to group rows whose selections exclude each other.
                        me.measure_option = observe.measure_option
                        if (isContent) me.measure_value = observe.measure_value
                        observeVo.add(me)
                    }
                    // A type 3 divider closes each observe group.
                    observeVo.add(
                        Observe(
                            itemType = 3
                        )
                    )
                }
                // The same obImage object ends every category's list, so the four photos are
                // shared across all tabs.
                observeVo.add(obImage)
                category.observeVo = observeVo

                observeVo.forEachIndexed() { index, containerVo ->
                    if (containerVo.itemType == 0) {
                        if (observeVo[index + 1]?.measure_value == null) {
                            observeVo[index + 2]?.measure_value
                        }
                    }
                }
            }
            // get(0) throws if class_list is present but empty.
            it.class_list?.get(0)?.observeVo?.let { observeVo ->
                observedAdapter?.setNewData(observeVo)
            }
        }

        findViewById<TextView>(R.id.tv_next).clickWithTrigger {
            arrayListOf<FileItem>()
            // Copies the shared photo slots into the view model's MeasureVo before moving on.
            viewModel.measureVo?.image = obImage.images
            viewModel.onObserveNext()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageSelectionFragment?.onActivityResult(requestCode, resultCode, data, this)
    }
    /**
     * Renders the flattened rows; the init block maps item types 0 to 3 to their layouts, and type
     * 3 needs no binding.
     */
    inner class ObservedAdapter :
        BaseMultiItemQuickAdapter<Observe, BaseViewHolder>() {
        override fun convert(helper: BaseViewHolder, item: Observe) {
            when (item.itemType) {
                // title
                0 -> {
                    helper.setText(R.id.tv_title_name, item.observe_name)
                }
                // option grid
                1 -> {
                    helper.apply {
                        setText(R.id.tv_title_name, item.depict_type)
                        // Only an empty string hides the grid header; a null depict_type leaves it
                        // visible with no text.
                        if (item.depict_type == "") {
                            setGone(R.id.tv_title_name, true)
                        } else {
                            setGone(R.id.tv_title_name, false)
                        }
                        getView<RecyclerView>(R.id.rv_data).apply {
                            // A fresh 3-column grid and ItemAdapter are created on every bind,
                            // with the row's option list as data.
                            layoutManager = GridLayoutManager(context, 3)
                            val adapter = ItemAdapter(item)
                            adapter.setNewData(item.list)
                            this.adapter = adapter
                            adapter.setOnItemClickListener { _, _, position ->
                                val vm = adapter.getItem(position)
                                // Tapping the already selected option clears it; tapping any other
                                // option selects it.
                                if (item.measure_value == vm?.measure_value) {
                                    item.measure_value = null
                                } else {
                                    item.measure_value = vm?.measure_value
                                }

                                // Keeps one selection per measure_option. Every other type 1 row
                                // sharing the option is cleared and rebound, so picking in row 2
                                // nulls the value of row 1 when both rows share that option.
                                data.forEachIndexed { index, observe ->
                                    if (observe.itemType == 1 && observe.measure_option == item.measure_option) {
                                        if (index != helper.adapterPosition) {
                                            observe.measure_value = null
                                            notifyItemChanged(index)
                                        }
                                    }
                                }
                                // Redraws this grid so the highlight moves to the new choice.
                                adapter.notifyDataSetChanged()
                            }
                        }

                    }
                }
                // image grid
                2 -> {
                    helper.apply {
                        getView<RecyclerView>(R.id.rv_data).apply {
                            // Four columns match the four photo slots.
                            layoutManager = GridLayoutManager(context, 4)
                            val adapter = ImageAdapter()
                            adapter.setNewData(item.images)
                            this.adapter = adapter
                            // The check stops decorations from stacking when a recycled row is
                            // bound again.
                            if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(4, dpI(5F)))
                        }
                    }
                }
            }
        }

        init {
            // item types: 0 title, 1 option grid, 2 image grid, 3 divider
            addItemType(
                0,
                R.layout.look_item_title
            )
            addItemType(1, R.layout.look_item_observed)
            addItemType(2, R.layout.look_item_img)
            addItemType(3, R.layout.look_item_divider)
        }

         inner class ImageAdapter : BaseQuickAdapter<FileItem, BaseViewHolder>(R.layout.look_item_grid_img) {
            override fun convert(helper: BaseViewHolder, item: FileItem) {
                // The slot label comes from the lookObserve array by position, so the array needs
                // an entry for every slot.
                helper.setText(R.id.tv_item_title, context.resources.getStringArray(R.array.lookObserve)[helper.adapterPosition])
                helper.itemView.clickWithTrigger {
                    // The position is captured at tap time, so the upload result lands in the slot
                    // that was tapped.
                    val slot = helper.adapterPosition
                    imageSelectionFragment?.apply {
                        onImageSuccess {
                            it?.apply {
                                viewModel.onUpload(this, ImageSelectionFragment.TypePath.SPECIAL).observe(this@ObservedActivity) {
                                    // Replaces this slot's FileItem in the adapter's data with the
                                    // uploaded item and redraws the grid.
                                    data[slot] = it
                                    notifyDataSetChanged()
                                }
                            }
                        }?.showFragment(supportFragmentManager)
                    }
                }
                // A slot with a full_url shows the loaded image and hides the empty placeholder; a
                // slot without one shows the placeholder instead.
                item.full_url?.let {
                    helper.setGone(R.id.iv_data, false)
                    helper.setGone(R.id.ll_img, true)
                    helper.getView<ImageView>(R.id.iv_data).let { img ->
                        img.load(it) {
                            // Coil sizes the request from the ImageView's own dimensions.
                            size(ViewSizeResolver(img))
                        }
                    }
                } ?: kotlin.run {
                    helper.setGone(R.id.iv_data, true)
                    helper.setGone(R.id.ll_img, false)
                }
            }
        }

        /**
         * Holds the owning row's Observe, so each option can be compared against that row's
         * current measure_value.
         */
        inner class ItemAdapter(val observe: Observe) : BaseMultiItemQuickAdapter<Observe, BaseViewHolder>() {
            override fun convert(helper: BaseViewHolder, item: Observe) {
                val layoutParams = (helper.itemView.layoutParams)
                // Splits the alias at the first "(". For example, "Wide(2cm)" shows "Wide" as the
                // title and "(2cm)" as the value.
                val indexOf = item.alias_name?.indexOf("(")
                if (indexOf != null && indexOf != -1) {
                    helper.setText(R.id.tv_item_title, item.alias_name?.substring(0, indexOf).toString())
                    helper.setText(R.id.tv_value, item.alias_name?.substring(indexOf).toString())
                    helper.setGone(R.id.tv_value, false)
                } else {
                    helper.setText(R.id.tv_value, "")
                    helper.setGone(R.id.tv_value, true)

                    // Falls back to depict_name when the alias is null or empty.
                    if (item.alias_name != null && item.alias_name!!.isNotEmpty()) {
                        helper.setText(R.id.tv_item_title, item.alias_name.toString())
                    } else {
                        helper.setText(R.id.tv_item_title, item.depict_name.toString())
                    }
                }

                // An option is highlighted when its value equals the row's value; two null values
                // also count as equal here.
                if (observe.measure_value == item.measure_value) {
                    helper.itemView.setBackgroundResource(R.drawable.shape_stroke_blue_round6)
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.shape_bg_f7f8f9_round6)
                }
            }

            init {
                // Every option uses type 0, the text grid cell.
                addItemType(0, R.layout.look_item_grid_text)
            }
        }
    }

    /**
     * index marks the selected tab. Callers must notify the adapter after changing it, as the tab
     * click listener does.
     */
    class TitleAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.tab_item_rv) {
        var index = 0
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_item_title, item)

            val tvItemTitle = helper.getView<TextView>(R.id.tv_item_title)
            // The selected tab gets 14 sp dark text and a visible underline. The other tabs get 12
            // sp grey text, and their underline is made invisible so it still takes up space.
            if (index == helper.adapterPosition){
                tvItemTitle.textSize = tvItemTitle.fontSizeF(14F)
                helper.getView<View>(R.id.v_divider).setVisibility()
                tvItemTitle.setTextColor(
                    ContextCompat.getColor(
                        tvItemTitle.context, R.color.color_191919
                    )
                )
            } else {
                tvItemTitle.textSize = tvItemTitle.fontSizeF(12F)
                helper.getView<View>(R.id.v_divider).setInvisible()
                tvItemTitle.setTextColor(
                    ContextCompat.getColor(
                        tvItemTitle.context, R.color.color_B7B7B7
                    )
                )
            }
        }
    }
    /**
     * Four empty FileItems give four upload slots. This property is set when the activity is
     * constructed, so it exists before initView uses it.
     */
    private val obImage = Observe(itemType = 2, images = arrayListOf(FileItem(), FileItem(), FileItem(), FileItem()))

    override fun getLayoutId() = R.layout.activity_look_observed
}
