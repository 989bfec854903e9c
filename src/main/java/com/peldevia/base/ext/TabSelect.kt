/*
 * Styles custom tab views from the TabText stored in the TabLayout's tag and forwards tab events
 * to optional callbacks. The callbacks may be set after construction, because the listener reads
 * them each time an event arrives.
 */
package com.peldevia.base.ext

import com.google.android.material.tabs.TabLayout

/**
 * description:顶部栏点选事件
 */
class TabSelect(tabLayout: TabLayout) {

	private var tabReselected:((TabLayout.Tab) -> Unit)?=null
	private var tabUnselected:((TabLayout.Tab) -> Unit)?=null
	private var tabSelected:((TabLayout.Tab) -> Unit)?=null

	fun onTabReselected(tabReselected: ((TabLayout.Tab) -> Unit)){
		this.tabReselected=tabReselected
	}

	fun onTabUnselected(tabUnselected: ((TabLayout.Tab) -> Unit)){
		this.tabUnselected=tabUnselected
	}

	fun onTabSelected(tabSelected: ((TabLayout.Tab) -> Unit)){
		this.tabSelected=tabSelected
	}

	init {
		 // A tag that is neither null nor a TabText throws ClassCastException; a null tag skips
		 // all styling.
		 val tag=tabLayout.tag as TabText?
		val tabAt=tabLayout.getTabAt(0)
		// Tab 0 gets the selected style up front, because the listener only reacts to later
		// changes.
		if(tabAt!=null&&tabAt.customView!=null&&tag!=null)tabAt.customView!!.setTabItem(tag.selectFontSize,tag.resSelectColor,tag.tabDivider)
		tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
			override fun onTabReselected(tab: TabLayout.Tab?) {
				if(tab!=null)tabReselected?.invoke(tab)
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				// Unselected tabs always get false for the divider argument, while selected tabs
				// get tag.tabDivider.
				if(tab!=null&&tab.customView!=null&&tag!=null)tab.customView!!.setTabItem(
					tag.fontSize,
					tag.resColor,
					false
				)
				if(tab!=null)tabUnselected?.invoke(tab)
			}

			override fun onTabSelected(tab: TabLayout.Tab?) {
				if(tab!=null&&tab.customView!=null&&tag!=null)tab.customView!!.setTabItem(
					tag.selectFontSize,
					tag.resSelectColor,
					tag.tabDivider
				)
				if(tab!=null)tabSelected?.invoke(tab)
			}

		})
	}

}
