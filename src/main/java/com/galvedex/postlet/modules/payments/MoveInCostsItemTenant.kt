/*
 * Holds one move-in cost row together with its joined tenant row, with the columns of both
 * flattened into one result.
 */
package com.galvedex.postlet.modules.payments

import androidx.room.Embedded

data class MoveInCostsItemTenant(
    @Embedded val moveInCostsItem: MoveInCostsItem?,
    @Embedded val tenant: Tenant?,
)
