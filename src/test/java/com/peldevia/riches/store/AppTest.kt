package com.peldevia.riches.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldevia.stub.server.StoreServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** The shared harness: the server, running the main looper while the app talks to it, taps and texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    val server: StoreServer get() = TestApp.server!!

    /** Runs the main looper (and its clock) until [done] holds or [seconds] of real time pass. */
    fun idle(seconds: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Opens the activity that [from] started last, the way the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Waits until [from] starts an activity, then opens it. */
    fun follow(from: Activity, seconds: Long = 10): Activity {
        val shadow = shadowOf(from)
        var intent: Intent? = null
        idle(seconds) { intent = shadow.nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
    }

    fun click(a: Activity, id: Int) = check(a.findViewById<View>(id).performClick()) { "nothing handles the tap" }

    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    fun waitText(a: Activity, text: String, seconds: Long = 10) = idle(seconds) { texts(a).any { text in it } }
}
