/*
 * Styles a TabLayout's custom tab views by selection state and passes selection events on to
 * optional lambdas. The styling values come from a TabText that must already be the layout's tag.
 * A selected tab gets selectFontSize, resSelectColor and the divider flag. An unselected tab gets
 * fontSize, resColor and no divider. Styling runs before the caller's lambda, so the lambda sees
 * the restyled view.
 */
package com.peldevia.base.util

import com.google.android.material.tabs.TabLayout

class TabSelect(tabLayout: TabLayout) {

    private var tabSelected: ((tab: TabLayout.Tab) -> Unit)? = null
    private var tabUnselected: ((tab: TabLayout.Tab) -> Unit)? = null
    private var tabReselected: ((tab: TabLayout.Tab) -> Unit)? = null

    init {
        // A missing tag, or a tag that is not a TabText, makes this cast throw during
        // construction.
        val tabText = tabLayout.tag as TabText

        // The first tab starts out styled as selected
        tabLayout.getTabAt(0)?.customView?.let { setTabItem(it, tabText.selectFontSize, tabText.resSelectColor, tabText.tabDivider) }
        
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab changes no styling and only passes the event on.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tabReselected?.invoke(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A tab without a custom view skips styling but still reaches the lambda.
                tab?.customView?.let { setTabItem(it, tabText.fontSize, tabText.resColor, false) }
                tab?.let {
                    tabUnselected?.invoke(it)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { setTabItem(it, tabText.selectFontSize, tabText.resSelectColor, tabText.tabDivider) }
                tab?.let {
                    tabSelected?.invoke(it)
                }
            }
        })
    }

    fun onTabReselected(tabReselected: (tab: TabLayout.Tab) -> Unit) {
        this.tabReselected = tabReselected
    }

    fun onTabUnselected(tabUnselected: (tab: TabLayout.Tab) -> Unit) {
        this.tabUnselected = tabUnselected
    }

    fun onTabSelected(tabSelected: (tab: TabLayout.Tab) -> Unit) {
        this.tabSelected = tabSelected
    }
}
