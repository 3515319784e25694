/*
 * Shows a dismissable notice whose legal disclaimer is rendered as one tappable link. The layout
 * is inflated in onCreateView, and onViewCreated then swaps the up indicator for a close icon
 * before wiring the disclaimer span and the OK button. Both the OK button and the home action pop
 * the navigation back stack. The binding exists only between onCreateView and onDestroyView.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentApplicantIneligibleBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.ui.ZillowLinkSpan
import com.galvedex.postlet.util.Util

class IneligibleApplicantFragment : BaseFragment() {

    private var bindingWrapper: FragmentApplicantIneligibleBinding? = null
    /**
     * The !! means any access before onCreateView or after onDestroyView throws, so helpers must
     * only run while the view exists.
     */
    private val viewBinding get() = bindingWrapper!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingWrapper = FragmentApplicantIneligibleBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        setupLinkSpan()
        setupOkCTA()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The method does not return true after popping; it still falls through to super and
            // returns whatever that reports.
            findNavController().popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // may stay on the back stack.
        bindingWrapper = null
    }

    @Suppress("MagicNumber")
    private fun setupLinkSpan() {
        viewBinding.rpIneligibleLegalDisclaimer.let {
            val longString = getString(R.string.rp_applicant_eligible_legal_disclaimer)
            val spannableString = SpannableStringBuilder(longString)
            // The span runs from 0 to the string's length, so a 120-character disclaimer gets one
            // span over [0, 120) and the whole text opens the same link. EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge outside the span.
            spannableString.setSpan(ZillowLinkSpan(requireContext(), Uri.parse(Util.RENTAL_PROTECTION_LEGAL_DISCLAIMER_LINK)), 0, longString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = spannableString
        }
    }

    private fun setupOkCTA() {
        viewBinding.rpIneligibleOkButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
