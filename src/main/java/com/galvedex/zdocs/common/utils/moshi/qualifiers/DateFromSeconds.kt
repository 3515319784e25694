package com.galvedex.zdocs.common.utils.moshi.qualifiers

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 *  A [java.util.Date] qualifier to signify the epoch date is in seconds, not in milliseconds
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateFromSeconds
