/*
 * Carries the one required navigation argument, a property id, for the deposit help screen.
 * toBundle writes it under a fixed key, and the two factories read it back from a Bundle or a
 * SavedStateHandle. They reject both a missing key and a null value.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * argsPropertyId is non-null, so each factory must prove the stored value is present and not null
 * before building an instance.
 */
data class RouteAccountHelpArgs(
    val argsPropertyId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in both factories, or a round trip fails with the
        // missing-argument error.
        result.putString("args_property_id", this.argsPropertyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteAccountHelpArgs {
            // Sets the app's class loader so that the bundle can unparcel its contents.
            bundle.setClassLoader(RouteAccountHelpArgs::class.java.classLoader)
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return RouteAccountHelpArgs(__argsPropertyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RouteAccountHelpArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                // The value's type comes from the declared String? of the variable; a stored value
                // of another type is not checked here.
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return RouteAccountHelpArgs(__argsPropertyId)
        }
    }
}
