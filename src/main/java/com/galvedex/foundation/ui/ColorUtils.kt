package com.galvedex.foundation.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * [View] extension to lookup the attr colorPrimary from the current Android theme.
 *
 * @return the current Foundation theme color primary.
 */
fun View.primaryColor(): Int {
    return context.primaryColor()
}

/**
 * [Context] extension to lookup the attr colorPrimary from the current Android theme.
 *
 * @return the current Foundation theme color primary.
 */
fun Context.primaryColor(): Int {
    // The fallback resource is read on every call, even when the theme attribute resolves. A
    // missing fallback resource throws here.
    return getThemeColor(
        this, R.attr.colorPrimary,
        R.color.foundation_color_primary_brand.asColor(this)
    )
}

/**
 * [Context] extension to lookup the attr colorPrimaryVariant from the current Android theme.
 *
 * @return the current Foundation theme color primary variant.
 */
fun Context.primaryVariantColor(): Int {
    return getThemeColor(
        this, R.attr.colorPrimaryVariant,
        R.color.foundation_color_primary500.asColor(this)
    )
}

/**
 * [View] extension to lookup the attr colorSuccess from the current Android theme.
 *
 * @return the current Foundation theme color success.
 */
fun View.successColor(): Int {
    return context.successColor()
}

/**
 * [Context] extension to lookup the attr colorSuccess from the current Android theme.
 *
 * @return the current Foundation theme color success.
 */
fun Context.successColor(): Int {
    return getThemeColor(
        this, R.attr.foundation_colorSuccess,
        R.color.foundation_success.asColor(this)
    )
}

/**
 * [View] extension to lookup the attr colorError from the current Android theme.
 *
 * @return the current Foundation theme color error.
 */
fun View.errorColor(): Int {
    return context.errorColor()
}

/**
 * [Context] extension to lookup the attr colorError from the current Android theme.
 *
 * @return the current Foundation theme color error.
 */
fun Context.errorColor(): Int {
    return getThemeColor(
        this, R.attr.colorError,
        R.color.foundation_error.asColor(this)
    )
}

/**
 * [View] extension to lookup the attr colorOnSurface from the current Android theme.
 *
 * @return the current Foundation theme color on surface.
 */
fun View.colorOnSurface(): Int {
    return context.colorOnSurface()
}

/**
 * [Context] extension to lookup the attr colorOnSurface from the current Android theme.
 *
 * @return the current Foundation theme color on surface.
 */
fun Context.colorOnSurface(): Int {
    return getThemeColor(
        this, R.attr.colorOnSurface,
        R.color.foundation_color_gray600.asColor(this)
    )
}

/**
 * [Context] extension to lookup the White color.
 *
 * @return the White color.
 */
fun Context.whiteColor(): Int {
    // Reads the resource directly, so the current theme's attributes don't affect the result.
    return R.color.foundation_color_white.asColor(this)
}

/**
 * Lookup the [themeAttributeId] in [context]'s theme and return the attribute color.
 *
 * @param context is the Context to find the theme.
 * @param themeAttributeId is the resource id of the attribute.
 * @param fallbackColor is the @ColorInt returned if attribute not found.
 */
@ColorInt
fun getThemeColor(
    context: Context,
    @AttrRes themeAttributeId: Int,
    @ColorInt fallbackColor: Int = Color.MAGENTA
): Int {
    val typedValue = TypedValue()
    // Kept when the theme doesn't define the attribute. The default of magenta makes such a miss
    // visible on screen.
    var color = fallbackColor
    // With resolveRefs true, chained attribute references are followed to the final value.
    val resolved = context.theme.resolveAttribute(themeAttributeId, typedValue, true)
    // When the attribute points at a color resource, resourceId is nonzero and the color is read
    // from that resource. A literal color in the theme leaves resourceId 0, and data holds the
    // packed ARGB value.
    if (resolved) {
        // Check for resource id or raw data returned.
        color = if (typedValue.resourceId == 0) typedValue.data else ContextCompat.getColor(
            context, typedValue.resourceId
        )
    }
    return color
}

/**
 * Recycles the array even when block throws, so the array is never left unreleased.
 */
private inline fun <R> TypedArray.use(block: (TypedArray) -> R) =
    try {
        block(this)
    } finally {
        recycle()
    }

/**
 * The same theme color lookups called as ColorUtils.primaryColor(context) and so on.
 */
object ColorUtils {
    @JvmStatic
    fun primaryColor(context: Context): Int = context.primaryColor()

    @JvmStatic
    fun primaryVariantColor(context: Context): Int = context.primaryVariantColor()

    @JvmStatic
    fun errorColor(context: Context): Int = context.errorColor()

    @JvmStatic
    fun colorOnSurface(context: Context): Int = context.colorOnSurface()
}
