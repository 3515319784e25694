/*
 * Lets the user accept an application with an editable message. The application id and listing id
 * come from the navigation arguments. The application summary is observed, and each emission
 * requests the listing; the first pair that reaches a visible view prefills the texts through
 * setUpView. The send button calls acceptApplication, and acceptApplicationCallback then shows
 * either the confirmation panel or a snackbar. isViewSetUp and the binding last only as long as
 * the view, and onDestroyView resets both.
 */
package com.galvedex.postlet.modules.application.accept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels

import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsAcceptFragmentBinding
import com.galvedex.postlet.modules.application.ApplicationEntity
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.util.Util

import org.jetbrains.anko.sdk27.coroutines.textChangedListener

class ApplicationAcceptFragment : BaseSecureFragment() {
    private var acceptBindingWrapper: AppsAcceptFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val viewBinding get() = acceptBindingWrapper!!
    private var applicationId: String = ""
    private var listingId: String = ""
    /**
     * Keeps setUpView from running again on later emissions, which would overwrite text the user
     * has already typed.
     */
    private var isViewSetUp = false

    private val viewModel: ApplicationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        acceptBindingWrapper = AppsAcceptFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Change hamburger properties and change the icon for close
        val toolbar = (lifecycleActivity as AppCompatActivity).supportActionBar
        toolbar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        // With no arguments both ids stay empty, so the else branch below logs and nothing is
        // loaded.
        arguments?.let {
            applicationId = ApplicationAcceptFragmentArgs.fromBundle(it).applicationId
            listingId = ApplicationAcceptFragmentArgs.fromBundle(it).listingId
        }
        if (applicationId.isNotEmpty()) {
            // A null result from the safe call means nothing is observed. Each summary emission
            // re-requests the listing, and removeObservers first keeps listingData from piling up
            // one observer per emission.
            viewModel.getApplicationSummaryLocalData(applicationId)?.observe(viewLifecycleOwner) { entity ->
                viewModel.getListing(listingId)
                viewModel.listingData.removeObservers(viewLifecycleOwner)
                viewModel.listingData.observe(viewLifecycleOwner) { listing ->
                    if (!isViewSetUp) {
                        setUpView(entity, listing)
                    }
                }
            }
        } else {
            // Handle the case where application Id is null
            Util.log_e(Util.getLogTagWithMethod(), "application id is null")
        }
        // A null callback value only hides the progress; an empty error message falls back to the
        // generic string.
        viewModel.acceptApplicationCallback.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isSuccess) {
                    showConfirmation()
                } else {
                    val errorMessage = if (it.errorMessage.isNotEmpty()) {
                        it.errorMessage
                    } else {
                        getString(R.string.something_went_wrong)
                    }
                    showSnackBar(errorMessage, viewBinding.bottomActionsLayout)
                }
            }
            hideProgress()
        }
        viewBinding.apply {
            btnSend.setOnClickListener {
                showProgress()
                // The message is trimmed before sending, so surrounding whitespace is dropped.
                viewModel.acceptApplication(applicationId, acceptMessage.text.toString().trim())
                // The event is sent on click, before the result is known.
                AnalyticsTool.sendEvent(AnalyticsApplication.ApplicationAccepted)
            }
            acceptMessage.textChangedListener {
                afterTextChanged { text ->
                    val error = (text?.length ?: 0) >= 500
                    if (text?.length ?: 0 >= 500) {
                        acceptMessageLabel?.error = getString(R.string.maximum_chars_reached)
                        acceptMessageLabel?.isErrorEnabled = true
                    } else {
                        acceptMessageLabel?.isErrorEnabled = false
                    }
                    // Send is enabled only for text that is non-empty after trimming and under the
                    // limit; for example, "   " disables it.
                    btnSend?.isEnabled = text.toString().trim().isNotEmpty() && !error
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here, and clearing the
        // flag lets a recreated view prefill again.
        acceptBindingWrapper = null
        isViewSetUp = false
    }

    private fun showConfirmation() {
        // Skips UI changes when the fragment is detached or hidden, since the result may arrive
        // after the user has left.
        if (isVisible && isAdded) {
            if (lifecycleActivity != null) {
                viewBinding.acceptConfirmationContainer.visibility = View.VISIBLE
                viewBinding.acceptContainer.visibility = View.GONE
                viewBinding.bottomActionsLayout.visibility = View.GONE
                // Set title for acceptance page
                val toolbar = (lifecycleActivity as AppCompatActivity).supportActionBar
                toolbar?.title = getString(R.string.confimation)
            }
        }
    }
    private fun showProgress() {
        if (isAdded && isVisible) {
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.btnSend.isEnabled = false
            viewBinding.btnSend.text = getString(R.string.sending)
        }
    }
    private fun hideProgress() {
        if (isAdded && isVisible) {
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.btnSend.isEnabled = true
            viewBinding.btnSend.text = getString(R.string.send)
        }
    }

    /**
     * Initialize the view and set the values.
     */
    private fun setUpView(applicationEntity: ApplicationEntity?, listingEntity: ListingEntity?) {
        // Returns without setting isViewSetUp, so a later emission can still set up the view.
        if (applicationEntity == null || !isVisible) {
            return
        }
        isViewSetUp = true
        // With 1 applicant only the first name is used; with 3 it becomes the first name followed
        // by the and_coapplicants string.
        val applicantName = if (applicationEntity.totalNumberOfApplicants > 1) {
            "${applicationEntity.primaryApplicantFirstName} ${getString(R.string.and_coapplicants)}"
        } else {
            applicationEntity.primaryApplicantFirstName
        }
        // Get the current logged in user
        val landlord = AppConfigManager.getSettings()

        // Get user name
        var userName = ""

        // Check first and last name from user
        val firstName = landlord?.firstName ?: ""
        val lastName = landlord?.lastName ?: ""

        // Set the username for sign off
        userName = "$firstName $lastName"

        // Double check if they have left the text box empty
        // Check if the detail matches the listing's contact details
        if (userName.isBlank()) {
            // Falls back to the listing's contact name only when the user's email matches the
            // listing email, ignoring case.
            if (landlord?.email.equals(listingEntity?.email, true)) {
                userName = listingEntity?.contactName ?: ""
            }
        }

        // The message, the description (pluralised by applicant count) and the confirmation text
        // are all filled now; showConfirmation only reveals the panel later.
        viewBinding.acceptMessage.setText(getString(R.string.apps_accept_body, applicantName, userName))
        viewBinding.tvDescription.text =
            getString(
                R.string.apps_accept_desc,
                applicantName,
                resources.getQuantityString(R.plurals.tenant, applicationEntity.totalNumberOfApplicants)
            )
        viewBinding.tvConfirmationMessage.text = getString(R.string.apps_accept_confirmation, applicantName)
    }
}
