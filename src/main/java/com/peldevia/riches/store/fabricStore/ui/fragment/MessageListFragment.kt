/*
 * Shows one type's message list from the activity-scoped MessageViewModel and keeps it in step
 * with reads made elsewhere. Requests go out through requestList with the current page. Results
 * come back on the ViewModel's LiveData for this type, where page decides whether they replace or
 * extend the list. Pull to refresh, the first load and a matching MessageListEvent all start over
 * from page 1, and load more moves page on by one.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.base.BaseBindingFragment
import com.peldevia.base.been.MessageListP
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.FragmentRefreshListBinding
import com.peldevia.riches.store.fabricStore.bus.MessageListEvent
import com.peldevia.riches.store.fabricStore.model.MessageViewModel
import com.peldevia.riches.store.fabricStore.ui.my.InformationDetailsActivity

/**
 * A page of MessageFragment: the messages of one message_type (message/message-list), 20 a page.
 * A row opens its detail in InformationDetailsActivity, which marks it read and posts
 * MessageListEvent with its type; type 0 (read all) reloads every list.
 */
class MessageListFragment(type: Int = 1) : BaseBindingFragment<FragmentRefreshListBinding>() {
    // The type is kept in the arguments (setParam), so a page the system recreates keeps it.
    init { setParam(type) }
    /**
     * Read from the arguments on each access; a fragment without the parameter set throws here.
     */
    val type get() = getParam<Int>()!!

    private val messageViewModel by activityViewModels<MessageViewModel>()
    private val adapter = MessageAdapter()
    /**
     * Set before each request so that the observer below, which sees only the rows, knows which
     * page arrived.
     */
    var page = 1

    override fun getViewModel(): BaseViewModel = messageViewModel

    override fun initView() {
        binding.rvData.layoutManager = LinearLayoutManager(activity)
        binding.rvData.adapter = adapter
        adapter.setEmptyView(R.layout.empty_message_list)
        // A message without a message_id is opened with id 0.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(activity, InformationDetailsActivity::class.java)
                .putExtra("message_id", adapter.getItem(position).message_id ?: 0))
        }
        binding.refresh.setOnRefreshListener {
            page = 1
            requestList()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            requestList()
        }
        // Each page watches only its own type's entry in the shared map, so list pages of
        // different types in the same activity do not see each other's rows.
        messageViewModel.messageListDataMap[type].observe(this) {
            if (page == 1) adapter.setNewData(it.toMutableList()) else adapter.addData(it)
            // A full page of 20 rows leaves load more on; 13 rows marks the last page and turns it
            // off.
            binding.refresh.setEnableLoadMore(it.size >= 20)
        }
        LiveEventBus.get(MessageListEvent::class.java).observe(this) {
            // Events with isReference false are ignored, and message_type 0 matches every page.
            if (it.isReference && (it.message_type == 0 || it.message_type == type)) {
                page = 1
                requestList()
            }
        }
        requestList()
    }

    private fun requestList() = messageViewModel.onMessageList(type, 0, page)

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Both spinners stop on END, whichever gesture started the request.
        if (state.networkState == NetworkState.END) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
    }

    inner class MessageAdapter : BaseQuickAdapter<MessageListP, BaseViewHolder>(R.layout.item_message_notice) {
        override fun convert(holder: BaseViewHolder, item: MessageListP) {
            holder.getView<ImageView>(R.id.iv_message_notice).load(item.message_image) {
                placeholder(R.drawable.img_product_default)
                error(R.drawable.img_product_default)
            }
            holder.setText(R.id.tv_message_notice_title, item.message_title)
            holder.setText(R.id.tv_message_notice_content, item.message_subhead)
            holder.setText(R.id.tv_time, item.issue_at)
            // have_read 0 marks an unread message.
            holder.setGone(R.id.view_unread_message, item.have_read != 0)
        }
    }
}
