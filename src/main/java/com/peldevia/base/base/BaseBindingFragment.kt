/*
 * Gives a fragment a typed view binding that is created in onCreateView and cleared when the view
 * or the fragment is destroyed, so the binding property is only valid in between.
 */
package com.peldevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.peldevia.base.ext.inflateWithGeneric
import com.peldevia.base.fragment.SimpleBaseFragment

abstract class BaseBindingFragment<VB : ViewBinding> : SimpleBaseFragment() {

    private var _binding: VB? = null
    /**
     * Non-null assertion: throws if read outside that window.
     */
    val binding get() = _binding!!

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater argument.
        _binding = inflateWithGeneric(layoutInflater, container, false);
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
