/*
 * Shows a two-column grid of look categories fed from the activity-scoped HomeViewModel, and sends
 * taps to the look list, the search screen or the QR scanner. initView sets up the grid, adapter
 * and click handlers, while onVisible styles the status bar and re-attaches the observer on
 * lookTypeData, which replaces every row when the data changes. Each row loads its banner image
 * asynchronously through Coil.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.zxing.activity.QrCodeActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.been.LookType
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.SearchForm
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.base.util.Constant
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.model.HomeViewModel
import com.peldevia.riches.store.fabricStore.ui.look.LookListActivity

import kotlinx.android.synthetic.main.fragment_classify_look.*

class ClassifyLookFragment : SimpleBaseFragment() {
    override fun initView() {
        rv_classify.layoutManager = GridLayoutManager(activity, 2)
        adapter = ClassifyAdapter()
        rv_classify.adapter = adapter
        // The first argument matches the two grid columns set above.
        rv_classify.addItemDecoration(SpaceItemDecoration(2, 20))
        // The tapped row is read back from the adapter by position, and only its filtrate is
        // passed on to the look list.
        adapter?.setOnItemClickListener { _, _, position ->
            goTo(LookListActivity::class.java, ProductParams().apply {
                filtrate = adapter?.getItem(position)?.filtrate
            })
        }
        ll_classify_search.setOnClickListener {
            goTo(SearchActivity::class.java, SearchForm().apply { goods_type = -1 })
        }
        iv_classify_scan_code.setOnClickListener {
            // The scanner is started for a result tagged with Constant.QR_CODE, so the returned
            // result has to be matched on that code.
            goToForResult(QrCodeActivity::class.java, Constant.QR_CODE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_classify_look
    }

    // activityViewModels shares one HomeViewModel with the host activity, so lookTypeData loaded
    // there shows up here.
    val homeViewModel: HomeViewModel by activityViewModels()
    override fun getViewModel(): BaseViewModel {
        return homeViewModel
    }

    override fun onVisible() {
        super.onVisible()
        ImmersionBar.with(this).apply {
            titleBar(toolbar)
            statusBarDarkFont(true)
        }.init()
        // Removing earlier observers first keeps them from piling up each time the fragment
        // becomes visible, which would reload the rows once per extra observer.
        homeViewModel.lookTypeData.removeObservers(viewLifecycleOwner)
        homeViewModel.lookTypeData.observe(viewLifecycleOwner) {
            adapter?.setNewData(it.toMutableList())
        }
    }

    // Stays null until initView runs, so the safe calls elsewhere do nothing before then.
    var adapter: ClassifyAdapter? = null

    class ClassifyAdapter :
        BaseQuickAdapter<LookType, BaseViewHolder>(R.layout.item_classsify_look) {
        override fun convert(helper: BaseViewHolder, item: LookType) {
            helper.getView<ImageView>(R.id.iv_product_look_icon).let {
                val data = item.category_banner
                val loader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context).data(data).target(it).apply {
                    placeholder(R.drawable.img_product_default)
                    // All four corners get the same 5dp radius, converted to pixels through dpF.
                    transformations(RoundedCornersTransformation(it.dpF(5f), it.dpF(5f), it.dpF(5f), it.dpF(5f)))
                    // The image is decoded at the ImageView's measured size.
                    size(ViewSizeResolver(it))
                }.build()
                loader.enqueue(request)
            }
            // The label joins the two names with a slash, for example "enname/name", after passing
            // each through toNoNullString.
            helper.setText(
                R.id.tv_product_look_name,
                "${item.category_enname.toNoNullString()}/${item.category_name.toNoNullString()}"
            )
        }
    }
}
