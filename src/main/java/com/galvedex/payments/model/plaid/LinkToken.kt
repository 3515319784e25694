/*
 * Gson fills this class from the link_token field of the response parsed by LinkSampleApi.
 */
package com.galvedex.payments.model.plaid

import com.google.gson.annotations.SerializedName

data class LinkToken(

    @SerializedName("link_token")
    val link_token: String

)
