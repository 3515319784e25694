/*
 * Builds the Room database when an instance is constructed and publishes it in a static field that
 * clearSatelliteDB uses.
 */
package com.galvedex.satellite.data.local

import androidx.room.Room
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.util.CONST_DATABASE_NAME
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SatelliteDBUtil {
    companion object {
        lateinit var db : SatelliteDatabase

        @JvmStatic
        fun clearSatelliteDB(){
            // Runs on the IO dispatcher because clearAllTables refuses the main thread; it fails
            // if no instance was constructed yet.
            GlobalScope.launch(Dispatchers.IO) { db.clearAllTables() }
        }

    }

    private val satelliteDatabase: SatelliteDatabase = Room.databaseBuilder(SatelliteLibrary.context, SatelliteDatabase::class.java, CONST_DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build()

    init {
        // Each new instance replaces the shared handle.
        db = satelliteDatabase
    }
}
