/*
 * Gson model for one inquiry record: identifiers, contact details, message, location and lead
 * flags, with its inbox state nested as an Inbox. Date fields stay raw strings except timestamp, a
 * Long, so no date parsing happens here.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Inquiry (

  @Expose @SerializedName("id")
  var id                 : String?  = null,

  @Expose @SerializedName("listingId")
  var listingId          : String?  = null,

  @Expose @SerializedName("feed")
  var feed               : String?  = null,

  @Expose @SerializedName("feedListingId")
  var feedListingId      : String?  = null,

  @Expose @SerializedName("dateSaved")
  var dateSaved          : String?  = null,

  @Expose @SerializedName("timestamp")
  var timestamp          : Long?    = null,

  @Expose @SerializedName("name")
  var name               : String?  = null,

  @Expose @SerializedName("email")
  var email              : String?  = null,

  @Expose @SerializedName("phone")
  var phone              : String?  = null,

  @Expose @SerializedName("movingDate")
  var movingDate         : String?  = null,

  @Expose @SerializedName("message")
  var message            : String?  = null,

  @Expose @SerializedName("source")
  var source             : String?  = null,

  @Expose @SerializedName("isPhoneLead")
  var isPhoneLead        : Boolean? = null,

  @Expose @SerializedName("dateObject")
  var dateObject         : String?  = null,

  @Expose @SerializedName("state")
  var state              : String?  = null,

  @Expose @SerializedName("zip")
  var zip                : String?  = null,

  @Expose @SerializedName("listingType")
  var listingType        : String?  = null,

  @Expose @SerializedName("inbox")
  var inbox              : Inbox?   = null,

  @Expose @SerializedName("isConversationLead")
  var isConversationLead : Boolean? = null

)
