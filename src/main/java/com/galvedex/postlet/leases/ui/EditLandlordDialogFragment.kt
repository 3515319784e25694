/*
 * Shows a bottom sheet for editing one landlord's first name, last name and email, and reports the
 * result to an EditLandlordActionListener. newInstance packs the landlord, its list position and a
 * primary flag into the fragment arguments, onCreate reads them back, and onViewCreated fills the
 * fields and wires the buttons. Each text change clears that field's error, then either shows the
 * error and disables Save or calls validateFields to recompute Save from all three fields. The
 * listener is set separately through setEditLandlordActionListener and is not part of the
 * arguments.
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
import com.galvedex.postlet.leases.databinding.FragmentEditLandlordDialogBinding
import com.galvedex.postlet.leases.model.Landlord
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.base.isValidEmail

class EditLandlordDialogFragment : BottomSheetDialogFragment() {

    /**
     * Every call on the listener is skipped while this is null, and isEmailUnique then treats any
     * email as unique.
     */
    private var listener: EditLandlordActionListener? = null // set via setEditLandlordActionListener()

    private var currLandlord: Landlord? = null // set via onCreate()
    /**
     * Holds -1 only until onCreate, since newInstance always stores a value; it is passed back
     * unchanged in both the save and delete callbacks.
     */
    private var landlordPosition: Int = -1 // set via onCreate()
    private var isPrimaryLandlord: Boolean = false // set via onCreate()

    private var _binding: FragmentEditLandlordDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    fun setEditLandlordActionListener(listener: EditLandlordActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The state is set once the dialog is shown, so the sheet opens fully expanded instead of
        // at its default collapsed height.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }

        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        // If the key is absent, currLandlord stays null and the three fields start empty.
        currLandlord = args.getParcelable(ARGS_LANDLORD_INFO)
        landlordPosition = args.getInt(ARGS_LANDLORD_POSITION)
        isPrimaryLandlord = args.getBoolean(ARGS_PRIMARY_LANDLORD)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditLandlordDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullStoryElements(view)

        // The primary landlord cannot be deleted here and its email cannot be edited; a
        // co-landlord keeps the delete button with its own label.
        if (isPrimaryLandlord) {
            binding.tvEditLandlordTitle.text = getString(R.string.edit_landlord_info)
            binding.btnDeleteLandlord.visibility = View.GONE
            binding.etLeaseEmailAddress.isEnabled = false
        } else {
            binding.tvEditLandlordTitle.text = getString(R.string.edit_colandlord_info)
            binding.btnDeleteLandlord.text = getString(R.string.delete_colandlord)
        }

        // The fields are filled before the afterTextChanged listeners are attached, so the initial
        // text triggers no validation, and Save keeps its starting enabled state until the user
        // edits a field.
        binding.etLeaseFirstName.setText(currLandlord?.firstName)
        binding.etLeaseLastName.setText(currLandlord?.lastName)
        binding.etLeaseEmailAddress.setText(currLandlord?.email)

        binding.btnClose.setOnClickListener { dismiss() }

        binding.layoutLeaseFirstName.setAsRequired()
        binding.layoutLeaseLastName.setAsRequired()
        binding.layoutLeaseEmailAddress.setAsRequired()

        // Validate input once text changes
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
            // The landlord's current email is never rejected by the uniqueness check, because
            // isEmailUnique accepts it; any other address goes to the listener. Email format is
            // checked only in validateFields.
            if (binding.etLeaseEmailAddress.text.isNullOrEmpty() || !isEmailUnique(binding.etLeaseEmailAddress.text)) {
                binding.btnSave.isEnabled = false
                binding.layoutLeaseEmailAddress.error = getString(R.string.lease_email_address_invalid_error)
            } else {
                validateFields()
            }
        }

        binding.btnDeleteLandlord.setOnClickListener {
            // The sheet is dismissed before the callback runs, and the position comes from the
            // arguments.
            dismiss()
            listener?.onEditLandlordDeleted(landlordPosition)
        }

        // This handler checks only for empty (for names, blank) fields; email format and uniqueness are applied
        // through btnSave.isEnabled, which validateFields sets.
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

            if (binding.etLeaseEmailAddress.text.isNullOrEmpty()) {
                binding.layoutLeaseEmailAddress.error = getString(R.string.lease_email_address_invalid_error)
                return@setOnClickListener
            }

            // The listener receives trimmed values; a name made only of spaces fails the checks
            // above.
            dismiss()
            // With no listener, the edits are dropped once the sheet closes.
            listener?.let { leaseActionListener ->
                val updatedLandlord = Landlord(firstName = binding.etLeaseFirstName.text?.toString()?.trim(),
                    lastName = binding.etLeaseLastName.text?.toString()?.trim(),
                    email = binding.etLeaseEmailAddress.text?.toString()?.trim())

                leaseActionListener.onEditLandlordSaved(updatedLandlord, landlordPosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // object itself lives on.
        _binding = null
    }

    /**
     * Adds FullStory classes to the view and masks the landlord's name and e-mail fields in recordings.
     */
    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)
        FullStoryTool.apply {
            addMaskClass(binding.layoutLeaseFirstName)
            addMaskClass(binding.layoutLeaseLastName)
            addMaskClass(binding.layoutLeaseEmailAddress)
        }
    }

    /**
     * Recomputes Save from every field on each call, so a field fixed later cannot re-enable Save
     * while another is still invalid. For example, first name "Ann", an empty last name and a
     * valid, unique email give false. Names here only need to be non-empty, so "  " passes this
     * check but is caught by the blank check in the Save handler.
     */
    private fun validateFields() {
        binding.btnSave.isEnabled =
            (!binding.etLeaseFirstName.text.isNullOrEmpty()
                    && !binding.etLeaseLastName.text.isNullOrEmpty()
                    && binding.etLeaseEmailAddress.text.isValidEmail()
                    && isEmailUnique(binding.etLeaseEmailAddress.text))
    }

    /**
     * Returns true when the text exactly equals the landlord's stored email, so keeping one's own
     * address is allowed. Otherwise the listener decides, and with no listener every email counts
     * as unique. The comparison is case-sensitive, so changing only the letter case is decided by
     * the listener.
     */
    private fun isEmailUnique(email: CharSequence?): Boolean {
        return (currLandlord?.email == email?.toString()) || (listener == null || listener!!.isEmailAddressUnique(email))
    }

    companion object {
        private const val ARGS_LANDLORD_INFO = "args_landlord_info"
        private const val ARGS_LANDLORD_POSITION = "args_landlord_position"
        private const val ARGS_PRIMARY_LANDLORD = "args_primary_landlord"

        /**
         * isPrimaryLandlord defaults to false, so callers that omit it get the co-landlord layout
         * with a delete button.
         */
        fun newInstance(landlord: Landlord, landlordPosition: Int, isPrimaryLandlord: Boolean = false): EditLandlordDialogFragment {
            val fragment = EditLandlordDialogFragment()
            val args = Bundle()
            args.putParcelable(ARGS_LANDLORD_INFO, landlord)
            args.putInt(ARGS_LANDLORD_POSITION, landlordPosition)
            args.putBoolean(ARGS_PRIMARY_LANDLORD, isPrimaryLandlord)
            fragment.arguments = args
            return fragment
        }
    }
}
