/*
 * Carries the four navigation arguments of the lease review screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle writes every field under its property name, and
 * fromBundle and fromSavedStateHandle read the same keys back. Both readers throw
 * IllegalArgumentException when propertyUnitAddress, propertyId or leaseType is missing or null.
 * leaseId is the one optional argument: when its key is absent, both readers fall back to 0,
 * matching the constructor default.
 */
package com.galvedex.postlet.leases.ui.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.LeaseType
import java.io.Serializable

data class LeaseReviewFragmentArgs(
  val propertyUnitAddress: String,
  val propertyId: String,
  val leaseId: Long = 0,
  val leaseType: LeaseType
) : NavArgs {
  /**
   * leaseId is always written, even when it is 0, so a round trip through fromBundle keeps the
   * value rather than relying on the default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("propertyUnitAddress", this.propertyUnitAddress)
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    // The check runs on the LeaseType class at runtime. LeaseType is stored as a Parcelable if it
    // implements Parcelable, otherwise as a Serializable. A type implementing neither throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
      result.putParcelable("leaseType", this.leaseType as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
      result.putSerializable("leaseType", this.leaseType as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(LeaseType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaseReviewFragmentArgs {
      // Setting the class loader first lets the Bundle resolve the leaseType object when it is
      // read below.
      bundle.classLoader = LeaseReviewFragmentArgs::class.java.classLoader
      val __propertyUnitAddress : String?
      if (bundle.containsKey("propertyUnitAddress")) {
        __propertyUnitAddress = bundle.getString("propertyUnitAddress")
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
      // The key is read only when present, so a Bundle holding just the three required keys gives
      // leaseId 0.
      if (bundle.containsKey("leaseId")) {
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0
      }
      val __leaseType : LeaseType?
      if (bundle.containsKey("leaseType")) {
        if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java) ||
            Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
          // The stored value is cast to LeaseType, so a value of another type under this key fails
          // with ClassCastException rather than IllegalArgumentException.
          __leaseType = bundle.get("leaseType") as LeaseType?
        } else {
          throw UnsupportedOperationException(LeaseType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__leaseType == null) {
          throw IllegalArgumentException("Argument \"leaseType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"leaseType\" is missing and does not have an android:defaultValue")
      }
      return LeaseReviewFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId, __leaseType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaseReviewFragmentArgs {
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
        // Unlike fromBundle, where getLong returns 0 for a null value, a leaseId key holding null
        // throws here.
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        __leaseId = 0
      }
      val __leaseType : LeaseType?
      if (savedStateHandle.contains("leaseType")) {
        __leaseType = savedStateHandle["leaseType"]
        if (__leaseType == null) {
          throw IllegalArgumentException("Argument \"leaseType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"leaseType\" is missing and does not have an android:defaultValue")
      }
      return LeaseReviewFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId, __leaseType)
    }
  }
}
