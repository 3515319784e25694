/*
 * Holds the two required string arguments, an application id and a listing id, and converts them
 * to and from a Bundle or a SavedStateHandle. toBundle writes each value under a key equal to its
 * property name, and fromBundle and fromSavedStateHandle read those same keys back. The key
 * strings must therefore stay identical across all three methods. Both readers throw
 * IllegalArgumentException for a missing key or a null value, checking applicationId before
 * listingId.
 */
package com.galvedex.postlet.modules.application.accept

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplicationAcceptFragmentArgs(
  val applicationId: String,
  val listingId: String
) : NavArgs {
  /**
   * The keys written here are the ones fromBundle reads, so a fromBundle(toBundle()) round trip
   * returns an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("applicationId", this.applicationId)
    result.putString("listingId", this.listingId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplicationAcceptFragmentArgs {
      // This assigns this class's loader to the bundle passed in, so it changes the caller's
      // bundle before any value is read.
      bundle.classLoader = ApplicationAcceptFragmentArgs::class.java.classLoader
      val __applicationId : String?
      if (bundle.containsKey("applicationId")) {
        __applicationId = bundle.getString("applicationId")
        // containsKey is true even when a key was put with a null value, so two separate checks
        // are needed. A key that is present but null gets the non-null message, and an absent key
        // gets the missing-argument message.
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
      return ApplicationAcceptFragmentArgs(__applicationId, __listingId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplicationAcceptFragmentArgs {
      // Unlike fromBundle, this path sets no class loader, and its null-value messages have no
      // trailing period.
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
      return ApplicationAcceptFragmentArgs(__applicationId, __listingId)
    }
  }
}
