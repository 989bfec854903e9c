package com.peldevia.riches.store

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.activity.GuidePageActivity
import com.peldevia.riches.store.fabricStore.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: SplashActivity as the launcher opens it, through the guide of a first
 * run to the main screen, filled from the server stand-in; prints its texts and writes a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        var screen = follow(launch(SplashActivity::class.java))
        if (screen is GuidePageActivity) {
            screen.next()
            screen = next(screen)
        }
        val filled = waitText(screen, "新品推荐")
        println("Main screen (${screen.javaClass.simpleName}) shows:")
        texts(screen).forEach { println("  $it") }
        val root = screen.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/main-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        assertTrue(screen is FabricStoreActivity && filled)
        // The store switch on the home page: the processing store's home, then back to the fabric store.
        screen.findViewById<View>(R.id.iv_look).press()
        assertTrue(waitText(screen, "加工商城") && waitText(screen, "LK-201"))
        idle(1) // the user looks at it first: its category modules load after the page and fill the same home views
        screen.findViewById<View>(R.id.iv_look).press()
        assertTrue(waitText(screen, "面辅料商城") && waitText(screen, "CF-101"))
    }
}
