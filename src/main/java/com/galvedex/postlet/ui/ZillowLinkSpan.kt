/*
 * Clickable link that opens its URI in a custom tab through Util.openCustomTab and does nothing
 * when the URI is null. It draws with ClickableSpan's default link styling, then replaces the
 * color with blue_500.
 */
package com.galvedex.postlet.ui

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.galvedex.postlet.R
import com.galvedex.postlet.util.Util

class ZillowLinkSpan(private val context: Context, private val uri: Uri?) : ClickableSpan() {
    override fun onClick(widget: View) {
        uri?.let { Util.openCustomTab(it, context) }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.blue_500)
    }
}
