/*
 * Lazily builds one shared Room leases database on the application context, allowing queries on
 * the main thread and dropping all data when a schema migration is missing.
 */
package com.galvedex.postlet.leases

import androidx.room.Room

import com.galvedex.postlet.leases.db.LeasesDatabase
import com.galvedex.postlet.modules.ZRMApplication

object LeasesDbService {
    private const val LEASES_DB = "leasesDb"

    val instance: LeasesDatabase by lazy(LazyThreadSafetyMode.PUBLICATION)  { createLeasesDatabase() }

    private fun createLeasesDatabase(): LeasesDatabase {
        return Room.databaseBuilder(
            ZRMApplication.instance,
            LeasesDatabase::class.java, LEASES_DB)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
}
