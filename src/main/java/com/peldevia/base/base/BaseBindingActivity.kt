/*
 * Gives activities a typed view binding: onCreateContent inflates it, sets its root as the content
 * view, then runs view, immersion bar, listener and data setup before registering the view model.
 */
package com.peldevia.base.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.ext.inflateWithGeneric

abstract class BaseBindingActivity<VB : ViewBinding> : SimpleBaseActivity() {

    lateinit var binding: VB

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        binding = inflateWithGeneric(layoutInflater);
        setContentView(binding.root)
        initView()
        initImmersionBar()
        initListener()
        initData()
        addViewModel(getViewModel())
    }
}
