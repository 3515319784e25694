/*
 * Shows a full-screen confirmation for deactivating a lease and hands the confirmed request to the
 * view model. Navigation arguments are copied into fields in onAttach. onCreateView inflates the
 * layout, sets up the action bar and wires the two buttons. onViewCreated observes the view
 * model's results to close the screen or show a snackbar. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.galvedex.postlet.leases.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.databinding.FragmentDeactivateLeaseBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

class DeactivateLeaseFragment: BaseFragment() {

    private var _binding: FragmentDeactivateLeaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val navArgs by navArgs<DeactivateLeaseFragmentArgs>()
    private val viewModel: DeactivateLeaseViewModel by viewModels()

    private var leaseTitle: String? = null
    private lateinit var propertyId: String
    private var leaseId: Long? = null

    /**
     * The arguments are copied here so they are set before any click handler runs; propertyId is
     * lateinit, so it must be assigned before a confirm click reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        leaseTitle = navArgs.leaseTitle
        propertyId = navArgs.propertyId
        leaseId = navArgs.leaseId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeactivateLeaseBinding.inflate(inflater, container, false)

        // The action bar title is replaced only when a title was passed; otherwise it keeps
        // whatever it already showed.
        leaseTitle?.let {
            (activity as AppCompatActivity).supportActionBar?.title = it
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        binding.fullscreenAlert.apply {
            tvHeader.setText(com.galvedex.postlet.leases.R.string.deactivate_lease)
            tvBody.setText(com.galvedex.postlet.leases.R.string.deactivate_lease_message)
            btnCancel.setText(R.string.back)
            btnCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            btnDelete.setText(com.galvedex.postlet.leases.R.string.deactivate)
            // A confirm click does not close the screen by itself; it closes only when
            // didDeactivate later emits true. Without an id, the error is logged and the screen
            // closes without calling the view model.
            btnDelete.setOnClickListener {
                leaseId?.let {
                    viewModel.deactivateLease(propertyId, it)
                } ?: run {
                    Util.log_e(Util.getLogTagWithMethod(),"Lease Id is null")
                    findNavController().popBackStack()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.didDeactivate.observe(viewLifecycleOwner) {
            // A false value leaves the confirmation open so the user can retry or go back.
            if (it) {
                findNavController().popBackStack()
            }
        }

        viewModel.shortMessageId.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showSnackBar(getString(it))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; a later read of binding throws.
        _binding = null
    }
}
