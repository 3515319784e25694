/*
 * Opens ZrmWebViewActivity with intent extras and checks what its web view loads, its title, its
 * cookies and its action button. Before each test the stub backend starts and the user signs in
 * through BackendCalls. A second sign-in request is then posted through a client built on the
 * current Application's cookie jar, so that jar holds the session cookie the first test looks up.
 * open runs the activity through its full lifecycle and idles the main looper, so posted loading
 * work has run before any assertion.
 */
package com.galvedex.postlet.modules.base

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.State

/** Web pages: ZrmWebViewActivity's ZRMWebViewFragment loads its URL with the app's session cookies. */
@RunWith(RobolectricTestRunner::class)
class WebPagesJobTest {

    /**
     * With IS_ADD_HOST_PARAM false this URL is loaded unchanged. Given only URL_KEY, it gains
     * ?hostApp=android, as the second test expects.
     */
    private val page = "https://www.prod.example/rental-manager/properties/7001/reviews"

    @Before
    fun signedInWithSession() {
        Backend.start()
        BackendCalls.signIn()
        // The sign-in SDK signs in through the app's client, whose cookie jar keeps the session. That client
        // lives for the whole JVM with the first test's Application, so the call is made with this one's jar.
        val client = OkHttpClient.Builder().cookieJar(PostletsApplication.getInstance().cookieJar).build()
        val env = AppConfigManager.getEnvironmentType()
        // These are the form fields of the SignIn post; zws-id and the host both come from the
        // environment the app is configured for.
        val form = FormBody.Builder().add("email", "owner@example.com").add("pwd", "correct-horse-9")
            .add("remember", "true").add("json", "true").add("jsonver", "2").add("v", "2").add("zws-id", env.zwsdId).build()
        // Runs synchronously. The response is closed unread, because only the cookies it puts into
        // the jar matter.
        client.newCall(Request.Builder().url("https://${env.mobAPI}/web-services/SignIn").post(form).build())
            .execute().close()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun pageLoadsItsUrlWithTheSessionCookieAndTitle() {
        val activity = open(Intent().putExtra(ZRMWebViewFragment.URL_KEY, page)
            .putExtra(ZRMWebViewFragment.TITLE_KEY, "Renter reviews")
            .putExtra(ZRMWebViewFragment.IS_ADD_HOST_PARAM, false)
            .putExtra(ZRMWebViewFragment.IS_SET_TITLE, true))

        // Robolectric's shadow records the last URL passed to the WebView to load.
        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.zrm_web_view)).lastLoadedUrl)
        assertEquals("Renter reviews", activity.supportActionBar!!.title)
        // single fails unless the jar holds exactly one cookie with the session cookie's name.
        val session = PostletsApplication.getInstance().cookieJar.cookies.single { it.name == State.SESSION_COOKIE }
        // The fragment must have copied the jar's session cookie into the WebView CookieManager
        // for the page's URL.
        assertTrue(CookieManager.getInstance().getCookie(page).contains("${session.name}=${session.value}"))
    }

    @Test
    fun withOnlyTheUrlThePageGetsTheHostParameter() {
        // As the hub's web-page card starts it.
        val activity = open(Intent().putExtra(ZRMWebViewFragment.URL_KEY, page))
        // The host parameter is appended as the page URL's only query.
        assertEquals("$page?hostApp=android", shadowOf(activity.findViewById<WebView>(R.id.zrm_web_view)).lastLoadedUrl)
    }

    @Test
    fun actionButtonClosesTheActivity() {
        val activity = open(Intent().putExtra(ZRMWebViewFragment.URL_KEY, page)
            .putExtra(ZRMWebViewFragment.SHOW_ACTION_BUTTON, true))
        val action = activity.findViewById<View>(R.id.web_view_action)
        assertEquals(View.VISIBLE, action.visibility)
        // Clicking the visible action must finish the activity.
        action.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun open(extras: Intent): ZrmWebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZrmWebViewActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(ZrmWebViewActivity::class.java, intent).setup().get()
        // Lets the fragment's posted work run, such as loading the URL, before the caller inspects
        // the views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
