/*
 * Holds three required string arguments, turns them into a Bundle and rebuilds them from either a
 * Bundle or a SavedStateHandle. Every value is read under a key equal to its property name. A
 * missing key or a null value throws IllegalArgumentException, so an instance only exists once all
 * three strings are present. toBundle followed by fromBundle yields an equal instance.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyEligibilityFragmentArgs(
  val listingId: String,
  val applicationId: String,
  val listingAlias: String
) : NavArgs {
  /**
   * These keys must stay the same as the ones both readers look up. Renaming one side alone makes
   * the readers fail with the "missing" error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    result.putString("applicationId", this.applicationId)
    result.putString("listingAlias", this.listingAlias)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyEligibilityFragmentArgs {
      // This changes the caller's bundle, since it is done before any value is read.
      bundle.classLoader = VerifyEligibilityFragmentArgs::class.java.classLoader
      // containsKey separates an absent key, which gets the "missing" message, from a key stored
      // with null, which gets the "non-null" message. Both cases throw, and the same pattern
      // repeats for each argument.
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        // Bundle.getString also returns null when the key holds a value that is not a String, so
        // such a value gets the non-null error too.
        __listingId = bundle.getString("listingId")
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
      val __listingAlias : String?
      if (bundle.containsKey("listingAlias")) {
        __listingAlias = bundle.getString("listingAlias")
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three checks have passed, so each value is smart-cast to String.
      return VerifyEligibilityFragmentArgs(__listingId, __applicationId, __listingAlias)
    }

    /**
     * Applies the same checks against a SavedStateHandle and does not set a class loader. These
     * messages end without a period, unlike those in fromBundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyEligibilityFragmentArgs {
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
      val __listingAlias : String?
      if (savedStateHandle.contains("listingAlias")) {
        __listingAlias = savedStateHandle["listingAlias"]
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      // Every value here is non-null, because each null or missing case has already thrown.
      return VerifyEligibilityFragmentArgs(__listingId, __applicationId, __listingAlias)
    }
  }
}
