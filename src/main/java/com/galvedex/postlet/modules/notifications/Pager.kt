/*
 * Gson model of the server's paging state. Each field is read from the JSON key of the same name
 * and stays null if that key is absent, and no check here ties currentPage to numPages.
 */
package com.galvedex.postlet.modules.notifications

import com.google.gson.annotations.SerializedName

data class Pager(
    @SerializedName("currentPage")
    var currentPage: Int?,
    @SerializedName("lastPage")
    var lastPage: Int?,
    @SerializedName("limit")
    var limit: Int?,
    @SerializedName("nextPage")
    var nextPage: Int?,
    @SerializedName("nextTenPage")
    var nextTenPage: Int?,
    @SerializedName("numPages")
    var numPages: Int?,
    @SerializedName("start")
    var start: Int?,
    @SerializedName("tenPageEnd")
    var tenPageEnd: Int?,
    @SerializedName("tenPageStart")
    var tenPageStart: Int?,
    @SerializedName("total")
    var total: Int?
)
