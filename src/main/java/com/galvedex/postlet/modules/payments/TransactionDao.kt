/*
 * Gives Room access to the Transaction table, with most lookups and deletes filtered by property
 * id and some narrowed further by group key or payment category. The two LiveData queries read the
 * whole table and emit again when it changes, one wrapping each row with its tenant.
 */
package com.galvedex.postlet.modules.payments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface TransactionDao {

    /**
     * Returns the row id SQLite assigns to the new row.
     */
    @Insert
    fun insert(transaction: Transaction?): Long?

    @Query("SELECT groupKey FROM 'Transaction' WHERE propertyId = :propertyId LIMIT 1")
    fun getTransActions(propertyId: String?): String?

    @Query("DELETE FROM 'Transaction' WHERE propertyId = :propertyId")
    fun removeTransactions(propertyId: String?): Unit

    /**
     * In SQL, a null property id or group key never matches with =, so such a call deletes
     * nothing.
     */
    @Query("DELETE FROM 'Transaction' WHERE propertyId = :propertyId AND groupKey = :groupKey")
    fun removeGroupTransactions(propertyId: String?, groupKey: String?): Unit

    /**
     * SQLite matches column names case-insensitively, so propertyId and paymentCategory resolve to
     * PropertyId and PaymentCategory. The one with the latest dueDate is returned.
     */
    @Query("SELECT * FROM 'Transaction' WHERE propertyId = :propertyId AND paymentCategory = :paymentCategory ORDER BY dueDate DESC LIMIT 1")
    fun getMatchingTransactions(propertyId: String?, paymentCategory: String? = "moveInCosts"): Transaction?

    @androidx.room.Transaction
    @Query("SELECT * FROM 'Transaction'")
    fun getTransactionItemJoinedLiveData(): LiveData<List<TransactionTenant>>

    /**
     * Emits the whole table again whenever Room sees it change.
     */
    @Query("SELECT * FROM 'Transaction'")
    fun getTransActionsLiveData(): LiveData<List<Transaction>>
}
