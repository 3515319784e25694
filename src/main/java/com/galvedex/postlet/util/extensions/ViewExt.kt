package com.galvedex.postlet.util.extensions

import android.os.SystemClock
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance

/**
 * A standardized way to display the Snackbar, this will ensure all Snackbars are the same with appearance and length.
 */
fun View.snackBar(
    message: String,
    appearance: SnackbarAppearance = SnackbarAppearance.INFO,
    length: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    return Snackbar.make(this, message, length).apply {
        setAppearance(appearance)
    }
}

/**
 * Click listener extension to limit clicks that occur within rapid succession
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    // Each call installs a new listener with its own timestamp, replacing any earlier listener on
    // this view.
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so wall-clock changes cannot unblock or stall clicks.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            }
            action()
            // Stamped after the action returns, so a slow action lengthens the blocked window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
