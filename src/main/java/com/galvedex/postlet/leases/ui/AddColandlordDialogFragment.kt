/*
 * Shows a bottom sheet where the user enters a co-landlord's first name, last name and email, and
 * hands the result to a host-set AddColandlordActionListener. Each field's text watcher clears its
 * error, flags bad input, or else recomputes whether Save is enabled through validateFields. The
 * Save click re-checks the fields and, on success, dismisses the sheet and sends a Landlord with
 * trimmed values. The binding exists only between onCreateView and onDestroyView.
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
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentAddColandlordDialogBinding
import com.galvedex.postlet.leases.model.Landlord
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.base.isValidEmail

class AddColandlordDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentAddColandlordDialogBinding? = null
    /**
     * Non-null assertion: reading this before onCreateView or after onDestroyView throws, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Optional host callback; while it is null, every email counts as unique and a valid save
     * delivers nothing.
     */
    private var listener: AddColandlordActionListener? = null

    companion object {
        fun newInstance() = AddColandlordDialogFragment()
    }

    /**
     * The listener is a plain field, so a fragment instance recreated by the system has none until
     * this is called again.
     */
    fun setAddColandlordActionListener(listener: AddColandlordActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val sheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = sheetDialog.behavior
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddColandlordDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFullStoryElements(view)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.layoutLeaseFirstName.setAsRequired()
        binding.layoutLeaseLastName.setAsRequired()
        binding.layoutLeaseEmailAddress.setAsRequired()
        // An empty first name disables Save at once and shows an error; otherwise the whole form
        // is rechecked, since other fields may still be invalid.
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
        // Empty text and the user's own address share one error message and skip validateFields,
        // which leaves Save disabled.
        binding.etLeaseEmailAddress.afterTextChanged {
            binding.layoutLeaseEmailAddress.error = null
            // The user's own address cannot be added as a co-landlord
            if (binding.etLeaseEmailAddress.text.isNullOrEmpty() || binding.etLeaseEmailAddress.text.toString() == AppConfigManager.userEmail) {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseEmailAddress.error = getString(R.string.lease_email_address_invalid_error)
                return@afterTextChanged
            }
            validateFields()
        }
        binding.btnSave.setOnClickListener {
            binding.layoutLeaseFirstName.error = null
            binding.layoutLeaseLastName.error = null
            binding.layoutLeaseEmailAddress.error = null
            // Checks run in order and stop at the first failure, so at most one field shows an
            // error per click.
            when {
                binding.etLeaseFirstName.text.isNullOrBlank() -> {
                    binding.layoutLeaseFirstName.error = getString(R.string.lease_first_name_empty_error)
                    return@setOnClickListener
                }
                binding.etLeaseLastName.text.isNullOrBlank() -> {
                    binding.layoutLeaseLastName.error = getString(R.string.lease_last_name_empty_error)
                    return@setOnClickListener
                }
                // This branch tests only emptiness and the listener's uniqueness answer; the
                // format and own-address checks act only through validateFields keeping Save
                // disabled.
                binding.etLeaseEmailAddress.text.isNullOrEmpty() || !isEmailUnique(binding.etLeaseEmailAddress.text) -> {
                    binding.layoutLeaseEmailAddress.error = getString(R.string.lease_email_address_invalid_error)
                    return@setOnClickListener
                }
                else -> {
                    // The values are trimmed only here; a name made only of spaces fails above.
                    dismiss()
                    // With no listener set, the sheet still closes and the entered landlord is
                    // dropped.
                    listener?.onAddColandlordSaved(
                        Landlord(
                            binding.etLeaseFirstName.text?.toString()?.trim(),
                            binding.etLeaseLastName.text?.toString()?.trim(),
                            binding.etLeaseEmailAddress.text?.toString()?.trim()
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released while the fragment itself may
        // live on.
        _binding = null
    }

    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)
        FullStoryTool.addMaskClass(binding.layoutLeaseFirstName)
        FullStoryTool.addMaskClass(binding.layoutLeaseLastName)
        FullStoryTool.addMaskClass(binding.layoutLeaseEmailAddress)
    }

    /**
     * Save is enabled only when both names are non-empty and the email is valid, unique and not the
     * user's own. Unlike the listeners above, this sets no error text.
     */
    private fun validateFields() {
        // Example: the names Ann and Lee, plus an email that isValidEmail accepts, that differs
        // from AppConfigManager.userEmail and that the listener reports unique, give true; any one
        // failing check gives false.
        binding.btnSave.isEnabled = binding.etLeaseFirstName.text.isNullOrEmpty().not() &&
                binding.etLeaseLastName.text.isNullOrEmpty().not() &&
                binding.etLeaseEmailAddress.text.isValidEmail() &&
                binding.etLeaseEmailAddress.text.toString() != AppConfigManager.userEmail &&
                isEmailUnique(binding.etLeaseEmailAddress.text)
    }

    /**
     * Returns true when no listener is set; otherwise it is true only when the listener answers
     * true, so a false answer marks the email as taken.
     */
    private fun isEmailUnique(email: CharSequence?) = listener == null || listener?.isEmailAddressUnique(email) == true
}
