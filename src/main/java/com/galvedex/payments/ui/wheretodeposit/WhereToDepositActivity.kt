/*
 * Opens the where-to-deposit screen by setting the layout and placing WhereToDepositFragment into
 * the container on a fresh start.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class WhereToDepositActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.where_to_deposit_activity)
        // When a saved bundle exists, the restored fragment is already attached, so replacing here
        // would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WhereToDepositFragment())
                .commitNow()
        }
    }
}
