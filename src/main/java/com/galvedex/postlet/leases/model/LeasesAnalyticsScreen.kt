/*
 * Analytics screen identifiers: each constant carries the string value that names one screen of
 * the lease flows.
 */
package com.galvedex.postlet.leases.model

enum class LeasesAnalyticsScreen(var value: String) {
    LeaseDashboard("Lease-Dashboard"),
    Upload("SelfServe-Upload"),
    UploadListDocuments("SelfServe-Upload-List-Documents"),
    LeaseTerms("Creation-LeaseTerms"),
    TenantsInfo("Creation-TenantInformation"),
    LandlordInfo("Creation-LandlordInformation"),
    AddTenants("AddTenants"),
    Summary("SelfServe-Summary")
}
