/*
 * Hosts the checklist screen by putting a ChecklistFragment into R.id.container on first creation.
 */
package com.galvedex.payments.ui.checklist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.payments.R

class ChecklistActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checklist_activity)
        // A fresh fragment goes in only without saved state, so a restored one isn't duplicated;
        // commitNow applies it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChecklistFragment())
                .commitNow()
        }
    }

}
