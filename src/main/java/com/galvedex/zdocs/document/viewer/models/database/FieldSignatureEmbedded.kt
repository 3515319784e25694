package com.galvedex.zdocs.document.viewer.models.database

import java.util.Date

// Embedded signature data: signer name, initials, user and signed date.
data class FieldSignatureEmbedded(
    val id: String?,
    var signerName: String?,
    var signerInitials: String?,
    val userId: String?,
    val signedDate: Date?,
)
