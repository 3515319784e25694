/*
 * Holds the four navigation arguments for the security deposit screen and converts them to and
 * from a Bundle and a SavedStateHandle. toBundle writes each field under a key equal to its
 * property name, and fromBundle and fromSavedStateHandle read those same keys back. Both readers
 * throw IllegalArgumentException when a required key is missing or a non-null value is null. Only
 * wizardFlowMode may be absent, in which case it falls back to WizardFlowMode.CREATE. The key
 * strings must stay identical across all three methods, or a round trip fails with a
 * missing-argument error.
 */
package com.galvedex.postlet.leases.ui.rent_deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

/**
 * propertyId, propertyUnitAddress and leaseId have no defaults and are required. The
 * wizardFlowMode default of CREATE matches the fallback used by both readers, so an argument set
 * built either way gets the same mode.
 */
data class LeasesSecurityDepositFragmentArgs(
    val propertyId: String,
    val propertyUnitAddress: String,
    val leaseId: Long,
    val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putLong("leaseId", this.leaseId)
        // The runtime type of WizardFlowMode decides how it is stored, with Parcelable checked
        // before Serializable. If WizardFlowMode is an enum, it takes the Serializable branch,
        // because every Java enum is Serializable. If it is neither type, no wizardFlowMode entry
        // is written, and fromBundle then yields CREATE.
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeasesSecurityDepositFragmentArgs {
            // Setting the class loader lets the Bundle unparcel a Parcelable WizardFlowMode, which
            // needs the app's classes to be resolvable.
            bundle.setClassLoader(LeasesSecurityDepositFragmentArgs::class.java.classLoader)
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
            val __leaseId : Long
            // getLong returns 0 for a missing key, so this containsKey check is the only thing
            // that makes leaseId required. A value that is present can never be null here.
            if (bundle.containsKey("leaseId")) {
                __leaseId = bundle.getLong("leaseId")
            } else {
                throw IllegalArgumentException("Required argument \"leaseId\" is missing and does not have an android:defaultValue")
            }
            val __wizardFlowMode : WizardFlowMode?
            if (bundle.containsKey("wizardFlowMode")) {
                if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
                    // bundle.get returns the stored object as is. The cast expects the entry
                    // written by toBundle, so a value of another type under this key fails with a
                    // ClassCastException.
                    __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
                    if (__wizardFlowMode == null) {
                        throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw
                            UnsupportedOperationException(WizardFlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Unlike the three other arguments, a missing wizardFlowMode is not an error.
                __wizardFlowMode = WizardFlowMode.CREATE
            }
            return LeasesSecurityDepositFragmentArgs(__propertyId, __propertyUnitAddress, __leaseId,
                    __wizardFlowMode)
        }

        /**
         * Reads the same keys from a SavedStateHandle, which stores boxed objects. For that reason
         * leaseId is read as a nullable Long, and a stored null is rejected with its own message.
         * wizardFlowMode is taken directly from the handle, with no Parcelable or Serializable
         * check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LeasesSecurityDepositFragmentArgs {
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
            val __leaseId : Long?
            if (savedStateHandle.contains("leaseId")) {
                __leaseId = savedStateHandle["leaseId"]
                if (__leaseId == null) {
                    throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaseId\" is missing and does not have an android:defaultValue")
            }
            val __wizardFlowMode : WizardFlowMode?
            if (savedStateHandle.contains("wizardFlowMode")) {
                __wizardFlowMode = savedStateHandle["wizardFlowMode"]
                if (__wizardFlowMode == null) {
                    throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value")
                }
            } else {
                __wizardFlowMode = WizardFlowMode.CREATE
            }
            return LeasesSecurityDepositFragmentArgs(__propertyId, __propertyUnitAddress, __leaseId,
                    __wizardFlowMode)
        }
    }
}
