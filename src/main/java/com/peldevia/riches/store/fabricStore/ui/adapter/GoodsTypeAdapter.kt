/*
 * Binds the home page's product sections. Each GoodsListP row gets a header and, depending on its
 * style, one of three bodies: a nested horizontal list, a three-column grid of limited-time or
 * group-buying products, or a horizontal strip of brands or articles. The outer adapter owns one
 * DiscountCountTimer, which the host starts with startTime, pauses with onStopTime and clears with
 * onClean. convert registers per-row tick callbacks on that timer and hands it to nested
 * ProductAdapters, so their countdowns run on the same clock. Nested taps come back through
 * ProductAdapter's chained callbacks and either reach the host through setOnCollect or open a
 * detail or list screen directly. When a section's countdown passes zero, convertOnTimerTask marks
 * the section and its products as ended and asks for a rebind, so the ended state is drawn.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.BaseUtils
import com.app.util.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.adapter.BaseBindingAdapter
import com.peldevia.base.adapter.BaseMultiItemAdapter
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.GoodsListP
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.ext.BindingBaseViewHolder
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.getColorRes
import com.peldevia.base.ext.getDateBeen
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.util.DiscountCountTimer
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.HomeItemBrandBinding
import com.peldevia.riches.store.databinding.HomeItemNewBinding
import com.peldevia.riches.store.fabricStore.ui.my.InformationActivity
import com.peldevia.riches.store.fabricStore.ui.my.InformationDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity
import com.peldevia.riches.store.fabricStore.ui.product.BrandListActivity
import com.peldevia.riches.store.fabricStore.ui.product.GroupActivitiesActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity

/**
 * Multi-type adapter over GoodsListP rows; convert branches on item.style, not on the registered
 * item type.
 */
