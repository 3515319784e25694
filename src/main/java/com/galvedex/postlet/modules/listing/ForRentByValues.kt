/*
 * Defines who a listing is offered for rent by, pairing each stored code with a localized display
 * label.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.applicationContext

/**
 * Labels are resolved when the enum initializes.
 */
enum class ForRentByValues(val value: String, val string: String) {
    Agent( "agent", applicationContext.getString(R.string.management_company_broker)),
    Owner( "owner", applicationContext.getString(R.string.property_owner)),
    Tenant( "tenant", applicationContext.getString(R.string.tenant)),
}
