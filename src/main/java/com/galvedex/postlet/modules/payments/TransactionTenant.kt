package com.galvedex.postlet.modules.payments

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads the Tenant whose propertyId equals this row's propertyId.
 */
data class TransactionTenant(
    @Embedded val transaction: Transaction?,
    @Relation(
        parentColumn = "propertyId",
        entityColumn = "propertyId"
    )
    val tenant: Tenant?

)
