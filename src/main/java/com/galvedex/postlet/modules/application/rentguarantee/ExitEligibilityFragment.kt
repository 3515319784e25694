/*
 * Shows a confirmation screen for leaving the eligibility flow. It sets a close icon as the up
 * indicator, builds the body text from string resources with bold and link spans, and wires two
 * buttons. "Yes, exit" navigates to the application overview using the listingId and applicationId
 * from the nav args. "Go back" pops the back stack. The view binding is held only between
 * onCreateView and onDestroyView.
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
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentExitEligibilityBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.ui.ZillowLinkSpan
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

/**
 * Display explanation and options of the exit eligibility screen
 */

class ExitEligibilityFragment : BaseFragment() {
  private var bindingWrapper: FragmentExitEligibilityBinding? = null
  /**
   * The !! throws if the binding is read before onCreateView or after onDestroyView.
   */
  private val viewBinding get() = bindingWrapper!!

  /**
   * The arguments are read lazily, so they are first parsed when the positive button is clicked.
   */
  private val args by navArgs<ExitEligibilityFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    bindingWrapper = FragmentExitEligibilityBinding.inflate(inflater, container, false)

    // This opts the fragment into options-menu callbacks.
    setHasOptionsMenu(true)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (lifecycleActivity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

    setupSpan()
    setupBottomSection()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding drops the view references, because the fragment instance can outlive
    // its view while on the back stack.
    bindingWrapper = null
  }

  /**
   * Each span range is computed right after an append as length minus the piece's length up to
   * length, so it covers exactly the piece just added. For example, a 20-character body followed
   * by an 8-character piece is bolded from 20 to 28.
   */
  private fun setupSpan() {
    val text = getString(R.string.rp_exit_eligibility_body_1st)
    val spannable = SpannableStringBuilder(text)

    val textBold1 = getString(R.string.rp_verify_income_eligible)
    val textBold2 = getString(R.string.rp_exit_eligibility_body_or)
    val textBold3 = getString(R.string.rp_verify_income_ineligible)
    val textBold4 = getString(R.string.rp_exit_eligibility_body_2nd)
    val textBold5 = getString(R.string.rental_protection)
    val textBoldPost = getString(R.string.rp_exit_eligibility_body_suffix)

    spannable.append(textBold1)
    spannable.setSpan(
      StyleSpan(Typeface.BOLD),
      spannable.length - textBold1.length,
      spannable.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // textBold2 is appended with no style. Only textBold3 gets a bold span here.
    spannable.append(textBold2).append(textBold3)
    spannable.setSpan(
      StyleSpan(Typeface.BOLD),
      spannable.length - textBold3.length,
      spannable.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.append(textBold4)
      .append(textBold5)

    // The link span covers only the textBold5 piece.
    spannable.setSpan(
      ZillowLinkSpan(requireContext(), Uri.parse("")),
      spannable.length - textBold5.length,
      spannable.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // EXCLUSIVE_EXCLUSIVE spans do not grow over text appended at their end, so this suffix stays
    // plain.
    spannable.append(textBoldPost)

    viewBinding.rpExitEligibilityDescBody.apply {
      // Without LinkMovementMethod, touches on the link span would not be delivered as clicks.
      movementMethod = LinkMovementMethod.getInstance()
      setText(spannable)
    }
  }

  private fun setupBottomSection() {
    viewBinding.rpExitEligibilityBottomSection.btnPositive.apply {
      text = getString(R.string.yes_exit)

      setOnClickListener {
        // The ids are read from the nav args at click time and passed on in listingId,
        // applicationId order.
        navigate(
          ExitEligibilityFragmentDirections.actionExitEligibilityFragmentToApplicationOverviewFragment(
            args.listingId,
            args.applicationId
          )
        )
      }
    }

    viewBinding.rpExitEligibilityBottomSection.btnNegative.apply {
      text = getString(R.string.go_back)

      setOnClickListener {
        // This returns to the previous destination without passing any result.
        findNavController().popBackStack()
      }
    }
  }
}
