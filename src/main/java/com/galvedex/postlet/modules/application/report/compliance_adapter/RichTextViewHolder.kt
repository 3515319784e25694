/*
 * Turns a rich-text element into spanned text for one TextView, walking item.body in order. Bold
 * and link pieces are appended and then covered by a span over exactly the characters just added.
 * Plain text is appended bare, and a spacer appends two newlines. The finished text replaces the
 * view's text on each bind.
 */
package com.galvedex.postlet.modules.application.report.compliance_adapter

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.LayoutAppsRichTextBinding
import com.galvedex.postlet.modules.application.report.DynamicElement
import com.galvedex.postlet.modules.application.report.DynamicElements
import com.galvedex.postlet.ui.ZillowLinkSpan

data class RichTextViewHolder(
    private val binding: LayoutAppsRichTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: DynamicElements.RichText) {

        // The builder starts empty each time, so no text from an earlier element stays in a reused
        // holder.
        val spannableStringBuilder = SpannableStringBuilder()
        item.body.forEach { bodyElement ->
            when (bodyElement) {
                is DynamicElement.Bold -> {
                    spannableStringBuilder.append(bodyElement.text)
                    // Start is the current length minus the piece's length; a builder of length 10
                    // after appending a 4-character bold piece gives a span from 6 to 10.
                    spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), spannableStringBuilder.length - bodyElement.text.length,
                        spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                is DynamicElement.Link -> {
                    spannableStringBuilder.append(bodyElement.text)
                    // Exclusive bounds keep text appended after this link from being added to its
                    // clickable range.
                    spannableStringBuilder.setSpan(
                        ZillowLinkSpan(binding.root.context, Uri.parse(bodyElement.linkHref)),
                        spannableStringBuilder.length - bodyElement.text.length,
                        spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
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
        // The link movement method makes the link spans respond to taps; it is set again on every
        // bind together with the text.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
    }
}
