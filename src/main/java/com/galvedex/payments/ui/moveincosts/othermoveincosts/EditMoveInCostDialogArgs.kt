/*
 * Carries four dialog arguments (a property id, a summary flag, a subtype and a rent-terms key)
 * between navigation destinations. toBundle writes each value under a fixed snake_case key, and
 * fromBundle and fromSavedStateHandle read those same keys back into a new instance, so the key
 * strings must stay identical across all three methods. An absent key falls back to the same
 * default as the constructor, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.galvedex.payments.ui.moveincosts.othermoveincosts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults let callers omit any argument; an unset string is the empty string, never null.
 */
data class EditMoveInCostDialogArgs(
    val argsPropertyId: String = "",
    val argsSummary: Boolean = false,
    val argsSubtype: String = "",
    val argsRenttermskey: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        // Every field is written, defaults included, so toBundle followed by fromBundle gives back
        // an equal instance.
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_subtype", this.argsSubtype)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditMoveInCostDialogArgs {
            // Sets the loader the bundle uses to unparcel its contents before any value is read.
            bundle.setClassLoader(EditMoveInCostDialogArgs::class.java.classLoader)
            val argsPropertyId : String
            if (bundle.containsKey("args_property_id")) {
                // containsKey separates a missing key, which gets the default, from a key
                // explicitly mapped to null, which is rejected.
                argsPropertyId = bundle.getString("args_property_id")
                    ?: throw IllegalArgumentException("""Argument "args_property_id" is marked as non-null but was passed a null value.""")
            } else {
                argsPropertyId = ""
            }
            val argsSummary : Boolean
            if (bundle.containsKey("args_summary")) {
                // getBoolean returns a primitive, so unlike the string fields no null check is
                // possible or needed.
                argsSummary = bundle.getBoolean("args_summary")
            } else {
                argsSummary = false
            }
            val argsSubtype : String
            if (bundle.containsKey("args_subtype")) {
                argsSubtype = bundle.getString("args_subtype")
                    ?: throw IllegalArgumentException("""Argument "args_subtype" is marked as non-null but was passed a null value.""")
            } else {
                argsSubtype = ""
            }
            val argsRenttermskey : String
            if (bundle.containsKey("args_renttermskey")) {
                argsRenttermskey = bundle.getString("args_renttermskey")
                    ?: throw IllegalArgumentException("""Argument "args_renttermskey" is marked as non-null but was passed a null value.""")
            } else {
                argsRenttermskey = ""
            }
            return EditMoveInCostDialogArgs(argsPropertyId, argsSummary, argsSubtype, argsRenttermskey)
        }

        /**
         * Applies the same keys, defaults and null rules as fromBundle, but reads from a
         * SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditMoveInCostDialogArgs {
            // Declared nullable because the SavedStateHandle getter returns a nullable value; the
            // null check below narrows it to String.
            val argsPropertyId : String?
            if (savedStateHandle.contains("args_property_id")) {
                argsPropertyId = savedStateHandle["args_property_id"]
                if (argsPropertyId == null) {
                    throw IllegalArgumentException("""Argument "args_property_id" is marked as non-null but was passed a null value""")
                }
            } else {
                argsPropertyId = ""
            }
            val argsSummary : Boolean?
            if (savedStateHandle.contains("args_summary")) {
                // Read as Boolean? so that a stored null is caught and rejected rather than
                // treated as false.
                argsSummary = savedStateHandle["args_summary"]
                if (argsSummary == null) {
                    throw IllegalArgumentException("""Argument "args_summary" of type boolean does not support null values""")
                }
            } else {
                argsSummary = false
            }
            val argsSubtype : String?
            if (savedStateHandle.contains("args_subtype")) {
                argsSubtype = savedStateHandle["args_subtype"]
                if (argsSubtype == null) {
                    throw IllegalArgumentException("""Argument "args_subtype" is marked as non-null but was passed a null value""")
                }
            } else {
                argsSubtype = ""
            }
            val argsRenttermskey : String?
            if (savedStateHandle.contains("args_renttermskey")) {
                argsRenttermskey = savedStateHandle["args_renttermskey"]
                if (argsRenttermskey == null) {
                    throw IllegalArgumentException("""Argument "args_renttermskey" is marked as non-null but was passed a null value""")
                }
            } else {
                argsRenttermskey = ""
            }
            // Each null check above has thrown on null, so the nullable locals smart-cast to the
            // non-null constructor parameters.
            return EditMoveInCostDialogArgs(argsPropertyId, argsSummary, argsSubtype, argsRenttermskey)
        }
    }
}
