/*
 * Shows a counter-signing screen for one lease, lets the user open the zDocs signer, and routes
 * the user onward once signing finishes. onCreate reads the property address, property id and
 * lease id from the navigation arguments and pops back when the ids are missing. The view model's
 * state LiveData then drives the screen: Init starts loading, Content wires the Continue button
 * with that state's token, and Loading and Error switch the visible container. The signer reports
 * back through onActivityResult, where COMPLETED calls markLeaseAsSigned. The view model's
 * destination events lead to the signing-complete screens or to a payments deep link.
 */
package com.galvedex.postlet.leases.ui.counter_sign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.databinding.LayoutFullErrorBinding
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.LeasesRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentCounterSignBinding
import com.galvedex.postlet.leases.model.GALeaseStatus
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.ui.LeasesAnalyticViewModel
import com.galvedex.postlet.leases.ui.review.LeaseReviewDestination
import com.galvedex.postlet.leases.utils.ViewState
import com.galvedex.postlet.leases.utils.ViewStateObserver
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.util.Util
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.signer.DocumentSignerConfiguration
import com.galvedex.zdocs.document.signer.DocumentSignerStatus
import com.galvedex.zdocs.document.signer.ZDocsSigner

class CounterSignFragment : BaseFragment() {

    private lateinit var propertyUnitAddress: String
    private lateinit var propertyId: String
    /**
     * Zero means no lease id was passed, and both onCreate and the Init branch check for it.
     */
    private var leaseId: Long = 0

    private var _binding: FragmentCounterSignBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding: FragmentCounterSignBinding get() = _binding!!

    /**
     * Scoped to this fragment and built by a factory from the repository singleton and a
     * dispatcher provider, so it lives as long as this fragment's back stack entry.
     */
    private val viewModel: CounterSignViewModel by viewModels {
        CounterSignViewModel.create(
            LeasesRepositoryService.instance,
            DispatcherProviderImpl()
        )
    }

    /**
     * Activity-scoped, so it is shared with the other lease screens hosted by the same activity.
     */
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().let {
            propertyUnitAddress = CounterSignFragmentArgs.fromBundle(it).propertyUnitAddress
            propertyId = CounterSignFragmentArgs.fromBundle(it).propertyId
            leaseId = CounterSignFragmentArgs.fromBundle(it).leaseId
        }

