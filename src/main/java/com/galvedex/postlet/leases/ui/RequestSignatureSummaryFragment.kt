/*
 * Shows the summary step of requesting lease signatures. It reads a property id and a lease id
 * from the navigation arguments, loads the lease through LeasesViewModel and lists its tenants in
 * a RecyclerView. When the request button is tapped, the screen first asks the view model whether
 * the disclaimer was accepted. If it was, the signing request is sent at once; if not, a
 * disclaimer dialog opens and its acceptance callback sends the request. A successful send
 * navigates to the completion screen, and a failed one shows a snackbar. Each load or send hides
 * the main layout behind a progress bar, and the matching observer brings the layout back.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.databinding.FragmentRequestSignatureSummaryBinding
import com.galvedex.postlet.leases.model.Landlord
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.leases.utils.VerticalSpaceItemDecoration
import com.galvedex.postlet.leases.utils.toStringOrEmpty
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.getTextString

class RequestSignatureSummaryFragment : BaseFragment(), RequestSignatureDisclaimerListener {

    private val viewModel: LeasesViewModel by viewModels()
    private var _binding: FragmentRequestSignatureSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView; reading it outside that span throws a NullPointerException through the !!
     * operator.
     */
    private val binding
        get() = _binding!!

    private lateinit var propertyId: String
    /**
     * A value of 0 means no lease id was passed, which is the argument default. It skips the lease
     * load in onViewCreated and makes sendLeaseForOnlineSigning refuse to send.
     */
    private var leaseId: Long = 0

    private lateinit var tenantsListAdapter: RequestSignatureTenantsListAdapter
    /**
     * The lease observer fills this and landlordFullName, and the email preview dialog receives
     * both; they stay empty until a lease with tenants arrives.
     */
    private var firstTenantFirstName: String = ""
    private var landlordFullName: String = ""
    private var tenantsList: MutableList<Tenant> = mutableListOf()
    private var landlordsList: MutableList<Landlord> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        propertyId = RequestSignatureSummaryFragmentArgs.fromBundle(requireArguments()).propertyId
        leaseId = RequestSignatureSummaryFragmentArgs.fromBundle(requireArguments()).leaseId

        // Empty ids are only logged here; sendLeaseForOnlineSigning is the step that rejects them,
        // with a snackbar.
        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }

        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }

        // The adapter is created with an empty list in onCreate so it outlives view recreation,
        // and updateTenantSection replaces its contents once the lease loads.
        tenantsListAdapter = RequestSignatureTenantsListAdapter(ArrayList())
        setHasOptionsMenu(true)

        // Observers use the fragment, not its view, as lifecycle owner, so they are registered
        // once per fragment instance.
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestSignatureSummaryBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FullStoryTool.addDefaultClass(view)
        (this.activity as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        binding.tvAddPersonalNoteTitle.text =
            this.requireContext().getTextString(com.galvedex.postlet.leases.R.string.add_personal_note_title)

        val dividerItemDecoration = VerticalSpaceItemDecoration(16)
        binding.rvTenantList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = tenantsListAdapter
            addItemDecoration(dividerItemDecoration)
        }

        binding.btnPreviewEmail.setOnClickListener {
            navigateToRequestEmailPreviewDialog()
        }

        binding.btnRequestSignature.setOnClickListener {
            showProgressBar()
            // The answer arrives through the isLeaseDisclaimerAccepted observer, which hides the
            // progress bar and then either sends the lease or opens the disclaimer dialog.
            viewModel.getDisclaimerAcceptanceForUser(leaseId, propertyId)
        }
        // The lease loads only when an id was passed; otherwise the tenant list stays empty and no
        // progress bar is shown.
        if (leaseId != 0L) {
            showProgressBar()
            viewModel.getLease(leaseId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Passing inclusive true pops this fragment itself as well, so the close icon
                // leaves the summary step entirely.
                findNavController().popBackStack(R.id.requestSignatureSummaryFragment, true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Observes view model data
     */
    private fun setupObservers() {
        viewModel.shortMessageId.observe(this) { messageId ->
            showSnackBar(getString(messageId))
        }

        viewModel.lease.observe(this) { lease ->
            hideProgressBar()
            // Names are taken only when the lease has at least one tenant, and the first landlord
            // is then indexed, so landlords must also be non-empty. Example: a landlord with first
            // name "Jo" and a null last name gives landlordFullName "Jo " with a trailing space.
            lease?.tenants?.let { tenants ->
                if (tenants.isNotEmpty()) {
                    tenantsList = tenants as MutableList<Tenant>
                    firstTenantFirstName = tenantsList[0].firstName ?: ""
                    updateTenantSection()
                    landlordsList = lease.landlords as MutableList<Landlord>
                    landlordFullName = "${landlordsList[0].firstName ?: ""} ${landlordsList[0].lastName ?: ""}"
                }
            }
        }

        viewModel.isLeaseDisclaimerAccepted.observe(this) { disclaimerAccepted ->
            disclaimerAccepted ?: return@observe
            hideProgressBar()
            if (disclaimerAccepted) {
                sendLeaseForOnlineSigning()
            } else {
                navigateToRequestDisclaimerDialog()
            }
        }

        viewModel.isSendLeaseForSigningSuccess.observe(this) { isSendLeaseForSigningSuccess ->
            isSendLeaseForSigningSuccess ?: return@observe
            hideProgressBar()
            if (isSendLeaseForSigningSuccess) {
                navigateToRequestSignatureCompleteFragment()
            } else {
                showSnackBar(getString(com.galvedex.postlet.leases.R.string.something_went_wrong))
            }
        }
    }

    /**
     * Displays progress bar
     */
    private fun showProgressBar() {
        binding.mainLayoutContainer.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    /**
     * Hides progress bar
     */
    private fun hideProgressBar() {
        binding.mainLayoutContainer.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }

    /**
     * Method to update tenant section with added tenant(s)
     */
    private fun updateTenantSection() {
        tenantsListAdapter.updateList(tenantsList)
    }

    /**
     * Navigates to RequestSignatureEmailFragment dialog
     */
    private fun navigateToRequestEmailPreviewDialog() {
        // A tap that arrives while the fragment is hidden, being removed or detached opens
        // nothing.
        if (!isVisible() || isRemoving() || isDetached()) {
            return
        }
        // The note typed so far goes to the preview along with the tenant and landlord names
        // gathered from the lease.
        val personalNote = binding.etPersonalEmailNoteText.text.toStringOrEmpty()
        val requestSignatureEmailFragment = RequestSignatureEmailFragment.newInstance(
            propertyId,
            leaseId,
            firstTenantFirstName,
            landlordFullName,
            personalNote
        )
        requestSignatureEmailFragment.show(requireActivity().supportFragmentManager, "javaClass")
    }

    /**
     * Navigates to RequestSignatureDisclaimerFragment dialog
     */
    private fun navigateToRequestDisclaimerDialog() {
        if (!isVisible() || isRemoving() || isDetached()) {
            return
        }
        val requestDisclaimerFragment = RequestSignatureDisclaimerFragment.newInstance(
            propertyId = propertyId,
            leaseId = leaseId
        )
        // Registering this fragment as the listener makes acceptance in the dialog call back into
        // onDisclaimerAccepted, which sends the lease.
        requestDisclaimerFragment.setDisclaimerListener(this)
        requestDisclaimerFragment.show(requireActivity().supportFragmentManager, "javaClass")
    }

    /**
     * Navigates to RequestSignatureCompleteFragment
     */
    private fun navigateToRequestSignatureCompleteFragment() {
        if (!isVisible() || isDetached() || isRemoving()) {
            return
        }
        val action =
            RequestSignatureSummaryFragmentDirections.actionRequestSignatureSummaryFragmentToRequestSignatureCompleteFragment()
        navigate(action)
    }

    /**
     * Triggers the API call to send lease for online signing
     */
    private fun sendLeaseForOnlineSigning() {
        // If the lease id is 0 or the property id is empty, this shows an error snackbar without
        // calling the view model and without showing the progress bar.
        if (leaseId == 0L || propertyId.isEmpty()) {
            showSnackBar(getString(com.galvedex.postlet.leases.R.string.something_went_wrong))
            return
        }

        showProgressBar()
        // text?.toString() yields null when the field's text is null, and that null is put into
        // the request; the preview path uses toStringOrEmpty instead.
        val personalNote = binding.etPersonalEmailNoteText.text?.toString()
        viewModel.sendLeaseForSigning(
            LeaseSigningRequest(
                leaseId,
                propertyId,
                personalNote
            )
        )
    }

    /**
     * Override method to get notified about disclaimer acceptance from RequestSignatureDisclaimerFragment
     */
    override fun onDisclaimerAccepted() {
        // Follows the same path as a disclaimer the view model already reported as accepted.
        sendLeaseForOnlineSigning()
    }
}
