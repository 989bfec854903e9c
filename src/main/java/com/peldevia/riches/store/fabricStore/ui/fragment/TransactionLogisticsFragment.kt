/*
 * Shows a paged list of transaction and logistics message items for one category, given by type,
 * using a MessageViewModel shared across the activity. requestList asks the view model for the
 * current page. The LiveData stored under type in expressInfoDataMap then delivers the results. A
 * delivery replaces the list when page is 1 and appends to it otherwise. Pull-to-refresh,
 * load-more and a MessageListEvent from the bus all reset or advance page before they request.
 * onUiState stops the refresh spinners, and the inner adapter binds each row and opens a detail
 * screen chosen by order_type.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.been.ExpressInfo
import com.peldevia.base.been.LookOrderVo
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.UiState
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.fragment.SimpleBaseFragment
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.MessageCountEvent
import com.peldevia.riches.store.fabricStore.bus.MessageListEvent
import com.peldevia.riches.store.fabricStore.model.MessageViewModel
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderDetailActivity
import com.peldevia.riches.store.fabricStore.ui.order.OrderDetailActivity
import android.widget.ImageView
import android.widget.TextView

/**
 * type picks the LiveData entry in viewModel.expressInfoDataMap and is passed to onExpressInfo, so
 * it must be a key of that map.
 */
class TransactionLogisticsFragment(val type: Int = 0) : SimpleBaseFragment() {

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its data map.
     */
    val viewModel by activityViewModels<MessageViewModel>()

    private var transactionLogisticsAdapter: TransactionLogisticsAdapter? = null

    /**
     * Backing list handed to the adapter's constructor, which is why the observer can change this
     * list and then call notifyDataSetChanged to refresh the rows.
     */
    private var date = mutableListOf<ExpressInfo>()

