package com.galvedex.foundation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// Commonly used methods related to handling resources, like retrieving a color as @ColorInt
// from the Context.

/**
 * Retrieve a single color value (represented as [Int]) from the @color resource with this id.
 *
 * This method uses [Context.getColor] on [Build.VERSION_CODES.M] and later.
 * For earlier versions APIs, [ContextCompat.getColor] is used.
 *
 * If no value is found, it will result in a [android.content.res.Resources.NotFoundException].
 *
 * @param context the Context to resolve the color with.
 *
 * @return A single colour value in the form 0xAARRGGBB.
 */
fun @receiver:ColorRes Int.asColor(context: Context): Int {
    // Context.getColor resolves with this context's theme. Both branches throw
    // Resources.NotFoundException for an unknown id.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.getColor(this)
    } else {
        ContextCompat.getColor(context, this)
    }
}

/**
 * Returns the ColorStateList used to control the color of a tint.
 *
 * @return A ColorStateList holding only this color.
 */
fun @receiver:ColorInt Int.asTint(): ColorStateList {
    // The list holds one default color, used for every state, including pressed and disabled.
    val list = ColorStateList.valueOf(this)

    return list
}

/**
 * The same helpers called as ResourceUtils.asColor(colorRes, context) and
 * ResourceUtils.asTint(color).
 */
object ResourceUtils {
    @JvmStatic
    fun asColor(@ColorRes colorRes: Int, context: Context): Int = colorRes.asColor(context)

    @JvmStatic
    fun asTint(@ColorInt color: Int): ColorStateList = color.asTint()
}
