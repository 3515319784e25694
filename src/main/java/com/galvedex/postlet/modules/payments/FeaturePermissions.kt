/*
 * Describes one row of the Room table feature_permissions, keyed by featureName, so the table
 * holds at most one row per feature name.
 */
package com.galvedex.postlet.modules.payments

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only dirtyRec has a default: it is true when the caller leaves it out, so a newly built row
 * starts flagged dirty.
 */
@Keep
@Entity(tableName = "feature_permissions")
data class FeaturePermissions(

    @NonNull
    @ColumnInfo(name = "rentTermsKey")
    var rentTermsKey: String,

    @NonNull
    @ColumnInfo(name = "amountLimit")
    var amountLimit: Int?,

    @NonNull
    @ColumnInfo(name = "amountMinimum")
    var amountMinimum: Int?,

    @NonNull
    @ColumnInfo(name = "exhausted")
    var exhausted: Boolean?,

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "featureName")
    var featureName: String,

    @NonNull
    @ColumnInfo(name = "isAllowed")
    var isAllowed: Boolean?,

    @NonNull
    @ColumnInfo(name = "isEnabled")
    var isEnabled: Boolean?,

    @ColumnInfo(name = "dirtyRec")
    var dirtyRec: Boolean? = true
)
