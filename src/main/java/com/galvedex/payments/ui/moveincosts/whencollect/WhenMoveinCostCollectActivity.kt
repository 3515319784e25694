/*
 * Hosts the when-to-collect move-in cost screen by setting the activity layout and placing
 * WhenMoveinCostCollectFragment into its container.
 */
package com.galvedex.payments.ui.moveincosts.whencollect

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class WhenMoveinCostCollectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.when_movein_cost_collect_activity)
        // A non-null bundle means the system is recreating the activity and restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WhenMoveinCostCollectFragment())
                .commitNow()
        }
    }
}
