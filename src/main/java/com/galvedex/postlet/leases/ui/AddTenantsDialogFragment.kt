/*
 * Collects a new tenant's first name, last name and email in a bottom sheet, then hands the
 * trimmed values to an AddTenantActionListener. Each field's text watcher shows or clears that
 * field's error and calls validateFields, which is the only place that enables Save. The Save
 * click checks the fields again before dismissing and reporting the tenant. The listener also
 * decides whether an email is unique, and an optional inline alert is bound once the fragment
 * starts. propertyId and listingAlias come from the arguments that newInstance writes.
 */
package com.galvedex.postlet.leases.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentAddTenantsDialogBinding
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.base.isValidEmail

/**
 * Dialog fragment for adding tenants
 */
class AddTenantsDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentAddTenantsDialogBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

    /**
     * Stays null until setAddTenantActionListener is called, and it is not restored after
     * recreation. While it is null, every email counts as unique and a saved tenant is reported to
     * no one.
     */
    private var listener: AddTenantActionListener? = null

    /**
     * Set in onCreateDialog, so reading it before the dialog exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertyId: String
    lateinit var listingAlias: String

    /**
     * Creates bottom dialog and sets behavior for the bottom sheet to peek on screen
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                setupBottomSheet(it)
            }
        }.also {
            analyticViewModel.sendScreen(LeasesAnalyticsScreen.AddTenants)

            val arguments = requireArguments()

            // A missing argument becomes an empty string rather than failing.
            propertyId = arguments.getString(PROPERTY_ID, "")
            listingAlias = arguments.getString(LISTING_ALIAS, "")
        }
    }

    /**
     * Runs when the dialog is shown. It sets the peek height to the whole system display height
     * and opens the sheet expanded, so it never rests half-collapsed.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bsd: BottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bsd.behavior
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.peekHeight = displayHeight
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddTenantsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullStoryElements(view)

        binding.btnClose.setOnClickListener { dismiss() }

        // Set tenants input fields labels to required
        with(binding.layoutLeaseFirstName) {
            setAsRequired()
        }
        with(binding.layoutLeaseLastName) {
            setAsRequired()
        }
        with(binding.layoutLeaseEmailAddress) {
            setAsRequired()
        }

        // Typing only checks for empty text. A first name of "  " therefore passes here, and the
        // Save click's isNullOrBlank check catches it later.
        binding.etLeaseFirstName.afterTextChanged {
            binding.layoutLeaseFirstName.error = null

            if (binding.etLeaseFirstName.text.isNullOrEmpty()) {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseFirstName.error = getString(R.string.lease_first_name_empty_error)
            } else {
                validateFields()
            }
        }

        binding.etLeaseLastName.afterTextChanged {
            binding.layoutLeaseLastName.error = null

            if (binding.etLeaseLastName.text.isNullOrEmpty()) {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseLastName.error = getString(R.string.lease_last_name_empty_error)
            } else {
                validateFields()
            }
        }

        binding.etLeaseEmailAddress.afterTextChanged {
            binding.layoutLeaseEmailAddress.error = null

            // Only emptiness and uniqueness set an error here. A malformed but non-empty address
            // reaches validateFields, which disables Save without showing any message.
            if (binding.etLeaseEmailAddress.text.isNullOrEmpty() || isEmailUnique(it).not()) {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseEmailAddress.error =
                    getString(R.string.lease_email_address_invalid_error)
            } else {
                validateFields()
            }
        }

        // The checks stop at the first failure, so at most one field shows an error after a click.
        binding.btnSave.setOnClickListener {
            binding.layoutLeaseFirstName.error = null
            binding.layoutLeaseLastName.error = null
            binding.layoutLeaseEmailAddress.error = null

            if (binding.etLeaseFirstName.text.isNullOrBlank()) {
                binding.layoutLeaseFirstName.error = getString(R.string.lease_first_name_empty_error)
                return@setOnClickListener
            }
            if (binding.etLeaseLastName.text.isNullOrBlank()) {
                binding.layoutLeaseLastName.error = getString(R.string.lease_last_name_empty_error)
                return@setOnClickListener
            }
            // Unlike validateFields, this check does not test the email format, only emptiness and
            // uniqueness.
            if (binding.etLeaseEmailAddress.text.isNullOrEmpty() || isEmailUnique(binding.etLeaseEmailAddress.text).not()) {
                binding.layoutLeaseEmailAddress.error =
                    getString(R.string.lease_email_address_invalid_error)
                return@setOnClickListener
            }

            // The dialog is dismissed before the listener gets the tenant, and the values are read
            // from the binding after the dismiss call.
            dismiss()
            // Values are trimmed, so surrounding spaces are dropped from the saved tenant. A name
            // made only of spaces fails validation.
            listener?.onAddTenantSaved(
                Tenant(
                    firstName = binding.etLeaseFirstName.text?.toString()?.trim(),
                    lastName = binding.etLeaseLastName.text?.toString()?.trim(),
                    email = binding.etLeaseEmailAddress.text?.toString()?.trim()
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the sheet's container fill the screen. If the view has no ViewGroup parent, the
        // height is left alone.
        val parent = requireView().parent as? ViewGroup
        parent ?: return

        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setAddTenantActionListener(listener: AddTenantActionListener) {
        this.listener = listener
    }

    /**
     * newInstance calls this before the fragment is attached. launchWhenStarted suspends until the
     * STARTED state, which comes after onCreateView, so binding and the lateinit fields are set by
     * the time the alert view is bound.
     */
    private fun setInlineAlertState(alertState: InlineAlertState) {
        lifecycleScope.launchWhenStarted {
            alertState.setView(binding.alertView) { action ->
                dismiss()
                when (action) {
                    InlineAlertAction.RPLearnMore -> {
                        findNavController().navigate(
                            TenantsListFragmentDirections.actionGlobalRpManagement(
                                listingAlias
                            )
                        )
                    }

                    InlineAlertAction.InviteToApply -> {
                        // The deep link is formatted from a string resource with propertyId and an
                        // empty second argument.
                        val deeplinkUri = Uri.parse(
                            getString(
                                com.galvedex.postlet.R.string.deeplink_apps_invite,
                                propertyId,
                                ""
                            )
                        )

                        (activity as MainActivity).viewModel.deepLinkCallback.postValue(deeplinkUri)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * The three name and email input layouts are passed to addMaskClass, while the root view only
     * gets addDefaultClass.
     */
    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)

        FullStoryTool.addMaskClass(binding.layoutLeaseFirstName)
        FullStoryTool.addMaskClass(binding.layoutLeaseLastName)
        FullStoryTool.addMaskClass(binding.layoutLeaseEmailAddress)
    }

    private fun validateFields() {
        var validated = true
        if (binding.etLeaseFirstName.text.isNullOrEmpty()) {
            validated = false
        }
        if (binding.etLeaseLastName.text.isNullOrEmpty()) {
            validated = false
        }
        if (binding.etLeaseEmailAddress.text.isValidEmail().not()
            || isEmailUnique(binding.etLeaseEmailAddress.text).not()
        ) {
            validated = false
        }
        binding.btnSave.isEnabled = validated
    }

    private fun isEmailUnique(email: CharSequence?) =
        listener?.isEmailAddressUnique(email) ?: true

    companion object {
        private const val PROPERTY_ID = "property_id"
        private const val LISTING_ALIAS = "listing_alias"

        /**
         * The alert state is not put in the arguments bundle. It is only applied through
         * setInlineAlertState on this instance.
         */
        fun newInstance(
            propertyId: String,
            listingAlias: String,
            inlineAlertState: InlineAlertState = InlineAlertState.NoAlert
        ) = AddTenantsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(PROPERTY_ID, propertyId)
                putString(LISTING_ALIAS, listingAlias)
            }

            setInlineAlertState(inlineAlertState)
        }
    }
}
