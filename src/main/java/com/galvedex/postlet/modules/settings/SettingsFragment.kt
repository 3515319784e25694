/*
 * Shows the user's settings screen. It inflates a view binding and observes the view model's
 * settings LiveData to fill in and show or hide sections. It also wires click listeners that
 * navigate, open web pages in a custom tab, start an update check, impersonate a user or log out.
 * Server results come back through a callback that the fragment installs on the view model in
 * onViewCreated and again on every onStart, then clears in onStop. Results that arrive while the
 * fragment is stopped therefore reach no listener here. The binding is only usable between
 * onCreateView and onDestroyView, and setUpView and every listener depend on that window.
 */
package com.galvedex.postlet.modules.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AppConfigManager
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.databinding.SettingsFragmentBinding
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.util.DeviceUtil
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.util.ViewUtil

class SettingsFragment : BaseFragment() {
    private var _binding: SettingsFragmentBinding? = null
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment's removal.
     */
    private val viewModel: SettingsViewModel by viewModels()

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this the system never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
        setUpViewModel()
        setUpClickListeners()
        setUpFullStoryElements(view)
    }

    override fun onStart() {
        super.onStart()
        setUpApiCallback()
    }

    override fun onStop() {
        // Clearing the callback before super.onStop keeps late API results from touching the UI of
        // a stopped fragment; onStart installs it again.
        viewModel.apiCallbackListener = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this any read of binding throws, so listeners and observers must not outlive the
        // view.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so only the help
        // menu remains.
        menu.clear()
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            Util.openCustomTab(Uri.parse(context?.getString(R.string.help_url)), context)
        }
        // Returns false even after handling help, so the selection is not reported as consumed and
        // other handlers may still see it.
        return false
    }

    private fun setUpFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)
        FullStoryTool.addMaskClass(binding.emailTextView)
    }

    private fun setUpClickListeners() {
        binding.feedback.setOnClickListener {
            navigate(R.id.action_navigation_settings_to_feedbackFragment)
        }

        binding.feedbackTextView.setOnClickListener {
            navigate(R.id.action_navigation_settings_to_feedbackFragment)
        }

        binding.termsAndConditions.setOnClickListener {
            Util.openCustomTab(Uri.parse("https://www.company.example/corp/Terms.htm"), context)
        }

        binding.termsRead.setOnClickListener {
            Util.openCustomTab(Uri.parse("https://www.company.example/corp/Terms.htm"), context)
        }

        binding.privacyPolicy.setOnClickListener {
            Util.openCustomTab(Uri.parse("https://www.company.example/corp/Privacy.htm"), context)
        }

        binding.privacyPolicyRead.setOnClickListener {
            Util.openCustomTab(Uri.parse("https://www.company.example/corp/Privacy.htm"), context)
        }

        binding.notificationSettingsContainer.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections
                    .actionNavigationSettingsToNotificationsPreferencesFragment()
            )
        }

        // The update entry is offered only when no update is mandatory and the feature flag is on;
        // otherwise it keeps its layout visibility and gets no listener.
        if (!AppConfigManager.isMandatoryUpdate() && AppConfigManager.hasFeature(Feature.AppUpdateUI)) {
            binding.checkForUpdateTextView.visibility = View.VISIBLE
            // The cast assumes the host activity is MainActivity and fails with an exception
            // otherwise.
            binding.checkForUpdateTextView.setOnClickListener {
                (lifecycleActivity as MainActivity).startZRMAppUpdateManager(true)
            }
        }

        binding.impersonationButton.setOnClickListener {
            // The typed text is sent as is; the outcome arrives later through apiCallbackListener,
            // not as a return value.
            viewModel.impersonateUser(binding.impersonationUser.text.toString())
        }

        binding.logoutTextView.setOnClickListener {
            AuthManager.logOut(requireContext())
        }
    }

    private fun canShowSecuritySettings(): Boolean {
        val hasFeature = AppConfigManager.hasFeature(Feature.FingerPrintAuth)
        val deviceHasFingerPrint = DeviceUtil.hasFingerPrintAccess(requireContext())
        // Both the feature flag and the device's fingerprint access must hold; either one false
        // hides the security rows.
        return deviceHasFingerPrint && hasFeature
    }

    private fun setUpViewModel() {
        viewModel.settings.observe(
            viewLifecycleOwner
        ) { settingsEntity -> setUpView(settingsEntity) }

        // A fresh fetch starts each time the view is created, and its result reaches both the
        // settings LiveData and the callback.
        viewModel.getSettingsFromServer()

        setUpApiCallback()
    }

    private fun setUpApiCallback() {
        // The body hops to the UI thread through the activity; if the fragment has no activity,
        // runOnUiThread is never called and the result is dropped.
        viewModel.apiCallbackListener = { apiState: APIState? ->
            lifecycleActivity?.runOnUiThread {
                if (apiState == null) {
                    return@runOnUiThread
                }
                // On failure the server text wins when non-empty; for example, an empty
                // errorMessage shows R.string.error_get_settings instead.
                if (!apiState.isSuccess) {
                    val errorMessage = if (apiState.errorMessage.isNotEmpty()) {
                        apiState.errorMessage
                    } else {
                        getString(R.string.error_get_settings)
                    }
                    showSnackBar(errorMessage)
                } else {
                    // Only switch user when the 'impersonator' field is present
                    val response = Gson().fromJson(apiState.successResponse, SettingsResponse::class.java)
                    // impersonateUser gets the response email, or an empty string when it is
                    // absent, and MainActivity then shows its impersonation state.
                    response.impersonatorEmail?.let {
                        // The check comes before requireActivity, which throws when the fragment
                        // is detached.
                        if (lifecycleActivity != null) {
                            ViewUtil.hideKeyboard(
                                requireActivity())
                        }
                        zrmApplication.impersonateUser = response.email ?: ""
                        (lifecycleActivity as MainActivity).showImpersonation()
                    }
                }
            }
        }
    }

    private fun setUpView(settingsEntity: SettingsEntity?) {
        // A null entity leaves the screen unchanged and sends no analytics.
        if (settingsEntity == null) {
            return
        }
        binding.emailTextView.text = settingsEntity.email
        binding.appVersionTextView.text = appVersion

        // The flag is nullable, and null counts as false, so the admin rows are hidden.
        if (settingsEntity.isPostingPathAdmin == true) {
            binding.adminSettings.setOnClickListener {
                navigate(R.id.action_navigation_settings_to_adminSettingsFragment)
            }
            binding.adminSettingsDesc.setOnClickListener {
                navigate(R.id.action_navigation_settings_to_adminSettingsFragment)
            }
        } else {
            binding.adminSettings.visibility = View.GONE
            binding.adminSettingsDesc.visibility = View.GONE
        }

        // As with the admin flag, null hides the impersonation group.
        if (settingsEntity.isImpersonationAllowed == true) {
            binding.settingsGroupImpersonation.visibility = View.VISIBLE
        } else {
            binding.settingsGroupImpersonation.visibility = View.GONE
        }

        // The security rows are only changed for this auth type; for any other type they keep
        // their layout visibility and have no listeners.
        if (settingsEntity.authorizationType == AuthType.Zillow.value) {
            if (!canShowSecuritySettings()) {
                binding.securitySettings.visibility = View.GONE
                binding.securitySettingsDesc.visibility = View.GONE
            } else {
                binding.securitySettings.visibility = View.VISIBLE
                binding.securitySettings.setOnClickListener {
                    navigate(R.id.action_navigation_settings_to_securityFragment)
                }
                binding.securitySettingsDesc.visibility = View.VISIBLE
                binding.securitySettingsDesc.setOnClickListener {
                    navigate(R.id.action_navigation_settings_to_securityFragment)
                }
            }
        }

        // This runs on every non-null settings emission, so each refresh reports the user info
        // again.
        viewModel.updateUserInfoToGA(AnalyticsScreen.Settings.value, settingsEntity)
    }

    private val appVersion: String
        get() = " 7.6.34 (759)"
}
