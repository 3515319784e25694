/*
 * Makes the text views of a rental protection resource layout tappable. One path wraps each view's
 * existing layout text in a link to a fixed URI, and makes the contact view open an email to an
 * address from string resources. The other path sets the header and name from a
 * RentalProtectionResourceModule and replaces a link only where the matching module field is
 * non-null. Every link view gets LinkMovementMethod so its clickable spans receive taps.
 */
package com.galvedex.postlet.util

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpResourceLayoutBinding
import com.galvedex.postlet.modules.rg.api.RentalProtectionResourceModule
import com.galvedex.postlet.ui.NoUnderlineClickableSpan

object RentalProtectionUtil {

  /**
   * Updates Rental Protection resource section content using [RpResourceLayoutBinding]
   */
  fun setupResourceSection(context: Context, binding: RpResourceLayoutBinding) {
    // link 1
    binding.rpResourceLink1.apply {
      // Without this movement method the TextView ignores taps on clickable spans, so the link
      // would show but do nothing.
      movementMethod = LinkMovementMethod.getInstance()
      // Reuses the text already set in the layout as the link label.
      text = createLinkSpan(context, text, Uri.parse("https://company.example"))
    }

    // link 2
    binding.rpResourceLink2.apply {
      movementMethod = LinkMovementMethod.getInstance()
      text = createLinkSpan(context, text, Uri.parse("https://company.example"))
    }

    // link 3
    binding.rpResourceLink3.apply {
      movementMethod = LinkMovementMethod.getInstance()
      text = createLinkSpan(context, text, Uri.parse("https://company.example"))
    }

    // email
    binding.rpResourceContactUs.apply {
      movementMethod = LinkMovementMethod.getInstance()

      val mailClickSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
          Util.openEmailIntent(context.getString(R.string.rp_protection_email), context)
        }
      }
      mailClickSpan.setColor(resources.getColor(R.color.blue_500, null))
      val spanText = SpannableStringBuilder(text)
      // The span runs from 0 to the end, so the whole label is clickable; the exclusive flags keep
      // text later inserted at either edge outside the span.
      spanText.setSpan(mailClickSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      text = spanText
    }
  }

  /**
   * Updates Rental Protection resource section content via [RentalProtectionResourceModule]
   */
  fun setupResourceSectionViaModule(
    context: Context,
    binding: RpResourceLayoutBinding,
    data: RentalProtectionResourceModule
  ) {
    // For example, a title of Resources is shown as Resources |.
    binding.rpResourceHeader.text = data.title + " |"
    binding.rpResourceInsurance.text = data.legalName

    val sampleRef = data.samplePolicy
    // When a field is null, the view keeps whatever text it already had.
    if (sampleRef != null) {
      // link 1
      binding.rpResourceLink1.apply {
        movementMethod = LinkMovementMethod.getInstance()
        text = buildContentFromCustomText(
          context = context,
          textFormat = sampleRef,
          underlineLink = false
        )
      }
    }

    val coverageRef = data.coverageSummary
    if (coverageRef != null) {
      // link 2
      binding.rpResourceLink2.apply {
        movementMethod = LinkMovementMethod.getInstance()
        text = buildContentFromCustomText(
          context = context,
          textFormat = coverageRef,
          underlineLink = false
        )
      }
    }

    val faqRef = data.faq
    if (faqRef != null) {
      // link 3
      binding.rpResourceLink3.apply {
        movementMethod = LinkMovementMethod.getInstance()
        text = buildContentFromCustomText(
          context = context,
          textFormat = faqRef,
          underlineLink = false
        )
      }
    }

    val emailRef = data.emailUs
    if (emailRef != null) {
      // email
      binding.rpResourceContactUs.apply {
        movementMethod = LinkMovementMethod.getInstance()

        // Only the first entry is used: its url goes to the email intent and its text becomes the
        // label, and indexing an empty collection throws.
        val text = emailRef[0]
        val mailClickSpan = object : NoUnderlineClickableSpan() {
          override fun onClick(widget: View) {
            Util.openEmailIntent(text.url, context)
          }
        }
        mailClickSpan.setColor(resources.getColor(R.color.blue_500, null))
        val spanText = SpannableStringBuilder(text.text)
        spanText.setSpan(mailClickSpan, 0, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The explicit this is needed because the local text shadows the view's text property.
        this.text = spanText
      }
    }
  }
}