        // A zero lease id or empty property id pops the fragment and shows an error snackbar, but
        // onCreate still runs to the end. The Init branch repeats the same test so that initialize
        // is never called with these values.
        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
            findNavController().popBackStack()
            showSnackBar(getString(R.string.something_went_wrong))
        } else if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
            findNavController().popBackStack()
            showSnackBar(getString(R.string.something_went_wrong))
        }

        // Without this, the toolbar home button would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCounterSignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupFullStoryElements(view)

        (activity as AppCompatActivity).supportActionBar?.apply {
            // Swaps the up arrow for a close icon; the home press is handled in
            // onOptionsItemSelected.
            setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)
        }
        binding.tvCounterSignTitle.text = String.format(
            getString(R.string.counter_sign_title),
            propertyUnitAddress
        )

        // Retry calls initialize again directly, whatever the current state is.
        LayoutFullErrorBinding.bind(binding.root.findViewById(R.id.error_layout)).btnRetry.setOnClickListener {
            viewModel.initialize(propertyId, leaseId)
        }

        binding.btnLeaseCounterSignCancel.setOnClickListener {
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.CounterSignLater,
                GALeases(status = GALeaseStatus.CounterSigning.value, leaseId = leaseId)
            )
            // The inclusive pop removes this fragment itself, the same as the toolbar close
            // action.
            findNavController().popBackStack(com.galvedex.postlet.R.id.counterSignFragment, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        _binding = null
    }

    private fun setupObservers() {
        // Switches visibility between the progress bar, main content and error containers.
        val viewState = ViewState(
            progress = binding.leaseProgressBar,
            content = binding.mainLayoutContainer,
            error = binding.errorContainer
        )
        val viewStateObserver = ViewStateObserver(
            onProgress = { viewState.showLoading() },
            onContent = { viewState.showContent() },
            onError = { viewState.showError() }
        )

        viewModel.shortMessageId.observe(viewLifecycleOwner) {
            // getContentIfNotHandled gives back each message only once, so a snackbar is not shown
            // again when the view is recreated and re-observes.
            it.getContentIfNotHandled()?.let {
                showSnackBar(getString(it))
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                // Loading starts only from Init and only with valid ids.
                CounterSignState.Init -> if (leaseId != 0L && propertyId.isNotEmpty()) {
                    viewModel.initialize(propertyId, leaseId)
                }
                is CounterSignState.Content -> {
                    // The listener is replaced on every Content emission, so it always holds the
                    // token of the latest content state.
                    binding.btnLeaseCounterSignContinue.setOnClickListener { _ ->
                        analyticViewModel.sendEvent(
                            LeasesAnalyticsUserAction.CounterSignNow,
                            GALeases(status = GALeaseStatus.CounterSigning.value, leaseId = leaseId)
                        )
                        val config = DocumentSignerConfiguration(
                            object : DocumentAccessTokenProvider {
                                // The requested document ids are ignored, and the same token is
                                // returned for every request.
                                override fun token(documentIds: Array<String>): String {
                                    return it.token
                                }
                            },
                            com.galvedex.postlet.R.style.ZDocsTheme
                        )
                        (zDocs.feature("zDocsSigner") as ZDocsSigner)
                            .withConfiguration(config)
                            .launch(this)
                    }
                    viewStateObserver.showContent()
                }
                CounterSignState.Loading -> viewStateObserver.showLoading()
                is CounterSignState.Error -> {
                    // The error's message is written into the error layout before that layout is
                    // made visible.
                    LayoutFullErrorBinding.bind(binding.root.findViewById(R.id.error_layout)).tvBody.text =
                        it.error.message(requireContext())
                    viewStateObserver.showError()
                }
            }
        }

        // Destination events are also one-shot, so a navigation is not repeated when the view is
        // recreated.
        viewModel.destination.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it) {
                    is LeaseReviewDestination.SigningComplete -> {
                        findNavController().navigate(
                            CounterSignFragmentDirections.actionGlobalSigningCompleteFragment(
                                propertyId,
                                leaseId
                            )
                        )
                    }

                    is LeaseReviewDestination.SigningCompleteVoucher -> {
                        findNavController().navigate(
                            CounterSignFragmentDirections.actionGlobalSigningCompleteVoucherFragment(
                                propertyId,
                                leaseId
                            )
                        )
                    }

                    // The deep link is built from the property id and the payments content type
                    // and posted to the host activity's view model. The cast throws
                    // ClassCastException if the host is not MainActivity.
                    LeaseReviewDestination.Payments -> {
                        val uri = Uri.parse(
                            getString(
                                com.galvedex.postlet.R.string.deeplink_payments, propertyId, PDPContentType.PAYMENTS.value
                            )
                        )
                        (activity as MainActivity).viewModel.deepLinkCallback.postValue(uri)
                    }

                    else -> {
                        // Any other destination is only logged, and the user sees a generic error.
                        Util.log_e(Util.getLogTagWithMethod(), "$it is not implemented")
                        showSnackBar(getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar close button pops this fragment inclusively, matching the Cancel button.
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack(com.galvedex.postlet.R.id.counterSignFragment, true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)
        // The title is masked because it contains the property address.
        FullStoryTool.addMaskClass(binding.tvCounterSignTitle)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val zDocsSigner = ZDocs.getFeature("zDocsSigner") as ZDocsSigner

        // Request codes that the signer does not claim are passed to the superclass.
        if (zDocsSigner.handlesRequestCode(requestCode)) {
            zDocsSigner.extractDocumentSignerResult(data)
            val result = zDocsSigner.extractDocumentSignerResult(data)
            // A null result is ignored without any analytics or state change.
            result?.apply {
                when (status) {
                    DocumentSignerStatus.COMPLETED -> {
                        analyticViewModel.sendEvent(
                            LeasesAnalyticsUserAction.SigningComplete,
                            GALeases(
                                status = GALeaseStatus.CounterSigning.value,
                                leaseId = leaseId
                            )
                        )
                        // Only a completed signing marks the lease as signed, after the
                        // SigningComplete event is sent.
                        viewModel.markLeaseAsSigned(propertyId, leaseId)
                    }
                    // The user closed the signer without signing, so only the close event is
                    // recorded.
                    DocumentSignerStatus.UNCHANGED -> {
                        analyticViewModel.sendEvent(
                            LeasesAnalyticsUserAction.SigningClose,
                            GALeases(
                                status = GALeaseStatus.CounterSigning.value,
                                leaseId = leaseId
                            )
                        )
                    }
                    // Errors are only logged. Any other status is ignored, and the user stays on
                    // this screen.
                    DocumentSignerStatus.ERROR -> Util.log_e(
                        Util.getLogTagWithMethod(),
                        error?.localizedMessage
                    )
                    else -> {}
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
