/*
 * Carries the arguments of the lease review screen and converts them to and from a Bundle. The
 * address and property id are required and non-null, and leaseId defaults to 0. toBundle and
 * fromBundle share the same three keys, so a change to one key must be made in both methods.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeaseReviewFragmentArgs(
        val propertyUnitAddress: String,
        val propertyId: String,
        val leaseId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaseReviewFragmentArgs {
            // Assigned before the first get call, so that any unparcelling of the bundle uses this
            // class's loader.
            bundle.classLoader = LeaseReviewFragmentArgs::class.java.classLoader
            val __propertyUnitAddress : String?
            if (bundle.containsKey("propertyUnitAddress")) {
                __propertyUnitAddress = bundle.getString("propertyUnitAddress")
                // getString returns null both for an explicitly stored null and for a value of
                // another type. Either case is rejected here as a null argument.
                if (__propertyUnitAddress == null) {
                    throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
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
            val __leaseId : Long
            // getLong returns 0 when the key holds a value that is not a Long, so a mistyped
            // leaseId reads as 0 rather than failing.
            if (bundle.containsKey("leaseId")) {
                __leaseId = bundle.getLong("leaseId")
            } else {
                __leaseId = 0
            }
            return LeaseReviewFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId)
        }
    }
}
