/*
 * Maps a Lease to its database entity and returns null, after logging an error, when the lease has
 * no id.
 */
package com.galvedex.postlet.leases.model

import com.galvedex.postlet.leases.db.LeasesEntity
import com.galvedex.postlet.util.Util

// Mapping from Lease to DB object
fun Lease.toEntity(): LeasesEntity? {
    // Copying id into a local lets Kotlin smart-cast it to non-null after the check.
    val id = id
    if (id == null) {
        Util.log_e(Util.getLogTagWithMethod(), "lease Id is null")
        return null
    }

    // Nulls are replaced for the entity: recentActivity and propertyId become empty strings, and
    // isSelfUpload becomes false.
    return LeasesEntity(
        id,
        status,
        userActionExpected,
        recentActivity ?: "",
        propertyId ?: "",
        name,
        creationDate,
        updateDate,
        startDate,
        sharedDate,
        tenants,
        landlords,
        signedUsers?.signedUser,
        messageData,
        isSelfUpload ?: false,
        endDate,
        // only actions explicitly not disabled and with a known, enabled type
        actions?.mapNotNull {
            if (it.disabled == false) it.toLeaseActionType()?.takeIf { type -> type.isEnabled } else null
        }
    )
}

private fun LeaseAction.toLeaseActionType(): LeaseActionType? {
    // A null name returns null at once, with no type lookup.
    return LeaseActionType.getLeaseActionTypeFromValue(name ?: return null)
}
