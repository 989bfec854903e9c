package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.base.BaseBindingFragment
import com.peldevia.base.been.MessageCount
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.databinding.FragmentMessageBinding
import com.peldevia.riches.store.fabricStore.adapter.AddressPagerAdapter
import com.peldevia.riches.store.fabricStore.bus.MessageCountEvent
import com.peldevia.riches.store.fabricStore.model.MessageViewModel

/**
 * Messages tab of FabricStoreActivity. Its four kinds are the pages of vp_message: notices,
 * transaction records, logistics messages and activities, picked by their entry at the top or by
 * their tab. The entries show the unread counts that FabricStoreActivity hands in, and "clear"
 * marks every message read.
 */
class MessageFragment : BaseBindingFragment<FragmentMessageBinding>() {

    private val messageViewModel by activityViewModels<MessageViewModel>()
    private var messageCount: MessageCount? = null

    override fun getViewModel(): BaseViewModel = messageViewModel

    override fun initView() {
        val entries = binding.run { listOf(llMessageNotice, llMessageTransaction, llMessageLogistics, llMessageActive) }
        val titles = binding.run { listOf(tvMessageNotice, tvMessageTransaction, tvMessageLogistics, tvMessageActive) }
            .map { it.text.toString() }
        // Message lists of message_type 1 (notices) and 2 (activities); trading and logistics records
        // of every type (0).
        val pages = listOf<Fragment>(MessageListFragment(1), TransactionFragment(0), TransactionLogisticsFragment(0), MessageListFragment(2))
        binding.vpMessage.offscreenPageLimit = pages.size
        binding.vpMessage.adapter = AddressPagerAdapter(childFragmentManager, pages, titles.toTypedArray())
        binding.tabLayoutMessage.setupWithViewPager(binding.vpMessage)
        binding.vpMessage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                entries.forEachIndexed { i, entry -> entry.isSelected = i == position }
            }
        })
        entries.forEachIndexed { i, entry -> entry.setOnClickListener { binding.vpMessage.currentItem = i } }
        entries[0].isSelected = true
        // Reading all refreshes the lists (MessageViewModel posts MessageListEvent) and, through
        // FabricStoreActivity, the counts.
        binding.llClearMessage.setOnClickListener {
            messageViewModel.readAllMessage().observe(viewLifecycleOwner) {
                LiveEventBus.get(MessageCountEvent::class.java).post(MessageCountEvent(true))
            }
        }
        showMessageCount()
    }

    /**
     * Called by FabricStoreActivity whenever center/get-message answers; kept until the view
     * exists.
     */
    fun setMessageCount(count: MessageCount) {
        messageCount = count
        if (view != null) showMessageCount()
    }

    private fun showMessageCount() {
        val count = messageCount ?: return
        binding.apply {
            showNum(tvCount, count.count)
            showNum(tvMessageNotificationNum, count.notification)
            showNum(tvMessageExpressNum, count.express)
            showNum(tvMessageActivityNum, count.activity)
        }
    }

    private fun showNum(textView: TextView, num: Int) {
        textView.text = num.toString()
        textView.setVisibility(num > 0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init()
    }
}
