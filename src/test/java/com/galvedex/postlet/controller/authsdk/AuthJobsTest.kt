/*
 * Exercises sign-in, sign-up, sign-out, re-authentication and fingerprint flows end to end. Each
 * test starts from IntroActivity, follows the intent each screen records into the next activity,
 * and types into the auth library's views. The helpers share one path: openFromIntro builds the
 * screen a button starts, submit fills in the email and password and presses a button, mainAfter
 * waits for the hand-over and builds MainActivity, and waitUntil idles the main looper between
 * checks while the backend answers on its own threads. Accounts are made through BackendCalls
 * before the UI signs in.
 */
package com.galvedex.postlet.controller.authsdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.AuthDialogFragment
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.android.authentication.ui.AuthBottomSheetFragment
import com.galvedex.android.authentication.ui.LoginBottomSheetFragment
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.model.PostletsApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.time.Duration
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.State
import stub.backend.TwoFactorApi
import stub.keystore.AndroidKeyStoreProvider
import com.galvedex.android.authentication.R as AuthR

/** Sign-in and sign-up from the onboarding screen, through the auth library's screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private val email = "owner@example.com"
    private val password = "correct-horse-9"

    @Before
    fun startBackend() {
        // Other test runs on this machine may hold the backend's port for a while.
        val end = System.currentTimeMillis() + 120_000
        // Retries a BindException every 500 ms until two minutes have passed, then rethrows it;
        // any other exception ends the setup at once.
        while (true) {
            try {
                Backend.start()
                break
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
        // The app's settings store outlives each test's Application; every test starts signed out.
        AppConfigManager.setUserToken("")
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun signInWithEmailAndPasswordOpensMainActivity() {
        // Creates the account on the backend so that the UI sign-in below has a user to match.
        BackendCalls.registerAndSignIn(email, password)

        val main = signInToMain()

        assertEquals(email, AppConfigManager.getUserEmail())
        // Both the stored email and the application's signed-in flag are set by the UI sign-in,
        // not by the backend call above.
        assertTrue(ZRMApplication.getUserSignedIn())
        assertFalse(main.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheLoginFailedMessageAndStays() {
        BackendCalls.registerAndSignIn(email, password)
        val login = openFromIntro(R.id.intro_sign_in, AuthLoginActivity::class.java)

        // The server's message shows first; the host's own failure message then replaces it. Until its turn that one
        // is held only weakly by the snack bar manager and is lost if collected meanwhile: a collection made now keeps
        // the next one from falling due in that short while.
        System.gc()
        // The registered email with a wrong password: the backend rejects it and the screen shows
        // its messages in snack bars.
        submit(login, AuthR.id.btn_signin, email, "wrong-password")

        waitUntil { snackbarText(login) == login.getString(R.string.login_failed) }
        // The screen started no activity, so it stays open.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun unreadableUserSettingsShowTheFailureMessageAndStay() {
        // Cut-off JSON, and an answer without its response object.
        val unreadable = listOf("{\"success\":true,", "{\"success\":false}")
        val login = openFromIntro(R.id.intro_sign_in, AuthLoginActivity::class.java)
        // Both bodies go, one after another, through the completion handler the library calls
        // after a sign-in; neither may start an activity.
        unreadable.forEach { login.onLoginCompleted(LoginResult(null, it, null)) }
        waitUntil { snackbarText(login) == login.getString(R.string.login_failed) }
        assertNull(shadowOf(login).nextStartedActivity)
        // The sign-in screen's message times out before the sign-up screen shows its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val signUp = openFromIntro(R.id.intro_sign_up, AuthSignupActivity::class.java)
        // The same two bodies go through the sign-up completion, which shows its own failure
        // string.
        unreadable.forEach { signUp.onSignUpCompleted(LoginResult(null, it, null)) }
        waitUntil { snackbarText(signUp) == signUp.getString(R.string.signup_failed) }
        assertNull(shadowOf(signUp).nextStartedActivity)
    }

    @Test
    fun emptyPasswordShowsTheFieldError() {
        val login = openFromIntro(R.id.intro_sign_in, AuthLoginActivity::class.java)

        // The field error is read right after submit without waiting, so it must be set during the
        // click or the idle that follows it.
        submit(login, AuthR.id.btn_signin, email, "")

        assertEquals(login.getString(AuthR.string.enter_valid_pwd),
            login.findViewById<TextInputLayout>(AuthR.id.til_password).error.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun signUpMakesTheAccountAndOpensMainActivity() {
        val signUp = openFromIntro(R.id.intro_sign_up, AuthSignupActivity::class.java)

        // A new address that was never registered, so the sign-up itself makes the account.
        submit(signUp, AuthR.id.btn_signup, "new.owner@example.com", "Tulip-garden-42")
        // Sign-up has its own view id for the fingerprint offer, which mainAfter declines if it
        // shows.
        mainAfter(signUp, AuthR.id.signup_fingerprint_prompt)

        assertEquals("new.owner@example.com", AppConfigManager.getUserEmail())
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToIntro() {
        BackendCalls.registerAndSignIn(email, password)
        val main = signInToMain()
        assertTrue(ZRMApplication.getUserSignedIn())

        // Selecting the settings tab by id brings up the screen that holds the log-out link.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        idle()
        main.findViewById<View>(R.id.logoutTextView).performClick()
        // Log-out goes through work that is not finished after a single idle, so the test waits
        // for the started activity instead.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }

        assertEquals(IntroActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Log-out must clear the stored settings, the application's cookie store and the signed-in
        // flag.
        assertNull(AppConfigManager.getSettings())
        assertTrue(PostletsApplication.getInstance().cookieManager.getCookies().isEmpty())
        assertFalse(ZRMApplication.getUserSignedIn())
    }

    @Test
    fun reAuthenticationSheetAsksForTheTwoFactorCode() {
        // AuthSDK on, so the re-auth sheet is the library's AuthBottomSheetFragment.
        val main = twoFactorUserOpensTheReAuthSheet(authSdk = true)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AuthBottomSheetFragment>().single()
        val twoFactor = sheet.requireView().findViewById<View>(AuthR.id.two_factor_auth_view)
        waitUntil { twoFactor.visibility == View.VISIBLE }
        // The sheet's own spinner (not the sign-in view's) stops once the sheet knows what to ask.
        assertEquals(View.GONE, (twoFactor.parent as ViewGroup).children.filterIsInstance<ProgressBar>().single().visibility)
        // Asking for a code makes the backend record one; the submit button appears only after
        // that.
        twoFactor.findViewById<View>(AuthR.id.send_code).performClick()
        val submit = twoFactor.findViewById<View>(AuthR.id.submit)
        waitUntil { submit.visibility == View.VISIBLE }

        // Picks a code sure to differ from the one sent (111111 when the sent code is 000000,
        // 000000 otherwise), so this first submit must be rejected.
        twoFactor.findViewById<TextInputEditText>(AuthR.id.auth_code).setText(if (TwoFactorApi.sentCode(email) == "000000") "111111" else "000000")
        submit.performClick()
        val codeLayout = twoFactor.findViewById<TextInputLayout>(AuthR.id.auth_code_layout)
        waitUntil { codeLayout.error != null }
        assertEquals(main.getString(AuthR.string.code_incorrect), codeLayout.error.toString())

        // The code the backend actually sent; accepting it removes the sheet.
        twoFactor.findViewById<TextInputEditText>(AuthR.id.auth_code).setText(TwoFactorApi.sentCode(email))
        submit.performClick()
        waitUntil { !sheet.isAdded }
    }

    @Test
    fun reAuthenticationSheetWithoutTheAuthLibrarySendsTheTwoFactorCode() {
        // AuthSDK off, so the sheet is the app's own AuthDialogFragment, using the app's R ids
        // instead of the library's.
        val main = twoFactorUserOpensTheReAuthSheet(authSdk = false)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AuthDialogFragment>().single()
        val twoFactor = sheet.requireView().findViewById<View>(R.id.two_factor_auth_view)
        waitUntil { twoFactor.visibility == View.VISIBLE }
        twoFactor.findViewById<View>(R.id.verify_with_text_message).performClick()
        // The wait covers both conditions: the backend has recorded a code and the submit button
        // is on screen.
        waitUntil { TwoFactorApi.sentCode(email) != null && twoFactor.findViewById<View>(R.id.submit).isShown }

        twoFactor.findViewById<TextInputEditText>(R.id.auth_code).setText(TwoFactorApi.sentCode(email))
        twoFactor.findViewById<View>(R.id.submit).performClick()
        waitUntil { !sheet.isAdded }
    }

    @Test
    fun reAuthenticationSheetOfTheAuthLibraryOpensWhileTheOlderSheetIsStillUp() {
        // Starts with the app's own dialog on screen.
        val main = twoFactorUserOpensTheReAuthSheet(authSdk = false)
        val older = main.supportFragmentManager.fragments.filterIsInstance<AuthDialogFragment>().single()
        waitUntil { older.requireView().findViewById<View>(R.id.two_factor_auth_view).visibility == View.VISIBLE }
        // The app config arrives later with the auth library turned on.
        ConfigApi.setFeature(Feature.AuthSDK.key, true)
        AppConfigManager.getAppConfigFromServer()

        // Asked again with the flag now on; the library's sheet must be added even though the
        // older dialog was never dismissed.
        main.showAuthBottomDialog()
        idle()

        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<AuthBottomSheetFragment>().single().isAdded)
    }

    @Test
    fun fingerprintEnrolmentKeepsTheConfirmedCredentials() {
        // Installs the AndroidKeyStore provider from the stub package so that enrolment has a
        // keystore for its key operations.
        AndroidKeyStoreProvider.install()
        BackendCalls.registerAndSignIn(email, password)
        val main = signInToMain()
        // Turns the library's fingerprint feature on, so enableFingerprintSettings asks for the
        // password.
        ZillowAuthLibrary.updateFingerprintFeatureEnabled(true)

        var enrolled: Boolean? = null
        // The callback receives whether enrolment succeeded; enrolled stays null until it is
        // called.
        ZillowAuthLibrary.enableFingerprintSettings(main) { enrolled = it }
        idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<LoginBottomSheetFragment>().single()
        // The same password the account was registered with confirms the credentials.
        sheet.requireView().findViewById<TextInputEditText>(AuthR.id.reauthenticate_user_password_input).setText(password)
        sheet.requireView().findViewById<View>(AuthR.id.reauthenticate_user_zillow_login_btn).performClick()
        waitUntil { enrolled != null }

        assertEquals(true, enrolled)
        assertTrue(ZillowAuthLibrary.isFingerprintSettingsEnabled())
    }

    @Test
    fun forgotPasswordOpensTheWebPageInACustomTab() {
        val login = openFromIntro(R.id.intro_sign_in, AuthLoginActivity::class.java)

        login.findViewById<View>(AuthR.id.btn_forgot_password).performClick()

        // The Custom Tab is recorded as a started VIEW intent carrying the session extra that
        // CustomTabsIntent adds.
        val tab = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://www.prod.example/user/ForgotPassword.htm", tab.dataString)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun storedFingerprintCredentialsSignInAgainOnTheReAuthenticationSheet() {
        AndroidKeyStoreProvider.install()
        // AuthSDK on, so showAuthBottomDialog opens the library's sheet with its stored
        // fingerprint sign-in.
        ConfigApi.setFeature(Feature.AuthSDK.key, true)
        AppConfigManager.getAppConfigFromServer()
        BackendCalls.registerAndSignIn(email, password)
        val main = signInToMain()
        ZillowAuthLibrary.updateFingerprintFeatureEnabled(true)
        ZillowAuthLibrary.enableFingerprintSettings(main) {}
        idle()
        val enrol = main.supportFragmentManager.fragments.filterIsInstance<LoginBottomSheetFragment>().single()
        enrol.requireView().findViewById<TextInputEditText>(AuthR.id.reauthenticate_user_password_input).setText(password)
        enrol.requireView().findViewById<View>(AuthR.id.reauthenticate_user_zillow_login_btn).performClick()
        // Enrolment must finish storing credentials before the session is ended.
        waitUntil { ZillowAuthLibrary.isFingerprintSettingsEnabled() }
        // The session ends; the sheet opens the fingerprint prompt at once.
        State.endSessions(State.userByEmail(email))
        // The shadow BiometricManager reports that the device can authenticate, so the sheet can
        // offer the prompt.
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)

        main.showAuthBottomDialog()
        idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AuthBottomSheetFragment>().single()
        touchFingerprintSensor(main)
        waitUntil { !sheet.isAdded }

        var signedIn: Boolean? = null
        // The library reports whether the session is valid again through a callback.
        ZillowAuthLibrary.isAuthenticated { signedIn = it }
        waitUntil { signedIn != null }
        assertEquals(true, signedIn)
    }

    /**
     * Robolectric's prompt answers without the prompt's CryptoObject; the finger is laid on the sensor the way
     * androidx.biometric hands a framework answer on: with the CryptoObject the app gave the prompt.
     */
    private fun touchFingerprintSensor(activity: FragmentActivity) {
        // The activity-scoped BiometricViewModel is the one androidx.biometric's prompt shares
        // with its host activity.
        val model = ViewModelProvider(activity).get(BiometricViewModel::class.java)
        // getCryptoObject is not public, so it is fetched by reflection and made accessible.
        val cryptoObject = BiometricViewModel::class.java.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }
        // The prompt is up once the app has handed it its CryptoObject.
        waitUntil { cryptoObject.invoke(model) != null }
        val crypto = cryptoObject.invoke(model) as BiometricPrompt.CryptoObject
        assertNotNull(crypto.cipher)
        // The AuthenticationResult constructor that takes a CryptoObject and a result type is not
        // public either. The result carries the prompt's own CryptoObject so the app can decrypt
        // with its cipher.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        // Setting the result on the view model is what delivers the success to the app's
        // authentication callback once the looper runs.
        BiometricViewModel::class.java.getDeclaredMethod("setAuthenticationResult", BiometricPrompt.AuthenticationResult::class.java)
            .apply { isAccessible = true }.invoke(model, result)
        idle()
    }

    /** Signs in a user with two-factor sign-in on, with the auth library on or off, and opens the re-auth sheet. */
    private fun twoFactorUserOpensTheReAuthSheet(authSdk: Boolean): MainActivity {
        // The AuthSDK flag is stored before sign-in, so MainActivity's re-auth dialog picks the
        // matching sheet.
        ConfigApi.setFeature(Feature.AuthSDK.key, authSdk)
        AppConfigManager.getAppConfigFromServer()
        BackendCalls.registerAndSignIn(email, password)
        // Two-factor sign-in and a phone number are set on the backend profile after registration
        // and before the UI sign-in reads it.
        State.userByEmail(email).profile.addProperty("isTwoFactorAuthEnabled", true)
        State.userByEmail(email).profile.addProperty("cellPhone", "2065550123")
        val main = signInToMain()
        // Opens the re-auth sheet directly on MainActivity; the idle lets its fragment transaction
        // commit.
        main.showAuthBottomDialog()
        idle()
        return main
    }

    private fun signInToMain(): MainActivity {
        val login = openFromIntro(R.id.intro_sign_in, AuthLoginActivity::class.java)
        submit(login, AuthR.id.btn_signin, email, password)
        // The sign-in screen's own id for its fingerprint offer.
        return mainAfter(login, AuthR.id.login_fingerprint_prompt)
    }

    /** Waits for the screen to hand over to MainActivity, declining the fingerprint offer on the way, and opens it. */
    private fun mainAfter(screen: Activity, fingerprintOffer: Int): MainActivity {
        val offer = screen.findViewById<View>(fingerprintOffer)
        // Either the screen has already started the next activity, or it shows the fingerprint
        // offer first.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null || offer.visibility == View.VISIBLE }
        // Declining the offer lets the screen go on to MainActivity.
        if (offer.visibility == View.VISIBLE) screen.findViewById<View>(AuthR.id.btn_maybe_later).performClick()
        idle()
        // nextStartedActivity takes the recorded intent off the list, whereas
        // peekNextStartedActivity above leaves it there.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Built from the recorded intent so that MainActivity sees the extras the screen passed;
        // the idle runs its start-up work.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle() }
    }

    private fun <T : Activity> openFromIntro(button: Int, screen: Class<T>): T {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idle()
        intro.findViewById<View>(button).performClick()
        val next: Intent = shadowOf(intro).nextStartedActivity
        // Fails if the button started a different screen from the one expected.
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get().also { idle() }
    }

    private fun submit(screen: Activity, button: Int, email: String, password: String) {
        screen.findViewById<TextInputEditText>(AuthR.id.et_email_address).setText(email)
        screen.findViewById<TextInputEditText>(AuthR.id.et_password).setText(password)
        // The sign-up screen checks the password once typing pauses.
        val end = System.currentTimeMillis() + 500
        // Half a second of wall-clock time, idling every 20 ms so that work the pause sets off
        // reaches the main looper before the click.
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        screen.findViewById<MaterialButton>(button).performClick()
        idle()
    }

    /**
     * The snack bar's text view if one is attached to the window, otherwise null; the waits poll
     * this value.
     */
    private fun snackbarText(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Runs only the tasks already due on the main looper, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks after each idle and returns at the first success; after the deadline (20 s by
     * default) the assert gives done one last try.
     */
    private fun waitUntil(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
