/*
 * Declares suspend Retrofit GET calls that fetch rental protection content (legal disclaimer,
 * product details and product intro), each wrapped in NetworkResponse.
 */
package com.galvedex.postlet.modules.rg.data

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsResponse
import com.galvedex.postlet.modules.rg.api.ProtectionProductIntroResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API interface for rental protection content.
 */
interface ContentApiService {

    /**
     * Called with no argument, the disclaimerType query is sent as "complete"; callers pass
     * another value to request a different disclaimer variant.
     */
    @GET("v1/users/properties/rentGuarantee/getRentalProtectionLegalDisclaimerContent")
    suspend fun getDisclaimer(
        @Query("disclaimerType") disclaimerType: String = "complete",
    ): NetworkResponse<DisclaimerApiResponse>

    @GET("v1/users/properties/rentGuarantee/getRentalProtectionProductDetailsContent")
    suspend fun getProductContent(): NetworkResponse<ProtectionProductDetailsResponse>

    @GET("v1/users/properties/rentGuarantee/getRentalProtectionProductIntroContent")
    suspend fun getProductIntro(): NetworkResponse<ProtectionProductIntroResponse>
}
