/*
 * Room table vr_tours_table, one row per VR model, keyed by the string vrModelId.
 */
package com.galvedex.postlet.modules.listing.vrtour

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vr_tours_table")
data class VrTourEntity(
    @PrimaryKey
    val vrModelId: String,
    var createDate: String = "",
    var posterUrl: String = "",
    var label: String = "",
    var tourUrl: String = "",
    var creatorZuid: Int = 0,
    var status: String = "",
    @ColumnInfo(defaultValue = "0")
    var totalTourViews: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var isAssociated: Boolean = false,
)
