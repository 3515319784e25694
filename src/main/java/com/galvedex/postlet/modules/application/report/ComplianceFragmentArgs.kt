/*
 * Holds the four string arguments a compliance screen needs (listing, application and user ids
 * plus the renter's email) and moves them to and from an Android Bundle or a SavedStateHandle.
 * toBundle writes each field under a key equal to its property name, and both fromBundle and
 * fromSavedStateHandle read back those same keys, so renaming a key in one place without the
 * others breaks the round trip. Reading is strict: every argument must be present and non-null or
 * an IllegalArgumentException is thrown, and because the checks run in declaration order, the
 * first failing argument is the one reported.
 */
package com.galvedex.postlet.modules.application.report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null Strings with no defaults, which is why the readers below reject
 * a missing or null value instead of substituting anything.
 */
data class ComplianceFragmentArgs(
  val listingId: String,
  val applicationId: String,
  val userId: String,
  val renterEmail: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call; fromBundle(args.toBundle()) yields an object equal to args
   * because the keys match and none of the values can be null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    result.putString("applicationId", this.applicationId)
    result.putString("userId", this.userId)
    result.putString("renterEmail", this.renterEmail)
    return result
  }

  @SuppressWarnings("unchecked")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComplianceFragmentArgs {
      // Set before any value is read, because a Bundle restored from a parcel unpacks its contents
      // lazily with its class loader; doing this first makes the later reads resolve against this
      // class's loader.
      bundle.classLoader = ComplianceFragmentArgs::class.java.classLoader
      // containsKey separates an absent key from a key stored with a null value, so each case gets
      // its own message; for example, a bundle with listingId mapped to null fails at the null
      // check, not at the missing-key branch.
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
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __renterEmail : String?
      if (bundle.containsKey("renterEmail")) {
        __renterEmail = bundle.getString("renterEmail")
        if (__renterEmail == null) {
          throw IllegalArgumentException("Argument \"renterEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"renterEmail\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four checks passed, so every value here is smart-cast to non-null
      // String.
      return ComplianceFragmentArgs(__listingId, __applicationId, __userId, __renterEmail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ComplianceFragmentArgs {
      // Applies the same rules as fromBundle to a SavedStateHandle; contains plus the indexed get
      // let a key that exists with a null value be told apart from a key that is absent.
      val __listingId : String?
      if (savedStateHandle.contains("listingId")) {
        // The generic get takes its result type from the String? declaration of __listingId.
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
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __renterEmail : String?
      if (savedStateHandle.contains("renterEmail")) {
        __renterEmail = savedStateHandle["renterEmail"]
        if (__renterEmail == null) {
          throw IllegalArgumentException("Argument \"renterEmail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"renterEmail\" is missing and does not have an android:defaultValue")
      }
      return ComplianceFragmentArgs(__listingId, __applicationId, __userId, __renterEmail)
    }
  }
}
