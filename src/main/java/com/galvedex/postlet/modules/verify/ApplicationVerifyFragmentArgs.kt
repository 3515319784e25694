/*
 * Carries the verify screen's single navigation argument, applicationId, into a Bundle and back
 * out of a Bundle or a SavedStateHandle. Both readers use the key "applicationId". A missing key
 * and a null value each throw a separate IllegalArgumentException, so a constructed instance
 * always holds a non-null string.
 */
package com.galvedex.postlet.modules.verify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplicationVerifyFragmentArgs(
  val applicationId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // This key must match the one both readers look up; if it differs, a round trip fails with the
    // missing-argument exception.
    result.putString("applicationId", this.applicationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplicationVerifyFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(ApplicationVerifyFragmentArgs::class.java.classLoader)
      val __applicationId : String?
      if (bundle.containsKey("applicationId")) {
        __applicationId = bundle.getString("applicationId")
        // A key that is present but holds null gets its own error, distinct from an absent key.
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      return ApplicationVerifyFragmentArgs(__applicationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplicationVerifyFragmentArgs {
      val __applicationId : String?
      if (savedStateHandle.contains("applicationId")) {
        // The value comes back as String? from the handle's typed get and is then null-checked
        // just like the Bundle path.
        __applicationId = savedStateHandle["applicationId"]
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      return ApplicationVerifyFragmentArgs(__applicationId)
    }
  }
}
