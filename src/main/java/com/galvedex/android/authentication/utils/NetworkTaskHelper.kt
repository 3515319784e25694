/*
 * Reports whether the device has an active, connected network, using the Context it was built
 * with.
 */
package com.galvedex.android.authentication.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check made before the library sends a request.
 */
class NetworkTaskHelper(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        // A missing connectivity service and a missing active network both give false, because the
        // null-safe chain ends in a comparison with true.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
