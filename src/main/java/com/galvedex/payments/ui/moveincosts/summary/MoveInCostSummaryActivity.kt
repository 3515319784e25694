/*
 * Hosts MoveInCostSummaryFragment in the container view of the summary layout.
 */
package com.galvedex.payments.ui.moveincosts.summary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class MoveInCostSummaryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.move_in_cost_summary_activity)
        // Skipped when state is restored, because the fragment manager brings back the previous
        // fragment; commitNow attaches the new one before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MoveInCostSummaryFragment())
                    .commitNow()
        }
    }
}
