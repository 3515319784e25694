/*
 * Gson model of one panel row shown by PanelListAdapter, which treats only isDisabled == false as
 * clickable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Panel(
    @SerializedName("isDisabled")
    var isDisabled: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("urlPath")
    var urlPath: String?
)
