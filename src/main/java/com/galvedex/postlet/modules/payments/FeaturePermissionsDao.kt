/*
 * Room access to feature_permissions: writes one row at a time and observes the whole table.
 */
package com.galvedex.postlet.modules.payments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FeaturePermissionsDao {

    /**
     * REPLACE removes any row with the same featureName first, so saving a feature again
     * overwrites it; LiveData readers then see the change.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(featurePermission: FeaturePermissions): Long?

    @Query("SELECT * from feature_permissions order by amountLimit asc")
    fun getFeaturePermissionsLiveData(): LiveData<List<FeaturePermissions>>
}
