/*
 * Shows a screen of information articles grouped by category. It loads the categories from
 * InformationApi, builds one tab view per category in gl_tab, then fetches a paged list for the
 * selected tab. Page 1 replaces the header texts, the main list and the browse history; later
 * pages only append to the main list. The adapters wrap dressList and browseList directly, so
 * every load changes those lists and then notifies the adapters. Results from SearchActivity come
 * back through onActivityResult and reload page 1, and any LiveEventBus event on EVNTBUS_KEY
 * triggers a pull-to-refresh.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.InformationApi
import com.peldevia.base.been.Information
import com.peldevia.base.been.SearchForm
import com.peldevia.base.been.Type
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.base.util.Constant
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.SearchActivity

import kotlinx.android.synthetic.main.activity_information.*

class InformationActivity : SimpleBaseActivity() {

    companion object {
        /**
         * javaClass is evaluated inside the companion object, so the key is the companion class's
         * name. Anyone posting a refresh event must use this same constant, not a literal.
         */
        val EVNTBUS_KEY: String = javaClass.name
    }

    private var animationJelly: Animation? = null
    private var browseRecordsAdapter: BrowseRecordsAdapter? = null
    var dressCollocationAdapter: DressCollocationAdapter? = null

    private var searchForm = SearchForm()
    // -1 means no category is selected yet. The refresh and load-more listeners check this before
    // calling requestList, which indexes types with currentTab.
    private var currentTab = -1
    private val dressList: MutableList<Information> = mutableListOf()
    private val browseList: MutableList<Information> = mutableListOf()
    private val types: MutableList<Type> = mutableListOf()
    // 1-based page number. It is reset to 1 for every fresh load and advanced only by load-more.
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_information
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.titleBar(toolbar, true)
        //状态栏字体深色
        bar.statusBarDarkFont(true)
        bar.navigationBarEnable(false)
        bar.init()
    }

    override fun initView() {
        getParam<SearchForm>()?.let { searchForm = it }
        iv_back.clickWithTrigger {
            onBack()
        }
        iv_service.clickWithTrigger {
            ZCSobotManage.getInstance().gotoService(this@InformationActivity)
        }
        animationJelly = AnimationUtils.loadAnimation(this, R.anim.jelly_effect)
        refreshLayout.setOnRefreshListener {
            // Before the categories arrive there is nothing to load, so the spinner is just
            // stopped.
            if (currentTab > -1) {
                page = 1
                requestList()
            } else {
                refreshLayout.finishRefresh()
            }
        }
        refreshLayout.setOnLoadMoreListener {
            if (currentTab > -1) {
                // The page is advanced before the request. If the request fails, its error
                // callback steps it back, so a failed load of page 3 leaves page at 2.
                page++
                requestList()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
        requestType()
        // autoRefresh fires the refresh listener above, which reloads page 1 of the current tab.
        LiveEventBus.get<Any>(EVNTBUS_KEY).observe(this) {
            refreshLayout.autoRefresh()
        }
        // At the very top (scrollY 0) the toolbar is fully transparent, with white icons and a
        // hidden title. Any downward scroll switches it to a white bar with black icons and a
        // visible title.
        scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY: Int, oldScrollX, oldScrollY ->
            //获取控件出现滚动的位置y
            //根据y的位置切换标题栏颜色
            if (scrollY <= 0) {
                toolbar.setBackgroundColor(Color.argb(0, 0, 87, 75))
                iv_back.setColorFilter(ContextCompat.getColor(this, R.color.white))
                iv_search.setColorFilter(ContextCompat.getColor(this, R.color.white))
                tv_title.visibility = View.GONE
            } else {
                toolbar.setBackgroundColor(Color.WHITE)
                iv_search.setColorFilter(ContextCompat.getColor(this, R.color.black))
                iv_back.setColorFilter(ContextCompat.getColor(this, R.color.black))
                tv_title.visibility = View.VISIBLE
            }
        })
    }

    private fun setTab(index: Int) {
        // Repeat selection skips the restyling, but the tab's click listener still resets page and
        // reloads.
        if (currentTab == index) return
        currentTab = index
        for (i in 0..gl_tab.childCount) {
            // Tags are set to Int indexes in requestType, so only the view whose tag equals
            // currentTab gets the highlight colour and jelly animation. All others are reset and
            // have their animation cleared.
            gl_tab.getChildAt(i)?.let { view ->
                if (currentTab == view.tag) {
                    //选中
                    view.findViewById<ImageView>(R.id.iv_image)?.let {
                        it.setColorFilter(ContextCompat.getColor(this, R.color.color_3E6DC1))
                        it.startAnimation(animationJelly)
                    }
                    view.findViewById<TextView>(R.id.tv_title)
                        ?.setTextColor(ContextCompat.getColor(this, R.color.color_3E6DC1))
                } else {
                    //未选中
                    view.findViewById<ImageView>(R.id.iv_image)?.let {
                        it.setColorFilter(ContextCompat.getColor(this, R.color.color_333333))
                        it.clearAnimation()
                    }
                    view.findViewById<TextView>(R.id.tv_title)
                        ?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                }
            }
        }
    }

    private fun getTabView(icon: String, name: String): View {
        // Inflated without a parent; the layout params are supplied later by addView in
        // requestType.
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_information, null)
        tabView.findViewById<ImageView>(R.id.iv_image).let {
            it.load(icon) {
                size(ViewSizeResolver(it))
            }
            it.setColorFilter(ContextCompat.getColor(this, R.color.color_333333))
        }
        tabView.findViewById<TextView>(R.id.tv_title).text = name
        tabView.isClickable = false
        return tabView
    }

    private fun requestType() {
        rxHttp({
            // A null category list leaves the existing tabs and lists untouched.
            InformationApi.typeList()?.let {
                types.clear()
                types.addAll(it)
                gl_tab.removeAllViews()
                // Every tab gets weight 1, so a LinearLayout parent splits the space evenly among
                // them.
                val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                param.weight = 1f
                it.forEachIndexed { index, type ->
                    gl_tab.addView(getTabView(type.information_type_logo ?: "", type.information_type_name), param)
                }
                for (i in 0 until gl_tab.childCount) {
                    // The tag is the tab's index in types. The click handler reads it back to
                    // select that category.
                    gl_tab.getChildAt(i)?.tag = i
                    gl_tab.getChildAt(i)?.setOnClickListener { view ->
                        page = 1
                        // Switching tabs drops any keyword left over from an earlier search.
                        searchForm.keyword = ""
                        setTab(view.tag.toString().toInt())
                        requestList()
                    }
                }
                // The first category is selected by default and loaded right away.
                setTab(0)
                requestList()
            }
        })
    }

    private fun requestList() {
        rxHttp({
            // Filters by the selected category's id and the current search keyword.
            InformationApi.informationList(page, searchForm.keyword, types[currentTab]?.information_type_id).let {
                // Only page 1 refreshes the header texts and browse history; later pages just
                // append articles.
                if (page == 1) {
                    it.information_type?.let { type ->
                        tv_collocation.text = type.information_type_enname?.toNoNullString()
                        // The Chinese name is shown after a slash, next to the English name.
                        tv_cn_name.text =
                            "/${type.information_type_name?.toNoNullString()}"
                        tv_title.text =
                            type.information_type_name?.toNoNullString()
                    }
                    dressList.apply {
                        clear()
                        addAll(it.list)
                    }
                    browseList.apply {
                        clear()
                        addAll(it.history)
                    }
                } else {
                    dressList.addAll(it.list)
                }
                // A page with at least 20 items may have more after it. For example, 20 items
                // keeps load-more enabled, while 13 items marks the last page and disables it.
                refreshLayout.setEnableLoadMore(it.list.size >= 20)
                dressCollocationAdapter?.notifyDataSetChanged()
                browseRecordsAdapter?.notifyDataSetChanged()
            }
        }, {
            // Undoes the increment made by load-more; a failed page 1 stays at 1.
            if (page > 1) page--
        }, {
            // The remaining callbacks stop the refresh and load-more indicators, so the spinners
            // end whatever the outcome.
            refreshLayout.finishRefresh()
        }, {
            refreshLayout.finishLoadMore()
        })
    }

    override fun initData() {
        // Nested scrolling is turned off for both lists, so the NestedScrollView scrolls the whole
        // page as one.
        rv_dress_collocation.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        rv_dress_collocation.isNestedScrollingEnabled = false
        // The adapter holds dressList itself, which is why requestList mutates that list and then
        // calls notifyDataSetChanged.
        dressCollocationAdapter = DressCollocationAdapter(dressList)
        rv_dress_collocation.adapter = dressCollocationAdapter
        // Browse history is laid out as a horizontal strip.
        rv_browse_records.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        rv_browse_records.isNestedScrollingEnabled = false
        browseRecordsAdapter = BrowseRecordsAdapter(browseList)
        rv_browse_records.adapter = browseRecordsAdapter
    }

    override fun initListener() {
        iv_back.clickWithTrigger {
            onBack()
        }
        iv_search.clickWithTrigger {
            searchForm.apply {
                // goods_type is set on the shared searchForm, so it stays set for later list
                // requests.
                goods_type = 4
            }
            // REQUEST_INFORMATION_SEARCH must match the request code checked in onActivityResult.
            goToForResult(SearchActivity::class.java, searchForm, Constant.REQUEST_INFORMATION_SEARCH)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent, such as a plain back press, changes nothing.
        data?.let {
            when (requestCode) {
                Constant.REQUEST_INFORMATION_SEARCH -> {
                    // The returned form replaces the whole searchForm, and the current tab reloads
                    // from page 1 with its keyword.
                    searchForm = data.getSerializableExtra("params") as SearchForm
                    page = 1
                    requestList()
                }
            }
        }
    }

    //穿搭
    inner class DressCollocationAdapter(data: MutableList<Information>) :
        BaseQuickAdapter<Information, BaseViewHolder>(R.layout.item_dress_collocation, data) {
        /**
         * Binds one article row and wires its click and like handlers.
         */
        override fun convert(helper: BaseViewHolder, item: Information) {
            helper.apply {
                setText(R.id.tv_title, item.information_title.toNoNullString())
                setText(R.id.tv_content, item.information_subhead.toNoNullString())
                setText(R.id.tv_like_num, item.information_like_quantity.toString())
                setText(R.id.tv_browse_num, item.information_browse_quantity.toString())
                setText(R.id.tv_time, item.time.toNoNullString())
                getView<ImageView>(R.id.iv_image).let { view ->
                    view.load(item.information_image) {
                        // Only the top two corners are rounded, by 5dp each.
                        transformations(RoundedCornersTransformation(view.dpF(5f), view.dpF(5f), 0f, 0f))
                        placeholder(R.drawable.img_bannar_defualt)
                        size(ViewSizeResolver(view))
                    }
                }
                // can_like 0 shows the pressed icon, and 1 shows the normal icon.
                setImageResource(
                    R.id.iv_praise,
                    if (item.can_like == 0) R.drawable.img_praise_press else R.drawable.img_praise_normal
                )
            }
            // Opens the details screen, passing the article id under the "id" extra.
            helper.itemView.setOnClickListener {
                startActivity(Intent(context, InformationDetailsActivity::class.java).apply {
                    putExtra("id", item.information_id)
                })
            }
            helper.getView<ImageView>(R.id.iv_praise).setOnClickListener {
                rxHttp({
                    // The API receives can_like as it was before the toggle. After that, can_like
                    // is flipped, and the count is adjusted using the new value. For example,
                    // can_like 1 with 7 likes becomes can_like 0 with 8 likes; can_like 0 with 8
                    // likes becomes 1 with 7.
                    InformationApi.likeRecord(item.information_id, item.can_like)
                    item.apply {
                        can_like = if (item.can_like == 0) 1 else 0
                        information_like_quantity = if (item.can_like == 0) information_like_quantity + 1 else information_like_quantity - 1
                    }
                    // Redraws only this row, at the holder's position when clicked, so the icon
                    // and count update.
                    dressCollocationAdapter?.notifyItemChanged(helper.adapterPosition)
                })
            }
        }
    }

    //浏览记录
    inner class BrowseRecordsAdapter(data: MutableList<Information>) :
        BaseQuickAdapter<Information, BaseViewHolder>(R.layout.item_browse_records, data) {
        /**
         * Binds one browse-history item: its title and an image rounded 5dp on all four corners. A
         * tap opens the same details screen by information_id.
         */
        override fun convert(helper: BaseViewHolder, item: Information) {
            helper.apply {
                setText(R.id.tv_title, item.information_title.toNoNullString())
                getView<ImageView>(R.id.iv_image).let { view ->
                    view.load(item.information_image) {
                        placeholder(R.drawable.img_pic_default)
                        transformations(RoundedCornersTransformation(view.dpF(5f), view.dpF(5f), view.dpF(5f), view.dpF(5f)))
                        size(ViewSizeResolver(view))
                    }
                }
            }
            helper.itemView.setOnClickListener {
                startActivity(Intent(context, InformationDetailsActivity::class.java).apply {
                    putExtra("id", item.information_id)
                })
            }
        }
    }
}
