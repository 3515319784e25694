/*
 * Holds the four navigation arguments for the add-documents screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle writes each value under a key equal to its property name,
 * and both readers look up those same keys, so the key strings must stay identical in all three
 * methods. Both readers throw IllegalArgumentException when a required key is missing or holds
 * null. When leaseId is absent they fall back to 0L. The lease type is stored as Parcelable or as
 * Serializable, depending on which interface LeaseType implements.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.LeaseType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Arguments used to start addDocumentsFragment.
 */
data class AddDocumentsFragmentArgs(
    /**
     * The address string for a property/unit.
     */
    val propertyUnitAddress: String,

    /**
     * The property Id.
     */
    val propertyId: String,

    /**
     * The lease Id; 0 when no lease id was passed.
     */
    val leaseId: Long = 0,

    /**
     * Lease Type.
     */
    val leaseType: LeaseType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        // Parcelable is tested before Serializable, so a type implementing both is written as
        // Parcelable. The test looks at the class rather than the value, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
            result.putParcelable("leaseType", this.leaseType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
            // If LeaseType is an enum, it lands here, because java.lang.Enum implements
            // Serializable.
            result.putSerializable("leaseType", this.leaseType as Serializable?)
        } else {
            // This fails on every call, whatever the value, when LeaseType implements neither
            // interface.
            throw UnsupportedOperationException(LeaseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers write AddDocumentsFragmentArgs.fromBundle(bundle) without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDocumentsFragmentArgs {
            // The Bundle needs this class's loader to rebuild a Parcelable LeaseType from the
            // app's own classes.
            bundle.setClassLoader(AddDocumentsFragmentArgs::class.java.getClassLoader())
            val __propertyUnitAddress: `String`
            if (bundle.containsKey("propertyUnitAddress")) {
                __propertyUnitAddress = bundle.getString("propertyUnitAddress")
                    ?: throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
            }
            val __propertyId: `String`
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                    ?: throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __leaseId: Long
            // getLong cannot yield null, so a present key always gives its stored number.
            if (bundle.containsKey("leaseId")) {
                __leaseId = bundle.getLong("leaseId")
            } else {
                // An absent key gives the same 0L as the constructor default. For example, a
                // bundle holding only the address, propertyId and leaseType produces leaseId 0.
                __leaseId = 0L
            }
            val __leaseType: LeaseType?
            if (bundle.containsKey("leaseType")) {
                if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LeaseType::class.java)
                ) {
                    // bundle.get returns an untyped object, so a value of some other type under
                    // this key fails at this cast.
                    __leaseType = bundle.get("leaseType") as LeaseType?
                } else {
                    throw UnsupportedOperationException(LeaseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key whose value is null is rejected rather than treated as missing.
                if (__leaseType == null) {
                    throw IllegalArgumentException("Argument \"leaseType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaseType\" is missing and does not have an android:defaultValue")
            }
            return AddDocumentsFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId, __leaseType)
        }

        /**
         * Reads the same keys as fromBundle, but from a SavedStateHandle, and applies the same
         * required and default rules.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AddDocumentsFragmentArgs {
            val __propertyUnitAddress: `String`
            if (savedStateHandle.contains("propertyUnitAddress")) {
                __propertyUnitAddress =
                    savedStateHandle.get<String?>("propertyUnitAddress") ?: throw IllegalArgumentException(
                        "Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value"
                    )
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
            }
            val __propertyId: `String`
            if (savedStateHandle.contains("propertyId")) {
                __propertyId = savedStateHandle.get<String?>("propertyId") ?: throw IllegalArgumentException(
                    "Argument \"propertyId\" is marked as non-null but was passed a null value"
                )
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __leaseId: Long
            if (savedStateHandle.contains("leaseId")) {
                // Unlike in the Bundle path, the handle can hold null under leaseId, so a present
                // but null value throws instead of falling back to 0L.
                __leaseId =
                    savedStateHandle.get<Long?>("leaseId") ?: throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
            } else {
                __leaseId = 0L
            }
            val __leaseType: LeaseType?
            if (savedStateHandle.contains("leaseType")) {
                // No Parcelable or Serializable check is made here; the stored object is returned
                // as LeaseType directly.
                __leaseType = savedStateHandle.get<LeaseType?>("leaseType")
                if (__leaseType == null) {
                    throw IllegalArgumentException("Argument \"leaseType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaseType\" is missing and does not have an android:defaultValue")
            }
            return AddDocumentsFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId, __leaseType)
        }
    }
}
