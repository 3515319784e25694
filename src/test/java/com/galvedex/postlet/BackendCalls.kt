package com.galvedex.postlet

import android.os.Looper
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.postlet.controller.authsdk.AuthLoginActivity
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Calls a test makes to the backend stand-in to set up a signed-in user, as the sign-in screens would. */
object BackendCalls {
    private val env = AppEnvironmentType.Production
    private val jar = mutableListOf<Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            jar.removeAll { old -> cookies.any { it.name == old.name } }
            jar += cookies
        }
        override fun loadForRequest(url: HttpUrl) = jar.filter { it.matches(url) }
    }).build()

    /** The cookies of the last sign-in: its session, as a sign-in through the app leaves it in the app's client. */
    val cookies: List<Cookie> get() = jar.toList()

    /** Registers the user and returns the users/get answer that the sign-in hands to the app as userSettings. */
    fun registerAndSignIn(email: String, password: String): String {
        // Each sign-in starts a new session: a cookie of an earlier test's backend state would be sent first.
        jar.clear()
        val form = FormBody.Builder().add("email", email).add("pwd", password).add("remember", "true")
            .add("json", "true").add("jsonver", "2").add("v", "2").add("zws-id", env.zwsdId).build()
        client.newCall(Request.Builder().url("https://${env.mobAPI}/web-services/RegisterUser").post(form).build())
            .execute().close()
        val get = "https://${env.apiHost}/rental-manager-api/api/v2/users/get?includePrivileges=true&includeSummary=true"
        return client.newCall(Request.Builder().url(get).build()).execute().use { it.body!!.string() }
    }

    /** Registers the user with the backend and stores the sign-in's result as the sign-in screen does. */
    fun signIn(email: String = "owner@example.com", password: String = "correct-horse-9") {
        val login = Robolectric.buildActivity(AuthLoginActivity::class.java).setup().get()
        login.onLoginCompleted(LoginResult(null, registerAndSignIn(email, password), null))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
