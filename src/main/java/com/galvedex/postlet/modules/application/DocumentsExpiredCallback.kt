/*
 * Parses a shared-documents response and posts the applicant's user id paired with its expiry flag
 * to the view model.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.Gson
import com.galvedex.postlet.modules.application.detail.ApplicationSharedDocsResponse
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.util.Util

class DocumentsExpiredCallback(
    private val applicantData: ApplicantsData,
    private val model: ApplicationViewModel,
) : (APIState) -> Unit {
    /**
     * Stays null until a successful, parseable response arrives for an applicant with a user id,
     * and keeps its value across later invocations of this callback.
     */
    private var expiredByApplicant: Pair<String, Boolean>? = null

    override fun invoke(apiState: APIState) {
        with(apiState) {
            if (isSuccess) {
                try {
                    val resp =
                        Gson().fromJson(successResponse, ApplicationSharedDocsResponse::class.java)
                    // A null areDocumentsExpired counts as false, and a null userId leaves the
                    // field unchanged.
                    applicantData.userId?.let { applicantId ->
                        expiredByApplicant =
                            Pair(applicantId, resp.areDocumentsExpired ?: false)
                    }
                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), e.message)
                }
            }
            // Posted on every call, so a failed request reposts the previous pair or null.
            model.docExpiredCallback.postValue(expiredByApplicant)
        }
    }
}
