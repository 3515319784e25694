/*
 * Pairs a group id with an index that defaults to 0, and writes both to a Parcel in the order
 * createFromParcel reads them back.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable

data class UserGroup(
    val id: String,
    val index: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<UserGroup> {
        /**
         * The !! throws if the id string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = UserGroup(parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<UserGroup>(size)
    }
}
