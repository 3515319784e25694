/*
 * Groups a chevron, the button it reveals, and flipperState, whose sign (1 or -1) records the
 * toggle.
 */
package com.galvedex.payments.ui.checklist

import android.widget.ImageView
import com.google.android.material.button.MaterialButton

data class ButtonReveal(
        var chevron: ImageView,
        var rentContinueButton: MaterialButton,
        var flipperState: Float = 1F
)
