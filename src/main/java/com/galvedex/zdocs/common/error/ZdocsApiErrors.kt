package com.galvedex.zdocs.common.error

import com.squareup.moshi.JsonClass

/**
 * Generic ApiErrors object including the list of parsed errors
 */
@JsonClass(generateAdapter = true)
data class ZdocsApiErrors(val errors: List<ApiError>)
