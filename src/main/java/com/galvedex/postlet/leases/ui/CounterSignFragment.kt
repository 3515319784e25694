/*
 * Runs the counter-signing screen for one lease. Navigation arguments supply the address, property
 * id and lease id, and the view model is asked for a ZDocs preview URL whose token is kept.
 * Tapping continue launches the ZDocs signer, which reads that token through a provider. The
 * signer's outcome returns in onActivityResult, where a completed signing asks the view model to
 * mark the lease signed. The observers set up in onCreate then hide the progress bar and either
 * navigate to the completion screen or show a snackbar.
 */
package com.galvedex.postlet.leases.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.model.GALeaseStatus
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.postlet.util.Util
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.signer.DocumentSignerConfiguration
import com.galvedex.zdocs.document.signer.DocumentSignerStatus
import com.galvedex.zdocs.document.signer.ZDocsSigner

/**
 * Screen for counter signing a lease through ZDocs.
 */
class CounterSignFragment : BaseFragment() {
    /**
     * Zero means the argument was missing. The preview request and the mark-signed request are
     * both skipped when it is zero.
     */
    internal var leaseId: Long = 0L
    private val viewModel: LeasesViewModel by viewModels()
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()
    private lateinit var propertyId: String
    /**
     * Only the preview URL observer assigns this. The signer's token provider checks
     * isInitialized, so tapping continue before the URL arrives hands the signer an empty string.
     */
    internal lateinit var zDocsDocumentToken: String
    private lateinit var propertyUnitAddress: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        propertyUnitAddress = CounterSignFragmentArgs.fromBundle(requireArguments()).propertyUnitAddress
        propertyId = CounterSignFragmentArgs.fromBundle(requireArguments()).propertyId
        leaseId = CounterSignFragmentArgs.fromBundle(requireArguments()).leaseId
        // A missing id is only logged, and the screen still opens. onViewCreated then skips the
        // preview request, so the progress bar is never shown.
        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }
        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }
        setHasOptionsMenu(true)

        setupObservers()
    }

    private fun setupObservers() {
        // Each emitted value is a string resource id, turned into text with getString.
        viewModel.shortMessageId.observe(this, Observer<Int> {
            showSnackBar(getString(it))
        })

        // This fires when the preview request started in onViewCreated answers, which ends the
        // progress state it began.
        viewModel.zDocsLeasesPreviewUrl.observe(this, Observer<String> {
            hideProgressBar()
            // Extracting token from url.
            zDocsDocumentToken = it?.split("token=")?.getOrNull(1) ?: ""
        })

        // Null values are ignored. True ends the flow started after a completed signing, while
        // false shows a generic error.
        viewModel.isLeaseMarkSignedSuccess().observe(this, Observer<Boolean> {
            it?.apply {
                hideProgressBar()
                if (this) {
                    navigateToSignCompleteFragment()
                } else {
                    showSnackBar(getString(R.string.something_went_wrong))
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        return when (item.itemId) {
            android.R.id.home -> {
                // Popping inclusively removes this fragment itself, which is the same as the
                // cancel button does.
                findNavController().popBackStack(com.galvedex.postlet.R.id.counterSignFragment, true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_counter_sign, container, false)
    }

    /**
     * The content and the spinner are toggled as a pair, so only one of them is visible at a time.
     */
    private fun showProgressBar() {
        requireView().findViewById<NestedScrollView>(R.id.mainLayoutContainer).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.leaseProgressBar).visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        requireView().findViewById<NestedScrollView>(R.id.mainLayoutContainer).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.leaseProgressBar).visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFullStoryElements(view)

        // The spinner goes up after the request is made and comes down when zDocsLeasesPreviewUrl
        // emits.
        if(propertyId.isNotEmpty() && leaseId != 0L) {
            viewModel.getZDocsPreviewUrl(propertyId, leaseId)
            showProgressBar()
        }

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)

        // The counter_sign_title string takes the unit address as its format argument.
        requireView().findViewById<MaterialTextView>(R.id.tvCounterSignTitle).text =
            String.format(
                getString(R.string.counter_sign_title),
                propertyUnitAddress
            )
        requireView().findViewById<MaterialButton>(R.id.btnLeaseCounterSignCancel).setOnClickListener {
            analyticViewModel.sendEvent(LeasesAnalyticsUserAction.CounterSignLater, GALeases(leaseId = leaseId, sellersCounterSigningTotal = GALeaseStatus.CounterSigning.value))
            findNavController().popBackStack(com.galvedex.postlet.R.id.counterSignFragment, true)
        }
        requireView().findViewById<MaterialButton>(R.id.btnLeaseCounterSignContinue).setOnClickListener {
            analyticViewModel.sendEvent(LeasesAnalyticsUserAction.CounterSignNow, GALeases(leaseId = leaseId, sellersCounterSigningTotal = GALeaseStatus.CounterSigning.value))

            // The provider ignores the requested document ids and returns the same token for every
            // document.
            val documentTokenProvider = object : DocumentAccessTokenProvider {
                override fun token(documentIds: Array<String>): String =
                    if (::zDocsDocumentToken.isInitialized) zDocsDocumentToken else ""
            }
            val configuration = DocumentSignerConfiguration(
                documentTokenProvider,
                com.galvedex.postlet.R.style.ZDocsTheme
            )
            val signerFeature =
                (zDocs.feature("zDocsSigner") as ZDocsSigner)
            // Launching from this fragment routes the signer's result back to this fragment's
            // onActivityResult.
            signerFeature.withConfiguration(configuration).launch(this@CounterSignFragment)
        }
    }

    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)
        FullStoryTool.addMaskClass(requireView().findViewById(R.id.tvCounterSignTitle))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val signer = ZDocs.getFeature("zDocsSigner") as ZDocsSigner
        if (signer.handlesRequestCode(requestCode)) {
            signer.extractDocumentSignerResult(data)
            // A null result returns early, and super is not called.
            val documentSignerResult = signer.extractDocumentSignerResult(data) ?: return
            when (documentSignerResult.status) {
                DocumentSignerStatus.COMPLETED -> {
                    analyticViewModel.sendEvent(LeasesAnalyticsUserAction.SigningComplete, GALeases(leaseId = leaseId, sellersCounterSigningTotal = GALeaseStatus.CounterSigning.value))

                    // The spinner stays up until isLeaseMarkSignedSuccess emits. If either id is
                    // missing, no request is sent and the screen stays as it is.
                    if (propertyId.isNotEmpty() && leaseId != 0L) {
                        viewModel.markLeaseAsSigned(
                            LeaseSigningRequest(
                                leaseId = leaseId,
                                propertyId = propertyId
                            )
                        )
                        showProgressBar()
                    }
                }
                // An error is only logged. The user sees nothing, and no analytics event is sent.
                DocumentSignerStatus.ERROR -> {
                    Util.log_e(
                        Util.getLogTagWithMethod(),
                        documentSignerResult.error?.localizedMessage
                    )
                }
                // UNCHANGED means the signer closed without signing, and it is recorded as a close
                // event.
                DocumentSignerStatus.UNCHANGED -> {
                    analyticViewModel.sendEvent(LeasesAnalyticsUserAction.SigningClose, GALeases(leaseId = leaseId, sellersCounterSigningTotal = GALeaseStatus.CounterSigning.value))
                }
            }
        } else {
            // Request codes the signer does not handle are passed on to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Navigates to [SigningCompleteFragment]
     */
    private fun navigateToSignCompleteFragment() {
        // The navigation only happens while the fragment is visible and still attached. Otherwise
        // the success result is dropped without leaving this screen.
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                CounterSignFragmentDirections.actionCounterSignFragmentToSigningCompleteFragment(
                    propertyId,
                    leaseId
                )
            )
        }
    }
}
