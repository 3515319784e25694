/*
 * Shows the security settings screen with switches for two-factor authentication and fingerprint
 * sign-in. Each switch appears only when its feature flag is on, and the fingerprint switch also
 * needs device support. Server settings arrive through the view model's LiveData and redraw the
 * two-factor switch, its status text and click handlers on every emission. onResume rebuilds the
 * fingerprint switch and then asks for fresh settings. API results reach a callback that is set in
 * onStart and cleared in onStop. onPause detaches the listeners and unchecks both switches, so
 * later code can set their state without firing handlers.
 */
package com.galvedex.postlet.modules.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders

import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.DeviceUtil

import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

class SecurityFragment : BaseFragment() {

    /**
     * NONE skips locking, since the fragment reads this only on the main thread; the view model is
     * scoped to this fragment.
     */
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_security, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFingerPrintFeatureEnabled()) {
            requireView().findViewById<Group>(R.id.group_finger_print).visibility = View.VISIBLE
        }
        setUpViewModel()
    }

    private fun setUpViewModel() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; each
        // new settings value reruns setUpView.
        viewModel.settings.observe(viewLifecycleOwner, {
            setUpView(it)
        })
        setUpApiCallbackListener()
    }

    private fun setUpApiCallbackListener() {
        // The callback may be invoked off the main thread, so it posts to the UI thread; a null
        // state is ignored, and a success only shows a snackbar when its response text equals the
        // two-factor-disabled string.
        viewModel.apiCallbackListener = { apistate: APIState? ->

            lifecycleActivity?.runOnUiThread {
                apistate?.let {
                    if (it.isSuccess) {
                        if (it.successResponse == getString(R.string.two_factor_auth_disabled)) {
                            showSnackBar(getString(R.string.two_factor_auth_disabled))
                        }
                    } else {
                        // An empty server message falls back to the generic error text.
                        val errorMessage =
                                if (it.errorMessage.isNotEmpty()) it.errorMessage else getString(R.string.something_went_wrong)
                        showSnackBar(errorMessage)
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        setUpApiCallbackListener()
    }

    override fun onStop() {
        // Cleared before super so no snackbar is attempted while the fragment is stopped.
        viewModel.apiCallbackListener = null
        super.onStop()
    }

    private fun setUpView(settingsEntity: SettingsEntity?) {
        // A null emission leaves the current view as it is.
        if (settingsEntity == null) return
        if (AppConfigManager.hasFeature(Feature.TwoFactorAuth)) {
            with(requireView().findViewById<Group>(R.id.group_two_factor_auth)) {
                visibility = View.VISIBLE
            }

            requireView().findViewById<View>(R.id.tv_2fa).onClick {
                twoFactorClicked(settingsEntity)
            }

            requireView().findViewById<View>(R.id.tv_2fa_status).onClick {
                twoFactorClicked(settingsEntity)
            }

            // The listener of an earlier settings update is removed first, so restoring the
            // checked state does not fire it.
            requireView().findViewById<Switch>(R.id.switch_2fa).setOnCheckedChangeListener(null)
            // A null twoFactorAuthEnabled counts as off.
            requireView().findViewById<Switch>(R.id.switch_2fa).isChecked =
                    settingsEntity.twoFactorAuthEnabled ?: false
            requireView().findViewById<TextView>(R.id.tv_2fa_status).text =
                    if (settingsEntity.twoFactorAuthEnabled == true) getString(R.string.enabled)
                    else getString(R.string.disabled)

            // This listener is attached after the checked state is set above.
            requireView().findViewById<CompoundButton>(R.id.switch_2fa).onCheckedChange { _, isCheked ->
                if (isCheked) {
                    // Turning the switch on opens the setup screen; twoFactorClicked does nothing
                    // if it is already enabled.
                    twoFactorClicked(settingsEntity)
                } else {
                    // The listener is dropped before the disable request so further toggles cannot
                    // send it again until the next settings emission reattaches a listener.
                    requireView().findViewById<Switch>(R.id.switch_2fa)
                            .setOnCheckedChangeListener(null)
                    viewModel.disableTwoFactorAuth()
                }
            }
        }
    }

    private fun isFingerPrintFeatureEnabled(): Boolean {
        val hasFeature = AppConfigManager.hasFeature(Feature.FingerPrintAuth)
        // checkNotNull throws IllegalStateException when the fragment has no activity.
        return DeviceUtil.hasFingerPrintAccess(checkNotNull(lifecycleActivity?.applicationContext)) &&
                hasFeature
    }

    private fun fingerPrintClicked() {
        // When fingerprint is already enabled, nothing happens and the switch simply stays
        // checked.
        if (!AuthManager.isFingerPrintEnabled()) {
            navigate(R.id.action_securityFragment_to_fingerPrintFragment)
        }
    }

    private fun twoFactorClicked(settingsEntity: SettingsEntity) {

        // Only a true value stops here; null or false go on to the setup screen.
        if (settingsEntity.twoFactorAuthEnabled == true) {
            return
        }

        navigate(R.id.action_securityFragment_to_twoFactorAuthFragment)
    }

    override fun onPause() {
        super.onPause()
        // Each listener is removed before unchecking, so the unchecking does not disable
        // fingerprint or two-factor auth.
        view?.findViewById<Switch>(R.id.switch_fingerprint)?.setOnCheckedChangeListener(null)
        view?.findViewById<Switch>(R.id.switch_fingerprint)?.isChecked = false
        view?.findViewById<Switch>(R.id.switch_2fa)?.setOnCheckedChangeListener(null)
        view?.findViewById<Switch>(R.id.switch_2fa)?.isChecked = false
    }

    override fun onResume() {
        super.onResume()

        if (isFingerPrintFeatureEnabled()) {
            // With the auth SDK flag the library's own fingerprint setting is used; otherwise the
            // locally saved preference is.
            if (AppConfigManager.hasFeature(Feature.AuthSDK)) {
                @Suppress("DEPRECATION")
                val isFingerPrintEnabled = ZillowAuthLibrary.isFingerprintSettingsEnabled()
                // The checked state is set before the listener is attached below, so restoring it
                // fires no handler.
                requireView().findViewById<Switch>(R.id.switch_fingerprint).isChecked =
                        isFingerPrintEnabled
                updateFingerprintStatus(isFingerPrintEnabled)
                view?.findViewById<Switch>(R.id.switch_fingerprint)?.onCheckedChange { _, isChecked ->
                    if (revertingFingerprintSwitch) {
                        revertingFingerprintSwitch = false
                    } else if (isChecked) {
                        @Suppress("DEPRECATION")
                        ZillowAuthLibrary.enableFingerprintSettings(requireActivity()) {
                            // A null result counts as failure, like false.
                            if (it == null || it == false) {
                                revertFingerprintSwitch(false)
                            }
                        }

                    } else {
                        @Suppress("DEPRECATION")
                        val success = ZillowAuthLibrary.disableFingerprintSettings()
                        if (!success) {
                            revertFingerprintSwitch(true)
                        }
                    }
                    // The status text follows the switch as it stands now, which may already be
                    // reverted.
                    updateFingerprintStatus(
                            requireView().findViewById<Switch>(R.id.switch_fingerprint).isChecked
                    )
                }
            } else {
                requireView().findViewById<Switch>(R.id.switch_fingerprint).isChecked =
                        AuthManager.isFingerPrintEnabled()
                setFingerPrintStatus()
                view?.findViewById<Switch>(R.id.switch_fingerprint)?.onCheckedChange { _, isChecked ->
                    if (isChecked) {
                        fingerPrintClicked()
                    } else {
                        // Turning off saves the preference directly, while turning on goes through
                        // the fingerprint screen.
                        AuthManager.saveUserFingerPrintEnabledPreferences(false)
                        setFingerPrintStatus()
                    }
                }
            }
        }
        // Settings are refetched on every resume; the result reaches setUpView through the
        // settings LiveData.
        viewModel.getSettingsFromServer()
    }

    private var revertingFingerprintSwitch = false

    private fun revertFingerprintSwitch(checked: Boolean) {
        val switch = requireView().findViewById<Switch>(R.id.switch_fingerprint)
        // The flag is set only when the state really changes; otherwise no listener event would
        // fire, and the flag would swallow the user's next toggle.
        if (switch.isChecked != checked) {
            revertingFingerprintSwitch = true
            switch.isChecked = checked
        }
    }

    private fun updateFingerprintStatus(value: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_fingerprint_status).text =
                if (value) getString(R.string.enabled)
                else getString(R.string.disabled)
    }

    /**
     * Reads the stored preference rather than the switch state.
     */
    private fun setFingerPrintStatus() {
        requireView().findViewById<TextView>(R.id.tv_fingerprint_status).text =
                if (AuthManager.isFingerPrintEnabled()) getString(R.string.enabled)
                else getString(R.string.disabled)
    }


}
