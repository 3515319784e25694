/*
 * Gson model for one panel of a listing: its title, optional cards and the path used by its
 * view-all button.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Panel(
    @Expose
    @field:SerializedName("cards")
    var cards: List<Card>? = null,
    @Expose
    @field:SerializedName("title")
    var title: String? = null,
    @Expose
    @field:SerializedName("viewAllUrlPath")
    var viewAllUrlPath: String? = null
)
