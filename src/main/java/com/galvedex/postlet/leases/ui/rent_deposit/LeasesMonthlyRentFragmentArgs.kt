/*
 * Holds the four navigation arguments for the monthly-rent screen and converts them to a Bundle
 * and back from either a Bundle or a SavedStateHandle. Every method uses the property name as the
 * key, so the keys must stay identical across toBundle and both readers. propertyId,
 * propertyUnitAddress and leaseId are required, and a missing or null value throws
 * IllegalArgumentException; an absent wizardFlowMode becomes WizardFlowMode.CREATE.
 */
package com.galvedex.postlet.leases.ui.rent_deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

/**
 * The constructor default only helps Kotlin callers; both companion readers assign CREATE
 * themselves when the key is absent, so changing the default means changing all three places.
 */
data class LeasesMonthlyRentFragmentArgs(
    val propertyId: String,
    val propertyUnitAddress: String,
    val leaseId: Long,
    val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
) : NavArgs {
    /**
     * Builds a fresh Bundle on every call, storing the strings with putString, leaseId as a
     * primitive long, and wizardFlowMode through whichever of Parcelable or Serializable its class
     * implements.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putLong("leaseId", this.leaseId)
        // Parcelable is tested first, so a type implementing both is stored as a Parcelable; if it
        // implements neither, no wizardFlowMode entry is written and fromBundle later falls back
        // to CREATE.
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
            result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeasesMonthlyRentFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal a Parcelable
            // wizardFlowMode using the app's classes.
            bundle.classLoader = LeasesMonthlyRentFragmentArgs::class.java.classLoader
            // A key that is present but holds null is rejected separately from an absent key, so
            // both cases raise IllegalArgumentException with different messages.
            val _propertyId : String?
            if (bundle.containsKey("propertyId")) {
                _propertyId = bundle.getString("propertyId")
                if (_propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val _propertyUnitAddress : String?
            if (bundle.containsKey("propertyUnitAddress")) {
                _propertyUnitAddress = bundle.getString("propertyUnitAddress")
                if (_propertyUnitAddress == null) {
                    throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
            }
            val _leaseId : Long
            // Only presence is checked because getLong returns a primitive and cannot report null.
            if (bundle.containsKey("leaseId")) {
                _leaseId = bundle.getLong("leaseId")
            } else {
                throw IllegalArgumentException("Required argument \"leaseId\" is missing and does not have an android:defaultValue")
            }
            val _wizardFlowMode : WizardFlowMode?
            if (bundle.containsKey("wizardFlowMode")) {
                // Mirrors the type test in toBundle; the untyped get followed by a cast reads the
                // value whichever way it was stored.
                if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
                    _wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
                    if (_wizardFlowMode == null) {
                        throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the key exists but the class is neither Parcelable nor
                    // Serializable, so the stored value cannot be read back.
                    throw UnsupportedOperationException(WizardFlowMode::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _wizardFlowMode = WizardFlowMode.CREATE
            }
            return LeasesMonthlyRentFragmentArgs(_propertyId, _propertyUnitAddress, _leaseId, _wizardFlowMode)
        }

        /**
         * Applies the same required-versus-default rules as fromBundle but with no class-loader or
         * interface checks, since each value comes from the handle's generic get cast to the
         * declared type.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LeasesMonthlyRentFragmentArgs {
            val _propertyId : String?
            if (savedStateHandle.contains("propertyId")) {
                _propertyId = savedStateHandle["propertyId"]
                if (_propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            val _propertyUnitAddress : String?
            if (savedStateHandle.contains("propertyUnitAddress")) {
                _propertyUnitAddress = savedStateHandle["propertyUnitAddress"]
                if (_propertyUnitAddress == null) {
                    throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, leaseId is read as a nullable Long here, so an explicit null
            // stored under the key can be detected and rejected.
            val _leaseId : Long?
            if (savedStateHandle.contains("leaseId")) {
                _leaseId = savedStateHandle["leaseId"]
                if (_leaseId == null) {
                    throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaseId\" is missing and does not have an android:defaultValue")
            }
            val _wizardFlowMode : WizardFlowMode?
            if (savedStateHandle.contains("wizardFlowMode")) {
                _wizardFlowMode = savedStateHandle["wizardFlowMode"]
                if (_wizardFlowMode == null) {
                    throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value")
                }
            } else {
                _wizardFlowMode = WizardFlowMode.CREATE
            }
            return LeasesMonthlyRentFragmentArgs(_propertyId, _propertyUnitAddress, _leaseId, _wizardFlowMode)
        }
    }
}
