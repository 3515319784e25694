/*
 * Hosts SecurityDepositFragment in the container view of its layout.
 */
package com.galvedex.payments.ui.moveincosts.securitydeposit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class SecurityDepositActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.security_deposit_activity)
        // Skipped when state is restored, because the fragment manager brings back the previous
        // fragment; commitNow attaches the new one before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SecurityDepositFragment())
                    .commitNow()
        }
    }
}
