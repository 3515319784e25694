/*
 * Holds the dialog's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "args_property_id", "args_cancel" and "args_otherCost". The
 * property id is required and must not be null. Both flags fall back to false when their key is
 * absent. toBundle and fromBundle use the same keys, so a round trip gives back an equal instance.
 */
package com.galvedex.payments.ui.alert

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AreYouSureDialogFragmentArgs(
    val argsPropertyId: String,
    val argsCancel: Boolean = false,
    val argsOtherCost: Boolean = false,
) : NavArgs {
    /**
     * Writes all three keys, including flags that are false, so a reader always finds every key
     * present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        result.putBoolean("args_otherCost", this.argsOtherCost)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreYouSureDialogFragmentArgs {
            // Sets the class loader before any read, so unparceling uses this class's loader.
            bundle.classLoader = AreYouSureDialogFragmentArgs::class.java.classLoader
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
            // An absent key gives the same false as the constructor default.
            if (bundle.containsKey("args_cancel")) {
                __argsCancel = bundle.getBoolean("args_cancel")
            } else {
                __argsCancel = false
            }
            val __argsOtherCost : Boolean
            if (bundle.containsKey("args_otherCost")) {
                __argsOtherCost = bundle.getBoolean("args_otherCost")
            } else {
                __argsOtherCost = false
            }
            return AreYouSureDialogFragmentArgs(__argsPropertyId, __argsCancel, __argsOtherCost)
        }

        /**
         * Reads the same keys as fromBundle. Here a flag key can be present with a stored null,
         * which throws. A missing flag key still gives false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AreYouSureDialogFragmentArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                __argsPropertyId = savedStateHandle["args_property_id"]
                // The property id is checked twice, so it reaches the constructor only as a
                // non-null String.
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsCancel : Boolean?
            if (savedStateHandle.contains("args_cancel")) {
                __argsCancel = savedStateHandle["args_cancel"]
                if (__argsCancel == null) {
                    throw IllegalArgumentException("Argument \"args_cancel\" of type boolean does not support null values")
                }
            } else {
                __argsCancel = false
            }
            val __argsOtherCost : Boolean?
            if (savedStateHandle.contains("args_otherCost")) {
                __argsOtherCost = savedStateHandle["args_otherCost"]
                if (__argsOtherCost == null) {
                    throw IllegalArgumentException("Argument \"args_otherCost\" of type boolean does not support null values")
                }
            } else {
                __argsOtherCost = false
            }
            return AreYouSureDialogFragmentArgs(__argsPropertyId, __argsCancel, __argsOtherCost)
        }
    }
}
