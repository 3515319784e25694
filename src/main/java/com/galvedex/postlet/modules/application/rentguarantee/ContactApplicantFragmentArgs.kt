/*
 * Holds the two required string identifiers a destination receives and converts them to and from
 * the Navigation library's Bundle and SavedStateHandle forms. toBundle writes each value under a
 * key equal to its property name, and both readers look up those same keys, so the key strings
 * must stay identical across all three methods. Both readers throw IllegalArgumentException on a
 * missing key or a null value rather than build a half-filled object.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactApplicantFragmentArgs(
  val applicationId: String,
  val primaryApplicantId: String
) : NavArgs {
  /**
   * Both keys are always written, so a Bundle made here passes every check in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("applicationId", this.applicationId)
    result.putString("primaryApplicantId", this.primaryApplicantId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactApplicantFragmentArgs {
      // Sets the class loader before any read so that parcelled contents are unmarshalled with
      // this class's loader.
      bundle.setClassLoader(ContactApplicantFragmentArgs::class.java.getClassLoader())
      val __applicationId : String?
      if (bundle.containsKey("applicationId")) {
        __applicationId = bundle.getString("applicationId")
        // A key that is present but holds null fails here, apart from an absent key:
        // putString("applicationId", null) reaches this throw, not the else branch.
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
      return ContactApplicantFragmentArgs(__applicationId, __primaryApplicantId)
    }

    /**
     * Applies the same presence and null checks as fromBundle but reads through a
     * SavedStateHandle, and has no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactApplicantFragmentArgs {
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
      return ContactApplicantFragmentArgs(__applicationId, __primaryApplicantId)
    }
  }
}
