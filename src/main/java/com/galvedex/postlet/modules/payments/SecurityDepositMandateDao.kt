/*
 * Room access to DepositMandate: inserts that replace on key, LiveData of all rows, and removal of
 * a property's rows under other rent-terms keys.
 */
package com.galvedex.postlet.modules.payments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SecurityDepositMandateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(securityDepositMandate: SecurityDepositMandate?): Long?


    @Query("SELECT * FROM DepositMandate")
    fun getSecurityDepositMandatesLiveData() : LiveData<List<SecurityDepositMandate>>

    /**
     * A null rentTermsKey deletes nothing, because an SQL comparison with NULL is never true.
     */
    @Query("DELETE FROM DepositMandate WHERE propertyId = :propertyId AND rentTermsKey !=:rentTermsKey")
    fun deleteMandates(propertyId: String,rentTermsKey:String?)


}
