/*
 * Holds one brand's syndication result as read from JSON, where any key may be absent and so come
 * through as null.
 */
package com.galvedex.postlet.modules.notifications

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserPropertySyndicationBrandDto(
    @SerializedName("displayStatus")
    val displayStatus: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("url")
    val url: String?
)
