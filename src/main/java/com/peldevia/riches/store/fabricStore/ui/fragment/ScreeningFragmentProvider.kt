/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import androidx.fragment.app.Fragment

class ScreeningFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