    /**
     * One-based page number. Refresh and the bus event set it to 1, and load-more adds 1 before
     * requesting.
     */
    var page = 1

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_logistics
    }


    override fun initListener() {

    }

    override fun initView() {
        LiveEventBus.get(MessageListEvent::class.java).observe(this, Observer {
            // Only events with isReference true and message_type 0 reload from the first page. The
            // !! throws if a null event is posted.
            if (it!!.isReference == true && it.message_type==0) {
                page=1
                requestList()
            }
        })

        // The !! throws when the map has no entry for type.
        viewModel.expressInfoDataMap.get(type)!!.observe(this@TransactionLogisticsFragment, {
            it?.let {
                // A short page is treated as the last one. For example, 7 items turn load-more
                // off, while exactly 20 leave it on and allow another request.
                if (it.size < 20) {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_transaction_logistics)?.setEnableLoadMore(false);
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_transaction_logistics)?.setEnableLoadMore(true);
                }

                // page is read when data arrives, not when it was requested, so it decides between
                // replacing and appending.
                if (page == 1) {
                    date.clear()
                    transactionLogisticsAdapter?.data?.clear();
                    date.addAll(it);
                    transactionLogisticsAdapter?.notifyDataSetChanged()
                } else {
                    // Later pages are appended as received, and repeated items are kept.
                    date.addAll(it)
                    transactionLogisticsAdapter?.notifyDataSetChanged()
                }
            }

            // Posted after every emission, including a null list, so listeners recount even when
            // nothing was added.
            LiveEventBus.get(MessageCountEvent::class.java).post(MessageCountEvent(true));
        })

        // These lookups use !!, so initView must run after the fragment's view exists.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_transaction_logistics)!!.setEnableRefresh(true)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_transaction_logistics)!!.setOnRefreshListener {
            page = 1
            requestList()
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_transaction_logistics)!!.setOnLoadMoreListener {
            page += 1
            requestList()
        }
    }

    override fun initData() {
        // Vertical linear layout, so rows stack top to bottom.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        view?.findViewById<RecyclerView>(R.id.rv_message_logistics)!!.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.rv_message_logistics)!!.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_message_logistics)!!.addItemDecoration(
            RecycleViewDivider(
                activity,
                LinearLayoutManager.HORIZONTAL,
                1,
                ContextCompat.getColor(requireActivity(), R.color.color_E2E2E2)
            )
        )
        // The adapter wraps date itself, so it must be built before the first results are added.
        transactionLogisticsAdapter = TransactionLogisticsAdapter(date)
        view?.findViewById<RecyclerView>(R.id.rv_message_logistics)!!.adapter = transactionLogisticsAdapter
        // The empty layout appears while the list has no items. Its text is then replaced with the
        // logistics-specific hint.
        transactionLogisticsAdapter?.setEmptyView(R.layout.empty_message_list)
        transactionLogisticsAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.setText(getResString(R.string.txt_transaction_logistics_empty_hint))
        // Initial load of page 1.
        requestList();
    }

    private fun requestList() {
        viewModel.onExpressInfo(type,page)
    }


    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Both finish calls run on END, whichever gesture started the request.
        if (state.networkState == NetworkState.END) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_transaction_logistics)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout_transaction_logistics)?.finishLoadMore()
        }
    }




    /**
     * Binds ExpressInfo items into item_transaction_logistics rows. Being inner, it can use the
     * fragment's getString and goTo.
     */
    inner class TransactionLogisticsAdapter(val list: MutableList<ExpressInfo>) : BaseQuickAdapter<ExpressInfo, BaseViewHolder>(R.layout.item_transaction_logistics, list) {


        override fun convert(helper: BaseViewHolder, item: ExpressInfo) {

            /*图片*/
            val goods_image = item.goods_image
            goods_image.let {
                helper.getView<ImageView>(R.id.iv_transaction_logistics)
                    .let {
                        // Coil loads the image asynchronously into the view. The default product
                        // drawable is shown while loading and on error, with corners rounded by
                        // 6dp.
                        val imageLoader = Coil.imageLoader(it.context)
                        val request = ImageRequest.Builder(it.context)
                            .data(goods_image)
                            .placeholder(R.drawable.img_product_default)
                            .error(R.drawable.img_product_default)
                            .crossfade(true)
                            .transformations(
                                RoundedCornersTransformation(
                                    it.dpF(
                                        6f
                                    )
                                )
                            )
                            .target(it)
                            .build()
                        imageLoader.enqueue(request)
                    }
            }

            /*交易状态*/
            helper.setText(R.id.tv_transaction_logistics_status,item.status_text?.toNoNullString())

            /*交易时间*/
            helper.setText(R.id.tv_transaction_logistics_date,item.time?.toNoNullString())

            /*商品编号*/
            helper.setText(R.id.tv_transaction_logistics_brand, String.format(getString(R.string.txt_refund_number),item.goods_number?.toNoNullString()))

            /*描述*/
            helper.setText(R.id.tv_transaction_logistics_dec,item.goods_describe?.toNoNullString())

            /*规格和品牌*/
            val stringBuffer = StringBuffer()
            // Each spec entry adds "name:value " with a trailing space. For example, color/red and
            // size/L give "color:red size:L ", followed by the brand name.
            item.goods_spec?.forEach {
                stringBuffer.append(it.name).append(":").append(it.value).append(" ")
            }
            helper.setText(R.id.tv_transaction_logistics_spu,"${stringBuffer.toString().toNoNullString()} ${item.brand_name?.toNoNullString()}")

            /*数量*/
            if (item.order_type!=2){
                helper.setGone(R.id.tv_transaction_logistics_num,false)
                helper.setText(R.id.tv_transaction_logistics_num, "${String.format(
                    getString(R.string.txt_number),
                    "${item.goods_nums?.toNumberString(item.reserve_decimal)}${item.unit_name?.toNoNullString()}"
                )}")
            }else{
                helper.setGone(R.id.tv_transaction_logistics_num,true)
            }


            helper.itemView.setOnClickListener {
                // order_type 2 opens LookOrderDetailActivity with a LookOrderVo built from
                // order_info_id and 1. Every other type opens OrderDetailActivity with an OrderVo
                // whose status is 0 and which carries the order and message ids.
                when(item.order_type){
                    2->{
                        goTo(LookOrderDetailActivity::class.java,LookOrderVo(item.order_info_id ,1))
                    }
                    else->{
                        goTo(OrderDetailActivity::class.java,
                            OrderVo(null, null).apply {
                                status=0
                                order_info_id=item.order_info_id
                                user_message_id=item.user_message_id
                            })
                    }
                }



            }
        }
    }


}
