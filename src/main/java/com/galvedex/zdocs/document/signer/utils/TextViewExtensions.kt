/*
 * Makes one annotated range of a string resource a colored, non-underlined clickable link in a
 * TextView: the first Annotation whose value matches the key marks the range, and spans added to a
 * mutable copy apply the click and the color.
 */
package com.galvedex.zdocs.document.signer.utils

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/**
 * Sets the text with a hyperlink formatted in the [key] position of the annotation
 */
internal fun TextView.hyperlink(@StringRes text: Int, key: String, @ColorInt linkColor: Int, onLinkClick: () -> Unit) {
    val spanned = context.getText(text) as SpannedString
    val spannable = SpannableString(spanned)
    val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClick()
        }

        // Dropping the default underline leaves the color span as the only visual mark of the
        // link.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    // If no annotation matches the key, the text is still set but nothing in it is clickable or
    // recolored.
    spans?.firstOrNull { spn -> spn.value == key }?.let { annotation ->
        spannable.setSpan(
            clickSpan,
            spanned.getSpanStart(annotation),
            spanned.getSpanEnd(annotation),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(linkColor),
            spanned.getSpanStart(annotation),
            spanned.getSpanEnd(annotation),
            0
        )
    }
    setText(spannable)
    // Without LinkMovementMethod, touches would not reach the ClickableSpan, so onLinkClick would
    // never run.
    movementMethod = LinkMovementMethod.getInstance()
}
