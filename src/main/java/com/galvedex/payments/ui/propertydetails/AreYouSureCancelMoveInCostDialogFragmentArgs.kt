/*
 * Holds the cancel dialog's two required string arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "args_property_id" and "args_group_key". toBundle writes
 * both values. fromBundle and fromSavedStateHandle read them back and throw
 * IllegalArgumentException when a key is absent or its value is null, so every instance these
 * readers build has two non-null strings. The dialog gets its instance through navArgs, which
 * builds it from the fragment's arguments bundle.
 */
package com.galvedex.payments.ui.propertydetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AreYouSureCancelMoveInCostDialogFragmentArgs(
  val argsPropertyId: String,
  val argsGroupKey: String
) : NavArgs {
  /**
   * Both keys are always written with non-null values, so a bundle from this method passes
   * fromBundle's checks.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    result.putString("args_group_key", this.argsGroupKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AreYouSureCancelMoveInCostDialogFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel its contents using
      // this app's classes.
      bundle.classLoader = AreYouSureCancelMoveInCostDialogFragmentArgs::class.java.classLoader
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      val __argsGroupKey : String?
      if (bundle.containsKey("args_group_key")) {
        __argsGroupKey = bundle.getString("args_group_key")
        if (__argsGroupKey == null) {
          throw IllegalArgumentException("Argument \"args_group_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_group_key\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null here, so Kotlin smart-casts them to String.
      return AreYouSureCancelMoveInCostDialogFragmentArgs(__argsPropertyId, __argsGroupKey)
    }

    /**
     * This runs the same checks as fromBundle, but reads from a SavedStateHandle, and it does not
     * set a class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AreYouSureCancelMoveInCostDialogFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      val __argsGroupKey : String?
      if (savedStateHandle.contains("args_group_key")) {
        __argsGroupKey = savedStateHandle["args_group_key"]
        if (__argsGroupKey == null) {
          throw IllegalArgumentException("Argument \"args_group_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_group_key\" is missing and does not have an android:defaultValue")
      }
      return AreYouSureCancelMoveInCostDialogFragmentArgs(__argsPropertyId, __argsGroupKey)
    }
  }
}
