/*
 * Gson model of the detail data attached to a notification: address parts of a listing, ids for
 * inquiries, applications, leads and conversations, a lead name, message text, an expiry time and
 * a nested syndication brand object. All properties are vals, so an instance Gson has filled
 * cannot be changed from Kotlin, and any key missing from the JSON leaves its field null.
 */
package com.galvedex.postlet.modules.notifications

import com.google.gson.annotations.SerializedName

data class Payload(
        @SerializedName("brand")
        val brand: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("inquiryId")
        val inquiryId: String?,
        @SerializedName("listingId")
        val listingId: String?,
        @SerializedName("applicationId")
        val applicationId: String?,
        @SerializedName("leadId")
        val leadId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("leadContactName")
        val leadContactName: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("street")
        val street: String?,
        @SerializedName("unit")
        val unit: String?,

        @SerializedName("expirationTimestamp")
        val expirationTimestamp: Long?,

        @SerializedName("stringInquiryId")
        val stringInquiryId: String?,

        @SerializedName("userPropertySyndicationBrandDto")
        val userPropertySyndicationBrandDto: UserPropertySyndicationBrandDto?,

        @SerializedName("conversationId")
        val conversationId: String?
)
