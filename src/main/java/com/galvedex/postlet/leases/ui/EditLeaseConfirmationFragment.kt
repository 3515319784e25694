/*
 * Shows a dialog that confirms editing a lease that is out for signing, using the property id and
 * lease id passed in its arguments. When the view is created it asks the view model who has signed
 * and lists them in a collapsible section. The edit button asks the view model to cancel signing.
 * Observers are registered once in onCreate with the fragment as owner. A progress bar replaces
 * the content before each request and is hidden when signedUsers or the cancel result emits. On a
 * successful cancel the dialog dismisses and then notifies the listener given through
 * setEditLeaseConfirmationListener.
 */
package com.galvedex.postlet.leases.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentEditLeaseConfirmationBinding
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.SignedUser
import com.galvedex.postlet.leases.model.UserType
import com.galvedex.postlet.modules.base.BaseDialogFragment
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.animateCollapse
import com.galvedex.postlet.util.animateExpand

class EditLeaseConfirmationFragment : BaseDialogFragment() {

    /**
     * Set in onCreate from the arguments. It is an empty string when the argument is missing.
     */
    private lateinit var propertyId: String
    /**
     * Zero marks a missing lease id. Both ids must be present before either request is sent.
     */
    private var leaseId: Long = 0
    private var _binding: FragmentEditLeaseConfirmationBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    private val viewModel: LeasesViewModel by viewModels()
    private var listener: EditLeaseConfirmationListener? = null
    /**
     * Tracks whether the signer list is expanded. updateWhoHasSignedLayout sets it to true, and
     * each tap on the header flips it.
     */
    var isWhoHasSignedExpanded = false

