/*
 * Hosts ShoppingCartFragment as the whole screen content, replacing android.R.id.content with a
 * fragment built through setParam(true) and committing even after state is saved.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.fragment.ShoppingCartFragment

class CartActivity : SimpleBaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_empty

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, ShoppingCartFragment().setParam(true))
            .commitAllowingStateLoss()
    }
}
