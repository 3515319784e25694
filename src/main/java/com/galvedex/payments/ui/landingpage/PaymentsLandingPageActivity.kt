/*
 * Shows the payments landing page by placing a PaymentsLandingPageFragment into the container of
 * landing_page_activity.
 */
package com.galvedex.payments.ui.landingpage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class PaymentsLandingPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.landing_page_activity)
        // Added only on first launch; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            // commitNow runs the transaction at once, so the fragment is attached by the end of
            // onCreate rather than later.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PaymentsLandingPageFragment())
                .commitNow()
        }
    }

}
