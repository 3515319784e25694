package com.galvedex.satellite.ui.inbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.galvedex.satellite.R
import com.galvedex.satellite.log_e
import com.galvedex.satellite.logTagWithMethod

internal class InboxActivity : AppCompatActivity() {
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This applies process-wide and is set before super.onCreate, so the first inflation
        // already uses the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.inbox_main)

        // The fragment is only added when the layout provides frag_container.
        if (findViewById<FrameLayout>(R.id.frag_container) != null) {
            // Any exception from the transaction is logged, and the activity stays open with an
            // empty container.
            try {
                supportFragmentManager.beginTransaction().apply {
                    val inboxFragment = InboxFragment.newInstance()
                    this.replace(R.id.frag_container, inboxFragment)
                    this.commit()
                }
            } catch (e: Exception) {
                log_e(logTagWithMethod, e.message)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.messag_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }
}
