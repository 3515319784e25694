/*
 * Holds the error details Gson reads into a response's data object; the error field maps the JSON
 * key listing.
 */
package com.galvedex.postlet.modules.base

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.volley_error.Listing

data class ErrorData(

        @SerializedName("loggedIn")
        var loggedIn: Boolean?,

        @SerializedName("listing")
        var error: Listing?,

        @SerializedName("duplicateListingId")
        var duplicateListingId: String?

)
