/*
 * Wraps the enroll-all reply: a list of experiments under "data" plus any errors.
 */
package com.callano.networking.commonModule.abTest

import com.google.gson.annotations.SerializedName

data class ABTestEnrollAllResponse(
    @SerializedName("data") var abTestList: MutableList<ABTest>?,
    @SerializedName("errors") var errors: List<Error>?
)
