/*
 * Holds one shared OkHttpClient for the app and sends RequestBuilder requests through it. One of
 * the initialize overloads must run first; later calls only log a warning, and send or cancel
 * without a client throws IllegalStateException. The asynchronous path reads the body on OkHttp's
 * thread, then posts the result or failure to a ResponseHandler on the main looper. Requests can
 * be cancelled by the tag set on the builder. The client's cookie jar can be copied into the
 * WebView CookieManager under a lock.
 */
package com.callano.networking

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import java.io.IOException
import java.util.ConcurrentModificationException
import java.util.Objects

import okhttp3.Call
import okhttp3.Callback
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object ZillowNetworkingClient {

  /**
   * This is null until the first initialize, and every send or cancel checks it.
   */
  private var mOkHttpClient: OkHttpClient? = null
  /**
   * This lock is used only by syncCookiesToWebView, so overlapping syncs run one after another.
   */
  private val mCookieSyncObject = Any()

  private val TAG = "ZillowNetworkingClient"

  val okHttpClient: OkHttpClient?
    get() = mOkHttpClient

  /**
   * A null jar leaves OkHttp's default jar in place, which stores no cookies.
   */
  fun initialize(cookieJar: CookieJar?) {

    if (mOkHttpClient != null) {
      Log.w(TAG, "client has already been initialized")
      return
    }

    val builder = OkHttpClient.Builder()

    if (cookieJar != null) {
      builder.cookieJar(cookieJar)
    } else {
      Log.w(TAG, "not tracking cookies. cookie jar is null")
    }

    mOkHttpClient = builder.build()
  }

  fun initialize(cookieJar: CookieJar?, httpLoggingEnabled: Boolean) {

    if (mOkHttpClient != null) {
      Log.w(TAG, "client has already been initialized")
      return
    }

    val builder = OkHttpClient.Builder()

    if (cookieJar != null) {
      builder.cookieJar(cookieJar)
    } else {
      Log.w(TAG, "not tracking cookies. cookie jar is null")
    }

    if (httpLoggingEnabled) {
      val logging = HttpLoggingInterceptor(object: HttpLoggingInterceptor.Logger {

        override fun log(message: String) {
          Log.d(TAG, message)
        }
      })
      // BODY level sends full headers and bodies to Logcat at debug level through the logger
      // above.
      logging.setLevel(HttpLoggingInterceptor.Level.BODY)
      builder.addInterceptor(logging)
    }

    mOkHttpClient = builder.build()
  }

  /**
   * The given client is stored exactly as the caller configured it.
   */
  fun initialize(okHttpClient: OkHttpClient) {
    if (mOkHttpClient != null) {
      Log.w(TAG, "client has already been initialized")
      return
    }
    mOkHttpClient = okHttpClient
  }

  /**
   * build() runs on the calling thread, so its IllegalArgumentException reaches the caller before
   * anything is enqueued.
   */
  fun sendRequest(requestBuilder: RequestBuilder?, responseHandler: ResponseHandler?) {

    if (requestBuilder == null) {
      throw IllegalArgumentException("Unable to send request, Request Builder cannot be null")
    }

    Objects.requireNonNull<ResponseHandler>(responseHandler, "Unable to send request, Response Handler cannot be null")

    sendRequest(requestBuilder.build(), object : Callback {

      override fun onFailure(call: Call, e: IOException) {

        // Cancelled calls, for example those cancelled by cancelRequest, never reach the handler.
        if (call.isCanceled()) { return } // bail

        Log.e(TAG, e.message, e)

        // Posting to the main looper makes every ResponseHandler callback run on the UI thread.
        Handler(Looper.getMainLooper()).post(object : Runnable {
          override fun run() {
            responseHandler!!.onResponseFailure(e)
          }
        })
      }

      // The body is read here on OkHttp's worker thread, because string() does network I/O.
      override fun onResponse(call: Call, response: Response) {

        val mainHandler = Handler(Looper.getMainLooper())
        var responseStringBody: String? = null
        var bodyException: IOException? = null

        try {
          // string() consumes and closes the body, but code and isSuccessful stay readable on the
          // response afterwards.
          responseStringBody = response.body?.string()
        } catch (e: IOException) {
          bodyException = e
          Log.e(TAG, e.message, e)
        }

        // Non-2xx statuses still go to onResponse, with isSuccessful false; only I/O errors go to
        // onResponseFailure.
        if (bodyException == null) {
          mainHandler.post(object : Runnable {
            override fun run() {
              responseHandler!!.onResponse(response.code, response.isSuccessful, responseStringBody)
            }
          })
        } else {
          // Reusing onFailure means a body read error on a call that was cancelled meanwhile is
          // also dropped.
          onFailure(call, bodyException)
        }
      }
    })
  }

  /**
   * The caller's Callback runs on OkHttp's thread, not the main thread.
   */
  fun sendRequest(request: Request, callback: Callback) {

    val client = mOkHttpClient ?:
        throw IllegalStateException("Unable to send request, Zillow Networking Client has not been initialized")

    client.newCall(request).enqueue(callback)
  }

  /**
   * This blocks until the call completes, so it cannot be called on Android's main thread. The
   * body is returned whatever the status code, and an IOException propagates to the caller.
   */
  fun sendSynchronousRequest(requestBuilder: RequestBuilder): String? {

    val client = mOkHttpClient ?:
        throw IllegalStateException("Unable to send request, Zillow Networking Client has not been initialized")

    val response = client.newCall(requestBuilder.build()).execute()
    return response.body?.string()
  }

  fun cancelRequest(requestTAG: String?) {

    // A null or empty tag returns before the client is checked, so it never throws.
    if (requestTAG == null || requestTAG.isEmpty()) {
      return // no tag, no bueno
    }

    val client = mOkHttpClient ?:
        throw IllegalStateException("Unable to cancel request. Zillow Networking Client has not been initialized.")

    // Queued and running calls are kept in separate lists, so both must be scanned to catch a
    // request in either state.
    for (call in client.dispatcher.queuedCalls()) {
      // This equality check matches the String set by RequestBuilder.setRequestTag.
      if (requestTAG == call.request().tag()) {
        Log.d(TAG, requestTAG + " queued request cancelled")
        call.cancel()
      }
    }

    for (call in mOkHttpClient!!.dispatcher.runningCalls()) {
      if (requestTAG == call.request().tag()) {
        Log.d(TAG, requestTAG + " running request cancelled")
        call.cancel()
      }
    }
  }

  /**
   * Copies the cookies the client's cookie jar holds for the given url into the WebView cookie store.
   *
   * @context the context used to create the CookieSyncManager instance
   * @url the web view url to retrieve the ok http client cookies
   */
  @Suppress("DEPRECATION")
  fun syncCookiesToWebView(context: Context?, url: String?) {

    if (context == null) {
      Log.w(TAG, "context is null. unable to create CookieSyncManager instance for web view sync")
      return
    }

    if (url == null || url.isEmpty()) {
      Log.w(TAG, "url is empty. unable to sync cookies to web view")
      return
    }

    if (mOkHttpClient == null) {
      Log.w(TAG, "ok http client is null. unable to get cookie jar for web view sync")
      return
    }

    val httpUrl = url.toHttpUrlOrNull()
    if (httpUrl != null) {

      synchronized(mCookieSyncObject) {

        Log.d(TAG, "COOKIE: Syncing cookies (mutex) from ZillowNetworkingClient to Web view...")

        // The jar returns only the cookies that match this url's host and path.
        val cookies = mOkHttpClient!!.cookieJar.loadForRequest(httpUrl)

        if (!cookies.isEmpty()) {

          // createInstance must come before CookieSyncManager.getInstance() below, or getInstance
          // fails.
          CookieSyncManager.createInstance(context)
          val cookieManager = CookieManager.getInstance()
          var syncSuccess = false

          // Each retry rewrites the whole cookie list from the start, and after three
          // ConcurrentModificationExceptions it gives up.
          for (i in 0..2) { // retry on concurrent modification, up to three attempts

            try {

              for (cookie in cookies) {

                val builder = StringBuilder(cookie.name + "=" + cookie.value)
                // Session cookies get no max-age attribute.
                if (cookie.persistent) {
                  // Max-age is the remaining lifetime in seconds; for example, an expiry 90,000 ms
                  // from now gives max-age=90.
                  builder.append("; max-age=" + (cookie.expiresAt - System.currentTimeMillis()) / 1000)
                }
                builder.append("; path=" + cookie.path)
                builder.append("; domain=" + cookie.domain)
                Log.d(TAG, "COOKIE: " + cookie.name + "; path=" + cookie.path + "; domain=" + cookie.domain)
                // Each cookie is set against the given url string, with its own domain and path as
                // attributes.
                cookieManager.setCookie(url, builder.toString())
                CookieSyncManager.getInstance().sync()
              }

              syncSuccess = true
              break

            } catch (ignore: ConcurrentModificationException) {
              Log.d(TAG, "COOKIE: Re-trying sync loop")
            }
          }

          Log.d(TAG, if (syncSuccess)
            "COOKIE: Cookie sync completed successfully"
          else
            "COOKIE: Giving up on cookie sync")

        }
      }

    } else {
      Log.w(TAG, "http url is null. unable to load cookies for web view sync")
    }
  }
}
