package com.galvedex.satellite.di

import com.fullstory.instrumentation.InstrumentInjector
import okhttp3.logging.HttpLoggingInterceptor
import java.util.logging.Logger

/**
 * Only the HttpLoggingInterceptor side is used: each line goes to debug under "NetworkModule".
 */
class NetworkLogger(name: String, resourceBundleName: String) : Logger(name, resourceBundleName), HttpLoggingInterceptor.Logger {
  override fun log(message: String) {
    InstrumentInjector.log_d("NetworkModule", message)
  }

}
