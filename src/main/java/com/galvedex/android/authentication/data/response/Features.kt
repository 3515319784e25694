/*
 * Holds a set of nullable access flags that Gson reads from JSON, one property for each key named
 * in its SerializedName annotation.
 */
package com.galvedex.android.authentication.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean, so a key missing from the JSON leaves its property null rather
 * than false. A check such as canAddListing == true therefore treats a missing key as no access.
 * All properties are var, so their values can still change after parsing.
 */
data class Features (

  @SerializedName("canAccessAnalytics") var canAccessAnalytics: Boolean?,
  @SerializedName("canAccessBilling") var canAccessBilling: Boolean?,
  @SerializedName("canAccessContacts") var canAccessContacts: Boolean?,
  @SerializedName("canAccessMainAnalytics") var canAccessMainAnalytics: Boolean?,
  @SerializedName("canAccessMainContacts") var canAccessMainContacts: Boolean?,
  @SerializedName("canAccessMainMyProperties") var canAccessMainMyProperties: Boolean?,
  @SerializedName("canAccessMainSettings") var canAccessMainSettings: Boolean?,
  @SerializedName("canAccessMultiFamilyResources") var canAccessMultiFamilyResources: Boolean?,
  @SerializedName("canAccessUserManagement") var canAccessUserManagement: Boolean?,
  @SerializedName("canAddListing") var canAddListing: Boolean?,
  @SerializedName("canRespondToReview") var canRespondToReview: Boolean?,
  @SerializedName("canUpdateListing") var canUpdateListing: Boolean?,
  @SerializedName("canAccessMainMessages") var canAccessMainMessages: Boolean?,
  @SerializedName("canAccessMessages") var canAccessMessages: Boolean?

)
