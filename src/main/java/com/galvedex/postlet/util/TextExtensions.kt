/*
 * Formats a string resource with the given arguments, then parses the result as compact HTML into
 * styled text.
 */
package com.galvedex.postlet.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

fun Context.getTextString(
  @StringRes id: Int,
  vararg args: Any?
): CharSequence {
  return HtmlCompat.fromHtml(
    String.format(getString(id), *args), HtmlCompat.FROM_HTML_MODE_COMPACT
  )
}
