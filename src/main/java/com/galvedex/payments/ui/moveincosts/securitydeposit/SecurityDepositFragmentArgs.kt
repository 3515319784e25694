/*
 * Carries the four navigation arguments of the security deposit screen and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle writes every field, and
 * fromBundle and fromSavedStateHandle read them back under the same keys, so a key renamed in one
 * place must be renamed in all three. Only args_cancel is optional and falls back to false. The
 * other three must be present and non-null, or reading fails with IllegalArgumentException.
 */
package com.galvedex.payments.ui.moveincosts.securitydeposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of false for argsCancel matches the fallback both readers use when its key is
 * absent.
 */
data class SecurityDepositFragmentArgs(
    val argsPropertyId: String,
    val argsCancel: Boolean = false,
    val argsSummary: Boolean,
    val argsRenttermskey: String
) : NavArgs {
    /**
     * Every field is written, including argsCancel at its default, so a bundle produced here
     * passes fromBundle; for example, SecurityDepositFragmentArgs("p1", argsSummary = true,
     * argsRenttermskey = "k").toBundle() holds args_cancel = false.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecurityDepositFragmentArgs {
            // Sets the loader used when the bundle's contents are unparcelled, before any key is
            // read.
            bundle.setClassLoader(SecurityDepositFragmentArgs::class.java.classLoader)
            val __argsPropertyId : String
            // Checks run in declaration order, so when several required keys are missing the
            // exception names args_property_id first, then args_summary, then args_renttermskey.
            if (bundle.containsKey("args_property_id")) {
                val argsPropertyId = bundle.getString("args_property_id")
                // containsKey alone is not enough, because a key can be present with a null value,
                // which getString returns as null.
                if (argsPropertyId != null) {
                    __argsPropertyId = argsPropertyId
                } else {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsCancel : Boolean
            if (bundle.containsKey("args_cancel")) {
                // getBoolean returns false for a stored null or non-boolean value, so for
                // args_cancel and args_summary this path reads false where fromSavedStateHandle
                // throws on null.
                __argsCancel = bundle.getBoolean("args_cancel")
            } else {
                __argsCancel = false
            }
            val __argsSummary : Boolean
            if (bundle.containsKey("args_summary")) {
                __argsSummary = bundle.getBoolean("args_summary")
            } else {
                throw IllegalArgumentException("Required argument \"args_summary\" is missing and does not have an android:defaultValue")
            }
            val __argsRenttermskey : String
            if (bundle.containsKey("args_renttermskey")) {
                val argsRenttermskey : String? = bundle.getString("args_renttermskey")
                if (argsRenttermskey != null) {
                    __argsRenttermskey = argsRenttermskey
                } else {
                    throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
            }
            return SecurityDepositFragmentArgs(__argsPropertyId, __argsCancel, __argsSummary, __argsRenttermskey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecurityDepositFragmentArgs {
            // Mirrors fromBundle on a SavedStateHandle; each nullable local is smart-cast to
            // non-null after its null check, which lets it reach the constructor.
            val __argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                __argsPropertyId = savedStateHandle["args_property_id"]
                if (__argsPropertyId == null) {
                    throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            val __argsCancel : Boolean?
            if (savedStateHandle.contains("args_cancel")) {
                __argsCancel = savedStateHandle["args_cancel"]
                if (__argsCancel == null) {
                    throw IllegalArgumentException("Argument \"args_cancel\" of type boolean does not support null values")
                }
            } else {
                // An absent args_cancel still defaults to false; only a key that is present with a
                // null value is rejected.
                __argsCancel = false
            }
            val __argsSummary : Boolean?
            if (savedStateHandle.contains("args_summary")) {
                __argsSummary = savedStateHandle["args_summary"]
                if (__argsSummary == null) {
                    throw IllegalArgumentException("Argument \"args_summary\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_summary\" is missing and does not have an android:defaultValue")
            }
            val __argsRenttermskey : String?
            if (savedStateHandle.contains("args_renttermskey")) {
                __argsRenttermskey = savedStateHandle["args_renttermskey"]
                if (__argsRenttermskey == null) {
                    throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
            }
            return SecurityDepositFragmentArgs(__argsPropertyId, __argsCancel, __argsSummary,
                    __argsRenttermskey)
        }
    }
}
