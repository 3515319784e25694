/*
 * Room table of one settings row per user, keyed by the non-null userToken. Every other column is
 * nullable and defaults to null.
 */
package com.galvedex.postlet.modules.application

import androidx.annotation.NonNull
import androidx.room.Entity

@Entity(tableName = "application_settings", primaryKeys = ["userToken"])
data class ApplicationSettingsEntity(
        @NonNull
        var userToken: String,
        var isCappsUser: Boolean? = null,
        var idVerifiedStatus: String? = null,
        var applicationTermsStatus: String? = null
)
