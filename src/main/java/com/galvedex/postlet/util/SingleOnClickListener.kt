/*
 * Debounces clicks by disabling the view for one second before running doClick; the Button
 * extension installs such a listener built from a lambda.
 */
package com.galvedex.postlet.util

import android.view.View
import android.widget.Button

abstract class SingleOnClickListener : View.OnClickListener {
  abstract fun doClick(v: View)
  override fun onClick(v: View) {
    v.apply {
      isClickable = false
      // The view's message queue re-enables it after 1000 ms.
      postDelayed({ isClickable = true }, CLICK_DELAY_MILLIS.toLong())
    }
    doClick(v)
  }

  companion object {
    private const val CLICK_DELAY_MILLIS = 1000
  }
}

fun Button.setSingleOnClickListener(onClick: (View) -> Unit): SingleOnClickListener {
  return object : SingleOnClickListener() {
    override fun doClick(v: View) = onClick(v)
  }.also {
    setOnClickListener(it)
  }
}
