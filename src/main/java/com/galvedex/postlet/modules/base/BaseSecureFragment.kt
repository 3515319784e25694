/*
 * Makes every resume of a subclass fragment re-check whether the user is signed in, and if not,
 * asks the host MainActivity to show its auth bottom dialog. The AuthSDK feature flag decides
 * which check runs. The class also hides snackbars carrying the user-not-found message that
 * BaseAPI produces for 401 responses.
 */
package com.galvedex.postlet.modules.base

import android.view.View
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseSecureFragment : BaseFragment() {
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so a session that ended while the fragment was in
        // the background is caught.
        checkIfAuthenticated()
    }

    private fun checkIfAuthenticated() {
        logCurrentSecureFragment()
        if (AppConfigManager.hasFeature(Feature.AuthSDK)) {
            // A null result counts as not authenticated. The finishing, destroyed and detached
            // checks stop the dialog from appearing on a host that is going away by the time the
            // async answer arrives.
            ZillowAuthLibrary.isAuthenticated { isAuthenticated ->
                if ((isAuthenticated == null || !isAuthenticated) && lifecycleActivity != null && lifecycleActivity?.isFinishing != true && !isDetached && lifecycleActivity?.isDestroyed != true) {
                    (lifecycleActivity as MainActivity).showAuthBottomDialog()
                }
            }
        } else {
            // The user lookup runs on the IO dispatcher and the result is handled on Main.
            // GlobalScope is not tied to the fragment, so the null-activity check is the only
            // lifecycle guard, and a host that is not MainActivity fails the cast.
            GlobalScope.launch {
                val userInfoAuth = withContext(Dispatchers.IO) {
                    AuthManager.getUser()
                }
                withContext(Dispatchers.Main) {
                    if (lifecycleActivity != null) {
                        // Comparing with false means a null loggedIn or isTwoFactorAuthenticated
                        // value does not trigger the dialog.
                        if (userInfoAuth == null || userInfoAuth.loggedIn == false || userInfoAuth.isTwoFactorAuthenticated == false) {
                            (lifecycleActivity as MainActivity).showAuthBottomDialog()
                        }
                    }
                }
            }
        }
    }

    private fun logCurrentSecureFragment() {
        try {
            // Walks from the activity's primary navigation fragment to the primary navigation
            // fragment of its child manager. Any failure along the way is only logged at debug
            // level.
            val currentFragment =
                lifecycleActivity?.supportFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            if (currentFragment != null && currentFragment is BaseSecureFragment) {
                Util.log_d(Util.getLogTagWithMethod(), "${currentFragment::class.java.name}")
            }
        } catch (e: Exception) {
            Util.log_d(Util.getLogTagWithMethod(), e.message)
        }
    }

    override fun showSnackBar(message: String, view: View?, length: Int) {
        // This is a case-insensitive match against the same string BaseAPI uses for 401s. Such
        // messages are logged rather than shown.
        if (message.equals(getString(R.string.user_not_found), true)) {
            Util.log_e(Util.getLogTagWithMethod(), "Applications User not authenticated")
        } else {
            super.showSnackBar(message, view, length)
        }
    }
}
