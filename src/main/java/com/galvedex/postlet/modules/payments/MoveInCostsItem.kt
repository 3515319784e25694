package com.galvedex.postlet.modules.payments

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting a PropertyData row deletes its cost items, and changing its propertyID re-keys them.
 * The two indexes cover the columns the DAO filters on, propertyID and rentTermsKey.
 */
@Entity(
    tableName = "MoveInCostsItemData",
    indices = [
        Index(value = arrayOf("propertyID")),
        Index(value = arrayOf("rentTermsKey")),
    ],
    foreignKeys = [
        ForeignKey(
            entity = PropertyData::class,
            childColumns = arrayOf("propertyID"),
            parentColumns = arrayOf("propertyID"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ]
)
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
