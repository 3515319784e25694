/*
 * Holds the checklist screen's navigation arguments: a required property id and a cancel flag that
 * defaults to false. toBundle stores both under the keys args_property_id and args_cancel, and the
 * two companion readers rebuild an equal object from a Bundle or a SavedStateHandle using the same
 * keys. As a result, a round trip through toBundle and fromBundle returns the same values. Both
 * readers throw IllegalArgumentException when the property id is absent or null.
 */
package com.galvedex.payments.ui.checklist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChecklistFragmentArgs(
  val argsPropertyId: String,
  val argsCancel: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    result.putBoolean("args_cancel", this.argsCancel)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): ChecklistFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = ChecklistFragmentArgs::class.java.classLoader
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      val __argsCancel : Boolean
      // An absent key yields false, the same as the constructor default.
      __argsCancel = if (bundle.containsKey("args_cancel")) {
        bundle.getBoolean("args_cancel")
      } else {
        false
      }
      return ChecklistFragmentArgs(__argsPropertyId, __argsCancel)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChecklistFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      // Read as a nullable Boolean because the handle may hold null under a present key; that case
      // is rejected instead of defaulting.
      val __argsCancel : Boolean?
      if (savedStateHandle.contains("args_cancel")) {
        __argsCancel = savedStateHandle["args_cancel"]
        if (__argsCancel == null) {
          throw IllegalArgumentException("Argument \"args_cancel\" of type boolean does not support null values")
        }
      } else {
        __argsCancel = false
      }
      return ChecklistFragmentArgs(__argsPropertyId, __argsCancel)
    }
  }
}
