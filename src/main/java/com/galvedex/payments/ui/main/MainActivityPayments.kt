/*
 * Links a bottom navigation bar and the action bar to the NavController of
 * nav_host_fragment_payments. The layout id passed to the constructor is inflated during
 * super.onCreate, so the view lookups can run right after it. The nav host chooses the
 * destination, and both bars then follow it.
 */
package com.galvedex.payments.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galvedex.payments.R

class MainActivityPayments : AppCompatActivity(R.layout.activity_main_payments) {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navView: BottomNavigationView = findViewById(R.id.bottomNavigation)

        val navController = findNavController(R.id.nav_host_fragment_payments)

        // These destination ids come from com.galvedex.postlet.R and count as top level, so none
        // of them shows an Up arrow. There is no drawer, and the fallback returns false, so an Up
        // press that the controller can't handle is reported as unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                    com.galvedex.postlet.R.id.navigation_hub, com.galvedex.postlet.R.id.navigation_my_properties,
                    com.galvedex.postlet.R.id.navigation_inbox, com.galvedex.postlet.R.id.navigation_notifications,
                    com.galvedex.postlet.R.id.navigation_settings
                )
            )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // The action bar title and Up button change to match each destination, so an action bar
        // must be present.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Tapping a menu item navigates to the destination with the same id, and the selected item
        // follows the current destination.
        navView.setupWithNavController(navController)
    }

}
