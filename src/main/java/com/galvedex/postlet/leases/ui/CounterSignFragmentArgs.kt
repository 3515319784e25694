/*
 * Holds the three navigation arguments of the counter-sign screen and moves them to and from a
 * Bundle under fixed string keys. toBundle writes every value and fromBundle reads them back, so
 * both must use the same keys. If a string key is renamed on one side only, fromBundle throws; if
 * the leaseId key is renamed, it quietly yields 0.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CounterSignFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CounterSignFragmentArgs {
            // Set before any read, so values unparcelled from the bundle are resolved with this
            // app's class loader.
            bundle.classLoader = CounterSignFragmentArgs::class.java.classLoader
            val __propertyUnitAddress : String?
            if (bundle.containsKey("propertyUnitAddress")) {
                __propertyUnitAddress = bundle.getString("propertyUnitAddress")
                // A key can be present yet hold null, so the containsKey check alone does not
                // prove the value is usable.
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
            // leaseId is optional. For example, a bundle with only the two strings gives leaseId
            // 0, the same as the constructor default.
            if (bundle.containsKey("leaseId")) {
                __leaseId = bundle.getLong("leaseId")
            } else {
                __leaseId = 0
            }
            return CounterSignFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId)
        }
    }
}
