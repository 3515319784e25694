/*
 * Gson-mapped response envelope with a nullable HTTP status, Response body and success flag.
 */
package com.galvedex.postlet.controller.editdetail

import com.google.gson.annotations.SerializedName

data class test(

    @SerializedName("httpStatus") var httpStatus: Int?,
    @SerializedName("response") var response: Response?,
    @SerializedName("success") var success: Boolean?
)
