/*
 * Converts the arguments for one navigation destination between a Bundle, a SavedStateHandle and a
 * typed object. toBundle writes each property under a key equal to its name, and fromBundle and
 * fromSavedStateHandle read those same keys back. Every key except leaseId is required and must
 * hold a non-null value, while a missing leaseId becomes 0. The key strings must match across all
 * three methods, or a value written by one side is reported missing by the other.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

/**
 * Because nodeData is an array, the generated equals and hashCode compare it by reference, so two
 * instances holding arrays with equal contents are not equal.
 */
data class TermsDropRentGuaranteeFragmentArgs(
  val nodeData: Array<NodeData>,
  val leaseId: Long = 0L,
  val wizardFlowMode: WizardFlowMode,
  val propertyId: String,
  val propertyUnitAddress: String,
  val listingAlias: String
) : NavArgs {
  /**
   * The warning is silenced because the compiler cannot see that a NodeData array passes as a
   * Parcelable array. The cast succeeds at runtime only when NodeData is a Parcelable type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("nodeData", this.nodeData as Array<Parcelable>)
    result.putLong("leaseId", this.leaseId)
    // The branch is chosen from the class, not from the value. Parcelable is tested first, so a
    // type that is both Parcelable and Serializable is stored as a Parcelable, and an enum takes
    // the Serializable branch because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
    } else {
      // This branch is reached only when WizardFlowMode implements neither interface, and then
      // toBundle fails for every instance.
      throw UnsupportedOperationException(WizardFlowMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("propertyId", this.propertyId)
    result.putString("propertyUnitAddress", this.propertyUnitAddress)
    result.putString("listingAlias", this.listingAlias)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TermsDropRentGuaranteeFragmentArgs {
      // The class loader is set before any read so that unparcelling can resolve NodeData and
      // WizardFlowMode.
      bundle.setClassLoader(TermsDropRentGuaranteeFragmentArgs::class.java.classLoader)
      val __nodeData : Array<NodeData>
      if (bundle.containsKey("nodeData")) {
        val nodeData = bundle.getParcelableArray("nodeData")
        if (nodeData != null) {
          // getParcelableArray returns a Parcelable array, so each element is cast and copied into
          // a typed array. An element that is not a NodeData throws ClassCastException, and an
          // empty array gives an empty result.
          __nodeData = nodeData.map{ it as NodeData }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"nodeData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeData\" is missing and does not have an android:defaultValue")
      }
      val __leaseId : Long
      // leaseId is the only optional key, and its fallback matches the constructor default: a
      // bundle without it yields 0, while one holding 42 yields 42.
      if (bundle.containsKey("leaseId")) {
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0L
      }
      val __wizardFlowMode : WizardFlowMode
      if (bundle.containsKey("wizardFlowMode")) {
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          // bundle.get returns the stored object whether it was put as a Parcelable or as a
          // Serializable, so a single cast covers both branches. A stored null is rejected.
          __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
              ?: throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(WizardFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wizardFlowMode\" is missing and does not have an android:defaultValue")
      }
      val __propertyId : String
      if (bundle.containsKey("propertyId")) {
        // The key is known to exist here, so a null means the key holds null or a value that is
        // not a String, and both cases are rejected.
        val propertyId = bundle.getString("propertyId")
        if (propertyId != null) {
          __propertyId = propertyId
        } else {
          throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
      }
      val __propertyUnitAddress : String
      if (bundle.containsKey("propertyUnitAddress")) {
        val propertyUnitAddress = bundle.getString("propertyUnitAddress")
        if (propertyUnitAddress != null) {
          __propertyUnitAddress = propertyUnitAddress
        } else {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
      }
      val __listingAlias : String
      if (bundle.containsKey("listingAlias")) {
        val listingAlias = bundle.getString("listingAlias")
        if (listingAlias != null) {
          __listingAlias = listingAlias
        } else {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      return TermsDropRentGuaranteeFragmentArgs(__nodeData, __leaseId, __wizardFlowMode,
          __propertyId, __propertyUnitAddress, __listingAlias)
    }

    /**
     * The handle returns the stored objects as they are, so no class loader is needed here. A node
     * array restored from a bundle is a plain parcelable array, so it is copied element by element.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TermsDropRentGuaranteeFragmentArgs {
      val __nodeData : Array<NodeData>?
      if (savedStateHandle.contains("nodeData")) {
        val __array = savedStateHandle.get<Array<*>>("nodeData")
        // The Array constructor casts each element in turn, so an element of the wrong type throws
        // ClassCastException, and an empty stored array gives an empty NodeData array.
        __nodeData = if (__array != null) Array(__array.size) { __array[it] as NodeData } else null
        if (__nodeData == null) {
          throw IllegalArgumentException("Argument \"nodeData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeData\" is missing and does not have an android:defaultValue")
      }
      val __leaseId : Long?
      if (savedStateHandle.contains("leaseId")) {
        // A key that is present but holds null is rejected because leaseId cannot be null, while
        // an absent key falls back to 0 as in fromBundle.
        __leaseId = savedStateHandle["leaseId"]
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        __leaseId = 0L
      }
      val __wizardFlowMode : WizardFlowMode?
      if (savedStateHandle.contains("wizardFlowMode")) {
        // No Parcelable or Serializable check is made here, so the unsupported-type error raised
        // by fromBundle cannot occur on this path.
        __wizardFlowMode = savedStateHandle["wizardFlowMode"]
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wizardFlowMode\" is missing and does not have an android:defaultValue")
      }
      val __propertyId : String?
      if (savedStateHandle.contains("propertyId")) {
        __propertyId = savedStateHandle["propertyId"]
        if (__propertyId == null) {
          throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
      }
      val __propertyUnitAddress : String?
      if (savedStateHandle.contains("propertyUnitAddress")) {
        __propertyUnitAddress = savedStateHandle["propertyUnitAddress"]
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
      }
      val __listingAlias : String?
      if (savedStateHandle.contains("listingAlias")) {
        __listingAlias = savedStateHandle["listingAlias"]
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      // The arguments are positional, so their order must match the constructor's parameter order.
      return TermsDropRentGuaranteeFragmentArgs(__nodeData, __leaseId, __wizardFlowMode,
          __propertyId, __propertyUnitAddress, __listingAlias)
    }
  }
}
