/*
 * Gson fills one page object from JSON, with every property nullable, so a key missing from the
 * payload leaves that property null.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class PageConfig(
    @SerializedName("buttons")
    var buttons: List<Button>?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("sections")
    var sections: List<SectionScreeningResponse>?,
    @SerializedName("showWhen")
    var showWhen: ShowWhen?,
    @SerializedName("type")
    var type: String?
)
