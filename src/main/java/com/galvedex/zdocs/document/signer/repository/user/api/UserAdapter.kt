package com.galvedex.zdocs.document.signer.repository.user.api

import com.galvedex.zdocs.document.signer.models.client.User
import com.galvedex.zdocs.document.signer.models.client.UserGroup
import com.galvedex.zdocs.document.signer.models.server.ZDocsUserClaims

fun ZDocsUserClaims.asUser(): User {
    // A sub of "user/42" gives id "42". A sub without "user/" is kept whole. Duplicate document
    // ids keep the last entry's groups.
    return User(
        userId = sub.substringAfter("user/"),
        name = details.name.orEmpty(),
        signerName = details.signer?.name,
        signerInitials = details.signer?.initials,
        emailAddress = details.signer?.emailAddress,
        // Map each document id to the user groups for that document
        userGroupsByDocument = details.documents
            .associate { Pair(it.id, it.getUserGroups()) }
    )
}

/**
 * Return the list of [UserGroup]s of this document
 */
private fun ZDocsUserClaims.Document.getUserGroups(): List<UserGroup> {
    return groups.map { UserGroup(id = it.id, index = it.index) }
}
