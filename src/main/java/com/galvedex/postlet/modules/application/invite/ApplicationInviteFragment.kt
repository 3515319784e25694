/*
 * Screen for inviting someone to apply for a listing by first name, last name and email, driven by
 * the listingId and leadId navigation arguments. A listing id loads the listing to fill the title,
 * and a lead id loads the lead's details as JSON to prefill the form. Each field's text listener
 * shows its own error and calls validate, which enables the send button only when both names are
 * non-blank and the email is valid. Sending shows progress and calls inviteToApply, and the result
 * observer either shows a snackbar and navigates up or shows an error. Views are reached only
 * through the binding, which exists between onCreateView and onDestroyView.
 */
package com.galvedex.postlet.modules.application.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsInviteFragmentBinding
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.base.isValidEmail
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.sdk27.coroutines.textChangedListener

class ApplicationInviteFragment : BaseSecureFragment() {
    companion object {
        fun newInstance() = ApplicationInviteFragment()
    }

    /**
     * ViewModelProviders.of(this) scopes the ViewModel to this fragment rather than its activity;
     * the unsynchronized lazy is only read from fragment callbacks on the main thread.
     */
    private val viewModel: ApplicationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(ApplicationViewModel::class.java)
    }

    private var _binding: AppsInviteFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that may run outside that
     * window checks _binding first.
     */
    private val binding get() = _binding!!

    /**
     * An empty id means the argument was absent; both ids are tested with isNotBlank before any
     * request is made.
     */
    private var listingId: String = ""
    private var leadId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AppsInviteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is what makes the _binding == null guards in showProgress and
        // hideProgress take effect after the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        arguments?.let {
            listingId = ApplicationInviteFragmentArgs.fromBundle(it).listingId
            leadId = ApplicationInviteFragmentArgs.fromBundle(it).leadId
        }

        if (listingId.isNotBlank()) {
            viewModel.getListing(listingId)
            viewModel.listingData.observe(viewLifecycleOwner, Observer { data -> setUpView(data) })
        } else {
            Util.log_d(Util.getLogTagWithMethod(), "Listing id is null")
        }

        if (leadId.isNotBlank()) {
            showProgress()
            viewModel.getLeadDetails(leadId)
            // Progress is hidden for any non-null state, success or failure; a successful state
            // with a blank response leaves the form unfilled.
            viewModel.leadDetailsCallback.observe(viewLifecycleOwner, Observer {
                it?.let { state ->
                    if (state.isSuccess) {
                        if (state.successResponse.isNotBlank()) {
                            // Gson throws if the response is not valid JSON for
                            // LeadDetailsResponse, and nothing here catches it.
                            val data = Gson().fromJson(
                                state.successResponse,
                                LeadDetailsResponse::class.java
                            )
                            setRenter(data)
                        }
                    } else {
                        Util.log_d(Util.getLogTagWithMethod(), "Can't get lead info")
                    }
                    hideProgress()
                }
            })
        }

        viewModel.inviteToApplyCallback.observe(viewLifecycleOwner, Observer {
            it?.let { state ->
                if (state.isSuccess) {
                    // The invitee name is read from the fields at reply time and trimmed, so it
                    // reflects their current text.
                    showSnackBar(
                        getString(
                            R.string.you_have_invited_x_to_apply_for_this_property,
                            binding.firstName.text.toString().trim() + " " + binding.lastName.text.toString()
                                .trim()
                        ), binding.btnSendInvite, 0
                    )
                    navigateUp()
                } else {
                    // The message from the state is preferred; the generic string is used only
                    // when it is empty.
                    val msg = if (state.errorMessage.isNotEmpty()) {
                        state.errorMessage
                    } else {
                        getString(R.string.something_went_wrong_while_sending_application_invite)
                    }

                    showSnackBar(msg, binding.btnSendInvite)
                }
            }

            // Outside the let block, so progress is hidden even when a null state is posted.
            hideProgress()
        })

        binding.firstNameField.setAsRequired()
        binding.lastNameField.setAsRequired()
        binding.emailField.setAsRequired()

        // validate is checked again on click, so nothing is sent unless the current field values
        // pass.
        binding.btnSendInvite.setOnClickListener {
            if (validate()) {
                showProgress()
                val firstName = binding.firstName.text.toString().trim()
                val lastName = binding.lastName.text.toString().trim()
                val email = binding.email.text.toString().trim()
                viewModel.inviteToApply(listingId, firstName, lastName, email)
            }
        }

        binding.firstName.textChangedListener {
            afterTextChanged {
                val input = it.toString().trim()
                if (input.isEmpty()) {
                    binding.firstNameField?.error = getString(R.string.first_name_required)
                    binding.firstNameField?.isErrorEnabled = true
                } else {
                    binding.firstNameField?.isErrorEnabled = false
                }

                validate()
            }
        }

        binding.lastName.textChangedListener {
            afterTextChanged {
                val input = it.toString().trim()
                if (input.isEmpty()) {
                    binding.lastNameField?.error = getString(R.string.last_name_required)
                    binding.lastNameField?.isErrorEnabled = true
                } else {
                    binding.lastNameField?.isErrorEnabled = false
                }

                validate()
            }
        }

        binding.email.textChangedListener {
            afterTextChanged {
                // Parses as (!isValidEmail()) == true, so the error shows exactly when the trimmed
                // text is not a valid email.
                if (!it.toString().trim().isValidEmail() == true) {
                    binding.emailField?.error = getString(R.string.invalid_email_address)
                    binding.emailField?.isErrorEnabled = true
                } else {
                    binding.emailField?.isErrorEnabled = false
                }

                validate()
            }
        }
    }

    /**
     * Returns without changing the form when the lead, its inquiry or the name is null.
     */
    private fun setRenter(data: LeadDetailsResponse?) {
        var name = data?.inquiry?.name ?: return

        // The lead's full name is split on spaces into first and last name
        val fullName = name.split(" ")
        // Splitting on single spaces keeps only the first two parts: "Mary Ann Lee" gives first
        // name "Mary" and last name "Ann", and a one-word name leaves the last name untouched.
        // Setting text fires the field listeners, which rerun validation.
        binding.firstName.setText(fullName[0])
        if (fullName.size > 1) binding.lastName.setText(fullName[1])
        // A missing email is written as empty text, so the email listener shows the
        // invalid-address error.
        binding.email.setText(data?.inquiry?.email ?: "")
    }

    private fun showProgress() {
        // The progress helpers do nothing unless the fragment is added and has its view, so a
        // reply that arrives after leaving the screen does not touch its views.
        if (!isAdded || _binding == null) return

        binding.progressBar.visibility = View.VISIBLE
        // The send button stays disabled while a request is in flight, so it cannot be sent twice.
        binding.btnSendInvite.isEnabled = false
        binding.btnSendInvite.text = getString(R.string.sending)
    }

    private fun hideProgress() {
        if (!isAdded || _binding == null) return

        binding.progressBar.visibility = View.GONE
        binding.btnSendInvite.isEnabled = true
        binding.btnSendInvite.text = getString(R.string.send)
    }

    /**
     * Returns false without touching the button when the fragment is hidden, removing, detached or
     * has no activity, so listener calls during teardown leave the views alone.
     */
    fun validate(): Boolean {
        if (!isVisible || isRemoving || isDetached || activity == null) {
            return false
        }

        // Names fail only when blank after ignoring whitespace, while the email is trimmed and
        // must pass isValidEmail.
        if (binding.firstName.text.toString().isBlank() || binding.lastName.text.toString()
                .isBlank() || !binding.email.text.toString().trim().isValidEmail()
        ) {
            binding.btnSendInvite.isEnabled = false
            return false
        } else {
            binding.btnSendInvite.isEnabled = true
            return true
        }
    }

    private fun setUpView(data: ListingEntity?) {
        data ?: return
        // The title uses the listing's street with unit; a null listing leaves the title
        // unchanged.
        binding.tvTitle?.text = getString(R.string.invite_a_potential_tenant, data.streetWithUnit())
    }
}
