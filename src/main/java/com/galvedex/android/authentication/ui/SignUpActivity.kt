/*
 * Hosts the sign-up fragment and acts as its listener. When sign-up completes with a result, the
 * user value is sent back to the calling activity as a "message" extra with RESULT_OK, and the
 * screen closes. The social, fingerprint, screen-load and Smart Lock callbacks have empty bodies,
 * so they take no action here.
 */
package com.galvedex.android.authentication.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.data.model.LoginResult

/**
 * Activity to display Sign Up screen
 */
class SignUpActivity : AppCompatActivity(),
        SignUpFragment.OnSignUpListener, SignUpFragment.AnalyticsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The sign-up fragment is added on the first onCreate call, using the tag "javaClass".
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container_view, SignUpFragment.newInstance(), "javaClass")
                    .commit()
        }
    }

    /**
     * The result is set before finish so the caller receives the extra; message may be null.
     */
    private fun updateMessage(message: String?) {
        val data = Intent()
        data.putExtra("message", message)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * A null result is ignored, which leaves the activity open with no result set.
     */
    override fun onSignUpCompleted(loginResult: LoginResult?) {
        loginResult?.let {
            updateMessage(it.user)
        }
    }

    override fun onFacebookSignUp() {
    }

    override fun onGoogleSignUp() {
    }

    override fun onZillowSignUp() {
    }

    override fun onSignUpFingerprintEnabled() {
    }

    override fun onSignUpScreenLoaded() {
    }

    override fun onSignUpSmartLockPrefill() {
    }

    override fun onSignUpSmartLockSave() {
    }
}
