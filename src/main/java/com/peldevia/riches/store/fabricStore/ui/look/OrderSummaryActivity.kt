/*
 * Shows an order summary for a measured product. The MeasureVo passed as the screen parameter is
 * stored on LookViewModel and fills the header: image, price, name, rating, number, weight and
 * height. A horizontal tab strip lists the names from class_list, and choosing a tab calls setTab,
 * which refills the two grids from that category. The three adapters are nullable fields created
 * in initView; setTab must run after them or its updates are skipped. The next button hands off to
 * the view model's onSubmitOrderMeasure.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.MeasureCategory
import com.peldevia.base.been.MeasureVo
import com.peldevia.base.been.Observe
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.fontSizeF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toPriceString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.LookViewModel

class OrderSummaryActivity : SimpleBaseActivity() {

    /**
     * Scoped to this activity and also returned by getViewModel, so the base class works with the
     * same instance.
     */
    private val lookViewModel: LookViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.look_activity_order_summary
    }

    override fun getViewModel(): BaseViewModel? {
        return lookViewModel
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            // With fitsSystemWindows off, content draws under the status bar, so rl_title is
            // registered as the title bar to keep it clear of it.
            titleBar(findViewById<RelativeLayout>(R.id.rl_title), true)
            init()
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_subtitle).text = "Order summary"
        setTitle(R.string.txt_title_order_summary)
        lookViewModel.addActivity(this)
        var category: MeasureCategory? = null
        // A null parameter skips the whole block below, but a non-null value of another type makes
        // this cast throw.
        val measureVo = getParam<Any?>() as MeasureVo?
        measureVo?.let {
            // Stored here because the tab click listener and the first-tab choice read class_list
            // back from the view model rather than from the local value.
            lookViewModel.measureVo = it
            it.product?.let { good ->
                val iv: ImageView = findViewById(R.id.iv_icon)
                val loader = iv.context.imageLoader
                val request: ImageRequest = ImageRequest.Builder(iv.context)
                    .data(good.goods_image)
                    .target(iv)
                    .apply {
                        // The corner radius is 6dp converted to pixels for this view's density.
                        transformations(RoundedCornersTransformation(iv.dpF(6f)))
                        placeholder(R.drawable.img_product_default)
                        error(R.drawable.img_product_default)
                        crossfade(true)
                    }
                    .build()
                // Loading is asynchronous; the placeholder shows until it finishes and the same
                // default image is used if it fails.
                loader.enqueue(request)
                // Price is only shown to logged-in users below grade 4 when price control is off
                findViewById<TextView>(R.id.tv_price).text = if (
                    UserApi.isLogin() &&
                    UserApi.getUserGrade() < 4 &&
                    !UserApi.getIsControlPrice()
                ) {
                    good.look_price.toMoneyString()
                } else {
                    "--"
                }
                findViewById<TextView>(R.id.tv_name).text = good.look_name
                // appraise_star is converted to Float because the rating bar takes a fractional
                // rating.
                findViewById<AppCompatRatingBar>(R.id.rb_star).rating = good.appraise_star.toFloat()
                findViewById<TextView>(R.id.tv_no).text = "款号:${good.look_number}"
            }
            findViewById<TextView>(R.id.tv_weight).text = "${it.weight}kg"
            findViewById<TextView>(R.id.tv_height).text = "${it.height}cm"
            val titles = arrayListOf<String>()
            // Titles are added in class_list order so tab position N always means class_list[N]; a
            // category with a null name throws here.
            it.class_list?.forEach { id ->
                titles.add(id.category_name!!)
            }
            findViewById<RecyclerView>(R.id.rv_title).apply {
                layoutManager = LinearLayoutManager(this@OrderSummaryActivity).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                titleAdapter = TitleAdapter()
                adapter = titleAdapter
                // Clicking tab 2 sets index to 2, refills both grids from class_list[2], then
                // redraws the whole strip so the old and new tabs both restyle.
                titleAdapter?.setOnItemClickListener { _, _, position ->
                    titleAdapter?.index = position
                    setTab(lookViewModel.measureVo?.class_list?.get(position))
                    titleAdapter?.notifyDataSetChanged()
                }
                titleAdapter?.setNewData(titles)
            }
            findViewById<RecyclerView>(R.id.rv_list).apply {
                layoutManager = GridLayoutManager(this@OrderSummaryActivity, 2)
                observeAdapter = ObserveAdapter()
                adapter = observeAdapter
            }
        }
        // Built outside the measureVo branch, so this grid exists even when no parameter was
        // passed, and it stays empty in that case.
        findViewById<RecyclerView>(R.id.rv_data).apply {
            layoutManager = GridLayoutManager(this@OrderSummaryActivity, 2)
            summaryAdapter = OrderSummaryAdapter()
            adapter = summaryAdapter
        }
        // Runs only after all three adapters exist, since setTab fills them. It passes null when
        // class_list is empty or measureVo is null, which leaves
        // the lists unfilled.
        category = lookViewModel.measureVo?.class_list?.firstOrNull()
        setTab(category)
        findViewById<TextView>(R.id.tv_next).clickWithTrigger {
            lookViewModel.onSubmitOrderMeasure()
        }
    }

    /**
     * A null category changes nothing. Otherwise the summary grid gets one row per entry that has
     * tailoring, with entries lacking it skipped, and the observe grid gets the view model's list
     * for the category.
     */
    private fun setTab(item: MeasureCategory?) {
        item?.let {
            val list = arrayListOf<Observe>()
            it.list?.forEach { e ->
                e.tailoring?.let { i ->
                    list.add(
                        Observe(
                            measure_value = i.measure_value?.toPriceString(),
                            observe_name = i.name
                        )
                    )
                }
            }
            // setNewData replaces the previous tab's rows rather than appending to them.
            summaryAdapter?.setNewData(list)
            observeAdapter?.setNewData(lookViewModel.getObserveList(it))
        }
    }

    /**
     * Nullable because they are created in initView; titleAdapter and observeAdapter stay null
     * when no MeasureVo was passed.
     */
    private var summaryAdapter: OrderSummaryAdapter? = null
    private var titleAdapter: TitleAdapter? = null
    private var observeAdapter: ObserveAdapter? = null

    /**
     * Shows each entry's name with its formatted measured value.
     */
    class OrderSummaryAdapter :
        BaseQuickAdapter<Observe, BaseViewHolder>(R.layout.look_item_summary) {

        override fun convert(helper: BaseViewHolder, item: Observe) {
            helper.setText(R.id.title, item.observe_name)
            helper.setText(R.id.tv_value, item.measure_value)
        }
    }

    /**
     * Shows each entry's name with its alias_name instead of a measured value.
     */
    class ObserveAdapter :
        BaseQuickAdapter<Observe, BaseViewHolder>(R.layout.look_item_order_observe) {

        override fun convert(helper: BaseViewHolder, item: Observe) {
            helper.setText(R.id.title, item.observe_name)
            helper.setText(R.id.tv_value, item.alias_name)
        }
    }

    class TitleAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.tab_item_rv) {

        /**
         * Selected tab position; it starts at 0 to match the firstOrNull category shown on open.
         */
        var index = 0

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.title, item)
            val selectView = helper.getView<TextView>(R.id.title)
            // Only convert reads index, so changing it restyles nothing until the adapter rebinds;
            // the selected tab gets 16 size black text, the others 14 size color_191919.
            if (index == helper.adapterPosition) {
                selectView.textSize = selectView.fontSizeF(16f)
                ContextCompat.getColor(selectView.context, R.color.black).let {
                    selectView.setTextColor(it)
                }
            } else {
                selectView.textSize = selectView.fontSizeF(14f)
                ContextCompat.getColor(selectView.context, R.color.color_191919).let {
                    selectView.setTextColor(it)
                }
            }
        }
    }
}
