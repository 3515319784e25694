/*
 * Carries the two required string arguments of the application summary screen and converts them to
 * and from an Android Bundle. toBundle stores both values under the keys "listingId" and
 * "applicationId". fromBundle reads the same keys back and throws if either one is missing or
 * holds null.
 */
package com.galvedex.postlet.modules.application.summary

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplicationSummaryFragmentArgs(
  public val listingId: String,
  public val applicationId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    result.putString("applicationId", this.applicationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ApplicationSummaryFragmentArgs {
      // Set the class loader first so that values read from the bundle resolve against this
      // class's loader.
      bundle.classLoader = ApplicationSummaryFragmentArgs::class.java.classLoader
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
        // A key that is present but holds null gets its own error, separate from a missing key.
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
      // Both checks have passed, so both locals are non-null here and smart-cast to String.
      return ApplicationSummaryFragmentArgs(__listingId, __applicationId)
    }
  }
}
