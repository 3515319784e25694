/*
 * Carries the six arguments of one navigation destination and converts them to and from a Bundle
 * or a SavedStateHandle. toBundle writes each property under a key equal to its name, and
 * fromBundle and fromSavedStateHandle read those same keys back, so a round trip rebuilds the same
 * values. leaseId is the only optional value: when its key is absent it falls back to 0. Every
 * other key must be present and non-null, or reading throws IllegalArgumentException.
 * wizardFlowMode is stored as Parcelable or Serializable, depending on which interface its class
 * implements.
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
 * Implementing NavArgs lets the navigation library treat this as the argument holder of a
 * destination. The leaseId default of 0 matches the fallback both readers use when its key is
 * missing.
 */
data class IneligibleApplicantDropRPFragmentArgs(
    val leaseId: Long = 0,
    val wizardFlowMode: WizardFlowMode,
    val propertyId: String,
    val propertyUnitAddress: String,
    val listingAlias: String,
    val nodeData: Array<NodeData>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The keys written here must match the ones read in fromBundle. Renaming a key on only one
        // side makes reading throw for a missing required argument, or silently yield 0 for
        // leaseId.
        val result = Bundle()
        result.putLong("leaseId", this.leaseId)
        // The check runs on the class, not on the value. Parcelable is tried first, so a type
        // implementing both interfaces is stored as parcelable. An enum lands in the Serializable
        // branch because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        } else {
            // Reached only if WizardFlowMode implements neither interface, in which case no bundle
            // can be built at all.
            throw UnsupportedOperationException(WizardFlowMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("propertyId", this.propertyId)
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("listingAlias", this.listingAlias)
        // The array is stored as it is, so fromBundle has to copy it back into a NodeData-typed
        // array.
        result.putParcelableArray("nodeData", this.nodeData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IneligibleApplicantDropRPFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal app classes such
            // as NodeData and a parcelable WizardFlowMode. Without it, reading a bundle restored
            // from a parcel could fail to find those classes.
            bundle.setClassLoader(IneligibleApplicantDropRPFragmentArgs::class.java.getClassLoader())
            val __leaseId : Long
            // Example: a bundle holding every key except leaseId gives __leaseId = 0, the same as
            // the constructor default.
            if (bundle.containsKey("leaseId")) {
                __leaseId = bundle.getLong("leaseId")
            } else {
                __leaseId = 0
            }
            val __wizardFlowMode : WizardFlowMode?
            if (bundle.containsKey("wizardFlowMode")) {
                if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
                    // bundle.get returns whichever form toBundle stored, so one cast covers both
                    // parcelable and serializable storage.
                    __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
                } else {
                    throw UnsupportedOperationException(WizardFlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases produce different messages.
                if (__wizardFlowMode == null) {
                    throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wizardFlowMode\" is missing and does not have an android:defaultValue")
            }
            // The three string arguments follow the same pattern: the key is required and a null
            // value is rejected.
            val __propertyId : String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __propertyUnitAddress : String?
            if (bundle.containsKey("propertyUnitAddress")) {
                __propertyUnitAddress = bundle.getString("propertyUnitAddress")
                if (__propertyUnitAddress == null) {
                    throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
            }
            val __listingAlias : String?
            if (bundle.containsKey("listingAlias")) {
                __listingAlias = bundle.getString("listingAlias")
                if (__listingAlias == null) {
                    throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
            }
            val __nodeData : Array<NodeData>?
            if (bundle.containsKey("nodeData")) {
                // getParcelableArray returns an array whose runtime type is Parcelable[], which
                // cannot be cast to Array<NodeData> directly.
                val __array = bundle.getParcelableArray("nodeData")
                if (__array != null) {
                    // Copying element by element gives an array of the right runtime type. An
                    // element that is not a NodeData, or is null, makes the cast throw instead of
                    // yielding a partly valid array.
                    val __paramNodeData : Array<NodeData?> = Array(__array.size) { __array[it] as NodeData }
                            @Suppress("UNCHECKED_CAST")
                    __nodeData = __paramNodeData as Array<NodeData>
                } else {
                    __nodeData = null
                }
                if (__nodeData == null) {
                    throw IllegalArgumentException("Argument \"nodeData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nodeData\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position in constructor order, so adding or reordering
            // properties requires changing this call to match.
            return IneligibleApplicantDropRPFragmentArgs(__leaseId, __wizardFlowMode, __propertyId, __propertyUnitAddress, __listingAlias, __nodeData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IneligibleApplicantDropRPFragmentArgs {
            val __leaseId : Long?
            if (savedStateHandle.contains("leaseId")) {
                __leaseId = savedStateHandle["leaseId"]
                // Unlike fromBundle, a leaseId key that is present but holds null throws here
                // rather than falling back. Only an absent key yields 0.
                if (__leaseId == null) {
                    throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
                }
            } else {
                __leaseId = 0
            }
            val __wizardFlowMode : WizardFlowMode?
            if (savedStateHandle.contains("wizardFlowMode")) {
                // A value held under this key that is not a WizardFlowMode is not detected here.
                // It fails with a ClassCastException when it is first used as one.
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
            val __nodeData : Array<NodeData>?
            if (savedStateHandle.contains("nodeData")) {
                // As in fromBundle, each element is cast into a new array, since a value restored
                // from a bundle is a plain parcelable array.
                val __array = savedStateHandle.get<Array<*>>("nodeData")
                // An element of any other type throws ClassCastException while the new array is
                // being filled, so no partial array is returned.
                __nodeData = if (__array != null) Array(__array.size) { __array[it] as NodeData } else null
                if (__nodeData == null) {
                    throw IllegalArgumentException("Argument \"nodeData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nodeData\" is missing and does not have an android:defaultValue")
            }
            // The result matches what fromBundle builds from the same keys, so either source gives
            // the destination identical arguments.
            return IneligibleApplicantDropRPFragmentArgs(__leaseId, __wizardFlowMode, __propertyId, __propertyUnitAddress, __listingAlias, __nodeData)
        }
    }
}
