/*
 * Carries two navigation arguments, a listing alias and a publishing flag, and moves them in and
 * out of a Bundle or a SavedStateHandle. toBundle writes both values under the keys
 * "arg_listing_alias" and "arg_is_publishing". fromBundle and fromSavedStateHandle read the same
 * keys back and throw IllegalArgumentException when either key is absent or the alias is null, so
 * the writer and both readers must use identical key strings.
 */
package com.galvedex.postlet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RentGuaranteeNavigationArgs(
  val argListingAlias: String,
  val argIsPublishing: Boolean
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arg_listing_alias", this.argListingAlias)
    result.putBoolean("arg_is_publishing", this.argIsPublishing)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentGuaranteeNavigationArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(RentGuaranteeNavigationArgs::class.java.classLoader)
      val __argListingAlias : String?
      if (bundle.containsKey("arg_listing_alias")) {
        __argListingAlias = bundle.getString("arg_listing_alias")
        if (__argListingAlias == null) {
          throw IllegalArgumentException("Argument \"arg_listing_alias\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_listing_alias\" is missing and does not have an android:defaultValue")
      }
      val __argIsPublishing : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, which
      // would hide a missing argument.
      if (bundle.containsKey("arg_is_publishing")) {
        __argIsPublishing = bundle.getBoolean("arg_is_publishing")
      } else {
        throw IllegalArgumentException("Required argument \"arg_is_publishing\" is missing and does not have an android:defaultValue")
      }
      return RentGuaranteeNavigationArgs(__argListingAlias, __argIsPublishing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RentGuaranteeNavigationArgs {
      val __argListingAlias : String?
      if (savedStateHandle.contains("arg_listing_alias")) {
        __argListingAlias = savedStateHandle["arg_listing_alias"]
        if (__argListingAlias == null) {
          throw IllegalArgumentException("Argument \"arg_listing_alias\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_listing_alias\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because SavedStateHandle lookups can return null; a stored null is
      // rejected below rather than being treated as false.
      val __argIsPublishing : Boolean?
      if (savedStateHandle.contains("arg_is_publishing")) {
        __argIsPublishing = savedStateHandle["arg_is_publishing"]
        if (__argIsPublishing == null) {
          throw IllegalArgumentException("Argument \"arg_is_publishing\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_is_publishing\" is missing and does not have an android:defaultValue")
      }
      return RentGuaranteeNavigationArgs(__argListingAlias, __argIsPublishing)
    }
  }
}
