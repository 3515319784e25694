package com.galvedex.postlet.modules.rg

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.jobs.response_types.volley_error.ApiResponse
import com.galvedex.postlet.modules.rg.api.DropRentalProtectionRequest
import com.galvedex.postlet.modules.rg.api.RentalProtectionEnableResponse
import com.galvedex.postlet.modules.rg.api.RentalProtectionListingDetails
import com.galvedex.postlet.modules.rg.api.RentalProtectionListingDetailsResponse
import com.galvedex.postlet.modules.rg.data.ListingProtectionApiService
import com.galvedex.postlet.util.Util

/**
 * Repository for managing Rental Protection API network requests.
 * This class is responsible for interacting with the `ListingProtectionApiService`.
 */
class ListingProtectionRepository constructor(private val apiService: ListingProtectionApiService) {

    /**
     * Enables rental protection for a listing.
     *
     * @param rentalProtectionData The data containing rental details, including `alias` and `deposit`.
     * @return A `RepoResult` with the response of enabling rental protection. The result is
     * wrapped in the generic type `RentalProtectionEnableResponse`,
     * which will contain the API response or an error.
     */
    suspend fun enableRentalProtection(rentalProtectionData: RentalProtectionData): RepoResult<RentalProtectionEnableResponse> {
        // The comparison is exact: only a deposit of exactly 0.0 counts as no deposit. In that
        // case null is sent in place of the amount, so the flag and the amount never disagree.
        val noDeposit = rentalProtectionData.deposit == 0.0

        // Any response other than Content, including error responses, becomes RepoResult.Error
        // without the cause being logged.
        return when (val response = apiService.enable(rentalProtectionData.alias, noDeposit, if(noDeposit) null else rentalProtectionData.deposit)) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }

            else -> {
                RepoResult.Error
            }
        }
    }

    /**
     * Retrieves the rental protection policy details of a listing.
     *
     * @param alias The unique alias of the listing.
     * @return A `RepoResult` containing the `RentalProtectionListingDetails`.
     */
    suspend fun getProtectionPolicyDetails(alias: String): RepoResult<RentalProtectionListingDetails> {
        when (val response = apiService.getProtectionDetails(alias)) {
            is NetworkResponse.Content -> {
                // This cast is unchecked. A body of any other type throws ClassCastException
                // instead of returning Error.
                val body = response.body as RentalProtectionListingDetailsResponse

                // A Content response whose inner response is null is still reported as an error.
                if (body.response != null) {
                    return RepoResult.Success(body.response)
                } else {
                    Util.log_e(Util.getLogTagWithMethod(), "Policy Page Details body is null")
                    return RepoResult.Error
                }
            }

            else -> {
                Util.log_e(Util.getLogTagWithMethod(), "Policy Page Details API Failure")
                return RepoResult.Error
            }
        }
    }

    /**
     * Drops protection of Policies from the backend
     *
     * @param alias The unique alias of the listing.
     * @param policyId policyId of the associated policy
     * @return A `RepoResult` containing the `ApiResponse`, or `RepoResult.Error` if it fails.
     */
    suspend fun dropRentalProtectionPolicy(
        alias: String,
        policyId: String? = null
    ): RepoResult<out ApiResponse> {

        // Create the request object
        val request = DropRentalProtectionRequest(
            policyId = policyId,
            listingAlias = alias,
            userToken = AppConfigManager.getUserToken()
        )

        // Send the request
        return when (val response = apiService.dropRentalProtection(request)) {
            is NetworkResponse.Content -> {
                // The body is passed through unchanged. The user token is read when the request
                // is built, so each call carries the current token.
                RepoResult.Success(response.body)
            }
            else -> {
                // Log error and return result
                Util.log_e(Util.getLogTagWithMethod(), "Policy Page Details API Failure")
                RepoResult.Error
            }
        }
    }
}
