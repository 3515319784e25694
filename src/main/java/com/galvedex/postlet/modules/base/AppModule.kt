/*
 * Lazily builds the app's shared singletons on first access: a Room database, one OkHttpClient, a
 * cookie jar, a Retrofit instance, WorkManager, a network task helper and the ZDocs SDK.
 * createOkHttpClient reads zrmCookieJar and installs AuthInterceptor, which calls getUserAgent and
 * getAppVersionName on every request. zrmRetrofitService copies that client and adds one more
 * interceptor. Every lazy uses PUBLICATION mode, so concurrent first reads may run an initializer
 * more than once, but only the first result is kept. The initializers read
 * ZRMApplication.instance, so that instance must be available before any of them is touched.
 */
package com.galvedex.postlet.modules.base

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.room.Room
import androidx.work.WorkManager
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.api.calladapter.NetworkResponseCallAdapterFactory
import com.galvedex.postlet.api.interceptors.NetworkHealthInterceptor
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.model.ZRMPersistentCookieJar
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.util.NetworkTaskHelper
import com.galvedex.postlet.util.Util
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.common.ZDocsFeature
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.signer.DocumentSignerConfiguration
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.UploadTokenProvider
import com.galvedex.zdocs.upload.ZDocsUpload
import com.callano.networking.ZillowNetworkingClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

const val CONST_ZILLOW = "zillow"
const val CONST_ZRM_DB = "ZRM_DB"

val zrmDatabase: ZRMDatabase by lazy (LazyThreadSafetyMode.PUBLICATION) {
    createDatabase()
}

val zrmOkHttpClient: OkHttpClient by lazy (LazyThreadSafetyMode.PUBLICATION) {
    createOkHttpClient()
}

val zrmCookieJar: ZRMPersistentCookieJar by lazy (LazyThreadSafetyMode.PUBLICATION) {
    PostletsApplication.getInstance().cookieJar
}

val zrmRetrofitService: Retrofit by lazy (LazyThreadSafetyMode.PUBLICATION) {

    // newBuilder keeps the base client's interceptors, cookie jar and timeouts, and adds
    // NetworkHealthInterceptor to this copy only, so other users of zrmOkHttpClient don't get it.
    val okHttpClient = zrmOkHttpClient.newBuilder()
        .addNetworkInterceptor(NetworkHealthInterceptor(ZRMApplication.instance))
        .build()

    Retrofit.Builder()
        .baseUrl("https://" + AppConfigManager.getEnvironmentType().getApiHost() + "/rental-manager-api/api/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
        .build()
}

val applicationContext: Context by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ZRMApplication.instance
}

val zrmApplication: ZRMApplication by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ZRMApplication.instance
}

val zrmWorkManager: WorkManager by lazy(LazyThreadSafetyMode.PUBLICATION) {
    WorkManager.getInstance(applicationContext)
}

val networkTaskHelper: NetworkTaskHelper by lazy(LazyThreadSafetyMode.PUBLICATION) {
    NetworkTaskHelper(ZRMApplication.instance)
}

val zDocs: ZDocs by lazy (LazyThreadSafetyMode.PUBLICATION) {
    initializeZDocsSDK()
}

fun initializeZDocsSDK(): ZDocs{

    // Capture is built first because the upload configuration below takes its upload capture
    // option.
    val zDocsCapture = ZDocsCapture.getInstance(
        ZRMApplication.instance,
        CaptureConfiguration(
            CaptureConfiguration.ViewType.LIST,
            true,
            R.style.ZDocsTheme
        )
    )

    // Upload offers the capture feature as its input, allows at most 5 pages and starts merging
    // once capture ends.
    val zDocsUpload = ZDocsUpload.getInstance(
        ZRMApplication.instance,
        UploadConfiguration(
            uploadTokenProvider = object : UploadTokenProvider {
                override fun token(includeMerging: Boolean): String {
                    var uploadToken: String = ""
                    return uploadToken
                }
            },
            maxPageCount = 5,
            captureOptions = listOf(zDocsCapture.uploadCaptureOption()),
            startMergingAfterCapture = true
        )
    )

    val zDocsSigner = ZDocsSigner.getInstance(
        ZRMApplication.instance,
        DocumentSignerConfiguration(
            documentAccessToken = object : DocumentAccessTokenProvider {
                override fun token(documentIds: Array<String>): String {
                    var documentSignerToken: String = ""
                    return documentSignerToken
                }
            },
            R.style.ZDocsTheme
        )
    )

    val features = mutableSetOf<ZDocsFeature>()
    features.add(zDocsCapture)
    features.add(zDocsUpload)
    features.add(zDocsSigner)

    // The three features are passed to ZDocs.init as varargs by spreading the set.
    return ZDocs.init(*features.toTypedArray())
}

fun createDatabase(): ZRMDatabase {
    return Room.databaseBuilder(ZRMApplication.instance, ZRMDatabase::class.java,
        CONST_ZRM_DB
    )
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
}

fun createOkHttpClient(): OkHttpClient {

    val context = ZRMApplication.instance

    val okHttpClientBuilder = OkHttpClient.Builder()
    // The logging interceptor is always added; when Util.canLog() is false its level stays at the
    // default NONE, so nothing is logged.
    val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)

    if (Util.canLog()) {
        logging.level = HttpLoggingInterceptor.Level.BODY
    }
    // As the first application interceptor, logging sees the request before AuthInterceptor adds
    // its headers.
    okHttpClientBuilder.addInterceptor(logging)

    okHttpClientBuilder.addInterceptor(AuthInterceptor(context))

    val okHttpClient: OkHttpClient = okHttpClientBuilder
        .cookieJar(zrmCookieJar)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    // The networking client is given this same instance, so it shares the cookie jar, auth headers
    // and timeouts.
    ZillowNetworkingClient.initialize(okHttpClient)

    return okHttpClient
}

/**
 * Example: manufacturer "Acme", model "X1", release "13", version "2.0" gives
 * "Acme-X1/android-13/ZRMMobile-v2.0". The trims strip spaces and control characters from each
 * Build field.
 */
fun getUserAgent(context: Context): String {
    val userAgent = StringBuilder()
        .append(Build.MANUFACTURER.trim { it <= ' ' })
        .also { if (it.isNotEmpty()) it.append("-") }
        .append(Build.MODEL.trim { it <= ' ' })
        .also { if (it.isNotEmpty()) it.append("/") }
        .append("android-" + Build.VERSION.RELEASE.trim { it <= ' ' })
        .append("/")
        .append("ZRMMobile-v${getAppVersionName(context)}")
        .toString()

    return userAgent
}

/**
 * Returns "unknown" when the package manager is null, getPackageInfo returns null, or any
 * exception is thrown; exceptions are logged.
 */
internal fun getAppVersionName(context: Context): String {
    val packageManager: PackageManager? = context.packageManager
    try {
        val pInfo: PackageInfo? = packageManager?.getPackageInfo(context.packageName, 0)

        if (pInfo != null) {
            return pInfo.versionName
        }
    } catch (e: Exception) {
        Util.log_d(Util.getLogTagWithMethod(), e.localizedMessage)
    }
    return "unknown"
}
