/*
 * Carries the applicationId and listingId strings that this destination requires, and moves them
 * in and out of a Bundle or a SavedStateHandle. All three conversions use the property names as
 * keys, so renaming a key in one method without the others breaks the round trip. Each reader
 * validates applicationId first, then listingId, and throws IllegalArgumentException as soon as a
 * key is absent or holds null.
 */
package com.galvedex.postlet.modules.application.accept

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InviteToMoveInFragmentArgs(
  val applicationId: String,
  val listingId: String
) : NavArgs {
  /**
   * Both values are non-null, so the bundle always has both keys with non-null strings, and
   * fromBundle accepts it.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("applicationId", this.applicationId)
    result.putString("listingId", this.listingId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InviteToMoveInFragmentArgs {
      // The bundle's class loader is set before reading, and this changes the caller's bundle
      // object.
      bundle.classLoader = InviteToMoveInFragmentArgs::class.java.classLoader
      val __applicationId : String?
      if (bundle.containsKey("applicationId")) {
        __applicationId = bundle.getString("applicationId")
        // A key that was put with a null value still passes containsKey. This check is what turns
        // that case into the non-null error, separate from the missing-key error below.
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      return InviteToMoveInFragmentArgs(__applicationId, __listingId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InviteToMoveInFragmentArgs {
      // No class loader is set on this path, and the null-value messages here end without a
      // period, unlike those in fromBundle.
      val __applicationId : String?
      if (savedStateHandle.contains("applicationId")) {
        __applicationId = savedStateHandle["applicationId"]
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      val __listingId : String?
      if (savedStateHandle.contains("listingId")) {
        __listingId = savedStateHandle["listingId"]
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      return InviteToMoveInFragmentArgs(__applicationId, __listingId)
    }
  }
}
