/*
 * Creates a Fragment's ViewBinding on first read by reflectively calling the binding class's
 * static bind(View) on requireView(). It caches the binding and drops it when the view lifecycle
 * is destroyed; reading the property while the fragment has no view throws.
 */
package com.peldevia.base.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB > {

	private var _binding: VB ?= null
	private var isInitialized = false
	private val binding: VB
		get() = _binding!!

	override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
		if (!isInitialized) {
			thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
				@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
				fun onDestroyView() {
					// Resetting both fields makes the next read after a new view is created bind
					// again and add a fresh observer.
					_binding = null
					isInitialized = false
				}
			})
			@Suppress("UNCHECKED_CAST")
			_binding = clazz.getMethod("bind", View::class.java)
				.invoke(null, thisRef.requireView()) as VB
			isInitialized = true
		}
		return binding
	}
}
