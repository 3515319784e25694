/*
 * Shows a full-screen confirmation for deleting a lease draft, using the lease title, property id
 * and lease id taken from navigation arguments. The Back button and a null lease id both pop the
 * back stack. The Delete button asks DeleteLeaseViewModel to delete, and the screen closes only
 * after the view model's didDelete value turns true. Messages from shortMessageId are shown as
 * snack bars, and the view binding exists only between onCreateView and onDestroyView.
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
import com.galvedex.postlet.leases.databinding.FragmentDeleteLeasesDraftBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

class DeleteLeaseDraftFragment : BaseFragment() {
    private val viewModel by viewModels<DeleteLeaseViewModel>()
    private val navArgs: DeleteLeaseDraftFragmentArgs by navArgs()
    private var leaseTitle: String? = null
    private lateinit var propertyId: String
    private var leaseId: Long? = null
    private var _binding: FragmentDeleteLeasesDraftBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: FragmentDeleteLeasesDraftBinding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments are copied here so they are set before onCreateView reads leaseTitle and
        // before the delete handler reads propertyId and leaseId.
        leaseTitle = navArgs.leaseTitle
        propertyId = navArgs.propertyId
        leaseId = navArgs.leaseId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentDeleteLeasesDraftBinding.inflate(inflater, container, false)

        // When no title was passed, the action bar keeps its current title.
        leaseTitle?.let {
            (activity as AppCompatActivity).supportActionBar?.title = it
        }

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        binding.fullscreenAlert.apply {
            tvHeader.setText(com.galvedex.postlet.leases.R.string.delete_draft)
            tvBody.setText(com.galvedex.postlet.leases.R.string.delete_warning_message)

            btnCancel.apply {
                setText(R.string.back)
                setOnClickListener {
                    findNavController().popBackStack()
                }
            }

            btnDelete.apply {
                setText(com.galvedex.postlet.leases.R.string.delete)
                setOnClickListener {
                    // With no lease id, the error is logged and the screen closes without asking
                    // the view model to delete anything.
                    leaseId.let {
                        if (it == null) {
                            Util.log_e(Util.getLogTagWithMethod(), "Lease Id is null")
                            findNavController().popBackStack()
                            return@setOnClickListener
                        }
                        viewModel.deleteLease(propertyId, it)
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Closing waits for this value rather than happening on click, so the dialog stays open
        // until the view model reports a delete.
        viewModel.didDelete.observe(viewLifecycleOwner) { didDelete ->
            if (didDelete) {
                findNavController().popBackStack()
            }
        }

        viewModel.shortMessageId.observe(viewLifecycleOwner) {
            // A snack bar is shown only when getContentIfNotHandled returns an id; a null result
            // shows nothing.
            it.getContentIfNotHandled()?.let { messageId ->
                showSnackBar(getString(messageId))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so its views can be released while the fragment itself stays on the
        // back stack.
        _binding = null
    }
}
