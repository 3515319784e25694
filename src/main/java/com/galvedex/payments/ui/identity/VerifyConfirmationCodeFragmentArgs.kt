/*
 * Carries the four required string arguments of the confirmation-code verification screen and
 * converts them to and from a Bundle or a SavedStateHandle under the same four snake-case keys.
 * toBundle writes every property. fromBundle and fromSavedStateHandle read the properties back in
 * a fixed order. Both readers throw IllegalArgumentException at the first key that is absent or
 * holds null, so they never return a partly filled instance. The key strings must stay identical
 * across all three methods, or a round trip breaks.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class implementing NavArgs, two instances built from the same four strings compare
 * equal, so fromBundle(args.toBundle()) gives back a value equal to args.
 */
data class VerifyConfirmationCodeFragmentArgs(
    val argsPropertyId: String,
    val argsPhoneNumber: String,
    val argsContactType: String,
    val argsContactMethod: String
) : NavArgs {
    /**
     * Returns a new Bundle on each call, holding exactly the four keys that both readers check
     * for.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_phone_number", this.argsPhoneNumber)
        result.putString("args_contact_type", this.argsContactType)
        result.putString("args_contact_method", this.argsContactMethod)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyConfirmationCodeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelling uses it.
            bundle.classLoader = VerifyConfirmationCodeFragmentArgs::class.java.classLoader
            // An absent key and a key stored with null are reported by different messages. For
            // example, putString("args_property_id", null) passes this containsKey check and then
            // fails at the elvis throw on the next line.
            if (!bundle.containsKey("args_property_id")) {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            } else {
                val argsPropertyId = bundle.getString("args_property_id")
                    ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("args_phone_number")) {
                    throw IllegalArgumentException("Required argument \"args_phone_number\" is missing and does not have an android:defaultValue")
                } else {
                    val argsPhoneNumber = bundle.getString("args_phone_number")
                        ?: throw IllegalArgumentException("Argument \"args_phone_number\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("args_contact_type")) {
                        throw IllegalArgumentException("Required argument \"args_contact_type\" is missing and does not have an android:defaultValue")
                    } else {
                        val argsContactType = bundle.getString("args_contact_type")
                            ?: throw IllegalArgumentException("Argument \"args_contact_type\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("args_contact_method")) {
                            throw IllegalArgumentException("Required argument \"args_contact_method\" is missing and does not have an android:defaultValue")
                        } else {
                            val argsContactMethod = bundle.getString("args_contact_method")
                                ?: throw IllegalArgumentException("Argument \"args_contact_method\" is marked as non-null but was passed a null value.")
                            // Reached only when all four keys exist with non-null strings. If
                            // several are missing, the exception names the first one in property
                            // order.
                            return VerifyConfirmationCodeFragmentArgs(
                                argsPropertyId,
                                argsPhoneNumber,
                                argsContactType,
                                argsContactMethod
                            )
                        }
                    }
                }
            }
        }

        /**
         * Mirrors fromBundle over a SavedStateHandle, using the same keys, order and messages,
         * except that these messages have no trailing period.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyConfirmationCodeFragmentArgs {
            // Declared before the check and assigned exactly once in the else branch, because
            // every failing path throws.
            var argsPropertyId: String
            if (!savedStateHandle.contains("args_property_id")) {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            } else {
                // Reads the value as Any and then casts it to String?. A null value falls through
                // to the elvis throw. A non-null value of another type throws ClassCastException
                // instead of IllegalArgumentException.
                argsPropertyId = savedStateHandle.get<Any>("args_property_id") as String?
                    ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
                var argsPhoneNumber: String
                if (!savedStateHandle.contains("args_phone_number")) {
                    throw IllegalArgumentException("Required argument \"args_phone_number\" is missing and does not have an android:defaultValue")
                } else {
                    argsPhoneNumber = savedStateHandle.get<Any>("args_phone_number") as String?
                        ?: throw IllegalArgumentException("Argument \"args_phone_number\" is marked as non-null but was passed a null value")
                    var argsContactType: String
                    if (!savedStateHandle.contains("args_contact_type")) {
                        throw IllegalArgumentException("Required argument \"args_contact_type\" is missing and does not have an android:defaultValue")
                    } else {
                        argsContactType = savedStateHandle.get<Any>("args_contact_type") as String?
                            ?: throw IllegalArgumentException("Argument \"args_contact_type\" is marked as non-null but was passed a null value")
                        var argsContactMethod: String
                        if (!savedStateHandle.contains("args_contact_method")) {
                            throw IllegalArgumentException("Required argument \"args_contact_method\" is missing and does not have an android:defaultValue")
                        } else {
                            argsContactMethod = savedStateHandle.get<Any>("args_contact_method") as String?
                                ?: throw IllegalArgumentException("Argument \"args_contact_method\" is marked as non-null but was passed a null value")
                            return VerifyConfirmationCodeFragmentArgs(
                                argsPropertyId,
                                argsPhoneNumber,
                                argsContactType,
                                argsContactMethod
                            )
                        }
                    }
                }
            }
        }
    }
}
