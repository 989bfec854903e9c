/*
 * Shows a LookOrderFragment in the fl_empty container, giving it the SearchForm passed as the
 * activity parameter, or a default SearchForm when none was passed.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.SearchForm
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.ui.look.fragmengt.LookOrderFragment
import kotlinx.android.synthetic.main.activity_order_list_empty.*

class LookSearchActivity : SimpleBaseActivity() {
    private var searchForm: SearchForm = SearchForm()

    override fun getLayoutId() = R.layout.activity_order_list_empty

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Runs after the base setup and marks the toolbar as the title bar, so it is laid out
        // below the status bar.
        ImmersionBar.with(this).run {
            titleBar(toolbar)
            init()
        }
    }

    override fun initView() {
        setToolbar(toolbar)
        (getParam<Any?>() as SearchForm?)?.run {
            searchForm = this
        }
        // replace removes any fragment already in fl_empty, and commitAllowingStateLoss lets the
        // commit proceed even after the state has been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_empty, LookOrderFragment(searchForm))
            .commitAllowingStateLoss()
    }
}
