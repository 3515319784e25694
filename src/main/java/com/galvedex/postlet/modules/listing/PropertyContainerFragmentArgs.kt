/*
 * Holds the arguments for a navigation destination, writes them into a Bundle, and rebuilds them
 * from either a Bundle or a SavedStateHandle. Both readers apply the same rules. listingId must be
 * present and non-null. fragmentType, applicationId and deepLinkUrl fall back to "LISTING" or
 * "none" when absent, but throw when present with null. leaseId and utmSource fall back to null,
 * and the two flags fall back to false. toBundle writes every key, so fromBundle on its output
 * gives back equal values.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * listingId is the only field without a default, so it is the one argument every caller must
 * supply.
 */
data class PropertyContainerFragmentArgs(
  val listingId: String,
  val fragmentType: String = "LISTING",
  val applicationId: String = "none",
  val deepLinkUrl: String = "none",
  val leaseId: String? = null,
  val utmSource: String? = null,
  val protectionActivatedToast: Boolean = false,
  val afghanRefugeeModal: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    result.putString("fragmentType", this.fragmentType)
    result.putString("applicationId", this.applicationId)
    result.putString("deepLinkUrl", this.deepLinkUrl)
    // leaseId and utmSource may be null; putString still stores the key, and fromBundle reads it
    // back as null because these two fields accept null.
    result.putString("leaseId", this.leaseId)
    result.putString("utmSource", this.utmSource)
    // Flags are always written, so a false value is stored explicitly rather than left to the
    // reader's default.
    result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
    result.putBoolean("afghanRefugeeModal", this.afghanRefugeeModal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PropertyContainerFragmentArgs {
      // Sets the loader the bundle uses to unparcel its contents, before any key is read.
      bundle.setClassLoader(PropertyContainerFragmentArgs::class.java.classLoader)
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default for listingId, a missing key can only be reported as an error.
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      val __fragmentType : String?
      if (bundle.containsKey("fragmentType")) {
        __fragmentType = bundle.getString("fragmentType")
        if (__fragmentType == null) {
          throw IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fragmentType = "LISTING"
      }
      val __applicationId : String?
      if (bundle.containsKey("applicationId")) {
        __applicationId = bundle.getString("applicationId")
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __applicationId = "none"
      }
      val __deepLinkUrl : String?
      if (bundle.containsKey("deepLinkUrl")) {
        __deepLinkUrl = bundle.getString("deepLinkUrl")
        if (__deepLinkUrl == null) {
          throw IllegalArgumentException("Argument \"deepLinkUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        __deepLinkUrl = "none"
      }
      val __leaseId : String?
      if (bundle.containsKey("leaseId")) {
        __leaseId = bundle.getString("leaseId")
      } else {
        __leaseId = null
      }
      val __utmSource : String?
      if (bundle.containsKey("utmSource")) {
        __utmSource = bundle.getString("utmSource")
      } else {
        __utmSource = null
      }
      val __protectionActivatedToast : Boolean
      if (bundle.containsKey("protectionActivatedToast")) {
        // Bundle.getBoolean returns false when the stored value is not a boolean, so a mistyped
        // value reads the same as the default.
        __protectionActivatedToast = bundle.getBoolean("protectionActivatedToast")
      } else {
        __protectionActivatedToast = false
      }
      val __afghanRefugeeModal : Boolean
      if (bundle.containsKey("afghanRefugeeModal")) {
        __afghanRefugeeModal = bundle.getBoolean("afghanRefugeeModal")
      } else {
        __afghanRefugeeModal = false
      }
      // Arguments are positional and must follow the constructor's field order.
      return PropertyContainerFragmentArgs(__listingId, __fragmentType, __applicationId, __deepLinkUrl, __leaseId, __utmSource, __protectionActivatedToast, __afghanRefugeeModal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PropertyContainerFragmentArgs {
      // Values come from the handle's untyped store through a generic get. A stored value of
      // another type surfaces as a cast failure rather than as one of the messages below.
      val __listingId : String?
      if (savedStateHandle.contains("listingId")) {
        __listingId = savedStateHandle["listingId"]
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      val __fragmentType : String?
      if (savedStateHandle.contains("fragmentType")) {
        __fragmentType = savedStateHandle["fragmentType"]
        if (__fragmentType == null) {
          throw IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value")
        }
      } else {
        __fragmentType = "LISTING"
      }
      val __applicationId : String?
      if (savedStateHandle.contains("applicationId")) {
        __applicationId = savedStateHandle["applicationId"]
        if (__applicationId == null) {
          throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value")
        }
      } else {
        __applicationId = "none"
      }
      val __deepLinkUrl : String?
      if (savedStateHandle.contains("deepLinkUrl")) {
        __deepLinkUrl = savedStateHandle["deepLinkUrl"]
        if (__deepLinkUrl == null) {
          throw IllegalArgumentException("Argument \"deepLinkUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        __deepLinkUrl = "none"
      }
      val __leaseId : String?
      if (savedStateHandle.contains("leaseId")) {
        __leaseId = savedStateHandle["leaseId"]
      } else {
        __leaseId = null
      }
      val __utmSource : String?
      if (savedStateHandle.contains("utmSource")) {
        __utmSource = savedStateHandle["utmSource"]
      } else {
        __utmSource = null
      }
      val __protectionActivatedToast : Boolean?
      if (savedStateHandle.contains("protectionActivatedToast")) {
        __protectionActivatedToast = savedStateHandle["protectionActivatedToast"]
        if (__protectionActivatedToast == null) {
          throw IllegalArgumentException("Argument \"protectionActivatedToast\" of type boolean does not support null values")
        }
      } else {
        __protectionActivatedToast = false
      }
      val __afghanRefugeeModal : Boolean?
      if (savedStateHandle.contains("afghanRefugeeModal")) {
        __afghanRefugeeModal = savedStateHandle["afghanRefugeeModal"]
        if (__afghanRefugeeModal == null) {
          throw IllegalArgumentException("Argument \"afghanRefugeeModal\" of type boolean does not support null values")
        }
      } else {
        __afghanRefugeeModal = false
      }
      return PropertyContainerFragmentArgs(__listingId, __fragmentType, __applicationId, __deepLinkUrl, __leaseId, __utmSource, __protectionActivatedToast, __afghanRefugeeModal)
    }
  }
}
