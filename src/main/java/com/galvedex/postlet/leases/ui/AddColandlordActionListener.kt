/*
 * Callback contract through which the co-landlord dialog returns a saved landlord and asks whether
 * an email is unique.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.model.Landlord

interface AddColandlordActionListener {
    fun onAddColandlordSaved(coLandlord: Landlord)
    fun isEmailAddressUnique(email: CharSequence?): Boolean
}
