/*
 * Turns the leases API call for a property's applicants into a RepoResult. A response with content
 * becomes a success carrying its applications. The remaining response kinds fold into two failure
 * outcomes.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.api.Applications
import com.galvedex.postlet.leases.api.GetApplicantResponse
import com.galvedex.postlet.leases.api.LeasesApiService
import com.galvedex.postlet.leases.api.ResponseWrapper

class SelectApplicantRepoImpl(
    private val leasesApiService: LeasesApiService
) : SelectApplicantRepo {
    override suspend fun getApplicantsForProperty(propertyId: String): RepoResult<List<Applications>> {
        // The when is used as the return value and has no else, so it must cover every response
        // kind, and a new kind would not compile here.
        return when (val networkResponse = leasesApiService.getApplicantsForProperty(propertyId)) {
            is NetworkResponse.Content -> {
                val response: ResponseWrapper<GetApplicantResponse> = networkResponse.body
                // A missing data object or a missing list becomes an empty list, so Success never
                // carries null; for example, data = null gives Success(emptyList()).
                val applications = response.data?.applications ?: emptyList()
                RepoResult.Success(applications)
            }
            is NetworkResponse.ApiError, is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
        }
    }
}
