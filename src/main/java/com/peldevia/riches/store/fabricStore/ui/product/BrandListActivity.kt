/*
 * Shows the brands of a product category in a two-column grid and routes taps to a product list.
 * The companion's onAction builds a ProductParams from category ids and launches either this
 * screen or ProductListActivity. initView reads that parameter back and asks ProductViewModel for
 * the brands of the given level-one and level-two ids. Each emitted list fills both the adapter
 * and productParams.branLs. Tapping a brand copies its brand_id into the incoming parameter and
 * opens the product list. The filter icon opens ScreeningDialogFragment seeded with productParams;
 * confirming replaces productParams and opens the product list with it.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.adapter.BaseSingleAdapter
import com.peldevia.base.api.UserApi
import com.peldevia.base.base.BaseBindingActivity
import com.peldevia.base.been.FiltersBrands
import com.peldevia.base.been.ProductParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.ActivityBrandListBinding
import com.peldevia.riches.store.fabricStore.model.ProductViewModel
import com.peldevia.riches.store.fabricStore.ui.fragment.ScreeningDialogFragment

class BrandListActivity : BaseBindingActivity<ActivityBrandListBinding>() {
    private val viewModel: ProductViewModel by viewModels()
    /**
     * Filter state handed to the screening dialog: it is seeded from the incoming level-one id and
     * the loaded brand list, and replaced wholesale when the dialog confirms.
     */
    var productParams = ProductParams()

    companion object {
        /**
         * 获取品牌
         * @param gc_id_1 一级分类
         */
        fun onAction(
            activity: Activity,
            jump_type: Int?,
            gc_id_1: Int? = null,
            gc_id_2: Int? = null
        ) {
            val params = ProductParams()
            val intent = Intent()
            // Only store types below 2 get a target class, so only they lead to a launch.
            if (UserApi.getStoreType() < 2) {
                if (gc_id_1 != null) {
                    params.cate = gc_id_1.toString()
                    params.gc_id_1s = gc_id_1.toString()
                }
                // When both ids are given, cate ends up as the level-two id: gc_id_1=3 and
                // gc_id_2=7 give cate "7", gc_id_1s "3" and gc_id_2s "7".
                if (gc_id_2 != null) {
                    params.cate = gc_id_2.toString()
                    params.gc_id_2s = gc_id_2.toString()
                }
                intent.setClass(
                    activity,
                    when (jump_type) {
                        // Only jump_type 1 goes straight to the product list; null or any other
                        // value opens this brand screen.
                        1 -> ProductListActivity::class.java
                        else -> BrandListActivity::class.java
                    }
                )
            }
            intent.putExtra("param", params)
            // The component is null when the store type is 2 or higher, because setClass was
            // skipped, so nothing is started.
            if (intent.component == null) return
            activity.startActivity(intent)
        }
    }

    private val brandAdapter by lazy { BrandAdapter() }
    private val screeningDialogFragment by lazy { ScreeningDialogFragment() }

    override fun initView() {
        binding.head.tvSubtitle.text = "Brand"
        binding.rvData.apply {
            layoutManager = GridLayoutManager(this@BrandListActivity, 2)
            adapter = brandAdapter
        }
        binding.head.ivClassify.setVisibility()
        binding.head.ivClassify.clickWithTrigger {
            screeningDialogFragment?.setParam(productParams)
            screeningDialogFragment?.onConfirmListener = object :
                ScreeningDialogFragment.OnScreenConfirmListener {
                override fun onConfirm(productParams1: ProductParams) {
                    this@BrandListActivity.productParams = productParams1
                    val intent = Intent().apply {
                        this.putExtra("param", this@BrandListActivity.productParams)
                        this.setClass(this@BrandListActivity, ProductListActivity::class.java)
                    }
                    startActivity(intent)
                }
            }
            screeningDialogFragment.showF(supportFragmentManager)
        }

        setTitleStr(getResString(R.string.txt_brand_tab))


        // The tapped brand is written into the parameter object from getParam, not into
        // productParams, so filters chosen in the dialog do not carry into this path.
        brandAdapter.setOnItemClickListener { _, _, position ->
            brandAdapter.setSelectItem(position)
            //跳转到搜索执行页面
            (brandAdapter.getSelectItem()
                ?: return@setOnItemClickListener).let {
                (getParam() as ProductParams?)?.let { pt ->
                    pt.brand = it.brand_id?.toString()
                    goTo(ProductListActivity::class.java, pt)
                }
            }
        }

        (getParam() as ProductParams?)?.let {
            productParams.cate = it.gc_id_1s
            productParams.gc_id_1s = it.gc_id_1s
            viewModel.onBrand(id1 = it.gc_id_1s, id2 = it.gc_id_2s)
                .observe(
                    this
                ) {
                    // branLs is rebuilt on each emission so the dialog sees the current brands; a
                    // null result leaves it empty and also empties the grid.
                    productParams.branLs = arrayListOf()
                    if (null != it) {
                        productParams.branLs?.addAll(it)
                    }
                    brandAdapter.data.clear()
                    if (null != it) {
                        brandAdapter.data.addAll(it)
                    }
                    brandAdapter.notifyDataSetChanged()
                }
        }
    }

    //品牌
    class BrandAdapter : BaseSingleAdapter<FiltersBrands>(R.layout.home_itemn_brand) {
        override fun convert(helper: BaseViewHolder, item: FiltersBrands) {
            val iconImageView: ImageView = helper.getView(R.id.iv_icon)
            val url = item.brand_logo_url
            val imageLoader = Coil.imageLoader(iconImageView.context)
            val request = ImageRequest.Builder(iconImageView.context)
                .data(url)
                .target(iconImageView)
                .apply {
                    placeholder(R.drawable.img_bannar_defualt)
                    error(R.drawable.img_bannar_defualt)
                    crossfade(true)
                    size(ViewSizeResolver(iconImageView))
                }
                .build()
            imageLoader.enqueue(request)
            // Hides view v_1 on odd adapter positions: position 3 hides it, while position 2 keeps
            // it.
            helper.setGone(R.id.v_1, helper.adapterPosition % 2 == 1)
        }
    }
}
