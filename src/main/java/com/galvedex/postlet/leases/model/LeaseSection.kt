/*
 * Lists the four lease sections, each with its snake_case string value.
 */
package com.galvedex.postlet.leases.model

enum class LeaseSection(val value: String) {
    FileUpload("file_upload"),
    Landlords("landlords"),
    Tenants("tenants"),
    LeaseTerms("lease_terms")
}
