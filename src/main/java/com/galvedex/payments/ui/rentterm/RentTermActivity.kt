/*
 * Shows the rent term screen by inflating the activity layout and, on a first launch only, putting
 * RentTermFragment into the container.
 */
package com.galvedex.payments.ui.rentterm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class RentTermActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rent_term_activity)
        // Skipped on recreation, when the fragment manager restores the existing fragment from
        // saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RentTermFragment())
                .commitNow()
        }
    }
}
