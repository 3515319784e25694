/*
 * Binding adapter for android:visibility that takes a Boolean: true shows the view, false sets
 * GONE so it takes no layout space.
 */
@file:JvmName("BindingConvertersKt")

package com.galvedex.postlet.util

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun setVisibility(
    view: View,
    value: Boolean,
) {
    view.visibility = if (value) View.VISIBLE else View.GONE
}
