package com.galvedex.postlet.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network checks made before a request is sent.
 */
class NetworkTaskHelper(private val context: Context) {

    /**
     * True when the active network is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
