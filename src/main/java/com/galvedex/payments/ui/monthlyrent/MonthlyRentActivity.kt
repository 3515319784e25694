/*
 * Hosts MonthlyRentFragment in the container view of the monthly rent layout.
 */
package com.galvedex.payments.ui.monthlyrent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class MonthlyRentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.monthly_rent_activity)
        // On recreation the fragment manager restores the earlier fragment, so replacing it again
        // is skipped; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MonthlyRentFragment())
                    .commitNow()
        }
    }
}
