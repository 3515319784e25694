/*
 * Carries three required navigation arguments (two strings and an int) and converts them to and
 * from the two forms Navigation stores them in. toBundle writes each field under a key equal to
 * its property name. fromBundle and fromSavedStateHandle read those same keys back, so renaming a
 * key in one place breaks the round trip. Both readers throw IllegalArgumentException when a key
 * is missing or a string is null, because no argument has a default value.
 */
package com.galvedex.postlet.modules.listing.vrtour

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VrTourFragmentArgs(
  val aliasEncoded: String,
  val associatedTourId: String,
  val propertyTypeCode: Int,
) : NavArgs {
  /**
   * Builds a new Bundle on each call, and its key literals must stay identical to the ones both
   * readers look up.
   */
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("aliasEncoded", this.aliasEncoded)
    result.putString("associatedTourId", this.associatedTourId)
    result.putInt("propertyTypeCode", this.propertyTypeCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VrTourFragmentArgs {
      // Sets the class loader before any value is read, so unparcelling uses the loader that
      // loaded this class rather than the bundle's default.
      bundle.setClassLoader(VrTourFragmentArgs::class.java.classLoader)
      // containsKey separates an absent key, rejected as missing, from a key stored with a null
      // value, rejected as null; both cases throw.
      val __aliasEncoded : String?
      if (bundle.containsKey("aliasEncoded")) {
        __aliasEncoded = bundle.getString("aliasEncoded")
        if (__aliasEncoded == null) {
          throw IllegalArgumentException("Argument \"aliasEncoded\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aliasEncoded\" is missing and does not have an android:defaultValue")
      }
      val __associatedTourId : String?
      if (bundle.containsKey("associatedTourId")) {
        __associatedTourId = bundle.getString("associatedTourId")
        if (__associatedTourId == null) {
          throw IllegalArgumentException("Argument \"associatedTourId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"associatedTourId\" is missing and does not have an android:defaultValue")
      }
      val __propertyTypeCode : Int
      if (bundle.containsKey("propertyTypeCode")) {
        // An Int cannot be null, so only the key's presence is checked, and Bundle.getInt yields 0
        // if the stored value is not an int.
        __propertyTypeCode = bundle.getInt("propertyTypeCode")
      } else {
        throw IllegalArgumentException("Required argument \"propertyTypeCode\" is missing and does not have an android:defaultValue")
      }
      return VrTourFragmentArgs(__aliasEncoded, __associatedTourId, __propertyTypeCode)
    }

    /**
     * Reads the same three keys from a SavedStateHandle with the same missing and null rules, but
     * sets no class loader.
     */
    @Suppress("CyclomaticComplexMethod")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VrTourFragmentArgs {
      val __aliasEncoded : String?
      if (savedStateHandle.contains("aliasEncoded")) {
        __aliasEncoded = savedStateHandle["aliasEncoded"]
        if (__aliasEncoded == null) {
          throw IllegalArgumentException("Argument \"aliasEncoded\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aliasEncoded\" is missing and does not have an android:defaultValue")
      }
      val __associatedTourId : String?
      if (savedStateHandle.contains("associatedTourId")) {
        __associatedTourId = savedStateHandle["associatedTourId"]
        if (__associatedTourId == null) {
          throw IllegalArgumentException("Argument \"associatedTourId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"associatedTourId\" is missing and does not have an android:defaultValue")
      }
      // Read as Int? because the handle's get is nullable, so an explicit null stored for
      // propertyTypeCode is rejected here, a check fromBundle's getInt cannot make.
      val __propertyTypeCode : Int?
      if (savedStateHandle.contains("propertyTypeCode")) {
        __propertyTypeCode = savedStateHandle["propertyTypeCode"]
        if (__propertyTypeCode == null) {
          throw IllegalArgumentException("Argument \"propertyTypeCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyTypeCode\" is missing and does not have an android:defaultValue")
      }
      // The null checks above smart-cast the nullable locals, so they can be passed as non-null
      // constructor arguments.
      return VrTourFragmentArgs(__aliasEncoded, __associatedTourId, __propertyTypeCode)
    }
  }
}
