/*
 * Shows a standard credential prompt with fingerprint sign-in turned off. When the user
 * authenticates with a non-empty password, it stores that credential encrypted, turns on the
 * fingerprint preference and returns to the previous screen.
 */
package com.galvedex.postlet.modules.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.controller.auth.BiometricManager
import com.galvedex.postlet.controller.auth.ZRMAuthView
import com.galvedex.postlet.modules.base.BaseFragment

class FingerPrintFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_finger_print, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreateView because it reads view!!, which is only
        // non-null after onCreateView has returned the inflated layout.
        showFingerPrintSetUp()
    }

    private fun showFingerPrintSetUp() {
        // Both flags are set before initialize() is called on the auth view.
        view!!.findViewById<ZRMAuthView>(R.id.zrmAuthView).enableFingerPrint = false
        view!!.findViewById<ZRMAuthView>(R.id.zrmAuthView).showStandardAuthOnly = true
        view!!.findViewById<ZRMAuthView>(R.id.zrmAuthView).initialize()
        view!!.findViewById<ZRMAuthView>(R.id.zrmAuthView)
            .onAuthenticated = {
                if (it.password.isNullOrEmpty()) {
                    // A null or empty password shows the invalid-login message and keeps the user
                    // on this screen.
                    showSnackBar(getString(R.string.invalid_login))
                } else {
                    // The encrypted password is saved before the preference is turned on and
                    // before navigating up.
                    BiometricManager.saveEncryptedPassword(it)
                    AuthManager.saveUserFingerPrintEnabledPreferences(true)
                    showSnackBar(getString(R.string.fingerprint_auth_enabled))
                    navigateUp()
                }
            }
    }
}
