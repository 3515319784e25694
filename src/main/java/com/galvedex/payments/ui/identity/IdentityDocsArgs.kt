/*
 * Carries four required String navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle writes each property under a fixed key, and fromBundle and
 * fromSavedStateHandle read the same four keys back in the same order to rebuild the data class,
 * so the key strings must stay identical in all three methods. Both readers fail fast with
 * IllegalArgumentException when a key is absent or holds null, because none of the arguments has a
 * default value.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor takes non-null Strings, so any instance, however it is built, holds a value for
 * every one of the four arguments.
 */
data class IdentityDocsArgs(
    val argsPropertyId: String,
    val argsSide: String,
    val argsRenttermsKey: String,
    val argsSsn: String
) : NavArgs {
    /**
     * Writes all four values under the keys the readers expect, so toBundle followed by fromBundle
     * yields an instance equal to the original, since data-class equality compares the four
     * strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_side", this.argsSide)
        result.putString("args_rentterms_key", this.argsRenttermsKey)
        result.putString("args_ssn", this.argsSsn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentityDocsArgs {
            // Assigns this class's loader to the bundle before any read, so any unparcelling it
            // triggers uses the app's class loader.
            bundle.classLoader = IdentityDocsArgs::class.java.classLoader
            // Each argument gets the same two-step check, because getString returns null both for
            // a missing key and for a stored null; containsKey separates the two cases so each one
            // gets its own message.
            val __argsPropertyId : String?
            if (bundle.containsKey("args_property_id")) {
                __argsPropertyId = bundle.getString("args_property_id")
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Keys are checked in declaration order, so when several are missing, the
                // exception names args_property_id first.
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsSide : String?
            if (bundle.containsKey("args_side")) {
                __argsSide = bundle.getString("args_side")
                if (__argsSide == null) {
                    throw IllegalArgumentException("Argument \"args_side\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_side\" is missing and does not have an android:defaultValue")
            }
            val __argsRenttermsKey : String?
            if (bundle.containsKey("args_rentterms_key")) {
                __argsRenttermsKey = bundle.getString("args_rentterms_key")
                if (__argsRenttermsKey == null) {
                    throw IllegalArgumentException("Argument \"args_rentterms_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_rentterms_key\" is missing and does not have an android:defaultValue")
            }
            val __argsSsn : String?
            if (bundle.containsKey("args_ssn")) {
                __argsSsn = bundle.getString("args_ssn")
                if (__argsSsn == null) {
                    throw IllegalArgumentException("Argument \"args_ssn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_ssn\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all four checks pass, and smart casts let the nullable locals go
            // into the non-null constructor parameters.
            return IdentityDocsArgs(__argsPropertyId, __argsSide, __argsRenttermsKey, __argsSsn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IdentityDocsArgs {
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsSide : String?
            if (savedStateHandle.contains("args_side")) {
                __argsSide = savedStateHandle["args_side"]
                if (__argsSide == null) {
                    throw IllegalArgumentException("Argument \"args_side\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_side\" is missing and does not have an android:defaultValue")
            }
            val __argsRenttermsKey : String?
            if (savedStateHandle.contains("args_rentterms_key")) {
                __argsRenttermsKey = savedStateHandle["args_rentterms_key"]
                if (__argsRenttermsKey == null) {
                    throw IllegalArgumentException("Argument \"args_rentterms_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_rentterms_key\" is missing and does not have an android:defaultValue")
            }
            val __argsSsn : String?
            if (savedStateHandle.contains("args_ssn")) {
                __argsSsn = savedStateHandle["args_ssn"]
                if (__argsSsn == null) {
                    throw IllegalArgumentException("Argument \"args_ssn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_ssn\" is missing and does not have an android:defaultValue")
            }
            return IdentityDocsArgs(__argsPropertyId, __argsSide, __argsRenttermsKey, __argsSsn)
        }
    }
}
