/*
 * Builds a navigation graph from NavConfig's destination map and installs it on the given
 * NavController. It first registers a CustomFragmentNavigator bound to the activity's fragment
 * manager and container. Each map entry then becomes a fragment or activity destination with its
 * id, class and deep link, and entries that are neither are left out. The graph is assigned to the
 * controller only after every entry is added.
 */
package com.peldevia.base.route

import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import java.io.IOException

object NavGraphBuilder {
    @Throws(IOException::class)
    fun build(navController: NavController, activity: FragmentActivity, containerId: Int) {
        val fragmentNavigator = CustomFragmentNavigator(
            activity,
            activity.supportFragmentManager,
            containerId
        )
        // Registering this navigator first lets the controller resolve the fragment destinations
        // created from it below.
        navController.navigatorProvider.addNavigator(fragmentNavigator)
        val activityNavigator =
            navController.navigatorProvider.getNavigator(ActivityNavigator::class.java)

        val destinationMap = NavConfig.getDestinationMap(activity)
        val graph = NavGraph(NavGraphNavigator(navController.navigatorProvider))
        for (entry in destinationMap) {
            val value = entry.value
            if (value.isFragment) {
                fragmentNavigator.createDestination().let {
                    it.setClassName(value.className!!)
                    it.id = value.id
                    it.addDeepLink(value.pageUrl!!)
                    graph.addDestination(it)
                }
            } else if (value.isBelongTab) {
                activityNavigator.createDestination().let {
                    it.id = value.id
                    it.setComponentName(
                        ComponentName(activity, value.className!!)
                    )
                    it.addDeepLink(value.pageUrl!!)
                    graph.addDestination(it)
                }
            }
            // If several entries are starters, the last one in the map's iteration order becomes
            // the start destination.
            if (value.asStarter) {
                graph.setStartDestination(value.id)
            }
        }
        navController.graph = graph
    }
}
