/*
 * Runs the app under Robolectric against the local Backend and saves PNG snapshots of its first
 * screens. start opens IntroActivity and snapshots it, then clicks the sign-in and sign-up buttons
 * in turn, builds each activity a click started from its recorded intent, and snapshots that too.
 * show settles the main looper, draws the window's decor view into a bitmap and writes the PNG.
 * Backend.stop sits in a finally block, so a failing screen does not leave the backend running.
 */
package com.galvedex.postlet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.galvedex.postlet.controller.intropager.IntroActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.backend.Backend
import java.io.File

/**
 * The start command (tools/start), not a test: the backend stand-in and the app under Robolectric from its
 * launcher. It opens the onboarding, then each screen its sign-in and sign-up buttons start, and writes a PNG of
 * each to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * The output folder comes from the screens system property and is created up front so that the
     * PNG streams can open in it.
     */
    private val screens = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }

    @Test
    fun start() {
        Backend.start()
        try {
            val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
            show(intro, "1-intro")
            // n is 0 for sign-in and 1 for sign-up, so their files are numbered 2 and 3, after the
            // intro's 1.
            for ((n, button) in listOf(R.id.intro_sign_in, R.id.intro_sign_up).withIndex()) {
                intro.findViewById<View>(button).performClick()
                // A button that starts no activity is skipped rather than failing the run.
                val next: Intent = shadowOf(intro).nextStartedActivity ?: continue
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(next.component!!.className) as Class<out Activity>
                show(Robolectric.buildActivity(screen, next).setup().get(), "${n + 2}-${screen.simpleName}")
            }
        } finally {
            Backend.stop()
        }
    }

    private fun show(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Zero sizes are raised to 1 because createBitmap rejects a zero width or height, as for a
        // view that is not laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name} -> $screens/$name.png")
    }
}
