/*
 * Makes each chevron tap toggle a button's visibility and flip the chevron vertically.
 */
package com.galvedex.payments.ui.checklist

import android.view.View

fun chevronButtonReveal(buttonReveal: ButtonReveal) {
    buttonReveal.chevron.setOnClickListener {

        // Starting at 1, the first tap shows the button and sets scaleY to -1, and the next tap
        // hides it and sets scaleY back to 1.
        if (buttonReveal.flipperState > 0) {
            buttonReveal.rentContinueButton.visibility = View.VISIBLE
        } else {
            buttonReveal.rentContinueButton.visibility = View.GONE
        }
        buttonReveal.flipperState *= -1F
        buttonReveal.chevron.scaleY = buttonReveal.flipperState
    }
}
