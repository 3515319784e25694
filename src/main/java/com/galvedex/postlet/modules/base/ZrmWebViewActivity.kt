package com.galvedex.postlet.modules.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.postlet.databinding.ActivityZrmWebViewBinding

/**
 * Shows a [ZRMWebViewFragment] outside MainActivity. The intent's extras (URL_KEY, TITLE_KEY,
 * ADD_HOST, IS_SET_TITLE, ...) become the fragment's arguments.
 */
class ZrmWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityZrmWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = ZRMWebViewFragment().apply {
                arguments = intent.extras ?: Bundle()
            }
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, fragment, ZRMWebViewFragment.TAG)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
