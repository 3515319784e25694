/*
 * Holds the summary screen's navigation arguments: a required propertyId and an optional leaseId
 * that defaults to 0. toBundle writes both under the keys "propertyId" and "leaseId". The two
 * factories read them back from a Bundle or a SavedStateHandle, and both throw
 * IllegalArgumentException when propertyId is missing or null.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestSignatureSummaryFragmentArgs(
    val propertyId: String,
    val leaseId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestSignatureSummaryFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.setClassLoader(RequestSignatureSummaryFragmentArgs::class.java.classLoader)
            val __propertyId : String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __leaseId : Long
            if (bundle.containsKey("leaseId")) {
                // Bundle.getLong cannot return null, so only an absent key falls back to 0.
                __leaseId = bundle.getLong("leaseId")
            } else {
                __leaseId = 0L
            }
            return RequestSignatureSummaryFragmentArgs(__propertyId, __leaseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequestSignatureSummaryFragmentArgs {
            val __propertyId : String?
            if (savedStateHandle.contains("propertyId")) {
                __propertyId = savedStateHandle["propertyId"]
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            // The type is nullable because a SavedStateHandle lookup can return null. A present
            // but null leaseId is rejected, while a missing one defaults to 0L, which matches the
            // constructor default.
            val __leaseId : Long?
            if (savedStateHandle.contains("leaseId")) {
                __leaseId = savedStateHandle["leaseId"]
                if (__leaseId == null) {
                    throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
                }
            } else {
                __leaseId = 0L
            }
            return RequestSignatureSummaryFragmentArgs(__propertyId, __leaseId)
        }
    }
}
