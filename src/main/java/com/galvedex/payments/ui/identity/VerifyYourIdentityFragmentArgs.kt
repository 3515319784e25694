/*
 * Wraps the one required string argument, stored under the key "args_property_id", so it can move
 * between a typed object and either a Bundle or a SavedStateHandle. toBundle writes the value, and
 * the two companion factories read it back, throwing IllegalArgumentException when the key is
 * missing or holds null.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyYourIdentityFragmentArgs(
  public val argsPropertyId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyYourIdentityFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(VerifyYourIdentityFragmentArgs::class.java.classLoader)
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        // A key that is present but maps to null is rejected just like a missing key, so the
        // constructor only ever receives a non-null string.
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return VerifyYourIdentityFragmentArgs(__argsPropertyId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VerifyYourIdentityFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return VerifyYourIdentityFragmentArgs(__argsPropertyId)
    }
  }
}
