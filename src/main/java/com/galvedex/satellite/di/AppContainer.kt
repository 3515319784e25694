/*
 * Builds and holds the library's shared services as one process-wide object: a Room database, an
 * OkHttp client that adds auth and device headers, a Retrofit instance on that client, and the API
 * and repositories built from them. The non-lazy properties are created in declaration order the
 * first time the object is touched. They read SatelliteLibrary.context directly, so
 * SatelliteLibrary must be set up before any access. The document viewer is set up on its own, and
 * initializeZDocsSDK must run before zdocViewer is read.
 */
package com.galvedex.satellite.di

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.room.Room
import com.galvedex.satellite.FeatureFlags
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.InboxRepository
import com.galvedex.satellite.data.MessageRepository
import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.data.remote.SatelliteApi
import com.galvedex.satellite.log_e
import com.galvedex.satellite.logTagWithMethod
import com.galvedex.satellite.util.CONST_DATABASE_NAME
import com.galvedex.satellite.util.CONST_RENTAL_MANAGER_API_BASE_URL
import com.galvedex.satellite.util.CONST_ZILLOW
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration
import com.galvedex.zdocs.document.viewer.ZDocsViewer
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener
import com.callano.networking.commonModule.config.EnvironmentConfig
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object AppContainer {
  val context: Context by lazy { SatelliteLibrary.context }

  val environmentConfig: EnvironmentConfig by lazy { SatelliteLibrary.environmentConfig }

  val featureFlags: FeatureFlags by lazy { SatelliteLibrary.featFlags }

  /**
   * On a schema version change with no migration, Room drops and recreates the tables, so local
   * data is lost instead of the app crashing.
   */
  val satelliteDatabase by lazy {
    Room.databaseBuilder(SatelliteLibrary.context, SatelliteDatabase::class.java, CONST_DATABASE_NAME)
      .fallbackToDestructiveMigration()
      .build()
  }

  /**
   * Declaration order is required: the client feeds retrofit, which feeds the API, and creating
   * satelliteApi also opens the lazy database.
   */
  private val okHttpClient = createOkHttpClient(SatelliteLibrary.context)
  private val retrofit = createRetrofit(okHttpClient)
  val satelliteApi = SatelliteApi(retrofit, SatelliteLibrary.context, satelliteDatabase)
  val inboxRepository = InboxRepository(satelliteApi, satelliteDatabase)
  val messageRepository = MessageRepository(satelliteApi, satelliteDatabase, SatelliteLibrary.context)
  /**
   * Reading this before initializeZDocsSDK throws UninitializedPropertyAccessException.
   */
  lateinit var zdocViewer: ZDocsViewer

  private class AuthInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      val newRequest = request.newBuilder()
        .headers(headers())
        .build()
      return chain.proceed(newRequest)
    }

    /**
     * The token is read on every request, so a token set later applies to the next call. A missing
     * token is logged but still sent as an empty header value, and the returned set replaces all
     * headers already on the request.
     */
    private fun headers(): Headers {
      val userToken = SatelliteLibrary.userToken ?: ""
      if (userToken.isEmpty()) {
        log_e(logTagWithMethod, "User Token is not set")
      }
      val defaultHeaders = mapOf(
        "User-Agent" to getUserAgent(context),
        "x-brand" to CONST_ZILLOW,
        "X-User-Token" to userToken
      )
      return defaultHeaders.toHeaders()
    }

    /**
     * Example: manufacturer Google, model Pixel 7, release 14 and version 1.2.3 give Google-Pixel
     * 7/android-14/ZRMMobile-v1.2.3; each separator is skipped only while the text built so far is
     * still empty.
     */
    fun getUserAgent(context: Context): String {
      val ua = StringBuilder()
      ua.append(Build.MANUFACTURER.trim())
      if (ua.isNotEmpty()) {
        ua.append("-")
      }
      ua.append(Build.MODEL.trim())
      if (ua.isNotEmpty()) {
        ua.append("/")
      }
      ua.append("android-")
      ua.append(Build.VERSION.RELEASE.trim())
      ua.append("/")
      ua.append("ZRMMobile-v")
      ua.append(getAppVersionName(context))
      return ua.toString()
    }

    /**
     * Falls back to unknown when the package lookup throws or yields no info.
     */
    private fun getAppVersionName(context: Context): String {
      val pm = context.packageManager
      try {
        val packageInfo = pm?.getPackageInfo(context.packageName, 0)
        if (packageInfo != null) {
          return packageInfo.versionName
        }
      } catch (e: Exception) {
        // Ignore
      }
      return "unknown"
    }
  }

  private fun createOkHttpClient(context: Context): OkHttpClient {
    return OkHttpClient.Builder()
      .addInterceptor(AuthInterceptor(context))
      .cookieJar(SatelliteLibrary.cookieJar)
      .connectTimeout(60, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .build()
  }

  private fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
      .baseUrl(CONST_RENTAL_MANAGER_API_BASE_URL)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create())
      .build()
  }

  /**
   * The token provider ignores the requested document IDs and hands over the current user token,
   * or an empty string; viewer errors are only logged.
   */
  fun initializeZDocsSDK(app: Application) {
    val viewerConfiguration = DocumentViewerConfiguration(object : DocumentAccessTokenProvider {
      override fun token(documentIds: Array<String>): String = SatelliteLibrary.userToken ?: ""
    }, R.style.FileViewerTheme, object : DocumentViewerListener {
      override fun onError(throwable: Throwable) {
        log_e(logTagWithMethod, "Error viewing Document", throwable)
      }
    })

    // Initialize SDK
    zdocViewer = ZDocsViewer.getInstance(app, viewerConfiguration)

    // Initialize individual feature
    ZDocs.init(zdocViewer)
  }
}
