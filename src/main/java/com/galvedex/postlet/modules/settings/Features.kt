/*
 * Holds the feature-access flags that Gson reads from JSON, one nullable Boolean per serialized
 * key of the same name. A flag left null means the JSON gave no value, which is not the same as
 * false, so callers have to choose how to treat null. Every property is a var, so flags can also
 * be changed after parsing.
 */
package com.galvedex.postlet.modules.settings

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("canAccessAnalytics")
    var canAccessAnalytics: Boolean?,
    @SerializedName("canAccessBilling")
    var canAccessBilling: Boolean?,
    @SerializedName("canAccessContacts")
    var canAccessContacts: Boolean?,
    @SerializedName("canAccessMainAnalytics")
    var canAccessMainAnalytics: Boolean?,
    @SerializedName("canAccessMainContacts")
    var canAccessMainContacts: Boolean?,
    @SerializedName("canAccessMainMyProperties")
    var canAccessMainMyProperties: Boolean?,
    @SerializedName("canAccessMainSettings")
    var canAccessMainSettings: Boolean?,
    @SerializedName("canAccessMultiFamilyResources")
    var canAccessMultiFamilyResources: Boolean?,
    @SerializedName("canAccessUserManagement")
    var canAccessUserManagement: Boolean?,
    @SerializedName("canAddListing")
    var canAddListing: Boolean?,
    @SerializedName("canRespondToReview")
    var canRespondToReview: Boolean?,
    @SerializedName("canUpdateListing")
    var canUpdateListing: Boolean?
)
