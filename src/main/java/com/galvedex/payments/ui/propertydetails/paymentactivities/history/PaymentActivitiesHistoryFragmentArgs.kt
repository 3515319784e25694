/*
 * Carries one required property id string between navigation destinations. toBundle writes it
 * under the key "args_property_id", and fromBundle and fromSavedStateHandle read it back from that
 * same key. Both readers throw IllegalArgumentException when the key is missing or its value is
 * null, so any instance they return holds a non-null id.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentActivitiesHistoryFragmentArgs(
  val argsPropertyId: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one the two readers below look up; if it changes in one place
        // only, the round trip fails with the "missing" exception.
        result.putString("args_property_id", this.argsPropertyId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PaymentActivitiesHistoryFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = PaymentActivitiesHistoryFragmentArgs::class.java.classLoader
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                // A key that is present but holds null is treated as an error, not as absence: a
                // bundle built with putString("args_property_id", null) throws here, not in the
                // else branch.
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return PaymentActivitiesHistoryFragmentArgs(__argsPropertyId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentActivitiesHistoryFragmentArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                // The generic getter's result is typed as String? by the declared variable, so the
                // null check below handles both a stored null and the non-null case.
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return PaymentActivitiesHistoryFragmentArgs(__argsPropertyId)
        }
    }
}
