/*
 * Renders a fine-print element as one TextView. The body's pieces are appended in order to a
 * single span builder. Bold and link pieces get a span over the characters just appended, and each
 * spacer adds a blank line.
 */
package com.galvedex.postlet.modules.application.report.compliance_adapter

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.LayoutAppsFinePrintItemBinding
import com.galvedex.postlet.modules.application.report.DynamicElement
import com.galvedex.postlet.modules.application.report.DynamicElements
import com.galvedex.postlet.ui.ZillowLinkSpan

data class FinePrintViewHolder(
    private val binding: LayoutAppsFinePrintItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: DynamicElements.FinePrint) {

        // A new builder on every bind keeps a recycled holder from carrying text over from its
        // previous element.
        val spannableStringBuilder = SpannableStringBuilder()
        item.body.forEach { bodyElement ->
            when (bodyElement) {
                is DynamicElement.Bold -> {
                    spannableStringBuilder.append(bodyElement.text)
                    // The span covers the last text.length characters; after "See " (4) appending
                    // "terms" (5) gives length 9 and a span from 4 to 9. The exclusive flags keep
                    // later appends out of the bold range.
                    spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), spannableStringBuilder.length - bodyElement.text.length,
                        spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                is DynamicElement.Link -> {
                    spannableStringBuilder.append(bodyElement.text)
                    // The link span gets the view's context and the href parsed into a Uri.
                    spannableStringBuilder.setSpan(ZillowLinkSpan(binding.root.context, Uri.parse(bodyElement.linkHref)),spannableStringBuilder.length - bodyElement.text.length,
                        spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                is DynamicElement.PlainText -> {
                    spannableStringBuilder.append(bodyElement.text)
                }

                DynamicElement.Spacer -> {
                    spannableStringBuilder.append("\n\n")
                }
            }
        }

        binding.tvText.text = spannableStringBuilder
        // Without LinkMovementMethod, the TextView does not pass taps to the link spans.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
    }
}
