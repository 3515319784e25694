/*
 * Gson model of access and update restriction flags plus an owner email, all nullable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class ApplicationRestrictions (
    @SerializedName("isAccessRestricted")
    var isAccessRestricted: Boolean?,

    @SerializedName("isUpdateRestricted")
    var isUpdateRestricted: Boolean?,

    @SerializedName("ownerEmail")
    var ownerEmail: String?
)
