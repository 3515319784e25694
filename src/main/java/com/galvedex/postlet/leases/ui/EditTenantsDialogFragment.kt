/*
 * A bottom sheet that edits one tenant's first name, last name and email, built by newInstance
 * with the tenant and its list position. onCreate reads both back from the arguments, and
 * onViewCreated fills the fields and adds a watcher to each one that shows errors and turns Save
 * on or off. Save and Delete both dismiss the sheet and then report to the listener with the
 * stored position. The listener also decides whether an email is unique; with no listener set,
 * every email passes that check.
 */
package com.galvedex.postlet.leases.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentEditTenantsDialogBinding
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.base.isValidEmail

class EditTenantsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until setEditTenantActionListener is called; every call through it is null-safe,
     * so without a listener Save and Delete only dismiss the sheet.
     */
    private var listener: EditTenantActionListener? = null

    private var _binding: FragmentEditTenantsDialogBinding? = null
    private val binding get() = _binding!!
    private var currTenant: Tenant? = null
    /**
     * The -1 lasts only until onCreate, where getInt returns 0 if the key is absent.
     */
    private var tenantPosition: Int = -1

    /**
     * Sets the listener that receives save and delete actions.
     *
     * @param listener to track external clicks from the activity.
     */
    fun setEditTenantActionListener(listener: EditTenantActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // This cast throws if the dialog is not a BottomSheetDialog.
            this as BottomSheetDialog

            // The behavior is set once the dialog is shown, so the sheet opens fully expanded
            // instead of at its peek height.
            setOnShowListener { dialogInterface ->
                setupBottomSheet(dialogInterface)
            }
        }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        dialogInterface as BottomSheetDialog
        val behavior = dialogInterface.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws unless the fragment was given arguments, as newInstance does.
        requireArguments().apply {
            currTenant = getParcelable(ARGS_TENANT_INFO)
            tenantPosition = getInt(ARGS_TENANT_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditTenantsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullStoryElements(view)

        // Null tenant fields show as empty text.
        binding.etLeaseFirstName.setText(currTenant?.firstName)
        binding.etLeaseLastName.setText(currTenant?.lastName)
        binding.etLeaseEmailAddress.setText(currTenant?.email)

        binding.btnClose.setOnClickListener { dismiss() }

        // by default set required fields indicators
        binding.layoutLeaseFirstName.setAsRequired()
        binding.layoutLeaseLastName.setAsRequired()
        binding.layoutLeaseEmailAddress.setAsRequired()

        // An empty first name turns Save off and shows an error at once; otherwise validateFields
        // checks all fields together.
        binding.etLeaseFirstName.afterTextChanged {
            binding.layoutLeaseFirstName.error = null
            if (!binding.etLeaseFirstName.text.isNullOrEmpty()) {
                validateFields()
            } else {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseFirstName.error =
                    getString(R.string.lease_first_name_empty_error)
            }
        }
        binding.etLeaseLastName.afterTextChanged {
            binding.layoutLeaseLastName.error = null
            if (!binding.etLeaseLastName.text.isNullOrEmpty()) {
                validateFields()
            } else {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseLastName.error =
                    getString(R.string.lease_last_name_empty_error)
            }
        }

        // This watcher checks only that the email is not empty and is unique. The format check is
        // in validateFields, so a malformed email turns Save off without showing an error here.
        binding.etLeaseEmailAddress.afterTextChanged { emailAddress ->
            binding.layoutLeaseEmailAddress.error = null
            if (!binding.etLeaseEmailAddress.text.isNullOrEmpty() && isEmailUnique(emailAddress)) {
                validateFields()
            } else {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseEmailAddress.error =
                    getString(R.string.lease_email_address_invalid_error)
            }
        }

        // The sheet closes before the position is reported.
        binding.btnDeleteTenant.setOnClickListener {
            dismiss()
            listener?.onEditTenantDeleted(tenantPosition)
        }

        // Save checks every field again without relying on the watchers. The names use
        // isNullOrBlank here, so a name of only spaces passes the watcher but is rejected now. The
        // email is checked for being non-empty and unique, not for format.
        binding.btnSave.setOnClickListener {
            binding.layoutLeaseFirstName.error = null
            binding.layoutLeaseLastName.error = null
            binding.layoutLeaseEmailAddress.error = null

            if (!binding.etLeaseFirstName.text.isNullOrBlank()) {
                if (!binding.etLeaseLastName.text.isNullOrBlank()) {
                    if (binding.etLeaseEmailAddress.text.isNullOrEmpty() ||
                        !isEmailUnique(binding.etLeaseEmailAddress.text)
                    ) {
                        binding.layoutLeaseEmailAddress.error =
                            getString(R.string.lease_email_address_invalid_error)
                    } else {
                        // The new Tenant gets trimmed copies of the text, and it goes back with
                        // the same position that was given to newInstance.
                        dismiss()
                        listener?.onEditTenantSaved(
                            Tenant(
                                binding.etLeaseFirstName.text?.toString()?.trim(),
                                binding.etLeaseLastName.text?.toString()?.trim(),
                                binding.etLeaseEmailAddress.text?.toString()?.trim(),
                            ),
                            tenantPosition
                        )
                    }
                } else {
                    binding.layoutLeaseLastName.error =
                        getString(R.string.lease_last_name_empty_error)
                }
            } else {
                binding.layoutLeaseFirstName.error =
                    getString(R.string.lease_first_name_empty_error)
            }
        }
    }

    private fun setupFullStoryElements(view: View) {
        // If an element is marked as default, FullStory will collect its contents.
        // Exclude the element to mask sensitive data from being collected.
        FullStoryTool.addDefaultClass(view)
        FullStoryTool.addMaskClass(binding.layoutLeaseFirstName)
        FullStoryTool.addMaskClass(binding.layoutLeaseLastName)
        FullStoryTool.addMaskClass(binding.layoutLeaseEmailAddress)
    }

    /**
     * Save is on only when both names are non-empty, the email is valid and the email is unique.
     */
    private fun validateFields() {
        binding.btnSave.isEnabled = !binding.etLeaseFirstName.text.isNullOrEmpty() &&
            !binding.etLeaseLastName.text.isNullOrEmpty() &&
            binding.etLeaseEmailAddress.text.isValidEmail() &&
            isEmailUnique(binding.etLeaseEmailAddress.text)
    }

    private fun isEmailUnique(email: CharSequence?): Boolean {
        if (currTenant?.email != email?.toString()) {
            listener?.let { listener ->
                return listener.isEmailAddressUnique(email)
            }
        }
        return true
    }

    companion object {

        private const val ARGS_TENANT_INFO = "args_tenant_info"
        private const val ARGS_TENANT_POSITION = "args_tenant_position"

        /**
         * Every argument onCreate reads is put here.
         */
        fun newInstance(tenant: Tenant, tenantPosition: Int): EditTenantsDialogFragment {
            val argumentsBundle = Bundle().apply {
                putParcelable(ARGS_TENANT_INFO, tenant)
                putInt(ARGS_TENANT_POSITION, tenantPosition)
            }

            return EditTenantsDialogFragment().apply { arguments = argumentsBundle }
        }
    }
}
