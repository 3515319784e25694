/*
 * Recolors a Snackbar's message by looking up its Material snackbar_text view, then returns the
 * same Snackbar for chaining.
 */
package com.galvedex.satellite.util

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setTextColor(@ColorInt color: Int): Snackbar {
    (view.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(color)
    return this
}
