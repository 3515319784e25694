package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.SerializedName

/**
 * The status type is used to represent the status of data (or cards).
 *
 * Example:
 * "status": {
 *     "code": "caution"
 * }
 */
enum class CardStatusType {
    @SerializedName("info")
    INFO,
    @SerializedName("caution")
    CAUTION,
    /**
     * The JSON value is camelCase "inProgress"; Gson matches it exactly, not the constant name.
     */
    @SerializedName("inProgress")
    IN_PROGRESS,
    @SerializedName("success")
    SUCCESS,
    @SerializedName("canceled")
    CANCELED,
    @SerializedName("error")
    ERROR
}
