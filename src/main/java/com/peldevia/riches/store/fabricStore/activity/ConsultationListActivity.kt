/*
 * Lists the user's customer-service chats as the Sobot SDK returns them and reopens one on tap.
 * initView only wires the title bar, the list, pull to refresh and the row click. Loading happens
 * in loadList, which is called from onResume and from pull to refresh, and each load swaps in the
 * whole list.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.base.BaseBindingActivity
import com.peldevia.base.ext.setGone
import com.peldevia.base.sobot.ZCSobotManage
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.ActivityConsultationListBinding
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.ChatSummary
import com.sobot.chat.api.model.Information

/**
 * Customer-service message list, opened from a Sobot notification: one row per service chat of
 * the logged-in user with its last message and unread count. A row opens that chat again.
 */
class ConsultationListActivity : BaseBindingActivity<ActivityConsultationListBinding>() {

    private val adapter = ConsultationAdapter()

    override fun initView() {
        binding.sobotTextTitle.text = "消息列表"
        binding.sobotTvRight.setGone()
        binding.sobotTvLeft.setOnClickListener { finish() }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        adapter.setEmptyView(R.layout.empty_message_list)
        // The summaries come in one piece, so there is no next page to load.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadList() }
        // The tapped row's app_key picks which service chat gotoProductService opens.
        adapter.setOnItemClickListener { _, _, position ->
            ZCSobotManage.getInstance().gotoProductService(this, Information().apply { app_key = adapter.getItem(position).app_key })
        }
    }

    // Reloaded on every return, so rows read in a chat lose their unread count.
    override fun onResume() {
        super.onResume()
        loadList()
    }

    private fun loadList() {
        // The summaries are copied into a mutable list because setNewData replaces the adapter's
        // list with it. An empty list brings up the empty view set in initView.
        adapter.setNewData(ZCSobotApi.getChatSummaries(this, UserApi.getLoginUserInfo()?.customer_service_id).toMutableList())
        binding.refreshLayout.finishRefresh()
    }

    inner class ConsultationAdapter : BaseQuickAdapter<ChatSummary, BaseViewHolder>(R.layout.item_msg_center) {
        override fun convert(holder: BaseViewHolder, item: ChatSummary) {
            holder.getView<ImageView>(R.id.iv_head).load(item.face) { placeholder(R.drawable.img_product_default) }
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_message, item.last_msg)
            holder.setText(R.id.tv_time, item.last_time)
            holder.setText(R.id.tv_count, item.unread_count.toString())
            // The count text is set on every bind and its view is hidden at zero or below, so a
            // recycled row never shows an old count.
            holder.setGone(R.id.tv_count, item.unread_count <= 0)
        }
    }
}
