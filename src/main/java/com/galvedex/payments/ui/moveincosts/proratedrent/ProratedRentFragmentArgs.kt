/*
 * Converts three required navigation arguments between this data class and a Bundle or a
 * SavedStateHandle. The keys are shared with the other move-in cost arguments, but none of these
 * fields has a default. toBundle writes every field. Both readers throw IllegalArgumentException
 * when any key is missing or a string key holds null, so a caller must set all three keys. The
 * keys must stay identical across the three methods for a round trip to rebuild an equal object.
 */
package com.galvedex.payments.ui.moveincosts.proratedrent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The field order differs from the other arguments class, and argsRenttermskey and argsSummary
 * have no defaults here.
 */
data class ProratedRentFragmentArgs(
    val argsPropertyId: String,
    val argsRenttermskey: String,
    val argsSummary: Boolean
) : NavArgs {
    /**
     * All three keys are always written, which satisfies both readers' presence checks.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        result.putBoolean("args_summary", this.argsSummary)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProratedRentFragmentArgs {
            // Set before reading, because a Bundle unparcels lazily with the class loader it
            // holds.
            bundle.classLoader = ProratedRentFragmentArgs::class.java.classLoader
            val argsPropertyId: String
            if (bundle.containsKey("args_property_id")) {
                argsPropertyId = bundle.getString("args_property_id")
                    ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }

            val argsRenttermskey: String
            // A null rent terms key is rejected here, and a missing one also throws, since this
            // class provides no empty default.
            if (bundle.containsKey("args_renttermskey")) {
                argsRenttermskey = bundle.getString("args_renttermskey")
                    ?: throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
            }

            val argsSummary: Boolean
            // The containsKey check is needed because getBoolean returns false for an absent key,
            // which would make a missing flag look the same as false.
            if (bundle.containsKey("args_summary")) {
                argsSummary = bundle.getBoolean("args_summary")
            } else {
                throw IllegalArgumentException("Required argument \"args_summary\" is missing and does not have an android:defaultValue")
            }

            // The arguments are positional in constructor order: property id, rent terms key,
            // summary.
            return ProratedRentFragmentArgs(argsPropertyId, argsRenttermskey, argsSummary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProratedRentFragmentArgs {
            val argsPropertyId: String
            if (savedStateHandle.contains("args_property_id")) {
                argsPropertyId = savedStateHandle.get<String>("args_property_id")
                    ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }

            val argsRenttermskey: String
            if (savedStateHandle.contains("args_renttermskey")) {
                argsRenttermskey = savedStateHandle.get<String>("args_renttermskey")
                    ?: throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
            }

            val argsSummary: Boolean
            if (savedStateHandle.contains("args_summary")) {
                // A stored null throws here, while a missing key throws the required-argument
                // error further down.
                argsSummary = savedStateHandle.get<Boolean>("args_summary")
                    ?: throw IllegalArgumentException("Argument \"args_summary\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"args_summary\" is missing and does not have an android:defaultValue")
            }

            // This point is reached only when all three keys are present and non-null.
            return ProratedRentFragmentArgs(argsPropertyId, argsRenttermskey, argsSummary)
        }
    }
}
