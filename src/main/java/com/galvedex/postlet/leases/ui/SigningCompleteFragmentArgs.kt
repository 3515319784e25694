/*
 * Holds the typed navigation arguments for the signing-complete screen and converts them to and
 * from a Bundle or a SavedStateHandle. propertyId is required, and both readers throw
 * IllegalArgumentException when it is missing or stored as null. leaseId is optional and falls
 * back to 0L, the same value as the constructor default. For example, a source that holds only
 * propertyId "p1" yields (p1, 0).
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SigningCompleteFragmentArgs(
    val propertyId: String,
    val leaseId: Long = 0L
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones the two readers look up.
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SigningCompleteFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(SigningCompleteFragmentArgs::class.java.classLoader)
            val __propertyId : String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                // A key that is present but holds null is rejected separately from a missing key.
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __leaseId : Long
            if (bundle.containsKey("leaseId")) {
                __leaseId = bundle.getLong("leaseId")
            } else {
                // An absent leaseId becomes 0L, which the fragment logs as an empty id.
                __leaseId = 0L
            }
            return SigningCompleteFragmentArgs(__propertyId, __leaseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SigningCompleteFragmentArgs {
            val __propertyId : String?
            if (savedStateHandle.contains("propertyId")) {
                __propertyId = savedStateHandle["propertyId"]
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            // Nullable because the handle returns a boxed value; a stored null is rejected below
            // instead of being defaulted.
            val __leaseId : Long?
            if (savedStateHandle.contains("leaseId")) {
                __leaseId = savedStateHandle["leaseId"]
                if (__leaseId == null) {
                    throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
                }
            } else {
                __leaseId = 0L
            }
            return SigningCompleteFragmentArgs(__propertyId, __leaseId)
        }
    }
}
