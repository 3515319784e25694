package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.model.Landlord

/**
 * Positions passed to both callbacks index the adapter's list, so they shift when rows are added
 * or removed.
 */
interface EditLandlordActionListener {
    /**
     * Called when the user has completed editing a [Landlord] field.
     *
     * @param newLandlord The [Landlord] item that was changed.
     * @param landlordPosition The [Landlord] item's position in the adapter.
     */
    fun onEditLandlordSaved(newLandlord: Landlord, landlordPosition: Int)

    /**
     * Called when the user has deleted a [Landlord] row.
     */
    fun onEditLandlordDeleted(landlordPosition: Int)

    /**
     * Called when validating a [Landlord]'s email address.
     */
    fun isEmailAddressUnique(email: CharSequence?): Boolean
}
