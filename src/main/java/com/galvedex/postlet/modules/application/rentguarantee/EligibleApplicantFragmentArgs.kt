/*
 * Holds the four navigation arguments of the eligibility screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle writes each property under a key equal to its name.
 * fromBundle and fromSavedStateHandle read those same keys back, so the key strings in all three
 * methods must stay identical. None of the arguments has a default, so each reader throws
 * IllegalArgumentException when any key is missing or any string is null.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EligibleApplicantFragmentArgs(
  val listingId: String,
  val applicationId: String,
  val primaryApplicantId: String,
  val withVoucherFullRent: Boolean
) : NavArgs {
  /**
   * All properties are non-null, so the result always passes the checks in fromBundle and
   * round-trips to an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    result.putString("applicationId", this.applicationId)
    result.putString("primaryApplicantId", this.primaryApplicantId)
    result.putBoolean("withVoucherFullRent", this.withVoucherFullRent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EligibleApplicantFragmentArgs {
      // The class loader is set before the first read so the bundle can unparcel its contents with
      // the loader that loaded these arguments.
      bundle.classLoader = EligibleApplicantFragmentArgs::class.java.classLoader
      // Each string gets two checks. An absent key raises the missing-argument error. A key
      // present but mapped to null raises the null-value error. For example, a bundle with
      // "listingId" set to null reports the non-null message, not the missing one.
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
      val __primaryApplicantId : String?
      if (bundle.containsKey("primaryApplicantId")) {
        __primaryApplicantId = bundle.getString("primaryApplicantId")
        if (__primaryApplicantId == null) {
          throw IllegalArgumentException("Argument \"primaryApplicantId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryApplicantId\" is missing and does not have an android:defaultValue")
      }
      val __withVoucherFullRent : Boolean
      // getBoolean returns false for an absent key, so without the containsKey check a missing
      // flag would silently become false instead of an error.
      if (bundle.containsKey("withVoucherFullRent")) {
        __withVoucherFullRent = bundle.getBoolean("withVoucherFullRent")
      } else {
        throw IllegalArgumentException("Required argument \"withVoucherFullRent\" is missing and does not have an android:defaultValue")
      }
      return EligibleApplicantFragmentArgs(__listingId, __applicationId, __primaryApplicantId,
          __withVoucherFullRent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EligibleApplicantFragmentArgs {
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
      val __primaryApplicantId : String?
      if (savedStateHandle.contains("primaryApplicantId")) {
        __primaryApplicantId = savedStateHandle["primaryApplicantId"]
        if (__primaryApplicantId == null) {
          throw IllegalArgumentException("Argument \"primaryApplicantId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryApplicantId\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, the flag is read as Boolean? because the handle can store null, and a
      // stored null is rejected rather than treated as false.
      val __withVoucherFullRent : Boolean?
      if (savedStateHandle.contains("withVoucherFullRent")) {
        __withVoucherFullRent = savedStateHandle["withVoucherFullRent"]
        if (__withVoucherFullRent == null) {
          throw IllegalArgumentException("Argument \"withVoucherFullRent\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withVoucherFullRent\" is missing and does not have an android:defaultValue")
      }
      // After the null checks above, the nullable locals are smart-cast to non-null, which is what
      // lets them reach the constructor.
      return EligibleApplicantFragmentArgs(__listingId, __applicationId, __primaryApplicantId,
          __withVoucherFullRent)
    }
  }
}
