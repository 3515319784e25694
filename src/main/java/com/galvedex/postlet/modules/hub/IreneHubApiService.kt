/*
 * Retrofit endpoint that fetches a mock mobile hub listings payload, wrapped in NetworkResponse.
 */
package com.galvedex.postlet.modules.hub

import com.galvedex.postlet.api.model.NetworkResponse
import retrofit2.http.GET

interface IreneHubApiService {

    @GET("v1/users/devTools/getMockMobileHubListingsResponse")
    suspend fun getMockMobileHub(): NetworkResponse<MobileHubResponse>

}
