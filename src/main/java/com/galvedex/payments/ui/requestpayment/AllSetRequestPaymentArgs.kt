/*
 * Holds the single required property id for the all-set screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key args_property_id. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null. A Bundle from toBundle
 * therefore reads back as an equal instance.
 */
package com.galvedex.payments.ui.requestpayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllSetRequestPaymentArgs(
    val argsPropertyId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one the readers look up, or fromBundle reports the argument as
        // missing.
        result.putString("args_property_id", this.argsPropertyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllSetRequestPaymentArgs {
            // Sets the loader before any value is read from the bundle.
            bundle.setClassLoader(AllSetRequestPaymentArgs::class.java.classLoader)
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                // A key that is present but holds null fails here, with a different message from
                // the missing-key case.
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return AllSetRequestPaymentArgs(__argsPropertyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllSetRequestPaymentArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                // Read through the handle's generic getter into a nullable String, so a null
                // stored value reaches the check below.
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return AllSetRequestPaymentArgs(__argsPropertyId)
        }
    }
}
