/*
 * Shows a Snackbar found from the given view, in short, long or indefinite durations. Int
 * overloads take a string resource id and String overloads take literal text. None returns the
 * Snackbar, so the caller cannot dismiss an indefinite one itself.
 */
package com.galvedex.android.authentication.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun createShortMessage(view: View, message: Int) {
    val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
    snackBar.show()
}

fun createShortMessage(view: View, message: String) {
    val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
    snackBar.show()
}

fun createLongMessage(view: View, message: Int) {
    val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    snackBar.show()
}

fun createLongMessage(view: View, message: String) {
    val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    snackBar.show()
}

fun createIndefiniteMessage(view: View, message: Int) {
    val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
    snackBar.show()
}

fun createIndefiniteMessage(view: View, message: String) {
    val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
    snackBar.show()
}
