package com.peldevia.base.route

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Fragment navigator registered under the name "fragment", so NavGraphBuilder's fragment
 * destinations are shown in containerId of the given FragmentManager.
 */
@Navigator.Name("fragment")
class CustomFragmentNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId)
