/*
 * Room database whose only table is leases_table at schema version 3. Converters is registered for
 * the list, object and enum columns, and leasesDao is the access point.
 */
package com.galvedex.postlet.leases.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        LeasesEntity::class
    ],
    version = 3
)
@TypeConverters(value = [
    (Converters::class)]
)
abstract class LeasesDatabase : RoomDatabase() {
    abstract fun leasesDao(): LeasesDao
}
