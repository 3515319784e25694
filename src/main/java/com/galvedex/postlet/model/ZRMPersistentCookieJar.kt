/*
 * Extends the persistent OkHttp cookie jar so it can list the live cookies and join them into one
 * header string. Each read walks the shared cache and removes cookies whose expiry time has
 * passed. loadForRequest also deletes those cookies from the persistor, while getCookies only
 * drops them from the cache.
 */
package com.galvedex.postlet.model

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl

class ZRMPersistentCookieJar(private val cache: CookieCache, private val persistor: CookiePersistor) : PersistentCookieJar(cache, persistor) {
    /**
     * The same values as [getCookies] and [getCookieHeader], read as properties.
     */
    val cookies: ArrayList<Cookie>
        /**
         * JvmName keeps these getters from clashing on the JVM with the explicit getCookies and
         * getCookieHeader methods.
         */
        @JvmName("cookies") get() = getCookies()

    val cookieHeader: String
        @JvmName("cookieHeader") get() = getCookieHeader()

    private fun isCookieExpired(cookie: Cookie): Boolean {
        // The comparison is strict, so a cookie that expires at exactly the current millisecond
        // still counts as valid.
        return cookie.expiresAt < System.currentTimeMillis()
    }

    /**
     * Returns the unexpired cookies in the jar, dropping expired ones from the cache.
     */
    @Synchronized
    fun getCookies(): ArrayList<Cookie> {
        val validCookies: ArrayList<Cookie> = ArrayList<Cookie>()
        val expiredCookies: ArrayList<Cookie> = ArrayList<Cookie>()

        val it: MutableIterator<Cookie> = cache.iterator()
        while (it.hasNext()) {
            val currentCookie = it.next()
            if (isCookieExpired(currentCookie)) {
                expiredCookies.add(currentCookie)
                it.remove()
            } else {
                validCookies.add(currentCookie)
            }
        }
        return validCookies
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookiesToRemove: MutableList<Cookie> = ArrayList()
        val validCookies: MutableList<Cookie> = ArrayList()

        //Remove invalid cookies.
        val it = cache.iterator()
        while (it.hasNext()) {
            val currentCookie = it.next()

            if (isCookieExpired(currentCookie)) {
                cookiesToRemove.add(currentCookie)
                it.remove()
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie)
            }
        }
        // Expired cookies are removed from the persistor as well as from the in-memory cache.
        persistor.removeAll(cookiesToRemove)

        return validCookies
    }

    /**
     * Returns the string value of all of the cookies in the jar.
     */
    fun getCookieHeader(): String {
        val cookies = getCookies()
        val cookieHeader = StringBuilder()

        var i = 0
        var size = cookies.size
        // Builds name=value pairs joined by "; "; for example, a=1 and b=2 give "a=1; b=2", and an
        // empty jar gives "".
        while (i < size) {
            if (i > 0) cookieHeader.append("; ")

            val cookie = cookies[i]
            cookieHeader.append(cookie.name).append('=').append(cookie.value)

            i++
        }

        return cookieHeader.toString()
    }

    @Synchronized
    fun add(cookie: Cookie) {
        val cookies: MutableList<Cookie> = ArrayList()
        cookies.add(cookie)
        // The cookie goes only into the cache, not to the persistor.
        cache.addAll(cookies)
    }
}
