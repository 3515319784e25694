/*
 * Holds the three navigation arguments for the delete-draft screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle always writes all three keys, and each reader checks
 * every key itself. leaseTitle must be present but may be null, propertyId must be present and
 * non-null, and a missing leaseId falls back to 0. Any broken rule throws IllegalArgumentException
 * instead of returning partial arguments.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments required to navigate to [DeleteLeaseDraftFragment]
 */
data class DeleteLeaseDraftFragmentArgs(
    val leaseTitle: String?,
    val propertyId: String,
    val leaseId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the title is null, so the presence check for leaseTitle in
        // fromBundle passes on a round trip.
        result.putString("leaseTitle", this.leaseTitle)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteLeaseDraftFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = DeleteLeaseDraftFragmentArgs::class.java.classLoader
            val __leaseTitle : String?
            if (bundle.containsKey("leaseTitle")) {
                __leaseTitle = bundle.getString("leaseTitle")
            } else {
                throw IllegalArgumentException("Required argument \"leaseTitle\" is missing and does not have an android:defaultValue")
            }
            val __propertyId : String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding leaseTitle = null and propertyId = "p1", but no leaseId,
            // yields DeleteLeaseDraftFragmentArgs(null, "p1", 0).
            return DeleteLeaseDraftFragmentArgs(__leaseTitle, __propertyId, if (bundle.containsKey("leaseId")) bundle.getLong("leaseId") else 0L)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            DeleteLeaseDraftFragmentArgs {
            val __leaseTitle : String?
            if (savedStateHandle.contains("leaseTitle")) {
                __leaseTitle = savedStateHandle["leaseTitle"]
            } else {
                throw IllegalArgumentException("Required argument \"leaseTitle\" is missing and does not have an android:defaultValue")
            }
            val __propertyId : String?
            if (savedStateHandle.contains("propertyId")) {
                __propertyId = savedStateHandle["propertyId"]
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __leaseId : Long?
            if (savedStateHandle.contains("leaseId")) {
                __leaseId = savedStateHandle["leaseId"]
                // Unlike fromBundle, where getLong turns a null value into 0, a leaseId key that
                // is present with a null value throws here.
                if (__leaseId == null) {
                    throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
                }
            } else {
                // A missing leaseId gives 0, which matches the constructor default.
                __leaseId = 0L
            }
            return DeleteLeaseDraftFragmentArgs(__leaseTitle, __propertyId, __leaseId)
        }
    }
}
