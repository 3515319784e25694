package com.galvedex.postlet.modules.payments

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads the Tenant whose tenantId equals this row's transactionId.
 */
data class TransactionTenant(
    @Embedded val transaction: Transaction?,
    @Relation(
        parentColumn = "transactionId",
        entityColumn = "tenantId"
    )
    val tenant: Tenant?

)
