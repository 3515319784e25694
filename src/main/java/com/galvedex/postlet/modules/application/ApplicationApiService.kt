/*
 * Declares Retrofit suspend endpoints for legal compliance: one posts an acceptance and one
 * fetches page configuration, each returning a NetworkResponse wrapper rather than using a
 * callback.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.modules.application.report.MultipleLegalComplianceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApplicationApiService {
    @POST("v1/users/screening/acceptLegalCompliance")
    suspend fun acceptLegalCompliance(
        @Body body: AcceptLegalComplianceRequest,
    ): NetworkResponse<AcceptLegalComplianceResponse>

    /**
     * Retrofit drops any null query value, so each argument may be omitted; listingId goes out as
     * zrmListingId.
     */
    @GET("v1/users/screening/getLegalCompliancePageConfig")
    suspend fun getLegalCompliancePageConfig(
        @Query("userId") userId: String?,
        @Query("zgAuthZone") zgAuthZone: String?,
        @Query("zrmListingId") listingId: String?,
    ) : NetworkResponse<MultipleLegalComplianceResponse>
}
