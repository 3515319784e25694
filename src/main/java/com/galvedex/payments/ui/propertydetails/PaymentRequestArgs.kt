/*
 * Carries one required navigation argument, a property id, under the key "args_property_id".
 * toBundle writes it into a Bundle, and the two factories read it back from a Bundle or a
 * SavedStateHandle. Both factories throw IllegalArgumentException when the key is missing or holds
 * null, so every instance they build has a non-null id.
 */
package com.galvedex.payments.ui.propertydetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentRequestArgs(
    val argsPropertyId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentRequestArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = PaymentRequestArgs::class.java.classLoader
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                // A key that is present but holds null is treated as a separate failure from a
                // missing key, with its own message.
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return PaymentRequestArgs(__argsPropertyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentRequestArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                // Runs the same two checks as fromBundle, so both sources fail the same way; the
                // only difference is that this null message has no trailing period.
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return PaymentRequestArgs(__argsPropertyId)
        }
    }
}
