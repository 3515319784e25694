/*
 * Shows a dialog that previews the email sent to tenants when signatures are requested on a lease.
 * newInstance packs the property id, lease id, names and message body into the fragment arguments,
 * and onCreate reads them back and registers the view model observers. onViewCreated wires the
 * close controls and, only when a nonzero lease id was given, requests the property info and shows
 * a progress bar. When propertyInfo arrives, the observer hides the spinner, builds a one-line
 * address and fills the description, preview and message views.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.databinding.FragmentRequestSignatureEmailBinding
import com.galvedex.postlet.leases.model.PropertyInfoRequest
import com.galvedex.postlet.modules.base.BaseDialogFragment
import com.galvedex.postlet.util.getTextString
import com.galvedex.postlet.util.Util

class RequestSignatureEmailFragment : BaseDialogFragment() {

    private var _binding: FragmentRequestSignatureEmailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private lateinit var propertyId: String
    /**
     * Zero is treated as no lease, and it stops the property info request in onViewCreated.
     */
    private var leaseId: Long = 0
    private lateinit var firstTenantFirstName: String
    private lateinit var landlordFullName: String
    private lateinit var messageBody: String

    private val viewModel: LeasesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. The "" defaults
        // make sure every lateinit field is set even when a key is missing.
        val bundle = requireArguments()
        propertyId = bundle.getString(ARGS_PROPERTY_ID, "")
        leaseId = bundle.getLong(ARGS_LEASE_ID, 0)
        firstTenantFirstName = bundle.getString(ARGS_FIRST_TENANT_NAME, "")
        landlordFullName = bundle.getString(ARGS_LANDLORD_FULL_NAME, "")
        messageBody = bundle.getString(ARGS_MESSAGE_BODY, "")

        // Empty ids are only logged, and setup carries on with them.
        if (propertyId.isEmpty()) Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        if (leaseId == 0L) Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")

        // The fragment itself is the lifecycle owner here, so the observers are registered once
        // per fragment instance rather than once per view.
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestSignatureEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullStoryElements(view)

        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
        binding.btnOk.setOnClickListener {
            // Allows the dismissal even after the host state has been saved.
            dismissAllowingStateLoss()
        }
        binding.ivToolbarClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvToolbarTitle.text = getString(R.string.request_signatures)

        // When leaseId is 0, nothing is requested and the spinner never appears, so the text views
        // keep their layout contents.
        if (leaseId != 0L) {
            viewModel.getPropertyInfo(PropertyInfoRequest(propertyId))
            showProgressBar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupObservers() {
        viewModel.shortMessageId.observe(this) { id ->
            showSnackBar(getString(id))
        }

        viewModel.propertyInfo.observe(this) { propertyInfo ->
            if (propertyInfo == null) return@observe
            hideProgressBar()
            // For example, "12 Main St", "Springfield", "IL" and "62701" give "12 Main St,
            // Springfield, IL 62701".
            var address = StringBuilder()
            address.append(propertyInfo.streetAddress)
            address.append(", ")
            address.append(propertyInfo.city)
            address.append(", ")
            address.append(propertyInfo.state)
            address.append(" ")
            address.append(propertyInfo.zip)

            binding.tvRequestSignatureEmailDesc.text = requireContext().getTextString(
                com.galvedex.postlet.leases.R.string.request_signature_email_desc, landlordFullName, address.toString()
            )
            binding.tvEmailPreview.text = requireContext().getTextString(
                com.galvedex.postlet.leases.R.string.request_signature_email_preview_desc,
                firstTenantFirstName, landlordFullName, address.toString()
            )
            binding.tvEmailMessage1.text =
                requireContext().getTextString(com.galvedex.postlet.leases.R.string.request_signature_email_message1)
            // The message body from the arguments is shown as is, without formatting.
            binding.tvEmailMessage2.text = messageBody
        }
    }

    /**
     * Hides the content while loading, and hideProgressBar reverses it, so only one of the two
     * views is visible at a time.
     */
    private fun showProgressBar() {
        binding.mainLayoutContainer.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.mainLayoutContainer.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }
    /**
     * Tags the description and preview views with the FullStory mask class, since they show names
     * and the property address.
     */
    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)
        FullStoryTool.addMaskClass(binding.tvRequestSignatureEmailDesc)
        FullStoryTool.addMaskClass(binding.layoutRequestEmailPreviewContainer)
    }

    companion object {
        const val ARGS_PROPERTY_ID = "args_property_id"
        const val ARGS_LEASE_ID = "args_property_lease_id"
        const val ARGS_FIRST_TENANT_NAME = "args_first_tenant_first_name"
        const val ARGS_LANDLORD_FULL_NAME = "args_landlord_full_name"
        const val ARGS_MESSAGE_BODY = "args_message_body"

        /**
         * Writes the argument keys that onCreate reads back, so a key changed in one place must
         * change in the other.
         */
        fun newInstance(
            propertyId: String,
            leaseId: Long,
            firstTenantFirstName: String,
            landlordFullName: String,
            messageBody: String
        ): RequestSignatureEmailFragment {
            return RequestSignatureEmailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PROPERTY_ID, propertyId)
                    putLong(ARGS_LEASE_ID, leaseId)
                    putString(ARGS_FIRST_TENANT_NAME, firstTenantFirstName)
                    putString(ARGS_LANDLORD_FULL_NAME, landlordFullName)
                    putString(ARGS_MESSAGE_BODY, messageBody)
                }
            }
        }
    }
}
