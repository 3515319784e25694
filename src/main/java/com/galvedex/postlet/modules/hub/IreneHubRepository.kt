/*
 * Turns the mock hub API's NetworkResponse into a RepoResult that carries only the MobileHubData,
 * and reduces every failure to either a network error or a generic error.
 */
package com.galvedex.postlet.modules.hub

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult

class IreneHubRepository(
    private val ireneHubApiService: IreneHubApiService
) {

    //Gets Mock data
    suspend fun getMockMobileHubData(): RepoResult<MobileHubData> {
        val response = ireneHubApiService.getMockMobileHub()

        return if (response is NetworkResponse.Content) {
            val mobileHubData = response.body.mobileHubData

            // Content whose body lacks mobileHubData is reported as Error, so Success never holds
            // null.
            if (mobileHubData == null) {
                RepoResult.Error
            } else {
                RepoResult.Success(mobileHubData)
            }
        } else if (response is NetworkResponse.NetworkError) {
            RepoResult.NetworkError
        } else {
            RepoResult.Error
        }
    }

}
