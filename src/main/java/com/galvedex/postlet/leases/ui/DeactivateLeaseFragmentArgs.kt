/*
 * Holds the deactivate screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The keys are "leaseTitle", "propertyId" and "leaseId". The leaseTitle key must
 * be present, although its value may be null. propertyId must be present and non-null, and leaseId
 * may be absent, in which case it becomes 0. Both readers throw IllegalArgumentException when a
 * required key is missing.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeactivateLeaseFragmentArgs(
  val leaseTitle: String?,
  val propertyId: String,
  val leaseId: Long = 0
) : NavArgs {
  @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("leaseTitle", this.leaseTitle)
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeactivateLeaseFragmentArgs {
      // The bundle is given this class's loader before any value is read from it.
      bundle.classLoader = DeactivateLeaseFragmentArgs::class.java.classLoader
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
      val __leaseId : Long
      if (bundle.containsKey("leaseId")) {
        // getLong returns a primitive value, so this path needs no null check, unlike the
        // SavedStateHandle path.
        __leaseId = bundle.getLong("leaseId")
      } else {
        // 0 here matches the constructor's default for leaseId.
        __leaseId = 0
      }
      return DeactivateLeaseFragmentArgs(__leaseTitle, __propertyId, __leaseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeactivateLeaseFragmentArgs {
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
        // Values in the handle are boxed, so a stored null can arrive here and is rejected. For
        // example, a handle whose "leaseId" maps to null throws, while a handle with no "leaseId"
        // key yields 0.
        __leaseId = savedStateHandle["leaseId"]
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        __leaseId = 0
      }
      return DeactivateLeaseFragmentArgs(__leaseTitle, __propertyId, __leaseId)
    }
  }
}
