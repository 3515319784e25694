/*
 * Carries one required property id between navigation destinations. toBundle writes it under
 * "args_property_id", and fromBundle or fromSavedStateHandle read it back from that same key. Both
 * readers reject a missing or null value with IllegalArgumentException. The key string must match
 * in all three methods for a round trip to succeed.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhereToDepositFragmentArgs(
    val argsPropertyId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WhereToDepositFragmentArgs {
      // The class loader is set on the bundle before any read, so values are unparcelled with this
      // class's loader.
      bundle.setClassLoader(WhereToDepositFragmentArgs::class.java.classLoader)
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        // containsKey alone does not satisfy the rule: a key that is present but holds null also
        // throws, because argsPropertyId is non-null.
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return WhereToDepositFragmentArgs(__argsPropertyId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhereToDepositFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        // The handle lookup is typed through the String? declaration, so a value of another type
        // stored under this key is not converted here.
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return WhereToDepositFragmentArgs(__argsPropertyId)
    }
  }
}
