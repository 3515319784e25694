/*
 * Carries the two navigation arguments of the checkout screen, the listing id and the listing
 * alias, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * args_listing_id and args_listing_alias. Both readers need both keys present with non-null
 * values; otherwise they throw IllegalArgumentException.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CheckoutFragmentV2Args(
    val argsListingId: String,
    val argsListingAlias: String
) : NavArgs {
    /**
     * Writes under the same keys that fromBundle reads, so fromBundle(args.toBundle()) yields an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args_listing_id", this.argsListingId)
        result.putString("args_listing_alias", this.argsListingAlias)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentV2Args {
            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = CheckoutFragmentV2Args::class.java.classLoader
            val __listingId : String?
            if (bundle.containsKey("args_listing_id")) {
                __listingId = bundle.getString("args_listing_id")
                if (__listingId == null) {
                    throw throw IllegalArgumentException("Argument \"args_listing_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"args_listing_id\" is missing and does not have an android:defaultValue")
            }
            val __listingAlias : String?
            if (bundle.containsKey("args_listing_alias")) {
                __listingAlias = bundle.getString("args_listing_alias")
                if (__listingAlias == null) {
                    throw throw IllegalArgumentException("Argument \"args_listing_alias\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"args_listing_alias\" is missing and does not have an android:defaultValue")
            }
            return CheckoutFragmentV2Args(
                __listingId,
                __listingAlias
            )
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle): CheckoutFragmentV2Args {

            val __listingId : String?
            if (savedStateHandle.contains("args_listing_id")) {
                __listingId = savedStateHandle["args_listing_id"]
                if (__listingId == null) {
                    throw throw IllegalArgumentException("Argument \"args_listing_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"args_listing_id\" is missing and does not have an android:defaultValue")
            }
            val __listingAlias : String?
            if (savedStateHandle.contains("args_listing_alias")) {
                __listingAlias = savedStateHandle["args_listing_alias"]
                if (__listingAlias == null) {
                    throw throw IllegalArgumentException("Argument \"args_listing_alias\" is marked as non-null but was passed a null value")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"args_listing_alias\" is missing and does not have an android:defaultValue")
            }
            return CheckoutFragmentV2Args(
                __listingId,
                __listingAlias
            )
        }

    }
}
