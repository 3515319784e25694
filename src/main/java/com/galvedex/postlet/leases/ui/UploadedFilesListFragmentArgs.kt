/*
 * Holds the navigation arguments for the uploaded-files screen and converts them to and from a
 * Bundle or a SavedStateHandle. Each value is stored under a key equal to its property name.
 * leaseId and wizardFlowMode are optional and fall back to 0 and WizardFlowMode.CREATE, which are
 * the same defaults the constructor uses. propertyUnitAddress, propertyId and leaseType are
 * required: either reader throws IllegalArgumentException when one of their keys is missing or
 * holds null. The two enum-typed values go into the Bundle as Parcelable or Serializable,
 * whichever interface their class implements.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

data class UploadedFilesListFragmentArgs(
    val propertyUnitAddress: String,
    val propertyId: String,
    val leaseId: Long = 0,
    val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    val leaseType: LeaseType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        // The choice is made at runtime by checking which interface the class implements. If
        // WizardFlowMode implements neither, this step writes no entry, and fromBundle then falls
        // back to CREATE.
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        }
        // Unlike wizardFlowMode, a LeaseType that implements neither interface makes toBundle
        // throw. That matches leaseType being required, since no default exists to fall back on.
        if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
            result.putParcelable("leaseType", this.leaseType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
            result.putSerializable("leaseType", this.leaseType as Serializable)
        } else {
            throw UnsupportedOperationException(LeaseType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadedFilesListFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
            // of app classes when they are read below.
            bundle.classLoader = UploadedFilesListFragmentArgs::class.java.classLoader
            val __propertyUnitAddress : String?
            if (bundle.containsKey("propertyUnitAddress")) {
                __propertyUnitAddress = bundle.getString("propertyUnitAddress")
                if (__propertyUnitAddress == null) {
                    throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
            }
            val __propertyId : String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val __leaseId : Long
            if (bundle.containsKey("leaseId")) {
                // Bundle.getLong returns 0 both when the entry holds another type and when it
                // holds null. So a malformed leaseId becomes 0 here instead of throwing.
                __leaseId = bundle.getLong("leaseId")
            } else {
                __leaseId = 0
            }
            val __wizardFlowMode : WizardFlowMode?
            if (bundle.containsKey("wizardFlowMode")) {
                if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
                    // The stored object is cast directly to WizardFlowMode?. An entry of some
                    // other type therefore throws ClassCastException, not
                    // IllegalArgumentException.
                    __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
                } else {
                    throw UnsupportedOperationException(WizardFlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wizardFlowMode == null) {
                    throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wizardFlowMode = WizardFlowMode.CREATE
            }
            val __leaseType : LeaseType?
            if (bundle.containsKey("leaseType")) {
                if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
                    __leaseType = bundle.get("leaseType") as LeaseType?
                } else {
                    throw UnsupportedOperationException(LeaseType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__leaseType == null) {
                    throw IllegalArgumentException("Argument \"leaseType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaseType\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional and follow the constructor's parameter order.
            return UploadedFilesListFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId,
                    __wizardFlowMode, __leaseType)
        }

        /**
         * A SavedStateHandle stores objects as they are, so this reader does no Parcelable or
         * Serializable checks. Each value is read through the generic get and typed by the
         * declared variable.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UploadedFilesListFragmentArgs {
            val __propertyUnitAddress : String?
            if (savedStateHandle.contains("propertyUnitAddress")) {
                __propertyUnitAddress = savedStateHandle["propertyUnitAddress"]
                if (__propertyUnitAddress == null) {
                    throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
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
            val __leaseId : Long?
            if (savedStateHandle.contains("leaseId")) {
                // A present leaseId key holding null throws here, whereas fromBundle turns the
                // same entry into 0.
                __leaseId = savedStateHandle["leaseId"]
                if (__leaseId == null) {
                    throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
                }
            } else {
                __leaseId = 0
            }
            val __wizardFlowMode : WizardFlowMode?
            if (savedStateHandle.contains("wizardFlowMode")) {
                __wizardFlowMode = savedStateHandle["wizardFlowMode"]
                if (__wizardFlowMode == null) {
                    throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value")
                }
            } else {
                // The missing-key default is the same CREATE that fromBundle and the constructor
                // use, so all three paths agree.
                __wizardFlowMode = WizardFlowMode.CREATE
            }
            val __leaseType : LeaseType?
            if (savedStateHandle.contains("leaseType")) {
                __leaseType = savedStateHandle["leaseType"]
                if (__leaseType == null) {
                    throw IllegalArgumentException("Argument \"leaseType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaseType\" is missing and does not have an android:defaultValue")
            }
            return UploadedFilesListFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId,
                    __wizardFlowMode, __leaseType)
        }
    }
}
