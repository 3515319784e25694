/*
 * View, TextInputLayout, Snackbar and RecyclerView helpers: hiding the keyboard, marking a field
 * required with a trailing asterisk in its hint, styling a snackbar from a SnackbarAppearance,
 * adding list dividers, and setting margins in dp through dpToPx from ContextExtensions.
 * setAsRequired and isRequired share the asterisk convention, so both must agree on the hint text.
 */
package com.galvedex.android.constellation.lib

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance

fun View.closeKeyBoard(){
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(this.windowToken, 0)
}

fun TextInputLayout.setAsRequired() {
    // Appends " *" to the current hint, the marker isRequired looks for.
    this.hint = "$hint *"
}

fun TextInputLayout.isRequired(): Boolean {
    // A null hint counts as not required; any hint ending in an asterisk counts as required,
    // whether setAsRequired added it or not.
    return hint?.endsWith("*") ?: false
}

fun Snackbar.setAppearance(snackbarAppearance: SnackbarAppearance) {
    setBackgroundTint(ContextCompat.getColor(context, snackbarAppearance.backgroundTint))

    // Show the icon to the left of the snackbar text
    val iconDrawable = ContextCompat.getDrawable(context, snackbarAppearance.icon)
    // R here is the Material library's R, so this finds the snackbar's own message view.
    val textView = view.findViewById(R.id.snackbar_text) as TextView
    textView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
}

fun RecyclerView.addDividers(context: Context, orientation: Int, @DrawableRes marginRes: Int? = null) {
    val dividerItemDecoration = DividerItemDecoration(
        context,
        orientation
    )

    // marginRes replaces the divider drawable; if it is null or resolves to no drawable, the
    // default divider stays.
    marginRes?.let {
        ContextCompat.getDrawable(context, it)?.let { drawable: Drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }
    }

    addItemDecoration(dividerItemDecoration)
}

fun View.setMargins(leftDp: Float, topDp: Float, rightDp: Float, bottomDp: Float) {
    // Views whose layout params carry no margins are left untouched. Values are truncated to whole
    // pixels, so 1.5 dp at 480 dpi gives 4.5 and is stored as 4.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.topMargin = context.dpToPx(topDp).toInt()
        p.bottomMargin = context.dpToPx(bottomDp).toInt()
        p.leftMargin = context.dpToPx(leftDp).toInt()
        p.rightMargin = context.dpToPx(rightDp).toInt()
        // Reassigning layoutParams requests a new layout, so the new margins take effect.
        layoutParams = p
    }
}

fun View.resetMargins() {
    this.setMargins(0f, 0f, 0f, 0f)
}
