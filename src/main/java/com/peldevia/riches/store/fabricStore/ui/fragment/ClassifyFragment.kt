/*
 * Shows a category browser: a vertical menu of categories on one side and a three-column grid of
 * child categories for the selected entry. A menu tap, a pull-down or a pull-up changes the
 * selected index in ClassifyMenuAdapter, then asks HomeViewModel.onClassifyData for that entry's
 * id. The view model answers through classifyData, which refills the grid. When classifyMenuData
 * arrives, it refills the menu and reloads the entry that is still selected. Both observers are
 * bound to the view lifecycle in initView, so the adapters must be created before them.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.widget.CenterLayoutManager
import com.app.zxing.activity.QrCodeActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CategoryItem
import com.peldevia.base.been.SearchForm
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.dpI
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.base.util.Constant
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.fabricStore.activity.SearchActivity
import com.peldevia.riches.store.fabricStore.model.HomeViewModel
import com.peldevia.riches.store.fabricStore.ui.adapter.ClassifyMenuAdapter
import com.peldevia.riches.store.fabricStore.ui.product.BrandListActivity
import com.peldevia.riches.store.R

class ClassifyFragment : SimpleBaseFragment() {
    /**
     * The store and factory come from the activity, so this fragment shares one HomeViewModel
     * instance with the activity and any sibling fragment that scopes it the same way.
     */
    private val viewModelDelegate = createViewModelLazy(HomeViewModel::class, { requireActivity().viewModelStore }, factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    private val homeViewModel by viewModelDelegate
    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun onVisible() {
        super.onVisible()
        homeViewModel.classifyMenuData
        //沉浸式状态栏
        ImmersionBar.with(this).apply {
            titleBar(requireView().findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initView() {
        val rvClassify = requireView().findViewById<RecyclerView>(R.id.rv_classify)
        rvClassify.layoutManager = CenterLayoutManager(requireActivity()).apply {
            orientation = RecyclerView.VERTICAL
        }
        classifyMenuAdapter = ClassifyMenuAdapter()
        rvClassify.adapter = classifyMenuAdapter
        classifyMenuAdapter?.setOnItemClickListener { adapter, view, position ->
            classifyMenuAdapter?.setSelectItem(position)
            classifyMenuAdapter?.getItem(position)?.id?.let {
                homeViewModel.onClassifyData(it)
            }
        }
        // 分类数据
        val rvData = requireView().findViewById<RecyclerView>(R.id.rv_data)
        rvData.layoutManager = GridLayoutManager(requireActivity(), 3)
        rvData.addItemDecoration(SpaceItemDecoration(3, rvData.dpI(0f)))
        classifyAdapter = ClassifyAdapter()
        rvData.adapter = classifyAdapter
        classifyAdapter?.setOnItemClickListener { adapter, view, position ->
            classifyAdapter?.getItem(position)?.let {
                // The tapped child's jump_type and id are passed to BrandListActivity, with null
                // as the third argument.
                BrandListActivity.onAction(requireActivity(), it.jump_type, null, it.id)
            }
        }
        homeViewModel.classifyData.observe(viewLifecycleOwner) {
            // toMutableList gives the adapter its own list instead of the LiveData's value.
            classifyAdapter?.setNewData(it.toMutableList())
        }
        homeViewModel.classifyMenuData.observe(viewLifecycleOwner) {
            classifyMenuAdapter?.setNewData(it.toMutableList())
            // A null id for the selected entry is skipped here, as in the click handlers.
            classifyMenuAdapter?.apply {
                // reload data for the currently selected menu entry
                getItem(clickItem)?.let { item ->
                    item.id?.let { homeViewModel.onClassifyData(it) }
                }
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // A pull-down steps to the previous menu entry and a pull-up steps to the next one.
            // Each finishes at once without waiting for the new data.
            setOnRefreshListener {
                onItem(-1)
                finishRefresh()
            }
            setOnLoadMoreListener {
                onItem(1)
                finishLoadMore()
            }
        }
    }

    /**
     * Moves the selection by itemOffset and ignores moves that would leave the menu. For example,
     * with 5 entries and clickItem 4, an offset of 1 gives 5, which is not below itemCount, so it
     * returns. With clickItem 0, an offset of -1 gives -1 and also returns.
     */
    private fun onItem(itemOffset: Int){
        classifyMenuAdapter?.apply {
            if (itemCount <= 0) return
            val item = clickItem + itemOffset
            if (item < 0 || item >= itemCount) return
            setSelectItem(item)
            getItem(item).id?.let {
                homeViewModel.onClassifyData(it)
            }
            // Scrolls the menu toward the new selection, passing a new RecyclerView.State object.
            val classifyRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_classify)
            (classifyRecyclerView?.layoutManager as CenterLayoutManager?)?.smoothScrollToPosition(
                requireView().findViewById(R.id.rv_classify), RecyclerView.State(), item
            )
        }
    }

    private var classifyMenuAdapter: ClassifyMenuAdapter? = null
    /**
     * Public, unlike the menu adapter, and stays null until initView runs.
     */
    var classifyAdapter: ClassifyAdapter? = null

    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_classify_search).setOnClickListener {
            // The search screen receives a form whose goods_type is the current store type from
            // UserApi.
            goTo(SearchActivity::class.java, SearchForm().apply {
                goods_type = UserApi.getStoreType()
            })
        }
        //快捷扫码
        requireView().findViewById<ImageView>(R.id.iv_classify_scan_code).clickWithTrigger {
            // Request code QR_CODE marks the scan result.
            goToForResult(QrCodeActivity::class.java, Constant.QR_CODE)
        }
    }

    class ClassifyAdapter : BaseQuickAdapter<CategoryItem, BaseViewHolder>(R.layout.item_classify_child) {
        override fun convert(holder: BaseViewHolder, item: CategoryItem) {
            holder.getView<ImageView>(R.id.iv_classify_child).apply {
                // Loads the child picture with a placeholder and 5dp corners on all four sides,
                // sized from the ImageView's own dimensions.
                load(item.pic) {
                    placeholder(R.drawable.img_pic_default)
                    transformations(RoundedCornersTransformation(dpF(5f),dpF(5f),dpF(5f),dpF(5f)))
                    size(ViewSizeResolver(this@apply))
                }
            }
            holder.setText(R.id.tv_classify_child_name, item.name)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_classify
    }
}
