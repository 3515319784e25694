package com.galvedex.satellite

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Persistent cookie jar that hands out every cached cookie through [getCookies] and the cached
 * cookies matching the request url for requests, removing expired cookies from the cache
 * (and, for requests, from the persistor).
 */
class SatellitePersistentCookieJar(private val cache: CookieCache, private val persistor: CookiePersistor) : PersistentCookieJar(cache,persistor) {

    @Synchronized fun getCookies(): ArrayList<Cookie> {
        val cookies = arrayListOf<Cookie>()
        val expiredCookies = arrayListOf<Cookie>()

        // Iterating the cache's own iterator lets expired cookies be removed in place while
        // walking it.
        val iterator: MutableIterator<Cookie> = cache.iterator()
        while (iterator.hasNext()) {
            val currentCookie = iterator.next()
            if (isCookieExpired(currentCookie)) {
                expiredCookies.add(currentCookie)
                iterator.remove()
                continue
            }

            cookies.add(currentCookie)
        }

        return cookies
    }

    /**
     * Returns true if a Cookie is expired otherwise false
     *
     * @param[cookie] The cookie to check for expiration
     * @return true if the cookie has expired otherwise false
     */
    private fun isCookieExpired(cookie: Cookie): Boolean {
        // expiresAt is epoch milliseconds; a cookie expiring exactly now still counts as valid.
        return cookie.expiresAt < System.currentTimeMillis()
    }

    /**
     * Locks this jar while the cache is walked and pruned.
     */
    @Synchronized override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
        val expiredCookies = arrayListOf<Cookie>()
        val cookies = arrayListOf<Cookie>()

        val iterator: MutableIterator<Cookie> = cache.iterator()
        while (iterator.hasNext()) {
            val currentCookie = iterator.next()
            if (isCookieExpired(currentCookie)) {
                expiredCookies.add(currentCookie)
                iterator.remove()
                continue
            }
            if (currentCookie.matches(url)) {
                cookies.add(currentCookie)
            }
        }

        // Expired cookies leave the persistor in one batch after the loop, so the cache iterator
        // is never touched mid-walk.
        persistor.removeAll(expiredCookies)

        return cookies
    }

    /**
     * Builds "a=1; b=2" from cookies a and b, with no separator before the first; with no cookies
     * the result is "".
     */
    fun getCookieHeader(): String {
        val cookies: ArrayList<Cookie> = getCookies()
        return cookies.foldIndexed("") { index, memo, cookie ->
            memo + (if (index > 0) "; " else "") + cookie.name + '=' + cookie.value
        }
    }
}
