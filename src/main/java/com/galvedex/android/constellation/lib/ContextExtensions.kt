/*
 * Context and Activity helpers for tinted drawables, theme color lookup, px to dp or sp
 * conversion, and hiding the soft keyboard. Each function stands alone and reads only the
 * context's resources, theme or system services.
 */
package com.galvedex.android.constellation.lib

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getTintedDrawable(@ColorRes colorRes: Int, @DrawableRes drawableRes: Int): Drawable {
    // The not-null assertion throws if the drawable resource resolves to null.
    return ContextCompat.getDrawable(this, drawableRes)!!.apply {
        setTint(ContextCompat.getColor(this@getTintedDrawable, colorRes))
    }
}

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes colorAttr: Int,
    defColor: Int = 0
): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(colorAttr, typedValue, true)
    // Only a color resource reference is used; an attribute that fails to resolve or holds a raw
    // color with no resourceId yields defColor.
    return if (typedValue.resourceId > 0) {
        ContextCompat.getColor(this, typedValue.resourceId)
    } else defColor
}

fun Context.pxToDp(px: Float): Float {
    val resources = this.resources
    val metrics = resources.displayMetrics
    // densityDpi / 160 is the dp scale; at 480 dpi, 30 px becomes 30 / 3 = 10 dp.
    return px / (metrics.densityDpi / 160f)
}

fun Context.dpToPx(dp: Float): Float {
    val resources = this.resources
    val metrics = resources.displayMetrics
    return dp * (metrics.densityDpi / 160f)
}

fun Context.pxToSp(px: Float): Float {
    val resources = this.resources
    val metrics = resources.displayMetrics
    // Divides by scaledDensity, so the user's font scale counts, unlike in the dp conversions.
    return px / metrics.scaledDensity
}

fun Activity.closeKeyBoard(){
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
}
