/*
 * Navigates by page-url string. build() returns a Builder that collects extras into a fresh
 * Bundle, and navigate() looks up the url's destination id through NavConfig and passes it with
 * the bundle to the shared NavController. setNavController must be called first; until then, or
 * when the url is unknown, navigate() does nothing.
 */
package com.peldevia.base.route

import android.content.ComponentName
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import com.app.baseProduct.R
import com.peldevia.base.BaseApplication
import java.io.IOException
import java.io.Serializable

class RouteManager {
    companion object {
        private val sMavManager = RouteManager()
        /**
         * Shared by every Builder; navigate() reads it through a safe call.
         */
        private var sNavController: NavController? = null
        fun get(): RouteManager {
            return sMavManager
        }

        fun setNavController(navController: NavController) {
            sNavController = navController
        }

        /**
         * Creates a controller from the application context only when none has been set.
         */
        private fun setNavController() {
            if (sNavController == null) {
                sNavController = NavController(BaseApplication.context)
            }
        }

        /**
         * Builds an activity destination with id R.id.start_activity that targets EmptyActivity in
         * the app's own package.
         */
        private fun getStartDestination(activityNavigator: ActivityNavigator): ActivityNavigator.Destination {
            var destination = activityNavigator.createDestination()
            destination.id = R.id.start_activity
            destination.setComponentName(
                ComponentName(
                    BaseApplication.context.packageName,
                    "com.peldevia.base.activity.EmptyActivity"
                )
            )
            return destination
        }
    }

    fun build(toWhere: String) : Builder =
        Builder(toWhere, Bundle())


    /**
     * Every with* call writes into the same bundle and returns this for chaining; reusing a key
     * replaces the earlier value.
     */
    class Builder(private val toWhere: String, private val bundle: Bundle) {

        fun withString(key: String, value: String): Builder {
            bundle.putString(key, value)
            return this
        }

        fun withInt(key: String, value: Int): Builder {
            bundle.putInt(key, value)
            return this
        }

        fun withLong(key: String, value: Long): Builder {
            bundle.putLong(key, value)
            return this
        }

        fun withDouble(key: String, value: Double): Builder {
            bundle.putDouble(key, value)
            return this
        }

        fun withBoolean(key: String, value: Boolean): Builder {
            bundle.putBoolean(key, value)
            return this
        }

        fun withByte(key: String, value: Byte): Builder {
            bundle.putByte(key, value)
            return this
        }

        fun withSerializable(key: String, value: Serializable): Builder {
            bundle.putSerializable(key, value)
            return this
        }

        fun withParcelable(key: String, value: Parcelable): Builder{
            bundle.putParcelable(key, value)
            return this
        }

        @Throws(IOException::class)
        private fun getItemId(pageUrl: String): Int {
            // A url absent from the map yields -1, which navigate() treats as no route.
            return NavConfig.getDestinationMap(BaseApplication.context)[pageUrl]?.id ?: -1
        }

        @Throws(IOException::class)
        fun navigate() {
            val itemId = getItemId(toWhere)
            if (itemId != -1) {
                // The bundle is passed to the destination as its arguments.
                sNavController?.navigate(itemId, bundle)
            }
        }
    }
}
