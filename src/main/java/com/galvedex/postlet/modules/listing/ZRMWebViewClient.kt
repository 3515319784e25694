/*
 * Forwards WebView page events to optional callbacks and seeds the process-wide CookieManager with
 * app cookies. A navigation whose path contains "login", or a redirected load that finishes on
 * such a URL, calls onLoginNeeded. Every finished load calls onPageLoaded, and load errors go to
 * onPageError. Cookies from setCookies reach only requests made after it runs.
 */
package com.galvedex.postlet.modules.listing

import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import okhttp3.Cookie

class ZRMWebViewClient(private val onLoginNeeded: (() -> Unit)? = null,
                       private val onPageLoaded: (() -> Unit)? = null,
                       private val onPageError: ((error: WebResourceError) -> Unit)? = null
) : WebViewClient() {
  private var cookieManager: CookieManager

  init {
    cookieManager = CookieManager.getInstance()
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    // Only the path is checked, so "login" in the host or query does not count. Returning super's
    // result leaves loading to the WebView, and the callback only notifies.
    if (request?.url?.path?.contains("login") == true) {
      onLoginNeeded?.invoke()
    }
    return super.shouldOverrideUrlLoading(view, request)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    // Fires only when the current URL differs from the originally requested one, as after a
    // redirect, and the finished URL contains "login". onPageLoaded still runs afterwards.
    if (view?.originalUrl != view?.url && url?.contains("login") == true) {
      onLoginNeeded?.invoke()
    }
    onPageLoaded?.invoke()
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
    super.onReceivedError(view, request, error)
    onPageError?.invoke(error)
  }

  fun setCookies(url: String?, appCookies: ArrayList<Cookie>, webView: WebView) {
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(webView, true)
    // Each cookie becomes "name=value; path=…", for example "sid=abc; path=/", and its domain,
    // expiry and secure attributes are not copied. A null or blank url skips every cookie, yet
    // flush still runs.
    appCookies.forEach { appCookie ->
      val cookieString = StringBuilder(appCookie.name + "=" + appCookie.value)
        .append("; path=" + appCookie.path)
      if (!url.isNullOrBlank()) {
        cookieManager.setCookie(url, cookieString.toString())
      }
    }
    cookieManager.flush()
  }
}
