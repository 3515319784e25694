/*
 * Room table DepositMandate storing an optional title and text for each property and rent-terms
 * key pair.
 */
package com.galvedex.postlet.modules.payments

import androidx.room.Entity

@Entity(primaryKeys = ["propertyId", "rentTermsKey"], tableName = "DepositMandate")
data class SecurityDepositMandate(
    var propertyId: String,
    var rentTermsKey: String,
    val text: String? = null,
    val title:String? = null,
)
