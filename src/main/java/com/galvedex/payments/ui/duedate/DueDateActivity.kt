/*
 * Hosts the due date screen by adding a DueDateFragment to R.id.container on first creation.
 */
package com.galvedex.payments.ui.duedate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class DueDateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.due_date_activity)
        // Skipped when state is restored so the existing fragment survives recreation; commitNow
        // runs the replace synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DueDateFragment())
                .commitNow()
        }
    }

}
