/*
 * Defines one row of the Room table "Transaction", which holds a payment with amounts as Int,
 * dates as Long, and string keys that tie it to a property, rent terms, a request and a ledger
 * group. TransactionDao reads and writes these rows, and TransactionTenant embeds one to pair it
 * with the tenant that shares its property id.
 */
package com.galvedex.postlet.modules.payments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A transactionId left null lets Room assign the key on insert. Eight constructor parameters have
 * no default and must always be passed. paymentMethod and paymentType are val, so changing them
 * needs a copy. dirtyRec starts as true on every newly built row.
 */
@Entity(tableName = "Transaction")
data class Transaction (
    @PrimaryKey(autoGenerate = true) var transactionId: Int? = null, //Primary_Key

    @ColumnInfo(name = "Amount") var amount: Int? = null,
    @ColumnInfo(name = "DateReceived") var dateReceived: Long? = null,
    @ColumnInfo(name = "DateRequested") var dateRequested: Long? = null,
    @ColumnInfo(name = "DepositAmount") var depositAmount: Int? = null,
    @ColumnInfo(name = "DueDate") var dueDate: Long?,
    @ColumnInfo(name = "FastPayoutFee") var fastPayoutFee: Int? = null,
    @ColumnInfo(name = "GroupKey") var groupKey: String? = null,
    @ColumnInfo(name = "LandlordStatus") var landlordStatus: String? = null,
    @ColumnInfo(name = "LedgerGroup") var ledgerGroup: String? = null,
    @ColumnInfo(name = "PaymentCategory") var paymentCategory: String? = null,
    @ColumnInfo(name = "PaymentMethod") val paymentMethod: String?,
    @ColumnInfo(name = "PaymentType") val paymentType: String?,
    @ColumnInfo(name = "PropertyId") var propertyId: String?,
    @ColumnInfo(name = "RentAmount") var rentAmount: Int? = null,
    @ColumnInfo(name = "RentTermsKey") var rentTermsKey: String,
    @ColumnInfo(name = "RequestId") var requestId: Int?,
    @ColumnInfo(name = "RequestKey") var requestKey: String?,
    @ColumnInfo(name = "ReturnInitiatedDate") var returnInitiatedDate: Long?,
    @ColumnInfo(name = "ScheduleMonth") var scheduleMonth: String? = null,
    @ColumnInfo(name = "DirtyRecord") var dirtyRec:Boolean?=true,
    @ColumnInfo(name = "CreatedDate") var  dateCreated: Long? = null

)
