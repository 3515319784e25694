/*
 * Room table Tenant, one row per property and rent-terms key; new rows default dirtyRec to true.
 */
package com.galvedex.postlet.modules.payments

import androidx.room.Entity

@Entity(primaryKeys = ["propertyId", "rentTermsKey"], tableName = "Tenant")
data class Tenant(
    var propertyId: String,
    var rentTermsKey: String,
    var email: String? = null,
    var name: String? = null,
    var dirtyRec: Boolean? = true,

    )
