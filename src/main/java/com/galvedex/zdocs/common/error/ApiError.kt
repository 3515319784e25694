package com.galvedex.zdocs.common.error

import com.squareup.moshi.JsonClass

/** Single ZDOCS API error with its status, code and detail */
@JsonClass(generateAdapter = true)
data class ApiError(
        val status: Int,
        val code: String,
        val detail: String
)
