/*
 * Carries two navigation arguments between a Bundle or SavedStateHandle and a typed object: a
 * listing alias that must be non-null and a policy id that may be null. toBundle writes both
 * values under the same keys that fromBundle and fromSavedStateHandle read, so a round trip gives
 * an equal instance. Both readers require each key to be present and reject a null listing alias,
 * but they accept a present key holding null for the policy id.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DropRentalProtectionFragmentArgs(
  public val listingAlias: String,
  public val policyId: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingAlias", this.listingAlias)
    // putString also stores a null value, so the policyId key is always written and a later
    // containsKey check passes even when the id is null.
    result.putString("policyId", this.policyId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DropRentalProtectionFragmentArgs {
      bundle.setClassLoader(DropRentalProtectionFragmentArgs::class.java.classLoader)
      val __listingAlias : String?
      if (bundle.containsKey("listingAlias")) {
        __listingAlias = bundle.getString("listingAlias")
        // A key that is present but holds null fails here, apart from the missing-key case below,
        // so the message tells which of the two happened.
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      val __policyId : String?
      if (bundle.containsKey("policyId")) {
        __policyId = bundle.getString("policyId")
      } else {
        // The policy id has no default: a missing key throws even though null is allowed, so a
        // caller wanting null must still put the key.
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      return DropRentalProtectionFragmentArgs(__listingAlias, __policyId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DropRentalProtectionFragmentArgs {
      val __listingAlias : String?
      if (savedStateHandle.contains("listingAlias")) {
        __listingAlias = savedStateHandle["listingAlias"]
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      val __policyId : String?
      if (savedStateHandle.contains("policyId")) {
        // A present key with a null value is accepted and yields a null policyId, the same as in
        // fromBundle.
        __policyId = savedStateHandle["policyId"]
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      return DropRentalProtectionFragmentArgs(__listingAlias, __policyId)
    }
  }
}
