package com.galvedex.postlet

import android.content.Intent
import android.os.Looper
import com.galvedex.postlet.modules.base.zrmApplication
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [done] holds (20 s at most), moving the looper's clock on by [step] each turn
 * (none by default: only what is due runs).
 */
fun awaitMain(step: Duration = Duration.ZERO, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }
    assertTrue("condition not met in time", done())
}

/**
 * Starts MainActivity with [intent] and waits until the loads its start begins have stored their answers: the app
 * config, and the listings that My properties, the start screen, syncs once. A config or listing row that a test
 * changes afterwards is then not overwritten by an answer given before the change.
 */
fun startMainAfterItsLoads(intent: Intent? = null): MainActivity {
    // The config load stores each feature the stand-in sends: one taken out here shows when it has.
    AppConfigManager.appConfigPrefs.edit().remove(Feature.Notes1.key).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    awaitMain { AppConfigManager.appConfigPrefs.contains(Feature.Notes1.key) && zrmApplication.listingsSyncedOnStart }
    return main
}
