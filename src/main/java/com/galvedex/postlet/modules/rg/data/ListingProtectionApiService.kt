/*
 * Declares suspend Retrofit calls that manage rental protection for one listing: enabling it,
 * dropping a policy, loading the listing's protection page and disabling it. The enable and page
 * calls identify the listing by alias, while disable takes a property id.
 */
package com.galvedex.postlet.modules.rg.data

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.jobs.response_types.common.StandardResponse
import com.galvedex.postlet.jobs.response_types.volley_error.ApiResponse
import com.galvedex.postlet.modules.rg.api.DropRentalProtectionRequest
import com.galvedex.postlet.modules.rg.api.RentalProtectionEnableResponse
import com.galvedex.postlet.modules.rg.api.RentalProtectionListingDetailsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ListingProtectionApiService {
    /**
     * Enabling is sent as a GET with query parameters, and a null deposit makes Retrofit leave out
     * the securityDeposit parameter.
     */
    @GET("v1/users/properties/rentGuarantee/enable")
    suspend fun enable(
        @Query("listingAlias") listingAlias: String,
        @Query("waiveSecurityDeposit") waiveDeposit: Boolean,
        @Query("securityDeposit") deposit: Double?
    ): NetworkResponse<RentalProtectionEnableResponse>

    /**
     * This is the only call with a JSON body, and it returns the generic ApiResponse type rather
     * than StandardResponse.
     */
    @POST("v1/users/properties/rentGuarantee/dropRentalProtectionPolicy")
    suspend fun dropRentalProtection(
        @Body request: DropRentalProtectionRequest
    ): NetworkResponse<ApiResponse>

    @GET("v1/users/properties/rentGuarantee/getRentalProtectionPageForListing")
    suspend fun getProtectionDetails(
        @Query("listingAlias") listingAlias: String
    ): NetworkResponse<RentalProtectionListingDetailsResponse>

    @GET("v1/users/properties/rentGuarantee/disable")
    suspend fun disable(
        @Query("propertyId") propertyId: String
    ): NetworkResponse<StandardResponse>
}
