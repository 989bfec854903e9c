/*
 * Shows a paged list of comments for one product, filtered by a two-tag selector. initView reads
 * the product form passed to the screen, sets up the list with an empty-state hint and fires the
 * first request. initData wires the tag selector, pull-to-refresh and load-more; each one sets the
 * shared page and type fields before calling requestList. requestList fetches one page and updates
 * the count and good-rate labels. It then replaces the list on page 1 or appends to it on later
 * pages, and stops any running refresh or load-more indicator.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.view.flowlayout.FlowLayout
import com.app.baseProduct.view.flowlayout.TagAdapter
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.ProductApi
import com.peldevia.base.been.CommentsB
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.adapter.EvaluationAdapter
import kotlinx.android.synthetic.main.activity_evaluation.*

/**
 * Des:商品评论
 */
class EvaluationActivity : SimpleBaseActivity() {
    var productDetailsForm: ProductDetailsForm? = null
    var data: MutableList<CommentsB> = ArrayList()
    private var evaluationAdapter: EvaluationAdapter? = null
    // Starts at 1, goes back to 1 on a refresh or tag change, and goes up by one on load-more;
    // requestList replaces the list only when it is 1.
    var page = 1
    var type = 1//1全部，2有图视频

    override fun getLayoutId(): Int {
        return R.layout.activity_evaluation
    }

    override fun initView() {
        // When no product form was passed, nothing is requested and the list stays on its empty
        // view.
        productDetailsForm = getParam<Any?>() as ProductDetailsForm?
        productDetailsForm?.let {
            requestList()
        }

        iv_back.setOnClickListener { finish() }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv_evaluation.layoutManager = layoutManager
        rv_evaluation.setHasFixedSize(true)
        rv_evaluation.isNestedScrollingEnabled = false
        rv_evaluation.isFocusable = false
        evaluationAdapter = EvaluationAdapter(data)
        rv_evaluation.adapter = evaluationAdapter
        evaluationAdapter?.setEmptyView(R.layout.empty_address)
        // The empty view's text is replaced with a comments-specific hint.
        val tv_empty = evaluationAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)
        tv_empty?.text = getResString(R.string.txt_evaluate_list_empty_hint)
    }

    override fun initListener() {
    }

    override fun initData() {
        val mInflater: LayoutInflater = LayoutInflater.from(this)

        val mVals_title: MutableList<String> = java.util.ArrayList()
        mVals_title.add(getResString(R.string.txt_all))
        mVals_title.add(getResString(R.string.txt_pic_video))
        val tagAdapter: TagAdapter<String> = object : TagAdapter<String>(mVals_title) {

            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv =
                        mInflater.inflate(R.layout.item_flow_layout_evaluation, flow_layout_evaluation, false) as TextView
                tv.text = mVals_title[position]
                return tv
            }

        }
        flow_layout_evaluation.adapter = tagAdapter

        // Tag 0 starts selected, which matches the initial type of 1.
        tagAdapter.setSelectedList(0)
        flow_layout_evaluation.setOnSelectListener { keys ->
            for (key in keys) {
                page = 1
                // Tag index 0 becomes type 1 and index 1 becomes type 2.
                type = key + 1
                requestList()
            }
        }

        refreshLayout_evaluation.setOnRefreshListener {
            page = 1
            requestList()
        }
        refreshLayout_evaluation.setOnLoadMoreListener {
            // Asks for the next page, which requestList appends to the current list.
            page++
            requestList()
        }
    }

    private fun requestList() {
        rxHttp({
            val body = productDetailsForm?.let {
                ProductApi.getComments(it, type, page)
            }
            // Each label is updated only when its field is present, so a missing value leaves the
            // earlier text in place.
            body?.count?.let {
                tv_evaluate_count.text = String.format(
                        getString(R.string.txt_evaluation_count), toNoNullString(it.toString())
                )
            }
            body?.good_rate?.let {
                tv_evaluate_good_rate.text = String.format(
                        getString(R.string.txt_evaluation_good_rate), toNoNullString(it)
                )
            }
            body?.list?.let {
                showView(rv_evaluation)
                // a full page of 20 means more may follow
                refreshLayout_evaluation.setEnableLoadMore(it.size >= 20)
                // For example, after a refresh or tag change page is 1, so earlier pages are
                // dropped before the new results go in; with page 3 the results are added after
                // the ones already shown.
                if (page == 1) {
                    evaluationAdapter?.data?.clear()
                    data.clear()
                    data.addAll(it)
                    evaluationAdapter?.notifyDataSetChanged()
                } else {
                    data.addAll(it)
                    evaluationAdapter?.notifyDataSetChanged()
                }
            }
        }, {
            // Both indicators are stopped here, whichever action started the request.
            refreshLayout_evaluation.finishRefresh()
            refreshLayout_evaluation.finishLoadMore()
        }
        , {}, {
            refreshLayout_evaluation.finishRefresh()
            refreshLayout_evaluation.finishLoadMore()
        })

    }

}
