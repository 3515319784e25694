/*
 * Fills a shared help-page layout with one of four texts, chosen by the pageType navigation
 * argument. onCreateView inflates the binding. onViewCreated sets the close icon and the action
 * bar title, then calls the matching setup method. onDestroyView drops the binding, so binding may
 * only be read between those two calls. Each setup method builds SpannableStringBuilder text from
 * string resources, attaches link spans to the parts that should open a page, and hides the views
 * that page does not use.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentWhatIsThisBinding
import com.galvedex.postlet.modules.application.WhatIsThisPageType
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.ui.ZillowLinkSpan

/**
 * Shows contents for "What is this?" pages in the Rent Guarantee flow
 */
class WhatIsThisFragment: BaseFragment() {
    /**
     * Holds the view binding only while the view exists; onCreateView sets it and onDestroyView
     * clears it.
     */
    private var _binding: FragmentWhatIsThisBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentWhatIsThisBinding
        get() = _binding!!

    /**
     * Read lazily from the fragment's arguments on first access, here in onViewCreated; a missing
     * or null pageType makes WhatIsThisFragmentArgs.fromBundle throw IllegalArgumentException.
     */
    private val args : WhatIsThisFragmentArgs by navArgs()

    companion object {
        fun newInstance() = WhatIsThisFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWhatIsThisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the hosting activity is not an AppCompatActivity; a null
        // supportActionBar only skips the icon and title calls below.
        val appCompatActivity = lifecycleActivity as AppCompatActivity
        val actionBar = appCompatActivity.supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        // The first matching check wins; with no else branch, a pageType that matches none of the
        // four values leaves the inflated layout as it is, apart from the close icon.
        when {
            isConfirmIncome() -> {
                actionBar?.title = getString(R.string.verify_income_title)
                setupVerifyIncomeContent()
            }
            isSelectTenant() -> {
                actionBar?.title = getString(R.string.rp_about_invite_to_move_in)
                setupSelectTenant()
            }
            isContactApplicant() -> {
                actionBar?.title = getString(R.string.rp_contact_applicant)
                setupContactApplicant()
            }
            isIdentityVerification() -> {
                actionBar?.title = getString(R.string.identity_verification)
                setupIdentityVerification()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive while it sits on the back stack.
        _binding = null
    }

    /**
     * Builds the income page in three text views: a summary whose start ends in a link and is
     * followed by a middle part with a bold phrase, a voucher help link, and a closing paragraph
     * that ends in a linked disclaimer.
     */
    private fun setupVerifyIncomeContent() {
        binding.textviewIncomeFirst.run {
            val verifyIncomeText = getString(R.string.verify_income_dialog_summary_start)
            val summaryText = SpannableStringBuilder(verifyIncomeText)
            val actualLinkText = getString(R.string.verify_income_rental_protection_link_text)
            val actualTweenText = getString(R.string.verify_income_bold_text)
            val boldStyle = StyleSpan(Typeface.BOLD)

            summaryText.setSpan(null, summaryText.length - actualLinkText.length, summaryText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The link covers the last actualLinkText.length characters of the start string, so
            // that string must end with the link text: a 50-character start with a 10-character
            // link text gets a span on 40..50.
            summaryText.setSpan(ZillowLinkSpan(requireContext(), Uri.parse("https://www.experian.com/connect/frequently-asked-questions#howdoesthe")), summaryText.length - actualLinkText.length, summaryText.length, 0)
            summaryText.append(" ")
            summaryText.append(getString(R.string.verify_income_dialog_summary_middle))

            // Searched after the middle part is appended, so the bold phrase may sit in either
            // part; indexOf finds only its first occurrence.
            val tweenStart: Int = summaryText.indexOf(actualTweenText)
            val tweenEnd = tweenStart + actualTweenText.length

            // indexOf returns -1 when the phrase is absent, and setSpan would then throw on the
            // negative start, so the bold span is skipped in that case.
            if (tweenStart != -1) {
                summaryText.setSpan(boldStyle, tweenStart, tweenEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            // Without LinkMovementMethod the text view does not route taps to the click spans, so
            // the links would show but not open.
            movementMethod = LinkMovementMethod.getInstance()
            text = summaryText
        }
        binding.voucherHelpLink.run {
            val voucherLinkText = getString(R.string.verify_income_vouchers_link_text)
            val voucherSpannableStringBuilder = SpannableStringBuilder(voucherLinkText)
            // The whole voucher text is one link, from 0 to its full length.
            voucherSpannableStringBuilder.setSpan(ZillowLinkSpan(requireContext(), Uri.parse("https://www.hud.gov/program_offices/public_indian_housing/programs/hcv/landlord")), 0, voucherSpannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            movementMethod = LinkMovementMethod.getInstance()
            text = voucherSpannableStringBuilder
        }

        binding.textviewIncomeSecond.run {
            val finalTextString = getString(R.string.verify_income_dialog_summary_end)
            val finalSpannableStringBuilder = SpannableStringBuilder(finalTextString)
            val disclaimer = getString(R.string.verify_income_legal_disclaimer)
            finalSpannableStringBuilder.append(disclaimer)
            finalSpannableStringBuilder.setSpan(null, finalSpannableStringBuilder.length - disclaimer.length, finalSpannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The disclaimer was appended after the end text, so its span runs from the end text's
            // length to the total length: 120 plus a 40-character disclaimer gives 120..160.
            finalSpannableStringBuilder.setSpan(ZillowLinkSpan(requireContext(), Uri.parse("https://www.experian.com/connect/frequently-asked-questions#howdoesthe")), finalSpannableStringBuilder.length - disclaimer.length, finalSpannableStringBuilder.length, 0)
            movementMethod = LinkMovementMethod.getInstance()
            text = finalSpannableStringBuilder

        }
    }

    /**
     * Reuses the income layout: hides the voucher link and insurance text, replaces the title, and
     * puts the body with a trailing learn-more span in the first text view.
     */
    private fun setupSelectTenant() {
        binding.run {
            voucherHelpLink.visibility = View.GONE
            textviewIncomeTitle.text = getString(R.string.rp_select_your_tenant)
            textviewZillowInsurance.visibility = View.GONE

            val selectTenantMsg = getString(R.string.rp_select_your_tenant_body)
            val summaryText = SpannableStringBuilder(selectTenantMsg)
            val actualLinkText = getString(R.string.learn_more)
            summaryText.append(actualLinkText)
            summaryText.setSpan(ZillowLinkSpan(requireContext(), Uri.parse("")), summaryText.length - actualLinkText.length, summaryText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            textviewIncomeFirst.text = summaryText
        }
    }

    /**
     * Unlike the select-tenant page, this does not hide the insurance text; the body is step one,
     * then the linked insurance text, then step two.
     */
    private fun setupContactApplicant() {
        binding.run {
            textviewIncomeTitle.text = getString(R.string.rp_send_an_email_for_more_info)
            voucherHelpLink.visibility = View.GONE

            val step1 = getString(R.string.rp_contact_applicant_step1)
            val summaryText = SpannableStringBuilder(step1)
            val linkText = getString(R.string.rp_insurance)
            val step2 = getString(R.string.rp_contact_applicant_step2)
            summaryText.append(linkText)
            summaryText.setSpan(ZillowLinkSpan(requireContext(), Uri.parse("")),  summaryText.length - linkText.length, summaryText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            summaryText.append(step2)
            textviewIncomeFirst.text = summaryText
        }
    }

    /**
     * Hides the icon, title, insurance text and voucher link, and fills the first text view with a
     * prefix, a linked name and a postfix.
     */
    private fun setupIdentityVerification() {
        binding.run {
            iconPopularity.visibility = View.GONE
            textviewZillowInsurance.visibility = View.GONE
            textviewIncomeTitle.visibility = View.GONE
            voucherHelpLink.visibility = View.GONE

            val identityVerificationStringResourcesPrefix = getString(R.string.id_verification_prefix)
            val identityVerificationStringResourcesLinkText = getString(R.string.experian)
            val identityVerificationStringResourcesPostfix = getString(R.string.id_verification_postfix)
            val identityVerificationStringBuilder = SpannableStringBuilder(identityVerificationStringResourcesPrefix)
            identityVerificationStringBuilder.append(identityVerificationStringResourcesLinkText)
            // The span starts at the first character of the just-appended link text: with a
            // 30-character prefix and an 8-character link text it is set on 30..38, before the
            // postfix is appended.
            identityVerificationStringBuilder.setSpan(
                ZillowLinkSpan(requireContext(),Uri.parse("https://www.experian.com/decision-analytics/identity-management")),
                identityVerificationStringBuilder.length - identityVerificationStringResourcesLinkText.length,
                identityVerificationStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            identityVerificationStringBuilder.append(identityVerificationStringResourcesPostfix)

            textviewIncomeFirst.run {
                movementMethod = LinkMovementMethod.getInstance()
                val identityVerificationTextViewContent = identityVerificationStringBuilder
                text = identityVerificationTextViewContent
            }
        }
    }

    /**
     * pageType is a plain string, so each check compares it with the value of a WhatIsThisPageType
     * entry; a caller's string that differs in any character matches none of them.
     */
    private fun isConfirmIncome() : Boolean {
        return args.pageType == WhatIsThisPageType.ConfirmIncome.value
    }

    private fun isSelectTenant() : Boolean {
        return args.pageType == WhatIsThisPageType.SelectTenant.value
    }

    private fun isContactApplicant() : Boolean {
        return args.pageType == WhatIsThisPageType.ContactApplicant.value
    }

    private fun isIdentityVerification() : Boolean {
        return args.pageType == WhatIsThisPageType.IdentityVerification.value
    }

}
