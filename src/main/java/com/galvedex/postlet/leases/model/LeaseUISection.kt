/*
 * Pairs each UI section with the string identifier held in value, for example "LeaseTerms" for
 * TERMS_SECTION.
 */
package com.galvedex.postlet.leases.model

enum class LeaseUISection(val value: String) {
    TENANT_SECTION("TenantInformation"),
    LANDLORD_SECTION("LandlordInformation"),
    TERMS_SECTION("LeaseTerms"),
    MONTHLY_RENT("RentalProtectionBaseRent"),
    SECURITY_DEPOSIT("RentalProtectionSecurityDeposit")
}
