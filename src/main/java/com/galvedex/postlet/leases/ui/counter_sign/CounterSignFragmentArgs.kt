/*
 * Holds three navigation arguments (a unit address, a property id and a lease id) and converts
 * them to and from a Bundle or a SavedStateHandle under the same three keys. Both readers reject a
 * missing or null address or property id with IllegalArgumentException, while a missing leaseId
 * becomes 0L, the constructor's default. toBundle always writes all three keys, so fromBundle
 * reads its output back as an equal instance.
 */
package com.galvedex.postlet.leases.ui.counter_sign

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CounterSignFragmentArgs(
  val propertyUnitAddress: String,
  val propertyId: String,
  val leaseId: Long = 0L
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones both readers look up; renaming one side makes a required
    // string fail as missing.
    result.putString("propertyUnitAddress", this.propertyUnitAddress)
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CounterSignFragmentArgs {
      // The class loader is set before the first read, so the bundle unparcels with the app's
      // classes available.
      bundle.classLoader = CounterSignFragmentArgs::class.java.classLoader
      val __propertyUnitAddress : String?
      if (bundle.containsKey("propertyUnitAddress")) {
        __propertyUnitAddress = bundle.getString("propertyUnitAddress")
        // containsKey alone is not enough, because a key stored with a null value passes it, so
        // the value is checked again.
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
      // Unlike the two strings, leaseId is optional: a bundle holding only the address and
      // property id yields leaseId 0L.
      if (bundle.containsKey("leaseId")) {
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0L
      }
      return CounterSignFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CounterSignFragmentArgs {
      val __propertyUnitAddress : String?
      if (savedStateHandle.contains("propertyUnitAddress")) {
        __propertyUnitAddress = savedStateHandle["propertyUnitAddress"]
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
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
        // A SavedStateHandle can hold null under leaseId, which the Bundle path never sees because
        // getLong returns a primitive; here that null is rejected rather than turned into 0L.
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        __leaseId = 0L
      }
      return CounterSignFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId)
    }
  }
}
