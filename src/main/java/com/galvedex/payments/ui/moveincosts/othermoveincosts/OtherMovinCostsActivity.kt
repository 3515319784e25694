/*
 * Hosts OtherMovinCostsFragment in the container view of its layout.
 */
package com.galvedex.payments.ui.moveincosts.othermoveincosts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class OtherMovinCostsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.other_movin_costs_activity)
        // Skipped when state is restored, because the fragment manager brings back the previous
        // fragment; commitNow attaches the new one before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, OtherMovinCostsFragment())
                    .commitNow()
        }
    }
}
