package com.galvedex.postlet.modules.payments

import androidx.room.Entity

/**
 * One row per property, rent terms, type and subType: the key of the table the generated DAO
 * (MoveInCostsItemDao_Impl) and database create.
 */
@Entity(tableName = "moveInCostsItem", primaryKeys = ["propertyId", "rentTermsKey", "type", "subType"])
data class MoveInCostsItem(
    var propertyId: String,
    var dateReceived: Long? = null,
    var dateCreated: Long? = null,
    var amount: Int? = null,
    var notes: String? = null,
    var subType: String,
    var type: String,
    var rentTermsKey: String,
    var dirtyRec: Boolean? = true,
    var groupKey: String? = null,
    var dueDate: Long? = null,
    var skip: Boolean? = false,
    var landlordStatus: String? = null,
    var ledgerGroup: String? = null,
    var paymentCategory: String? = null,
    val paymentMethod: String? = null,
    val paymentType: String? = null,
    var dateRequested: Long? = null,
)
