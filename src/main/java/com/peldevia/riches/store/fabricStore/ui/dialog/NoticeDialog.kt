/*
 * Shows the notices passed in as a MessageCount parameter, either as a tappable list or as the
 * detail of one notice. initView reads the parameter once and picks the mode from the list size. A
 * single notice goes straight to requestDetails, while several fill NoticeListAdapter, whose title
 * taps also call requestDetails. requestDetails sets isOnBack, and the tvOk handler and
 * onBackPressed read it to choose between going back to the list and closing. Notice details come
 * from the activity-scoped MessageViewModel.
 */
package com.peldevia.riches.store.fabricStore.ui.dialog

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.baseProduct.util.RecycleViewDivider
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.adapter.BaseBindingAdapter
import com.peldevia.base.base.BaseBindingDialog
import com.peldevia.base.been.MessageCount
import com.peldevia.base.been.MessageDetailB
import com.peldevia.base.ext.BindingBaseViewHolder
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.setHtmlText
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.databinding.DialogHomeNoticeBinding
import com.peldevia.riches.store.databinding.ItemNoticeListBinding
import com.peldevia.riches.store.fabricStore.model.MessageViewModel

class NoticeDialog : BaseBindingDialog<DialogHomeNoticeBinding>() {

    /**
     * The adapter is an inner class so its rows can call the dialog's requestDetails.
     */
    private val noticeListAdapter by lazy { NoticeListAdapter() }

    private var param: MessageCount? = null

    private var cancelListener: () -> Unit = {}
    private var sureListener: (() -> Unit)? = null

    /**
     * True while the detail pane is showing after requestDetails; set back to false when tvOk
     * returns to the list.
     */
    var isOnBack = false

    /**
     * Scoped to the host activity, so the dialog shares the view model instance with it.
     */
    private val messageViewModel by activityViewModels<MessageViewModel>()

    /**
     * Returns this so the call can be chained onto the dialog after it is created.
     */
    fun setEventListener(sureListener: () -> Unit, cancelListener: () -> Unit = {}): NoticeDialog {
        this.cancelListener = cancelListener
        this.sureListener = sureListener
        return this
    }

    override fun getViewModel(): BaseViewModel = messageViewModel

    override fun initView() {
        param = getParam<MessageCount>()
        // With a null parameter nothing is rendered and tvOk gets no click handler.
        param?.let { param ->
            if (param.list.size > 1) {
                // 包含多条通知，显示列表页
                binding.scrollView.setVisibility(false)
                binding.rvNotice.setVisibility(true)
                binding.tvTitle.text = "通知"
                binding.rvNotice.layoutManager = LinearLayoutManager(requireContext())
                binding.rvNotice.adapter = noticeListAdapter
                binding.rvNotice.addItemDecoration(
                    RecycleViewDivider(
                        requireContext(), 0, 1, ContextCompat.getColor(
                            requireContext(), R.color.color_F1F1F1
                        ), true
                    )
                )
                // Clearing first makes the adapter hold exactly param.list, even if initView runs
                // again.
                noticeListAdapter.data.clear()
                noticeListAdapter.data.addAll(param.list)
                noticeListAdapter.notifyDataSetChanged()
            } else {
                // 一条通知，显示详情页
                param.list[0].message_id?.let { messageId ->
                    requestDetails(messageId)
                }
            }

            binding.tvOk.clickWithTrigger {
                // With several notices and a detail open, tvOk returns to the list. Any other case
                // closes the dialog, for example a single notice or the list itself.
                if (param.list.size > 1) {
                    if (isOnBack) {
                        binding.scrollView.setVisibility(false)
                        binding.rvNotice.setVisibility(true)
                        binding.tvTitle.text = "通知"
                        // Rebinding lets a row that was just marked read show its grey colours.
                        noticeListAdapter.notifyDataSetChanged()
                        isOnBack = false
                    } else {
                        dismissAllowingStateLoss()
                    }
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The detail pane is shown right away, and the title and HTML body are filled when the
     * LiveData emits. The observer is tied to this dialog's lifecycle.
     */
    fun requestDetails(id: Int) {
        binding.scrollView.setVisibility(true)
        binding.rvNotice.setVisibility(false)
        isOnBack = true
        messageViewModel.messageDetails(id).observe(this) {
            binding.tvTitle.text = it.list.message_title.toNoNullString()
            binding.tvNoticeDetails.setHtmlText(it.list.message_content.toNoNullString())
        }
    }

    /**
     * Returns true only while a detail opened by requestDetails is showing.
     */
    override fun onBackPressed(): Boolean {
        return isOnBack
    }

    inner class NoticeListAdapter : BaseBindingAdapter<MessageDetailB, ItemNoticeListBinding>() {
        override fun convert(helper: BindingBaseViewHolder<ItemNoticeListBinding>, item: MessageDetailB) {
            val binding = helper.binding
            binding.tvTitle.text = item.message_title.toNoNullString()
            // Any is_read value other than 1 counts as unread, shown with dark text and a blue
            // arrow; read rows are all grey.
            if (item.is_read != 1) {
                binding.tvRound.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_191919
                    )
                )
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_191919
                    )
                )
                binding.ivRight.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3E6DC1
                    )
                )
            } else {
                binding.tvRound.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_919191
                    )
                )
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_919191
                    )
                )
                binding.ivRight.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_919191
                    )
                )
            }

            binding.tvTitle.clickWithTrigger {
                item.message_id?.let { messageId ->
                    requestDetails(messageId)
                    // The read flag changes only in the local item. The row recolours when the
                    // list is rebound from the tvOk handler.
                    item.is_read = 1
                }
            }
        }
    }
}
