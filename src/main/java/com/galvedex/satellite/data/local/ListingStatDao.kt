package com.galvedex.satellite.data.local

import androidx.room.Dao

/**
 * Access to the listingstats table; no query is called yet.
 */
@Dao
interface ListingStatDao
