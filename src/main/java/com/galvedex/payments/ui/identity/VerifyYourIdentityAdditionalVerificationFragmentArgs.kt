/*
 * Carries the one required property id argument for the additional-verification screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "args_property_id".
 * toBundle writes the value. fromBundle and fromSavedStateHandle read it back and throw when the
 * key is missing or holds null, so a built instance always has a non-null id.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyYourIdentityAdditionalVerificationFragmentArgs(
  public val argsPropertyId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyYourIdentityAdditionalVerificationFragmentArgs {
      // The class loader is set on the bundle before any value is read, so the bundle unparcels
      // its contents with this class's loader.
      bundle.setClassLoader(VerifyYourIdentityAdditionalVerificationFragmentArgs::class.java.classLoader)
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return VerifyYourIdentityAdditionalVerificationFragmentArgs(__argsPropertyId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VerifyYourIdentityAdditionalVerificationFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return VerifyYourIdentityAdditionalVerificationFragmentArgs(__argsPropertyId)
    }
  }
}
