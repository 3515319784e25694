/*
 * Holds the voucher screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "propertyId" and "leaseId". Neither argument has a default, so
 * both readers throw IllegalArgumentException when a key is missing or propertyId is null. The key
 * strings must match across all three methods.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SigningCompleteVoucherFragmentArgs(
  val propertyId: String,
  val leaseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SigningCompleteVoucherFragmentArgs {
      // Setting the class loader before any read keeps Bundle reads in line with this class's
      // loader.
      bundle.setClassLoader(SigningCompleteVoucherFragmentArgs::class.java.classLoader)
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
        // containsKey checks only that the key is present. If the stored value is not a Long,
        // getLong returns 0L instead of throwing.
        __leaseId = bundle.getLong("leaseId")
      } else {
        throw IllegalArgumentException("Required argument \"leaseId\" is missing and does not have an android:defaultValue")
      }
      return SigningCompleteVoucherFragmentArgs(__propertyId, __leaseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SigningCompleteVoucherFragmentArgs {
      val __propertyId : String?
      if (savedStateHandle.contains("propertyId")) {
        __propertyId = savedStateHandle["propertyId"]
        if (__propertyId == null) {
          throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
      }
      // This is declared as Long? because a SavedStateHandle value can be null, which the Bundle
      // path cannot express for a long. The explicit check below rejects a null.
      val __leaseId : Long?
      if (savedStateHandle.contains("leaseId")) {
        __leaseId = savedStateHandle["leaseId"]
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"leaseId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks above, smart casts make both locals non-null, so they fit the
      // constructor's non-null parameters.
      return SigningCompleteVoucherFragmentArgs(__propertyId, __leaseId)
    }
  }
}
