/*
 * Holds the typed navigation arguments for the cancel screen and converts them to and from a
 * Bundle or a SavedStateHandle. propertyId is required and must be non-null on both read paths.
 * leaseId is optional and falls back to 0L when its key is absent.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class CancelSigningRequestFragmentArgs(
  public val propertyId: String,
  public val leaseId: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones that fromBundle and fromSavedStateHandle look up.
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CancelSigningRequestFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CancelSigningRequestFragmentArgs::class.java.classLoader)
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
        // getLong returns a primitive, so this path cannot see a null leaseId.
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0L
      }
      return CancelSigningRequestFragmentArgs(__propertyId, __leaseId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CancelSigningRequestFragmentArgs {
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
        // Unlike the Bundle path, a SavedStateHandle can hold an explicit null here, and that null
        // is rejected rather than turned into 0L.
        __leaseId = savedStateHandle["leaseId"]
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        __leaseId = 0L
      }
      return CancelSigningRequestFragmentArgs(__propertyId, __leaseId)
    }
  }
}
