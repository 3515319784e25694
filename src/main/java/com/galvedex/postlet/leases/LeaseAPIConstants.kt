/*
 * Collects the lease API field keys, the query parameter name for document tokens and the limits
 * on landlord and tenant counts.
 */
package com.galvedex.postlet.leases

object LeaseAPIConstants {

    /**
     * Each key joins a section and a field path with underscores, as baseRent plus amount gives
     * baseRent_amount.
     */
    const val MONTHLY_RENT_AMOUNT = "baseRent_amount"
    const val SECURITY_DEPOSIT_AMOUNT = "securityDeposit_amount"

    const val LANDLORD_FIRST_NAME = "landlord_firstName"
    const val LANDLORD_LAST_NAME = "landlord_lastName"
    const val LANDLORD_EMAIL_ADDRESS = "landlord_email"

    const val LEASE_TERMS_FIXED_ENABLED = "terms_fixed_isEnabled"
    const val LEASE_TERMS_MONTH_ENABLED = "terms_monthToMonth_isEnabled"
    const val LEASE_TERMS_START_DATE = "terms_startDate"
    const val LEASE_TERMS_END_DATE = "terms_fixed_endDate"

    const val DOCUMENTS_TOKEN_QUERY_PARAM = "token"

    const val MAX_LANDLORD = 2
    const val MAX_TENANT = 8
}
