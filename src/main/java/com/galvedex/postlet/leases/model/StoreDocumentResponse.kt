/*
 * Wraps the lease id data found under a store-document response's "data" key, or null if absent.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreDocumentResponse(
    @SerializedName("data")
    @Expose
    var data: LeaseIdData? = null
)
