/*
 * Converts a fragment's four navigation arguments between this typed data class and either a
 * Bundle or a SavedStateHandle, using fixed string keys. toBundle writes every field. fromBundle
 * and fromSavedStateHandle read the fields back. They throw IllegalArgumentException when
 * args_property_id or args_subtype is missing, or when any string key is present but holds null. A
 * missing args_summary becomes false and a missing args_renttermskey becomes the empty string. The
 * keys must match across all three methods, or a round trip will not rebuild an equal object.
 */
package com.galvedex.payments.ui.moveincosts.othermoveincosts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only argsPropertyId and argsSubtype lack defaults, so callers must supply those two.
 */
data class OtherMovinCostsFragmentArgs(
    val argsPropertyId: String,
    val argsSummary: Boolean = false,
    val argsRenttermskey: String = "",
    val argsSubtype: String
) : NavArgs {
    /**
     * Writes default values too, so reading this Bundle back never hits the fallback branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_renttermskey", this.argsRenttermskey)
        result.putString("args_subtype", this.argsSubtype)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtherMovinCostsFragmentArgs {
            // Set before the first read, because a Bundle unparcels its contents lazily using the
            // class loader it holds.
            bundle.classLoader = OtherMovinCostsFragmentArgs::class.java.classLoader
            val argsPropertyId: String
            // The presence check separates an absent key from a key mapped to null, and both cases
            // throw with different messages.
            if (bundle.containsKey("args_property_id")) {
                argsPropertyId = bundle.getString("args_property_id") ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }

            val argsSummary: Boolean
            if (bundle.containsKey("args_summary")) {
                // The key is known to exist here, but getBoolean still yields false if the stored
                // value is not a Boolean.
                argsSummary = bundle.getBoolean("args_summary")
            } else {
                argsSummary = false
            }

            val argsRenttermskey: String
            if (bundle.containsKey("args_renttermskey")) {
                // A key that is present but null throws instead of taking the "" default, so only
                // a missing key produces the default.
                argsRenttermskey = bundle.getString("args_renttermskey") ?: throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value.")
            } else {
                argsRenttermskey = ""
            }

            val argsSubtype: String
            if (bundle.containsKey("args_subtype")) {
                argsSubtype = bundle.getString("args_subtype") ?: throw IllegalArgumentException("Argument \"args_subtype\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"args_subtype\" is missing and does not have an android:defaultValue")
            }

            // The arguments are positional and must follow the constructor order: property id,
            // summary, rent terms key, subtype.
            return OtherMovinCostsFragmentArgs(argsPropertyId, argsSummary, argsRenttermskey, argsSubtype)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtherMovinCostsFragmentArgs {
            val argsPropertyId: String
            if (savedStateHandle.contains("args_property_id")) {
                argsPropertyId = savedStateHandle.get<String>("args_property_id") ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }

            val argsSummary: Boolean
            if (savedStateHandle.contains("args_summary")) {
                // Unlike Bundle.getBoolean, a stored null throws here. For example, a handle with
                // args_summary mapped to null fails, while a handle with no args_summary yields
                // false.
                argsSummary = savedStateHandle.get<Boolean>("args_summary") ?: throw IllegalArgumentException("Argument \"args_summary\" of type boolean does not support null values")
            } else {
                argsSummary = false
            }

            val argsRenttermskey: String
            if (savedStateHandle.contains("args_renttermskey")) {
                // An explicit null for args_renttermskey is rejected, the same as in fromBundle.
                argsRenttermskey = savedStateHandle.get<String>("args_renttermskey") ?: throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value")
            } else {
                argsRenttermskey = ""
            }

            val argsSubtype: String
            if (savedStateHandle.contains("args_subtype")) {
                argsSubtype = savedStateHandle.get<String>("args_subtype") ?: throw IllegalArgumentException("Argument \"args_subtype\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"args_subtype\" is missing and does not have an android:defaultValue")
            }

            return OtherMovinCostsFragmentArgs(argsPropertyId, argsSummary, argsRenttermskey, argsSubtype)
        }
    }
}
