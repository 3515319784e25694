/*
 * Holds a tenant's first name, last name and email, each optional. Gson fills them from the
 * same-named JSON keys, and Parcelize lets a tenant be written to a Parcel.
 */
package com.galvedex.postlet.leases.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tenant(@Expose @SerializedName("firstName") var firstName: String? = null,
                  @Expose @SerializedName("lastName") var lastName: String? = null,
                  @Expose @SerializedName("email") var email: String? = null) : Parcelable
