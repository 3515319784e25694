package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Single-row table: recId defaults to 1, so every row shares one key.
 */
@Entity
data class AppCache(

    @PrimaryKey
    var recId: Long = 1,
    //It represents for the NotesPopUpShown for displaying the Notes Pop Up only single time
    var notesPopUpShown: Boolean = false
)
