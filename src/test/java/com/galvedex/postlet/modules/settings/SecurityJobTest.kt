/*
 * Tests the security settings screen under Robolectric: fingerprint sign-in through the auth
 * library's bottom sheet and through the app's own password field, and two-factor enrollment and
 * removal. openSecurity signs in on AuthLoginActivity, builds MainActivity from the intent it
 * starts while mainIntent declines any fingerprint offer, and opens settings and then security.
 * openTwoFactor and sendCodeToPhone continue from there to the two-factor screen and a code sent
 * by SMS. The controller field keeps that MainActivity's ActivityController for lifecycle steps.
 * Results are checked in the user's profile in State, in the auth library and AuthManager, and in
 * the screen's texts and snackbars.
 */
package com.galvedex.postlet.modules.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.findNavController
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes
import com.galvedex.android.authentication.ui.LoginBottomSheetFragment
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.controller.authsdk.AuthLoginActivity
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.State
import stub.backend.TwoFactorApi
import stub.keystore.AndroidKeyStoreProvider
import com.galvedex.android.authentication.R as AuthR

/** Security settings: fingerprint sign-in on and off through the auth library, two-factor on and off. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobTest {

    private val email = "owner@example.com"
    private val password = "correct-horse-9"
    /**
     * Replaced on each openSecurity call, so lifecycle steps always apply to the latest
     * MainActivity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun startBackend() {
        Backend.start()
        AppConfigManager.setUserToken("")
        // Two-factor is turned on in the config API and the app config is fetched before any
        // screen is built, so the security screen can show the two-factor group.
        ConfigApi.setFeature(Feature.TwoFactorAuth.key, true)
        AppConfigManager.getAppConfigFromServer()
        // The phone has a fingerprint sensor with a finger enrolled.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun fingerprintSignInTurnsOnWithThePasswordAndOff() {
        AndroidKeyStoreProvider.install()
        val main = openSecurity()
        val switch = main.findViewById<Switch>(R.id.switch_fingerprint)
        assertFalse(switch.isChecked)

        switch.performClick()
        idle()
        // The auth library's bottom sheet must be the only one shown; the password typed there
        // confirms the change.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<LoginBottomSheetFragment>().single()
        sheet.requireView().findViewById<TextInputEditText>(AuthR.id.reauthenticate_user_password_input).setText(password)
        sheet.requireView().findViewById<View>(AuthR.id.reauthenticate_user_zillow_login_btn).performClick()
        waitUntil { ZillowAuthLibrary.isFingerprintSettingsEnabled() }
        assertEquals(main.getString(R.string.enabled), main.findViewById<TextView>(R.id.tv_fingerprint_status).text)

        // Turning the switch off asks for no password: after one round of main-looper work the
        // setting is off and the status reads disabled.
        switch.performClick()
        idle()
        assertFalse(ZillowAuthLibrary.isFingerprintSettingsEnabled())
        assertEquals(main.getString(R.string.disabled), main.findViewById<TextView>(R.id.tv_fingerprint_status).text)
    }

    @Test
    fun fingerprintSignInTurnsOnWithThePasswordWithoutTheAuthLibrary() {
        AndroidKeyStoreProvider.install()
        // With the AuthSDK feature off and the config fetched again, the switch shows the app's
        // own password field instead of the bottom sheet.
        ConfigApi.setFeature(Feature.AuthSDK.key, false)
        AppConfigManager.getAppConfigFromServer()
        val main = openSecurity()
        main.findViewById<Switch>(R.id.switch_fingerprint).performClick()
        waitUntil { main.findViewById<View>(R.id.password_edit_text)?.visibility == View.VISIBLE }

        val field = main.findViewById<EditText>(R.id.password_edit_text)
        field.setText(password)
        // A key-down of Enter on the field submits the password, and the result is read from
        // AuthManager instead of the auth library.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil { AuthManager.isFingerPrintEnabled() }
    }

    @Test
    fun twoFactorTurnsOnWithTheCodeSentToThePhoneAndOff() {
        val main = sendCodeToPhone()

        // The code is the one the two-factor API recorded as sent to this email, so it is always
        // the right one.
        main.findViewById<TextInputEditText>(R.id.auth_code).setText(TwoFactorApi.sentCode(email))
        main.findViewById<View>(R.id.submit).performClick()
        waitUntil { destination(main) == R.id.securityFragment }
        waitUntil { main.findViewById<Switch>(R.id.switch_2fa)?.isChecked == true }
        // After an extra round of main-looper work the destination is checked again, so the screen
        // must stay on security.
        idle()
        assertEquals(R.id.securityFragment, destination(main))
        assertTrue(profile("isTwoFactorAuthEnabled"))
        // The stored phone number must be the one typed in sendCodeToPhone.
        assertEquals("2065550123", State.userByEmail(email).profile.get("cellPhone").asString)

        main.findViewById<Switch>(R.id.switch_2fa).performClick()
        // Turning two-factor off must show its disabled snackbar while staying on the security
        // screen.
        waitUntil { snackbarText(main) == main.getString(R.string.two_factor_auth_disabled) }
        assertFalse(profile("isTwoFactorAuthEnabled"))
        assertEquals(R.id.securityFragment, destination(main))
    }

    @Test
    fun authLibraryTellsWhetherTwoFactorWasTurnedOnAndOff() {
        AndroidKeyStoreProvider.install()
        val main = openSecurity()
        main.findViewById<Switch>(R.id.switch_fingerprint).performClick()
        idle()
        // The sheet's view model is called directly on the test thread, each call returning
        // whether the change succeeded.
        val viewModel = main.supportFragmentManager.fragments.filterIsInstance<LoginBottomSheetFragment>().single().viewModel

        assertTrue(viewModel.enableTwoFactor(TwoFactorValidationTypes.SMS, "2065550123"))
        // The profile flag is set by hand before disabling, so the later check shows that
        // disableTwoFactor cleared it.
        State.userByEmail(email).profile.addProperty("isTwoFactorAuthEnabled", true)
        assertTrue(viewModel.disableTwoFactor())
        assertFalse(profile("isTwoFactorAuthEnabled"))
    }

    @Test
    fun twoFactorCodeEnteredAfterTheAppComesBackClosesTheScreen() {
        val main = sendCodeToPhone()
        // The user reads the code in the messages app and comes back.
        controller.pause().stop().start().resume()

        main.findViewById<TextInputEditText>(R.id.auth_code).setText(TwoFactorApi.sentCode(email))
        main.findViewById<View>(R.id.submit).performClick()
        waitUntil { destination(main) == R.id.securityFragment }
    }

    @Test
    fun wrongTwoFactorCodeShowsItsErrorAndKeepsTwoFactorOff() {
        val main = sendCodeToPhone()

        // Picks whichever of two fixed codes differs from the sent one, so the entered code is
        // wrong whatever was sent.
        main.findViewById<TextInputEditText>(R.id.auth_code).setText(if (TwoFactorApi.sentCode(email) == "000000") "111111" else "000000")
        main.findViewById<View>(R.id.submit).performClick()
        waitUntil { snackbarText(main) == main.getString(AuthR.string.code_incorrect) }

        // A wrong code keeps the screen on two-factor setup and the profile flag off.
        assertEquals(R.id.twoFactorAuthFragment, destination(main))
        assertFalse(profile("isTwoFactorAuthEnabled"))
    }

    @Test
    fun unverifiedEmailIsSentAVerificationMailFirst() {
        val main = openTwoFactor(emailVerified = false)
        // An unverified email hides the enrollment group; the verify button must mail a token and
        // return to security.
        assertEquals(View.GONE, main.findViewById<View>(R.id.group_2fa_enroll).visibility)

        main.findViewById<View>(R.id.btn_verify_email).performClick()
        waitUntil { destination(main) == R.id.securityFragment }
        assertNotNull(TwoFactorApi.sentEmailToken(email))
    }

    private fun openTwoFactor(emailVerified: Boolean): MainActivity {
        // Registers on every call, then sets isEmailVerified, which decides the group the screen
        // shows; openSecurity then skips its own registration because the user exists.
        BackendCalls.registerAndSignIn(email, password)
        State.userByEmail(email).profile.addProperty("isEmailVerified", emailVerified)
        val main = openSecurity()
        // The two-factor row appears only after the profile has loaded.
        waitUntil { main.findViewById<View>(R.id.group_two_factor_auth).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.tv_2fa).performClick()
        // btn_verify_email exists once the two-factor screen is built, whichever group it then
        // shows.
        waitUntil { main.findViewById<View>(R.id.btn_verify_email) != null }
        // A verified email shows the enrollment group, an unverified one the verify-email group.
        val shown = if (emailVerified) R.id.group_2fa_enroll else R.id.group_verify_email
        waitUntil { main.findViewById<View>(shown).visibility == View.VISIBLE }
        return main
    }

    /** Opens two-factor setup for a verified email and has a code sent to the phone. */
    private fun sendCodeToPhone(): MainActivity {
        val main = openTwoFactor(emailVerified = true)
        main.findViewById<EditText>(R.id.et_phone_number).setText("2065550123")
        main.findViewById<View>(R.id.btn_send_code).performClick()
        // That group becomes visible once the code has been sent.
        waitUntil { main.findViewById<View>(R.id.group_after_send_code).visibility == View.VISIBLE }
        return main
    }

    /** Signs in on the sign-in screen (an email account), then opens settings and its security screen. */
    private fun openSecurity(): MainActivity {
        // Registers only when State has no such user, so openTwoFactor's registration is not
        // repeated.
        if (State.userByEmail(email) == null) BackendCalls.registerAndSignIn(email, password)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idle()
        intro.findViewById<View>(R.id.intro_sign_in).performClick()
        val login = Robolectric.buildActivity(AuthLoginActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        idle()
        login.findViewById<TextInputEditText>(AuthR.id.et_email_address).setText(email)
        login.findViewById<TextInputEditText>(AuthR.id.et_password).setText(password)
        login.findViewById<MaterialButton>(AuthR.id.btn_signin).performClick()
        // mainIntent blocks until the sign-in screen has started MainActivity, declining the
        // fingerprint offer if it appears.
        controller = Robolectric.buildActivity(MainActivity::class.java, mainIntent(login)).setup()
        val main = controller.get()

        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        waitUntil { main.findViewById<View>(R.id.securitySettings)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.securitySettings).performClick()
        waitUntil { destination(main) == R.id.securityFragment }
        idle()
        return main
    }

    /** The intent the sign-in screen starts MainActivity with, declining the fingerprint offer on the way. */
    private fun mainIntent(login: Activity): Intent {
        val offer = login.findViewById<View>(AuthR.id.login_fingerprint_prompt)
        // After the sign-in click the screen either starts the next activity or shows the
        // fingerprint offer; declining with maybe later leads to the start that is then taken.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null || offer.visibility == View.VISIBLE }
        if (offer.visibility == View.VISIBLE) login.findViewById<View>(AuthR.id.btn_maybe_later).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity
    }

    /**
     * Reads a boolean profile field while holding the lock on State's class object; a missing
     * field makes get return null and asBoolean throw.
     */
    private fun profile(field: String) = synchronized(State::class.java) { State.userByEmail(email).profile.get(field).asBoolean }

    private fun destination(main: MainActivity) = main.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    private fun snackbarText(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each round runs main-looper work, checks done and sleeps 20 ms; after the default 20000 ms a
     * final check fails with timed out.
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
