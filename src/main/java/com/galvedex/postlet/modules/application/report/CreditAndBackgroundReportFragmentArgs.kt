/*
 * Carries the four navigation arguments for the credit and background report screen and turns them
 * into, or rebuilds them from, a Bundle or a SavedStateHandle. toBundle writes each property under
 * a key equal to its name, and fromBundle and fromSavedStateHandle read those same keys back, so a
 * key renamed in one method must be renamed in all three. reportMode falls back to 0 when its key
 * is absent. The three string ids are required: either reader throws IllegalArgumentException when
 * one is missing or stored as null.
 */
package com.galvedex.postlet.modules.application.report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of 0 matches the fallback in both readers, so leaving reportMode out still
 * round-trips as 0.
 */
data class CreditAndBackgroundReportFragmentArgs(
    val reportMode: Int = 0,
    val listingId: String,
    val applicationId: String,
    val userId: String
) : NavArgs {
  /**
   * Example: Args(listingId = "L", applicationId = "A", userId = "U") yields a Bundle holding
   * reportMode 0 and the three strings, and fromBundle on it returns an instance equal to the
   * original under data-class equality.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("reportMode", this.reportMode)
    result.putString("listingId", this.listingId)
    result.putString("applicationId", this.applicationId)
    result.putString("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditAndBackgroundReportFragmentArgs {
      // Sets the loader the Bundle uses for any values it unparcels before the reads below.
      bundle.setClassLoader(CreditAndBackgroundReportFragmentArgs::class.java.classLoader)
      val __reportMode : Int
      // getInt already returns 0 for a missing key, so both branches give the same result for a
      // Bundle.
      if (bundle.containsKey("reportMode")) {
        __reportMode = bundle.getInt("reportMode")
      } else {
        __reportMode = 0
      }
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
        // A key that is present but holds null is rejected rather than treated as missing, and it
        // throws just as a missing key does.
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
      return CreditAndBackgroundReportFragmentArgs(__reportMode, __listingId, __applicationId, __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreditAndBackgroundReportFragmentArgs {
      // Unlike the Bundle path, reportMode is nullable here because the handle can store null
      // under a key. A present null throws instead of falling back to 0.
      val __reportMode : Int?
      if (savedStateHandle.contains("reportMode")) {
        __reportMode = savedStateHandle["reportMode"]
        if (__reportMode == null) {
          throw IllegalArgumentException("Argument \"reportMode\" of type integer does not support null values")
        }
      } else {
        __reportMode = 0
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
      return CreditAndBackgroundReportFragmentArgs(__reportMode, __listingId, __applicationId, __userId)
    }
  }
}
