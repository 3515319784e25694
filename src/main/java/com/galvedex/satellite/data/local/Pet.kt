package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity
data class Pet(
        @PrimaryKey(autoGenerate = true) var id : Long = 0L,
        var conversationId : String = "",
        var type: String? = "",
        var size: String? = ""
)
