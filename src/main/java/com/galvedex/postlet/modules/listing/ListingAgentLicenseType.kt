/*
 * Names three agent license kinds, each holding a display label in value.
 */
package com.galvedex.postlet.modules.listing

enum class ListingAgentLicenseType(
    var value: String
) {
    RealEstateSalesPerson("Real Estate Sales Person"),
    RealEstateBroker("Real Estate Broker"),
    AssociateRealEstateBroker("Associate Real Estate Broker")
}