class GoodsTypeAdapter :
    BaseMultiItemAdapter<GoodsListP>() {
    /**
     * Shared countdown clock, created lazily by startTime and also lent to the grids built for
     * styles 2 and 4.
     */
    private var discountCountTimer: DiscountCountTimer? = null
    /**
     * Sent as cloth_type_id to LookListActivity when the header is tapped and the store type is 2
     * or more.
     */
    var clothTypeId: String? = null

    /**
     * Styles 1, 3, 5 and 6 share one layout, style 2 has its own, and style 4 uses the
     * group-buying layout.
     */
    init {
        addItemType(1, R.layout.item_home_goods_01)
        addItemType(2, R.layout.item_home_goods_02)
        addItemType(3, R.layout.item_home_goods_01)
        addItemType(4, R.layout.item_home_goods_03)
        addItemType(5, R.layout.item_home_goods_01)
        addItemType(6, R.layout.item_home_goods_01)
    }

    /**
     * Keeps an existing timer, so nowTime only counts on the first call; later calls just clear it
     * through onClean.
     */
    fun startTime(nowTime: Long) {
        discountCountTimer = discountCountTimer ?: DiscountCountTimer(nowTime)
        discountCountTimer?.onClean()
    }

    open fun onClean() {
        discountCountTimer?.onClean()
    }

    open fun onStopTime() {
        discountCountTimer?.onStopTime()
    }

    /**
     * Receives (position, goods id, wanted collect state, product), where state 1 asks to collect
     * and 0 to un-collect; see the two call sites in convert for what position means in each.
     */
    private var onCollect: ((Int, Int, Int, Product) -> Unit)? = null
    fun setOnCollect(onCollect: (Int, Int, Int, Product) -> Unit) {
        this.onCollect = onCollect
    }

    /** Listener form of the collect and detail taps, as HomeGoodsTypeClickListener implements it. */
    interface OnItemClickListener {
        fun onCollect(id: String?, stuts: Int, item: Product)
        fun onDetails(i: Int, view: View)
    }

    lateinit var onItemClickListener: OnItemClickListener


    /**
     * Binds one section in two passes: first the header (style 4 versus all others), then the body
     * chosen by style, then the header tap that opens the section's full list.
     */
    override fun convert(helper: BaseViewHolder, item: GoodsListP) {
        // Keeping the holder out of recycling means the timer callbacks below, which capture
        // helper, keep writing into this row's views and not into another section bound later.
        helper.setIsRecyclable(false)
        // Both halves of this condition are true only for style 4, the group-buying section.
        if (item.style == 4 || item.style >= 4 && item.style <= 4) {
            helper.getViewOrNull<TextView>(R.id.tv_goods_type_name)?.let {
                it.text = item.type_name_zh
            }
            helper.getViewOrNull<ViewFlipper>(R.id.flipper)?.let {
                it.setInAnimation(it.context, R.anim.text_in)
                it.setOutAnimation(it.context, R.anim.text_out)

                // Cleared first because convert can run again on the same holder, for example
                // after convertOnTimerTask calls notifyItemChanged; without this the flipper pages
                // would pile up.
                it.removeAllViews()
                // one flipper page per user who already bought
                item.bought_user.forEach { userinfo ->
                    val inflate = LayoutInflater.from(it.context)
                        .inflate(R.layout.item_group_user, null, false)
                    val iv_head = inflate.findViewById<ImageView>(R.id.iv_head)
                    iv_head.load(userinfo.head_photo) {
                        transformations(CircleCropTransformation())
                    }
                    inflate.findViewById<TextView>(R.id.tv_value).text = "${userinfo.user_name}"
                    it.addView(inflate)
                }
                // Flipping starts only if at least one buyer page was added; an empty bought_user
                // list leaves the flipper idle.
                if (it.childCount > 0) it.startFlipping()
            }
            if (item.description != null) {
                helper.setText(R.id.tv_goods_type_cn_name, item.description)
            }
            // Folds the spell_group type into start, so the branches here and ProductAdapter's
            // type switch only need to handle start, future and end.
            if (item.type == "spell_group") item.type = "start"
            item.time_info?.let {
                if (item.type == "end") {
                    // An ended section drops the timer entry registered under key -1, so no
                    // countdown ticks for it.
                    discountCountTimer?.onRemove(-1)
                } else {
                    // Requires type_list to be non-null and non-empty here; the first product's
                    // group_buying_status decides whether the countdown runs to the start or to
                    // the end.
                    if (item.type_list!![0].group_buying_status == 0) {
                        // Status 0 means not started: end is overwritten with start, so the later
                        // tick counts down to the start time and the title says so.
                        it.end = it.start
                        helper.setText(R.id.tv_group_title, "距活动开始")
                    } else {
                        helper.setText(R.id.tv_group_title, "距活动结束")
                    }
                    // Each tick calls convertOnTimerTask with the (possibly overwritten) end time
                    // and the timer's current time.
                    discountCountTimer?.onTime(-1) { now ->
                        convertOnTimerTask(helper, item, this, it.end, now)
                    }
                }
            }
            // A second, independent countdown keyed by this row's position, driven by active_time
            // instead of time_info.
            if (item.active_time != null && item.type != "end") {
                if (item.type != "end") {
                    discountCountTimer?.onTime(helper.adapterPosition) { now ->
                        item.active_time?.let {
                            convertOnTimerTask(
                                helper,
                                item,
                                this,
                                it,
                                now
                            )
                        }
                    }
                } else {
                    discountCountTimer?.onRemove(helper.adapterPosition)
                }
            }


        }
        else {
            // Header for every non-group style: the English name followed by "/" and the Chinese
            // name.
            val tv_goodsTypeName = helper.getView<TextView>(R.id.tv_goods_type_name)
            val tv_goodsTypeCnName = helper.getView<TextView>(R.id.tv_goods_type_cn_name)
            // If both type_name_zh and module_name are present, the module names win because they
            // are written last.
            if (item.type_name_zh != null) {
                tv_goodsTypeName.text = item.type_name_en
                tv_goodsTypeCnName.text = "/" + item.type_name_zh
            }
            if (item.module_name != null) {
                tv_goodsTypeName.text = item.module_enname
                tv_goodsTypeCnName.text = "/" + item.module_name
            }
            // Style 6 hides the "see all" block, and the rl_root tap handler below returns early
            // whenever that block is not visible.
            helper.setGone(R.id.ll_all_goods_type, item.style == 6)
        }

        // Body selection: 1 and 3 give a horizontal list, 2 and 4 a three-column grid, 5 and 6 a
        // horizontal brand or article strip.
        when (item.style) {
            1, 3 -> {
                val context = context
                val layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val rvGoodsType = helper.getView<RecyclerView>(R.id.rv_goods_type)
                // Nested scrolling is turned off so the horizontal child list does not take part
                // in the outer list's vertical nested scrolling.
                rvGoodsType.isNestedScrollingEnabled = false
                // A non-null type_list shows fashion-trend cards; otherwise goods_list is shown
                // through ProductAdapter.
                if (item.type_list != null) {
                    rvGoodsType.layoutManager = layoutManager
                    val homeFashionTrendsAdapter = HomeFashionTrendsAdapter(item.type_list.toMutableList())
                    homeFashionTrendsAdapter.setOnItemChildClickListener { _, v, i ->
                        if (v.id == R.id.iv_union_price) {
                            val product = item.type_list!![i]
                            // An item whose goods_id is 0 gets goods_common_id copied into
                            // goods_id, which changes the product object in place before its id is
                            // used.
                            val goodsId = product?.let {
                                if (it.goods_id == 0) {
                                    product.goods_id = it.goods_common_id
                                }
                                it.goods_id
                            }
                            // The requested state is the opposite of the current one: a missing or
                            // false goods_collect sends 1, true sends 0. Here the first argument
                            // is the index inside this nested list.
                            if (BaseUtils.isEmptyObj(product.goods_collect) ||
                                product.goods_collect == false
                            ) {
                                onCollect?.invoke(i, goodsId!!, 1, product)
                            } else {
                                onCollect?.invoke(i, goodsId!!, 0, product)
                            }
                        }
                    }
                    rvGoodsType.adapter = homeFashionTrendsAdapter
                    homeFashionTrendsAdapter.setOnItemClickListener { _, v, i ->
                        val someOptions = ActivityOptionsCompat.makeScaleUpAnimation(
                            v,
                            0,
                            0,
                            0,
                            0
                        )
                        val intent = Intent(context, ProductDetailsActivity::class.java)
                        intent.putExtra("param", ProductDetailsForm().apply {
                            goods_common_id = item.type_list!![i]?.goods_id.toString()
                        })
                        context.startActivity(intent, someOptions.toBundle())
                    }
                } else {
                    rvGoodsType.layoutManager = layoutManager
                    // Item types 0 and below become 1, so goods in this list use the
                    // single-product layout and not the grid card with a discount timer; types 2
                    // and above are left as they are.
                    item.goods_list.forEach {
                        if (it.itemType < 2) {
                            it.itemType = 1
                        }
                    }
                    val productAdapter = ProductAdapter(item.goods_list.toMutableList())
                    rvGoodsType.adapter = productAdapter
                    // Here the first argument passed on is this section's adapter position, and
                    // the nested index is dropped.
                    productAdapter.setOnCollect { i, i1, product ->
                        onCollect?.invoke(helper.adapterPosition, i, i1, product)
                    }.setOnDetails { i, view ->
                        val someOptions = ActivityOptionsCompat.makeScaleUpAnimation(
                            view,
                            0,
                            0,
                            0,
                            0
                        )
                        val intent = Intent(context, ProductDetailsActivity::class.java)
                        intent.putExtra("param", ProductDetailsForm().apply {
                            // Type 2 with look_id as goods_common_id opens the detail screen for a
                            // look, not a plain goods item.
                            type = 2
                            goods_common_id = item.goods_list[i]?.look_id.toString()
                        })
                        context.startActivity(intent, someOptions.toBundle())
                    }
                }

            }
            2, 4 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_home_limit_time_buy)
                if (item.style == 4) {
                    // The group section forces every product onto the group-buying card layout,
                    // item type 3.
                    item.type_list?.forEach { it.itemType = 3 }
                }
                // item.type (start, future or end) is passed down so each card draws the matching
                // button and progress state; type_list must be non-null.
                val productAdapter = ProductAdapter(item.type_list!!.toMutableList(), item.type)
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                val space: Int = recyclerView.dpI(10f)
                // Added only once because the same RecyclerView can be bound again, and every
                // added decoration would add more spacing.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(SpaceItemDecoration(3, space))
                }
                recyclerView.adapter = productAdapter
                // A child with no timer of its own borrows the section's timer, so the per-card
                // discount countdowns tick from the same clock.
                productAdapter.discountCountTimer =
                    productAdapter.discountCountTimer ?: discountCountTimer
                productAdapter.setOnCollect { i, i1, product ->
                    onCollect?.invoke(helper.adapterPosition, i, i1, product)
                }.setOnDetails { i, view ->
                    val someOptions = ActivityOptionsCompat.makeScaleUpAnimation(
                        view,
                        0,
                        0,
                        0,
                        0
                    )
                    val intent = Intent(recyclerView.context, ProductDetailsActivity::class.java)
                    val product = item.type_list?.get(i)
                    intent.putExtra("param", ProductDetailsForm().apply {
                        // A group_buying_id of 0 means a plain product and opens by goods id; any
                        // other value opens the group-buying detail. A null product also takes the
                        // else branch and passes a null id.
                        if (product?.group_buying_id == 0) {
                            goods_common_id = product.goods_id.toString()
                        } else {
                            group_buying_id = product?.group_buying_id
                        }
                    })
                    recyclerView.context.startActivity(intent, someOptions.toBundle())
                }.setOnGrabNow { i, view ->
                    val intent = Intent(recyclerView.context, ProductDetailsActivity::class.java)
                    intent.putExtra("param", ProductDetailsForm().apply {
                        // ProductAdapter passes the product's group_buying_id as the first
                        // argument of onGrabNow, so i here is that id and not a position.
                        group_buying_id = i
                    })
                    recyclerView.context.startActivity(intent)
                }
            }
            5, 6 -> {
                val context = context
                val layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val rvGoodsType = helper.getView<RecyclerView>(R.id.rv_goods_type)
                rvGoodsType.isNestedScrollingEnabled = false
                rvGoodsType.layoutManager = layoutManager
                // Style 6 lists brands that open a product list filtered by brand; style 5 lists
                // articles that open an information detail screen.
                if (item.style == 6) {
                    val brandAdapter = BrandAdapter()
                    rvGoodsType.adapter = brandAdapter
                    brandAdapter.setNewData(item.type_list.toMutableList())
                    brandAdapter.setOnItemClickListener { _, v, i ->
                        val product = brandAdapter.getItem(i)
                        val intent = Intent(context, ProductListActivity::class.java)

                        val productParams = ProductParams()
                        productParams.brand = product.brand_id
                        intent.putExtra("param", productParams)
                        context.startActivity(intent)
                    }
                } else{
                    val brandAdapter = NewAdapter()
                    rvGoodsType.adapter = brandAdapter
                    brandAdapter.setNewData(item.type_list.toMutableList())
                    brandAdapter.setOnItemClickListener { _, v, i ->
                        val product = brandAdapter.getItem(i)
                        val intent = Intent(context, InformationDetailsActivity::class.java)
                        intent.putExtra("id", product.information_id)
                        context.startActivity(intent)
                    }
                }

            }

        }

        // The header tap only works while the "see all" block is visible; the target screen
        // depends on the style, and the store type decides for all other styles.
        helper.getViewOrNull<RelativeLayout>(R.id.rl_root)?.let {
            it.clickWithTrigger {
                val llTextView = helper.getView<View>(R.id.ll_all_goods_type)
                if (llTextView.visibility != View.VISIBLE) return@clickWithTrigger
                // Styles 4, 5 and 6 open their list screens with no extras; only the fallback
                // branch attaches a ProductParams.
                val intent = if (item.style == 4) {
                    Intent(it.context, GroupActivitiesActivity::class.java)
                }else if (item.style == 5) {
                    Intent(it.context, InformationActivity::class.java)
                } else if ( item.style == 6) {
                    Intent(it.context, BrandListActivity::class.java)
                }
                else {
                    val productParams = ProductParams()
                    // Store type 2 or more opens the look list filtered by module and clothTypeId;
                    // lower types open the product list filtered by mold, which is the section's
                    // type.
                    if (UserApi.getStoreType() >= 2) {
                        productParams.module_type = item.module_type
                        productParams.cloth_type_id = clothTypeId
                        Intent(it.context, LookListActivity::class.java)
                    } else {
                        productParams.mold = item.type
                        Intent(it.context, ProductListActivity::class.java)
                    }.apply {
                        putExtra("param", productParams)
                    }
                }
                it.context.startActivity(intent)
            }
        }
    }


    /**
     * Binds one product card in a nested list. The optional type (start, future or end) picks the
     * button text and the group-progress state for the whole list.
     */
    open class ProductAdapter(data: MutableList<Product>, private val type: String? = null) :
        BaseMultiItemQuickAdapter<Product, BaseViewHolder>(data) {
        /**
         * Either set through startTime or borrowed from the outer adapter. A null timer means no
         * live discount countdown.
         */
        var discountCountTimer: DiscountCountTimer? = null

        /**
         * Item types: 0 grid with discount countdown, 1 single product, 2 image-only, 3
         * group-buying card, 4 group-buying list row.
         */
        init {
            addItemType(0, R.layout.item_home_limit_grid)
            addItemType(1, R.layout.item_home_limit_product)
            addItemType(2, R.layout.item_home_limit_image)
            addItemType(3, R.layout.item_home_limit_group)
            addItemType(4, R.layout.item_home_limit_group_list)
        }

        /**
         * Setters return this so the outer adapter can chain setOnCollect, setOnDetails and
         * setOnGrabNow.
         */
        private var onCollect: ((Int, Int, Product) -> Unit)? = null
        fun setOnCollect(onCollect: (Int, Int, Product) -> Unit): ProductAdapter {
            this.onCollect = onCollect
            return this
        }

        private var onDetails: ((Int, View) -> Unit)? = null
        fun setOnDetails(onDetails: (Int, View) -> Unit): ProductAdapter {
            this.onDetails = onDetails
            return this
        }
        private var onGrabNow: ((Int, View) -> Unit)? = null
        fun setOnGrabNow(onGrabNow: (Int, View) -> Unit): ProductAdapter {
            this.onGrabNow = onGrabNow
            return this
        }

        /**
         * Unlike the outer startTime, this one does not clear the timer, and it does nothing if
         * one is already set.
         */
        fun startTime(nowTime: Long) {
            discountCountTimer = discountCountTimer ?: DiscountCountTimer(nowTime)
        }

        open fun onStopTime() {
            discountCountTimer?.onStopTime()
        }

        open fun onClean() {
            discountCountTimer?.onClean()
        }

        /**
         * Binds in layered blocks keyed on itemType: below 2 for product fields, not 2 for price
         * and actions, 3 and above for group progress. The image at the end is bound for every
         * type.
         */
        override fun convert(helper: BaseViewHolder, item: Product) {
            item.let {
                if (it.itemType < 2) {
                    // A look is drawn as a goods item by copying its look fields over the goods
                    // fields. brand_name ends up holding look_name, because that later assignment
                    // overwrites look_brand_name.
                    if (it.look_price != null) {
                        it.goods_price = it.look_price
                        it.brand_name = it.look_brand_name
                        it.goods_number = it.look_number
                        it.goods_name = it.look_name
                        it.brand_name = it.look_name
                        it.goods_collect = it.goods_collect
                        it.goods_id = it.look_id
                    }
                    val iv_home_collect = helper.getView<ImageView>(R.id.iv_home_collect)
                    // The heart is red only when goods_collect is true; a false or empty value
                    // shows white.
                    if (!BaseUtils.isEmptyObj(it.goods_collect)) {
                        if (it.goods_collect!!) {
                            iv_home_collect.setImageResource(R.drawable.icon_home_collect_red)
                        } else {
                            iv_home_collect.setImageResource(R.drawable.icon_home_collect_white)
                        }
                    } else {
                        iv_home_collect.setImageResource(R.drawable.icon_home_collect_white)
                    }
                    // The tap asks for the opposite state (1 to collect, 0 to remove) and passes
                    // goods_id, which for a look is now look_id.
                    helper.getView<LinearLayout>(R.id.ll_collect).clickWithTrigger {
                        if (BaseUtils.isEmptyObj(item.goods_collect) ||
                            item.goods_collect == false
                        ) {
                            onCollect?.invoke(item.goods_id, 1, item)
                        } else {
                            onCollect?.invoke(item.goods_id, 0, item)
                        }
                    }
                    if (it.itemType == 0) {
                        if (!BaseUtils.isEmptyObj(it.discount_info)) {
                            helper.setGone(R.id.tv_discount, false)
                            val info = it.discount_info
                            // Remaining time is (end - now) seconds times 1000, in milliseconds;
                            // for example end 1000 and now 940 gives 60000 ms.
                            info?.let { time ->
                                helper.setText(
                                    R.id.tv_discount,
                                    DateUtils.getProductDownTime(
                                        (time.end - time.now) * 1000,
                                        context
                                    )
                                )
                                val tvTime = helper.getView<TextView>(R.id.tv_discount)
                                // Registered under this card's position, so each grid card has its
                                // own tick. A remaining time of exactly 0 hides the label; other
                                // values are formatted and posted to the view's thread.
                                discountCountTimer?.onTime(helper.adapterPosition) { now ->
                                    val endTime = (time.end - now) * 1000
                                    if (endTime == 0L) {
                                        tvTime.setGone()
                                    } else {
                                        tvTime.post {
                                            tvTime.text =
                                                DateUtils.getProductDownTime(endTime, tvTime.context)
                                        }
                                    }
                                }
                            }

                        } else {
                            helper.setGone(R.id.tv_discount, true)
                        }
                    }

                    if (it.storage_type.isNullOrEmpty()) {
                        helper.setGone(R.id.tv_storage, true)
                    } else {
                        helper.setText(R.id.tv_storage, it.storage_type)
                        helper.setGone(R.id.tv_storage, false)
                    }

                    val star = it.appraise_star

                    helper.getView<RatingBar>(R.id.rbt_product_number).rating = star.toFloat()
                    if (it.goods_brand != null) {
                        helper.setText(R.id.tv_item_product_title, it.goods_brand)
                        helper.setGone(R.id.tv_item_product_title, false)
                    }
                }

                // Everything below skips item type 2, whose image-only layout has no price or
                // actions.
                if (it.itemType != 2) {
                    helper.getViewOrNull<TextView>(R.id.tv_operation)?.let { itView ->
                        itView.setBackgroundResource(R.drawable.shape_bg_c9251f_round6)
                        type?.let { type ->
                            when (type) {
                                "future" -> {
                                    itView.text =
                                        if (it.subscribe == 1) "取消提醒" else "提醒我"
                                    itView.clickWithTrigger {
                                        // For upcoming groups, onCollect carries a reminder
                                        // toggle: group_buying_id, 0 to cancel when already
                                        // subscribed (subscribe 1), else 1.
                                        onCollect?.invoke(
                                            item.group_buying_id,
                                            if (item.subscribe == 1) 0 else 1,
                                            item
                                        )
                                    }
                                }
                                "end" -> {
                                    convertOnGroupEnd(helper)
                                }
                                "start" -> {
                                    itView.text = "马上抢"
                                    helper.setText(R.id.tv_speed_status_0, "拼团进行中")
                                    itView.clickWithTrigger {
                                        onGrabNow?.invoke(item.group_buying_id,this)
                                    }
                                }
                            }
                        }

                    }

                    // Status text priority: group_buying_status 1, 2 or 3 first; otherwise the
                    // minimum-quantity text when quantity_description is empty, or the
                    // quantity-limit text when it is present.
                    if (it.itemType >= 3) {
                        if (item.group_buying_status == 1) {
                            helper.setText(R.id.tv_speed_status_0, "拼团进行中")
                        } else if (item.group_buying_status == 2) {
                            helper.setText(R.id.tv_speed_status_0, "拼团成功")
                        } else if (item.group_buying_status == 3) {
                            helper.setText(R.id.tv_speed_status_0, "拼团失败")
                        } else if (item.quantity_description.isNullOrEmpty()) {
                            helper.setText(
                                R.id.tv_speed_status_0,
                                "${it.min_quantity}${it.unit_name}可成团"
                            )
                        } else {
                            helper.setText(
                                R.id.tv_speed_status_0,
                                "限量${it.max_quantity}${it.unit_name}"
                            )
                        }
                        val tvSpeedStatus0 = helper.getView<TextView>(R.id.tv_speed_status_0)
                        tvSpeedStatus0.setTextColor(tvSpeedStatus0.getColorRes(R.color.color_C9251F))
                        type?.let { type ->
                            when (type) {
                                "future" -> {
                                    helper.setGone(R.id.ll_group_speed, true)
                                }
                                "end" -> {
                                    convertOnGroupEnd(helper)
                                }
                                "start" -> {
                                    helper.setGone(R.id.ll_group_speed, false)
                                }
                                else -> {}
                            }
                        }

                        // quantity_description switches between two layouts: when present, the
                        // name and bottom discount labels are shown and tv_discount is hidden;
                        // when empty, the reverse.
                        helper.setGone(
                            R.id.tv_discount_name,
                            item.quantity_description.isNullOrEmpty()
                        )
                        helper.setGone(
                            R.id.tv_discount_bottom,
                            item.quantity_description.isNullOrEmpty()
                        )
                        helper.setGone(
                            R.id.tv_discount,
                            !item.quantity_description.isNullOrEmpty()
                        )
                        if (!item.quantity_description.isNullOrEmpty()) {
                            helper.setText(R.id.tv_discount_bottom, item.discount)
                            helper.setText(R.id.tv_discount_name, item.quantity_description)
                            val llGroupBg = helper.getView<LinearLayout>(R.id.ll_group_bg)
                            // The drawable is copied through its constant state and mutated before
                            // tinting, so the black tint stays on this copy and does not affect
                            // other users of ic_group.
                            val drawable =
                                ContextCompat.getDrawable(context, R.mipmap.ic_group)!!
                            val wrapDrawable = (drawable.constantState?.newDrawable() ?: drawable)
                                .mutate()
                                .let { wrapDrawable ->
                                    DrawableCompat.wrap(wrapDrawable)
                                }

                            wrapDrawable.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, R.color.black))
                            llGroupBg.background = wrapDrawable
                        } else {
                            helper.setText(R.id.tv_discount, item.discount)
                            helper.getView<LinearLayout>(R.id.ll_group_bg).setBackgroundResource(
                                R.mipmap.ic_group
                            )
                        }
                        // Progress is paying_quantity divided by min_quantity times 100,
                        // truncated: 3 of 4 gives 75 and "75%", while 5 of 4 gives 125 and is
                        // shown as full and formed. Both values must be non-null when
                        // is_clustering is not 1.
                        if (item.is_clustering == 1) {
                            helper.getView<ProgressBar>(R.id.pb_speed).progress = 100
                            helper.setText(R.id.tv_speed_status, "已成团")
                        } else {
                            val progress =
                                (item.paying_quantity!! / item.min_quantity!!.toDouble() * 100).toInt()
                            if (progress >= 100) {
                                helper.getView<ProgressBar>(R.id.pb_speed).progress = 100
                                helper.setText(R.id.tv_speed_status, "已成团")
                            } else {
                                helper.getView<ProgressBar>(R.id.pb_speed).progress = progress
                                helper.setText(R.id.tv_speed_status, "$progress%")
                            }
                        }
                        // Replaces goods_price with the group price as text (null if there is
                        // none). This must happen before goodsPrice is read below, so group cards
                        // show the group price.
                        item.goods_price = item.group_buying_price?.toString()
                    }
                    if (it.brand_name != null) {
                        helper.setText(R.id.tv_item_product_title, it.brand_name)
                        helper.setGone(R.id.tv_item_product_title, false)
                    }

                    helper.setText(R.id.tv_product_inventory, it.goods_number.toNoNullString())
                    val goodsPrice = it.goods_price

                    // The price shows only for a logged-in user with grade below 4 while price
                    // control is off; everyone else sees "--".
                    val control = UserApi.getIsControlPrice()
                    helper.setText(
                        R.id.tv_item_limit_price,
                        if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !control)
                            goodsPrice.toMoneyString()
                        else "--"
                    )

                    // Reports the holder's current position, which the outer handlers use to index
                    // type_list or goods_list.
                    helper.itemView.clickWithTrigger {
                        onDetails?.invoke(helper.adapterPosition,this)
                    }
                    // A card is drawn as ended when its list type is end, or when a
                    // quantity-limited group has paying_quantity at or above max_quantity.
                    // max_quantity must then be non-null.
                    if(item.type != "end"){
                        if(!item.quantity_description.isNullOrEmpty() && item.paying_quantity != null){
                           if(item.paying_quantity!! >= item.max_quantity!!){
                               convertOnGroupEnd(helper)
                           }
                        }
                    }else{
                        convertOnGroupEnd(helper)
                    }
                    // For group cards, status 0 hides the progress row and shows the quantity text
                    // in place of the progress status; any other status hides that text.
                    if(it.itemType == 3){
                        if (item.group_buying_status == 0) {
                            helper.setText(R.id.tv_speed_status_0, "活动未开始")
                            helper.setGone(R.id.ll_group_speed, true)
                            helper.setGone(R.id.tv_speed_status_0, false)
                            if (item.quantity_description.isNullOrEmpty()) {
                                helper.setText(
                                    R.id.tv_speed_status_0,
                                    "${it.min_quantity}${it.unit_name}可成团"
                                )
                            } else {
                                helper.setText(
                                    R.id.tv_speed_status_0,
                                    "限量${it.max_quantity}${it.unit_name}"
                                )
                            }
                        }else{
                            helper.setGone(R.id.tv_speed_status_0, true)
                        }
                    }
                }
                // Rounded 6 dp product image with the default picture as placeholder and on error,
                // bound for every item type.
                val llGroupBg = helper.getView<ImageView>(R.id.iv_load_image)
                llGroupBg.load(item.goods_image) {
                    transformations(RoundedCornersTransformation(llGroupBg.dpF(6f)))
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    crossfade(true)
                }
            }
        }
        /**
         * Ended state: the button stays visible with a grey background, and the status text turns
         * grey with an "ended" message.
         */
        private fun convertOnGroupEnd(helper: BaseViewHolder) {
            helper.getViewOrNull<TextView>(R.id.tv_operation)?.let { itView ->
                itView.text = "马上抢"
                itView.setBackgroundResource(R.drawable.shape_bg_91_round6)
            }
            helper.setText(R.id.tv_speed_status_0,"拼团已结束")
            helper.getView<TextView>(R.id.tv_speed_status_0).let{
                it.setTextColor(it.getColorRes(R.color.color_919191))

            }
        }
    }

    /**
     * Handles one countdown tick for a group section. endTime and now are in seconds, and their
     * difference is scaled to milliseconds.
     */
    private fun convertOnTimerTask(
        helper: BaseViewHolder, item: GoodsListP, adapter: GoodsTypeAdapter,
        endTime: Long, now: Long
    ) {
        val endTimeLong = (endTime - now) * 1000
        // For example endTime 100000 and now 96400 leave 3600 s, which is 3600000 ms. The split
        // into day, hour, minute and second text is posted to the row's view.
        if (endTimeLong >= 0) {
            helper.itemView.post {
                val dateBeen = endTimeLong.getDateBeen()
                helper.setText(R.id.tv_goods_limit_days, dateBeen.dayString)
                helper.setText(R.id.tv_goods_limit_hour, dateBeen.hourString)
                helper.setText(R.id.tv_goods_limit_minute, dateBeen.minutesString)
                helper.setText(R.id.tv_goods_limit_second, dateBeen.secondsString)
            }
        } else {
            // The first product's type is read before everything is marked end. Only the first
            // expiry, when it was not yet end, posts a rebind; later negative ticks find end and
            // post nothing more.
            val firstType = item.type_list?.getOrNull(0)?.type
            item.type_list?.forEach { it.type = "end" }
            item.type = "end"
            // type_list must be non-null here. An empty list is still marked end but does not
            // trigger a rebind.
            if (item.type_list!!.size > 0 && firstType != "end") {
                helper.itemView.post {
                    // The rebind runs convert again with type end. That removes the -1 timer entry
                    // when time_info is set and draws every card through convertOnGroupEnd.
                    adapter.notifyItemChanged(helper.adapterPosition)
                }
            }

        }
    }

    /**
     * Brand card: four images plus producing area, brand source and brand name.
     */
    class BrandAdapter: BaseBindingAdapter<Product, HomeItemBrandBinding>(){
        override fun convert(
            helper: BindingBaseViewHolder<HomeItemBrandBinding>,
            item: Product
        ) {
            val binding = helper.binding
            binding.ivImage.load(item.image)
            binding.ivImage1.load(item.image_2)
            binding.ivImage2.load(item.image_3)
            binding.ivImage3.load(item.image_4)
            binding.tvName.text = item.producing_area
            binding.tvNameType.text = item.brand_source
            binding.tvValue.text = item.brand_name
        }
    }
    /**
     * Article card: cover image, subtitle, creation time and browse count as text.
     */
    class NewAdapter: BaseBindingAdapter<Product, HomeItemNewBinding>(){
        override fun convert(
            helper: BindingBaseViewHolder<HomeItemNewBinding>,
            item: Product
        ) {
            val binding = helper.binding
            binding.ivImage.load(item.information_image)
            binding.tvName.text = item.information_subhead
            binding.tvAll.text = item.created_at
            binding.tvCount.text = item.information_browse_quantity.toString()+ ""
        }
    }
}
