/*
 * Room access to Tenant: inserts that replace on key, a full-table delete and LiveData of every
 * row.
 */
package com.galvedex.postlet.modules.payments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TenantDao {

    /**
     * A row with the same propertyId and rentTermsKey is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tenant: Tenant?): Long?

    @Query("DELETE from Tenant")
    fun removeTenant(propertyId:String)

    @Query("SELECT * FROM Tenant")
    fun getTransActionsLiveData() : LiveData<List<Tenant>>
}
