package com.galvedex.postlet.modules.application

/**
 * Mutable applicant record. The last three fields default to null, so callers may omit them.
 */
data class ApplicantEntity(
        var id: Int,
        var applicationId: String,
        var listingId: String,
        var name: String,
        var firstName: String,
        var invitationDate: Long,
        var submitDate: Long,
        var email: String,
        var phone: String,
        var status: String,
        var conversationId: String? = null,
        var isPrimaryApplicant: Boolean? = null,
        var userId: String? = null
)
