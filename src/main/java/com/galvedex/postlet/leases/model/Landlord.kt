/*
 * Carries a landlord's first name, last name and email between Android components as a Parcelable.
 */
package com.galvedex.postlet.leases.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Landlord(@Expose @SerializedName("firstName") var firstName: String? = null,
                    @Expose @SerializedName("lastName") var lastName: String? = null,
                    @Expose @SerializedName("email") var email: String? = null) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing either order
     * mixes up the fields.
     */
    constructor(parcel: Parcel) : this(firstName = parcel.readString(), lastName = parcel.readString(), email = parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(firstName); parcel.writeString(lastName); parcel.writeString(email) }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild Landlord objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Landlord> {
        override fun createFromParcel(parcel: Parcel): Landlord = Landlord(parcel)

        override fun newArray(size: Int): Array<Landlord?> = arrayOfNulls(size)
    }
}
