package com.galvedex.android.authentication.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.data.model.LoginResult

/**
 * Hosts the login fragment and hands the logged-in user back to the caller as the "message" extra
 * of a RESULT_OK result.
 */
class LoginActivity : AppCompatActivity(),
    LoginFragment.OnLoginListener, LoginFragment.AnalyticsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The login fragment is added on the first onCreate call only; a recreated activity keeps
        // the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, LoginFragment.newInstance(), "javaClass")
                .commit()
        }
    }

    /**
     * A null result leaves the activity open and sets no result.
     */
    override fun onLoginCompleted(loginResult: LoginResult?) {
        loginResult?.let { updateMessage(it.user) }
    }

    override fun onForgotPassword() {
        // Do whatever is right for the customers app.
    }

    override fun onZillowLogin() {}

    override fun onFacebookLogin() {}

    override fun onGoogleLogin() {}

    override fun onLoginFingerprintEnabled() {
        // Do whatever is right for the customers app.
    }

    override fun onLoginScreenLoaded() {
        // Do whatever is right for the customers app.
    }

    override fun onLoginSmartLockPrefill() {
        // Do whatever is right for the customers app.
    }

    override fun onLoginSmartLockSave() {
        // Do whatever is right for the customers app.
    }

    /**
     * RESULT_OK is set even when message is null. finish() is what delivers the result to the
     * caller.
     */
    private fun updateMessage(message: String?) {
        val returnIntent = Intent()
        returnIntent.putExtra("message", message)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
