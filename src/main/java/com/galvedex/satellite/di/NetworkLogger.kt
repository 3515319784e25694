/*
 * Routes HTTP logging interceptor output to Logcat at debug level under the NetworkModule tag.
 */
package com.galvedex.satellite.di

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import java.util.logging.Logger

class NetworkLogger(name: String, resourceBundleName: String) : Logger(name, resourceBundleName), HttpLoggingInterceptor.Logger {
  override fun log(message: String) {
    Log.d("NetworkModule", message)
  }

}
