/*
 * Shows the confirmation screen after a lease is signed and sends the user on from it. The lease
 * and property ids come from the navigation arguments in onCreate, and the two button handlers use
 * them later. The view binding exists only between onCreateView and onDestroyView. Both the
 * toolbar close icon and the dashboard button pop the back stack until the property container is
 * on top. The payments button logs an analytics event and posts a payments deep link to the main
 * activity's view model.
 */
package com.galvedex.postlet.leases.ui

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.databinding.FragmentSigningCompleteBinding
import com.galvedex.postlet.leases.model.GALeaseStatus
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.util.Util

class SigningCompleteFragment : BaseFragment() {

    private var _binding: FragmentSigningCompleteBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var propertyId: String
    private var leaseId: Long = 0

    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is absent, fromBundle supplies 0, so 0 here means no lease id was
        // passed.
        leaseId = SigningCompleteFragmentArgs.fromBundle(requireArguments()).leaseId
        propertyId = SigningCompleteFragmentArgs.fromBundle(requireArguments()).propertyId

        // A missing id is only logged, and the screen still opens; the payments event would then
        // carry leaseId 0.
        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }

        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }

        // Needed so this fragment's onOptionsItemSelected receives the toolbar's home (close)
        // press.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSigningCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home id is what the close icon set in onViewCreated sends.
            android.R.id.home -> {
                // Pop the back stack until the property container is on top
                while (findNavController().currentDestination?.id != R.id.PropertyContainerFragment) {
                    findNavController().popBackStack()
                }

                return true
            }
        }

        // Passes any other menu item on to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FullStoryTool.addDefaultClass(view)

        // Disable back press
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Returns true only for the back key's up event, which marks that event as consumed so the
        // key does not navigate back.
        view.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        // Custom Property Page (X) back icon
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        // Replaces the up arrow with a close icon; pressing it reaches onOptionsItemSelected as
        // the home item.
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        // Upsell to payments
        binding.btnRedirectPayments.setOnClickListener {
            // The event is sent before the deep link is posted, so a click is recorded even if the
            // navigation that follows fails.
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.PaymentsUpsell,
                GALeases(gaLeaseStatus = GALeaseStatus.SigningComplete.value, leaseId = leaseId)
            )
            // Fills the payments deep-link string resource with this property's id and the
            // payments content type.
            val paymentsDeepLink = Uri.parse(
                getString(
                    R.string.deeplink_payments,
                    propertyId,
                    PDPContentType.PAYMENTS.value
                )
            )
            (activity as MainActivity).viewModel.apply {
                // postValue hands the Uri over asynchronously, so whatever observes
                // deepLinkCallback performs the navigation after this click handler returns.
                deepLinkCallback.postValue(paymentsDeepLink)
            }
        }

        // Go back to Lease List
        binding.btnLeaseDashboard.setOnClickListener {
            // Pop the back stack until the property container is on top
            while (findNavController().currentDestination?.id != R.id.PropertyContainerFragment) {
                // Each pass removes one destination until the property container becomes the
                // current one.
                findNavController().popBackStack()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not kept alive while the fragment
        // instance survives.
        _binding = null
    }
}
