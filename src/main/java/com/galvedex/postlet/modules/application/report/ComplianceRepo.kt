/*
 * Loads legal compliance page configs for an application's applicants and records one applicant's
 * acceptance, both through ApplicationApiService. Applicants are read from applicantTable by
 * listing and application id. Page configs are fetched concurrently per applicant and tagged with
 * that applicant's user id. Service responses map to RepoResult: content becomes Success, a
 * network failure becomes NetworkError, and API or unknown errors become Error.
 */
package com.galvedex.postlet.modules.application.report

import androidx.annotation.VisibleForTesting
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.modules.application.AcceptLegalComplianceRequest
import com.galvedex.postlet.modules.application.ApplicationApiService
import com.galvedex.postlet.modules.application.ZgAuthZone
import com.galvedex.postlet.modules.application.applicantTable
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ComplianceRepo(private val service: ApplicationApiService) {

    suspend fun getLegalCompliancePageConfigFromApplicationId(
        listingId: String, applicationId: String
    ): RepoResult<List<LegalComplianceUserPageConfig>> =
        coroutineScope {
            // An applicant with a null userId becomes a null entry instead of being dropped, so
            // the size check below counts it as a failure.
            val applicants = applicantTable
                .getApplicants(listingId, applicationId).map { applicant ->
                    applicant.userId?.let { userId ->
                        userId to async {
                            getLegalCompliancePageConfig(listingId, userId)
                        }
                    }
                }

            val results = applicants.map { pair ->
                pair?.let {
                    it.first to it.second.await()
                }
            }

            val configList = results.map { pair ->
                val result = pair?.second
                if (pair != null && result is RepoResult.Success) {
                    // Each of this applicant's pages is paired with their user id; the
                    // per-applicant lists are flattened only after the size check.
                    result.data.map {
                        LegalComplianceUserPageConfig(
                            pair.first, it
                        )
                    }
                } else {
                    null
                }
            }.filterNotNull()

            // Succeeds only if every applicant's config could be loaded
            if (results.size == configList.size) {
                RepoResult.Success(configList.flatten())
            } else {
                // Example: three applicants, one without a userId and two that load, give 3
                // results but only 2 configs, so the result is Error; a NetworkError from any
                // applicant also ends up here as Error.
                RepoResult.Error
            }
        }

    @VisibleForTesting
    internal suspend fun getLegalCompliancePageConfig(
        listingId: String, userId: String
    ): RepoResult<List<LegalCompliancePageConfig>> {
        // The auth zone is sent as the lowercase enum name, and a missing pageConfigList counts as
        // a successful empty list.
        return when (val result = service.getLegalCompliancePageConfig(
            userId, ZgAuthZone.Zillow.name.lowercase(), listingId
        )) {
            is NetworkResponse.Content -> RepoResult.Success(result.body.pageConfigList ?: emptyList())
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError, is NetworkResponse.ApiError -> RepoResult.Error
        }
    }

    suspend fun acceptLegalCompliance(
        listingId: String,
        applicationId: String,
        applicantId: String,
        complianceType: String,
        isIcraaApplicable: Boolean
    ): RepoResult<Boolean> {
        // The request takes listing id, email and application id from this stored row, not from
        // the arguments.
        val userInfo = applicantTable.getApplicants(listingId, applicationId).find {
            it.userId == applicantId
        }

        if (userInfo == null) {
            Util.log_e(Util.getLogTagWithMethod(), "No applicant found")
            return RepoResult.Error
        }

        val request = AcceptLegalComplianceRequest(
            userIdIrene = AppConfigManager.getUserToken(),
            listingId = userInfo.listingId,
            complianceType = complianceType,
            applicantEmail = userInfo.email,
            applicationId = userInfo.applicationId,
            isIcraaApplicable = isIcraaApplicable,
            applicantUserId = applicantId,
            zgAuthZone = ZgAuthZone.Zillow,
            requestingClient = "landlord-screening-android"
        )

        return when (val result = service.acceptLegalCompliance(request)) {
            is NetworkResponse.Content -> {
                // A missing or false success flag still yields Success(false), so callers must
                // check the value as well as the result type.
                RepoResult.Success(result.body.success == true)
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.ApiError, is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }
}