    companion object {
        const val ARGS_PROPERTY_ID = "args_property_id"
        const val ARGS_LEASE_ID = "args_property_lease_id"

        /**
         * Callers should build the dialog this way, because onCreate calls requireArguments, which
         * throws when no arguments bundle is set.
         */
        fun newInstance(propertyId: String, leaseId: Long): EditLeaseConfirmationFragment {
            return EditLeaseConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PROPERTY_ID, propertyId)
                    putLong(ARGS_LEASE_ID, leaseId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Missing ids are only logged, not fatal. The guards in onViewCreated then skip both
        // requests, so the dialog stays empty and idle.
        propertyId = arguments.getString(ARGS_PROPERTY_ID, "")
        leaseId = arguments.getLong(ARGS_LEASE_ID, 0)
        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }
        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }
        // Registering here rather than in onViewCreated means each LiveData gets one observer per
        // fragment instance.
        setupObservers()
    }

    @SuppressLint("CutPasteId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditLeaseConfirmationBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullStoryElements(view)

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            com.galvedex.postlet.R.drawable.ic_close_white_24dp
        )

        binding.btnEdit.setOnClickListener {
            // The cancel request carries a localized message as its body. Its outcome arrives
            // through isLeaseSigningCanceledSuccess.
            if (leaseId != 0L && propertyId.isNotEmpty()) {
                val body = getString(R.string.edit_lease_confirmation_message)
                val leaseSigningRequest = LeaseSigningRequest(leaseId, propertyId, body)
                viewModel.leaseCancelSigning(leaseSigningRequest)
                showProgressBar()
            }
        }

        binding.tvToolbarTitle.text = getString(com.galvedex.postlet.R.string.edit_lease)

        binding.btnBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.ivToolbarClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The signers are fetched again on every view creation. The progress bar stays up until
        // signedUsers emits a non-null list.
        if (leaseId != 0L && propertyId.isNotEmpty()) {
            viewModel.getWhoHasSigned(propertyId, leaseId)
            showProgressBar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is gone.
        _binding = null
    }

    fun setEditLeaseConfirmationListener(listener: EditLeaseConfirmationListener) {
        this.listener = listener
    }

    private fun setupObservers() {
        // shortMessageId carries a string resource id, which is resolved here.
        viewModel.shortMessageId.observe(this) {
            showSnackBar(getString(it))
        }
        viewModel.signedUsers.observe(this) {
            // Null emissions are ignored, so the progress bar keeps showing.
            it?.let {
                hideProgressBar()
                updateWhoHasSignedLayout(it)
            }
        }
        viewModel.isLeaseSigningCanceledSuccess.observe(this) {
            it?.let {
                hideProgressBar()
                // On success the dialog dismisses before the listener is called. On failure it
                // stays open and shows a generic error.
                if (it) {
                    dismissAllowingStateLoss()
                    listener?.onEditLeaseCancelSigningSuccess()
                } else {
                    showSnackBar(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun updateWhoHasSignedLayout(signedUsersData: List<SignedUser>) {
        // An empty list leaves the signer section untouched.
        if (signedUsersData.isNotEmpty()) {
            // Clearing first keeps repeated emissions from duplicating rows.
            binding.viewSignedBuilder.removeAllViews()
            for (signedUser in signedUsersData) {
                val layout: ConstraintLayout =
                    LayoutInflater.from(context).inflate(
                        R.layout.leases_signed_user_layout,
                        null
                    ) as ConstraintLayout
                val ivSignStatus: ImageView = layout.findViewById(R.id.ivSignStatus)
                val tvSignUserName: MaterialTextView = layout.findViewById(R.id.tvSignUserName)

                val hasSigned = signedUser.hasSigned
                // A null hasSigned is shown the same as unsigned.
                if (hasSigned != null) {
                    if (hasSigned) {
                        ivSignStatus.setBackgroundResource(R.drawable.ic_circle_signed)
                    } else {
                        ivSignStatus.setBackgroundResource(R.drawable.ic_circle_unsigned)
                    }
                } else {
                    ivSignStatus.setBackgroundResource(R.drawable.ic_circle_unsigned)
                }

                // A non-null TENANT gets the tenant label, and any other non-null type gets the
                // landlord label. isItMe == true then replaces either with the "you" string, so a
                // row reads as the full name followed by "(you)".
                var userType = ""
                if (signedUser.userType != null) {
                    userType = if (signedUser.userType == UserType.TENANT) {
                        requireContext().getString(R.string.tenant)
                    } else {
                        requireContext().getString(R.string.landlord_lowercase)
                    }
                }
                if (signedUser.isItMe != null) {
                    if (signedUser.isItMe == true) {
                        userType = requireContext().getString(R.string.you)
                    }
                }
                // A null fullName renders as the text "null" through string interpolation. With no
                // label, the row shows only the name.
                var userName = "${signedUser.fullName}"
                if (userType.isNotEmpty()) {
                    userName += " ($userType)"
                }
                tvSignUserName.text = userName

                binding.viewSignedBuilder.addView(layout)
                // Visibility and the expanded state are reapplied for every row. This is redundant
                // but harmless.
                binding.layoutWhoHasSigned.visibility = View.VISIBLE
                showWhoHasSignedUsersLayout()
            }
            // The click listener is set once per update, after the loop. Because the list starts
            // expanded, the first tap collapses it.
            binding.layoutWhoHasSigned.setOnClickListener {
                if (isWhoHasSignedExpanded) {
                    binding.viewSignedBuilder.animateCollapse()
                    binding.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_down)
                    isWhoHasSignedExpanded = false
                } else {
                    binding.viewSignedBuilder.animateExpand()
                    binding.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_up)
                    isWhoHasSignedExpanded = true
                }
            }
        }
    }

    /**
     * This forces the expanded state on every update, even if the user had collapsed the list
     * before.
     */
    private fun showWhoHasSignedUsersLayout() {
        binding.viewSignedBuilder.visibility = View.VISIBLE
        binding.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_up)
        isWhoHasSignedExpanded = true
    }

    private fun showProgressBar() {
        // The progress bar fully replaces the main content rather than overlaying it.
        binding.mainLayoutContainer.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.mainLayoutContainer.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }

    private fun setupFullStoryElements(view: View) {
        // FullStoryTool tags the root view with its default class and gives both signer views the
        // mask class.
        FullStoryTool.addDefaultClass(view)
        FullStoryTool.addMaskClass(binding.layoutWhoHasSigned)
        FullStoryTool.addMaskClass(binding.viewSignedBuilder)
    }


}
