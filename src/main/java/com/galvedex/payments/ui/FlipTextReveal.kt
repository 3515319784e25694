/*
 * Bundles a chevron image with optional text, span and view to reveal, plus a flipper state that
 * defaults to 1.0.
 */
package com.galvedex.payments.ui

import android.text.Spannable
import android.view.View
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView

data class FlipTextReveal(
    var flipperState: Float = 1.0F,
    var chevronImage: ImageView,
    var textToReveal: MaterialTextView? = null,
    var span: Spannable? = null,
    var view: View? = null
)
