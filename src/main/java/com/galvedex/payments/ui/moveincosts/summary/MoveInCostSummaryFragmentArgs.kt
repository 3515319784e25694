/*
 * Carries two string arguments for a navigation destination and moves them between this object and
 * a Bundle or a SavedStateHandle under fixed keys. toBundle writes both values, and the two
 * companion readers read them back, so the key strings in all three methods must match for a round
 * trip. Either key may be absent, which yields the empty default, but a key present with a null
 * value is rejected.
 */
package com.galvedex.payments.ui.moveincosts.summary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties default to an empty string, so an instance can be built with no arguments and
 * still keep its non-null types.
 */
data class MoveInCostSummaryFragmentArgs(
    val argsPropertyId: String = "",
    val argsRenttermskey: String = ""
) : NavArgs {
    /**
     * Both keys are always written, even the empty default, so fromBundle on this result returns
     * an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoveInCostSummaryFragmentArgs {
            // Set before any read so the bundle unpacks with this class's loader.
            bundle.classLoader = MoveInCostSummaryFragmentArgs::class.java.classLoader
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                // containsKey is true for a key stored with a null value, so this check is what
                // keeps the property non-null.
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __argsPropertyId = ""
            }
            val __argsRenttermskey : String?
            if (bundle.containsKey("args_renttermskey")) {
                __argsRenttermskey = bundle.getString("args_renttermskey")
                if (__argsRenttermskey == null) {
                    throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __argsRenttermskey = ""
            }
            return MoveInCostSummaryFragmentArgs(__argsPropertyId, __argsRenttermskey)
        }

        /**
         * Same rules as fromBundle, read from a SavedStateHandle, with no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoveInCostSummaryFragmentArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                __argsPropertyId = ""
            }
            val __argsRenttermskey : String?
            if (savedStateHandle.contains("args_renttermskey")) {
                __argsRenttermskey = savedStateHandle["args_renttermskey"]
                if (__argsRenttermskey == null) {
                    throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value")
                }
            } else {
                __argsRenttermskey = ""
            }
            return MoveInCostSummaryFragmentArgs(__argsPropertyId, __argsRenttermskey)
        }
    }
}
