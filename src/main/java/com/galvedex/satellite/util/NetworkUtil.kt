package com.galvedex.satellite.util

import android.content.Context
import android.net.ConnectivityManager
import com.galvedex.satellite.SatelliteLibrary

object NetworkUtil {

    /**
     * True when the library's context has an active, connected network.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val cm = SatelliteLibrary.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
