/*
 * Carries three required string navigation arguments for a fragment and converts them to and from
 * a Bundle or a SavedStateHandle. toBundle writes each value under a key equal to its property
 * name. fromBundle and fromSavedStateHandle read the same three keys back in the same order and
 * build the data class. Both readers throw IllegalArgumentException on a missing key or a null
 * value, so any instance they return holds three non-null strings.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because all three properties are non-null String, code holding an instance never has to
 * null-check them.
 */
data class HousingVoucherFragmentArgs(
  val listingId: String,
  val applicationId: String,
  val listingAlias: String
) : NavArgs {
  /**
   * These keys must match the ones read in fromBundle and fromSavedStateHandle exactly, or reading
   * the values back fails with a missing-argument exception.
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
    fun fromBundle(bundle: Bundle): HousingVoucherFragmentArgs {
      // The class loader is set before any read, so unparcelling the bundle uses this class's
      // loader.
      bundle.setClassLoader(HousingVoucherFragmentArgs::class.java.classLoader)
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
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
      // Reached only when all three checks pass; a bundle with listingId and applicationId but no
      // listingAlias still throws at the third check.
      return HousingVoucherFragmentArgs(__listingId, __applicationId, __listingAlias)
    }

    /**
     * Reads the same keys in the same order as fromBundle, but has no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HousingVoucherFragmentArgs {
      val __listingId : String?
      if (savedStateHandle.contains("listingId")) {
        // contains alone does not rule out a stored null, so the value is null-checked next.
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
      return HousingVoucherFragmentArgs(__listingId, __applicationId, __listingAlias)
    }
  }
}
