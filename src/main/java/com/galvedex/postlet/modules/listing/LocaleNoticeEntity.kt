/*
 * Room table row keyed by notice id; the three text fields default to empty strings.
 */
package com.galvedex.postlet.modules.listing

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ppm_locale_notice")
data class LocaleNoticeEntity(
    @PrimaryKey
    val localeNoticeId: String,
    var localeSpecificNotice: String = "",
    var localeSpecificAction: String = "",
    var localeSpecificActionLink: String = ""
)
