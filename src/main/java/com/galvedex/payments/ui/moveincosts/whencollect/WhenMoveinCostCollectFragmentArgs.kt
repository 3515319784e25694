/*
 * Holds two required string arguments for a navigation destination and converts them between this
 * object and a Bundle or a SavedStateHandle under fixed keys. Every read demands both keys: a
 * missing key or a null value throws IllegalArgumentException, so a caller must supply both before
 * navigating. The keys used by toBundle must match those read by the two companion readers for a
 * round trip to work.
 */
package com.galvedex.payments.ui.moveincosts.whencollect

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * No defaults, so both values must be given at construction.
 */
data class WhenMoveinCostCollectFragmentArgs(
    val argsPropertyId: String,
    val argsRenttermskey: String
) : NavArgs {
    /**
     * Writing both keys lets fromBundle accept the result; for example, an instance holding "a"
     * and "b" reads back as an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhenMoveinCostCollectFragmentArgs {
            // Assigned before any read so the bundle unpacks with this class's loader.
            bundle.classLoader = WhenMoveinCostCollectFragmentArgs::class.java.classLoader
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                // containsKey is true for a key stored with a null value, so this extra check is
                // needed to keep the property non-null.
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails at once, before the second key is checked, so the message
                // names only the first missing argument.
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsRenttermskey : String?
            if (bundle.containsKey("args_renttermskey")) {
                __argsRenttermskey = bundle.getString("args_renttermskey")
                if (__argsRenttermskey == null) {
                    throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
            }
            return WhenMoveinCostCollectFragmentArgs(__argsPropertyId, __argsRenttermskey)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same two failure cases for each key
         * and no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WhenMoveinCostCollectFragmentArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsRenttermskey : String?
            if (savedStateHandle.contains("args_renttermskey")) {
                __argsRenttermskey = savedStateHandle["args_renttermskey"]
                if (__argsRenttermskey == null) {
                    throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
            }
            return WhenMoveinCostCollectFragmentArgs(__argsPropertyId, __argsRenttermskey)
        }
    }
}
