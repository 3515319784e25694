/*
 * Carries a listing id and an application id between navigation destinations, writing them into a
 * Bundle and rebuilding them from either a Bundle or a SavedStateHandle. The writer and both
 * readers share the keys "listingId" and "applicationId", so a bundle from toBundle can be read
 * back by fromBundle. Both readers throw IllegalArgumentException when an argument is absent or
 * null, so every instance they return holds two non-null strings.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExitEligibilityFragmentArgs(
  val listingId: String,
  val applicationId: String,
) : NavArgs {
  /**
   * Writes both fields under the keys the readers look up. Renaming a key here without changing
   * both readers would make them throw the missing-argument error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    result.putString("applicationId", this.applicationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExitEligibilityFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(ExitEligibilityFragmentArgs::class.java.classLoader)
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
        // A key that is present but holds null is a separate failure from a missing key. For
        // example, putString("listingId", null) passes containsKey and then fails here.
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      val __applicationId : String?
      if (bundle.containsKey("applicationId")) {
        __applicationId = bundle.getString("applicationId")
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      return ExitEligibilityFragmentArgs(__listingId, __applicationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExitEligibilityFragmentArgs {
      val __listingId : String?
      if (savedStateHandle.contains("listingId")) {
        __listingId = savedStateHandle["listingId"]
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      val __applicationId : String?
      if (savedStateHandle.contains("applicationId")) {
        __applicationId = savedStateHandle["applicationId"]
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      return ExitEligibilityFragmentArgs(__listingId, __applicationId)
    }
  }
}
