/*
 * Holds the navigation arguments for the rent term screen: a required property id and an optional
 * cancel flag that defaults to false. toBundle writes both under fixed keys, and fromBundle and
 * fromSavedStateHandle read the same keys back, failing with IllegalArgumentException when the id
 * is absent or null.
 */
package com.galvedex.payments.ui.rentterm

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class RentTermFragmentArgs(
    val argsPropertyId: String,
    val argsCancel: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle and fromSavedStateHandle, or the round
        // trip loses the values.
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentTermFragmentArgs {
            // Set before any read so values in the bundle resolve through this class's loader.
            bundle.classLoader = RentTermFragmentArgs::class.java.classLoader
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsCancel : Boolean
            // A missing cancel key gives false, matching the constructor default; for example a
            // bundle holding only args_property_id yields argsCancel false.
            __argsCancel = if (bundle.containsKey("args_cancel")) {
                bundle.getBoolean("args_cancel")
            } else {
                false
            }
            return RentTermFragmentArgs(__argsPropertyId, __argsCancel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RentTermFragmentArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsCancel : Boolean?
            __argsCancel = if (savedStateHandle.contains("args_cancel")) {
                savedStateHandle["args_cancel"]
            } else {
                false
            }
            // Unlike fromBundle, where Bundle.getBoolean turns a null entry into false, a present
            // but null args_cancel entry is rejected here.
            if (__argsCancel == null) {
                throw IllegalArgumentException("Argument \"args_cancel\" of type boolean does not support null values")
            }
            return RentTermFragmentArgs(__argsPropertyId, __argsCancel)
        }
    }
}
