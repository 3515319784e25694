/*
 * Applies a TagColorAppearance to a TextView. The background tint and text color come from its two
 * resources. Every compound drawable is tinted with the text color, so icons match the text.
 */
@file:JvmName("TagColorAppearanceKt")

package com.galvedex.android.constellation.lib.tag

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galvedex.android.constellation.lib.R

fun TextView.setTagColorAppearance(tagColorAppearance: TagColorAppearance) {
    // SRC_IN keeps each drawable's shape (its alpha) but replaces its color with the text color.
    val filter = PorterDuffColorFilter(
        ContextCompat.getColor(this.context, tagColorAppearance.textColor),
        PorterDuff.Mode.SRC_IN
    )
    this.backgroundTintList = ContextCompat.getColorStateList(context, tagColorAppearance.backgroundColor)
    this.setTextColor(ContextCompat.getColorStateList(context, tagColorAppearance.textColor))

    // Both the relative (start, top, end, bottom) and the absolute (left, top, right, bottom)
    // arrays are filtered, so drawables are tinted whichever way they were set; empty slots are
    // null and skipped by ?.
    this.compoundDrawablesRelative[0]?.colorFilter = filter
    this.compoundDrawablesRelative[1]?.colorFilter = filter
    this.compoundDrawablesRelative[2]?.colorFilter = filter
    this.compoundDrawablesRelative[3]?.colorFilter = filter
    this.compoundDrawables[0]?.colorFilter = filter
    this.compoundDrawables[1]?.colorFilter = filter
    this.compoundDrawables[2]?.colorFilter = filter
    this.compoundDrawables[3]?.colorFilter = filter
}
