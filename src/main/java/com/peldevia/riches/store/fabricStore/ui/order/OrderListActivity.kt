/*
 * Hosts one MyOrderFragment filtered by the SearchForm given as the launch parameter. When no
 * parameter is given, it falls back to an empty SearchForm.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import androidx.appcompat.widget.Toolbar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.SearchForm
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.fragment.MyOrderFragment

class OrderListActivity : SimpleBaseActivity() {
    private var searchForm = SearchForm()
    override fun getLayoutId(): Int {
        return R.layout.activity_order_list_empty
    }

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)
        getParam<SearchForm>()?.also {
            searchForm = it
        }
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved. If the activity is then restored, this transaction can be lost.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_empty,
            MyOrderFragment(searchForm = searchForm)
        ).commitAllowingStateLoss()
    }
}
