/*
 * Room table row for one applicant on an application to a listing, holding contact details, two
 * dates stored as Long and a text status; the last three fields may stay null.
 */
package com.galvedex.postlet.modules.application

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "applicant", indices = [Index(value = ["name", "email", "applicationId", "listingId"], unique = true)])
data class ApplicantEntity(
        @PrimaryKey(autoGenerate = true) var id: Int,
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
