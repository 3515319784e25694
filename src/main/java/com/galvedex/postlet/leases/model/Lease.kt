/*
 * Holds one lease as a JSON-mapped record. Each property is bound by @SerializedName to the JSON
 * key of the same name and marked @Expose, so it stays included when Gson is set to serialize only
 * exposed fields. Every property is a nullable var defaulting to null, so a key missing from the
 * JSON leaves that property null, and callers must null-check each one.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use to create the object before filling its fields; removing any default would
 * drop that constructor.
 */
data class Lease (
    @Expose
    @SerializedName("id")
    var id: Long? = null,

    @Expose
    @SerializedName("encodedId")
    var encodedId: String? = null,

    @Expose
    @SerializedName("status")
    var status: LeaseStatus? = null,

    @Expose
    @SerializedName("userActionExpected")
    var userActionExpected: Boolean? = null,

    @Expose
    @SerializedName("recentActivity")
    var recentActivity: String? = null,

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = null,

    @Expose
    @SerializedName("creationDate")
    var creationDate: Long? = null,

    @Expose
    @SerializedName("updateDate")
    var updateDate: Long? = null,

    @Expose
    @SerializedName("startDate")
    var startDate: Long? = null,

    @Expose
    @SerializedName("sharedDate")
    var sharedDate: Long? = null,

    @Expose
    @SerializedName("tenants")
    var tenants: MutableList<Tenant>? = null,

    @Expose
    @SerializedName("landlords")
    var landlords: MutableList<Landlord>? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("signedUsers")
    var signedUsers: SignedUsers? = null,

    @Expose
    @SerializedName("messageData")
    var messageData: MessageData? = null,

    @Expose
    @SerializedName("actions")
    var actions: MutableList<LeaseAction>? = null,

    @Expose
    @SerializedName("isSelfUpload")
    var isSelfUpload: Boolean? = null,

    @Expose
    @SerializedName("endDate")
    var endDate: Long? = null,


    @Expose
    @SerializedName("leaseType")
    var leaseType: LeaseType? = null
)
