/*
 * Shows an eligibility confirmation screen and fills it from its navigation arguments. The title
 * text depends on withVoucherFullRent, and two text views get clickable link spans. One button
 * opens the invite-to-move-in destination with the application and listing ids, and the OK button
 * pops the back stack. The binding exists only between onCreateView and onDestroyView, and all
 * setup runs in onViewCreated, so viewBinding must not be read outside that window.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentApplicantEligibleBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.ui.ZillowLinkSpan
import com.galvedex.postlet.util.Util

class EligibleApplicantFragment : BaseFragment() {

    private val args: EligibleApplicantFragmentArgs by navArgs()

    /**
     * Null before onCreateView and after onDestroyView; viewBinding uses !! and throws
     * NullPointerException if it is read in either period.
     */
    private var bindingWrapper: FragmentApplicantEligibleBinding? = null
    private val viewBinding: FragmentApplicantEligibleBinding get() = bindingWrapper!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingWrapper = FragmentApplicantEligibleBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host is not an AppCompatActivity; with no
        // support action bar the close icon is skipped.
        val appCompatActivity = getLifecycleActivity() as AppCompatActivity
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        setupEligibilityTitle()
        setupLinkSpan()
        setupSendMsg()
        setupOkCTA()

        viewBinding.setContainerVisibility(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment instance stays on the back stack.
        bindingWrapper = null
    }

    /**
     * With withVoucherFullRent true the title uses rp_applicant_this_is_eligible; with false it
     * uses rp_applicant_marked_eligible.
     */
    private fun setupEligibilityTitle() {
        viewBinding.rpEligibleDescTitle.text =
            if (args.withVoucherFullRent) {
                getString(R.string.rp_applicant_this_is_eligible)
            } else {
                getString(R.string.rp_applicant_marked_eligible)
            }
    }

    private fun setupSendMsg() {
        viewBinding.rpEligibleSendMsg.setOnClickListener {
            // Only applicationId and listingId are forwarded; primaryApplicantId is not passed on.
            navigate(
                EligibleApplicantFragmentDirections.actionEligibleApplicantFragmentToInviteToMoveInFragment(
                    applicationId = args.applicationId,
                    listingId = args.listingId
                )
            )
        }
    }

    private fun setupLinkSpan() {
        viewBinding.rpEligibleLegalDisclaimer.apply {
            val linkSpanText = getString(R.string.rp_applicant_eligible_legal_disclaimer)

            val ss = SpannableStringBuilder(linkSpanText)

            val linkHyperlink = Uri.parse(Util.RENTAL_PROTECTION_LEGAL_DISCLAIMER_LINK)
            // The span runs from 0 to the full string length, so a tap anywhere in the disclaimer
            // triggers the link.
            ss.setSpan(
                ZillowLinkSpan(
                    context = requireContext(),
                    uri = linkHyperlink
                ),
                0,
                linkSpanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView does not send taps to clickable spans, so
            // the link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            text = ss
        }

        viewBinding.rpEligibleDescBody.apply {
            val staticResourcePrefix = getString(R.string.rp_applicant_marked_eligible_prefix)
            val linkSpanText = getString(R.string.rental_protection)
            val staticResourcePostfix = getString(R.string.rp_applicant_marked_eligible_postfix)

            val ss = SpannableStringBuilder(staticResourcePrefix + linkSpanText)

            val linkHyperlink = Uri.parse("")
            // The range is taken before the postfix is appended: with a 10-char prefix and a
            // 17-char link text the span covers 10 to 27. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // appended at the end outside the span, so the postfix stays unlinked.
            ss.setSpan(
                ZillowLinkSpan(
                    context = requireContext(),
                    uri = linkHyperlink
                ),
                staticResourcePrefix.length,
                ss.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.append(staticResourcePostfix)
            movementMethod = LinkMovementMethod.getInstance()
            text = ss
        }
    }

    private fun setupOkCTA() {
        viewBinding.rpEligibleBottomSection.primaryButton.apply {
            text = getString(R.string.ok)
            setOnClickListener {
                // Returns to the previous destination instead of navigating forward, so the screen
                // is removed from the stack.
                findNavController().popBackStack()
            }
        }
    }
}
