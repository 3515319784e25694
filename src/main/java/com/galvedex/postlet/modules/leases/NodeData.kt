/*
 * Model for a section field name and its value, read by Gson and passed between Android components
 * as a Parcelable, with both strings nullable.
 */
package com.galvedex.postlet.modules.leases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NodeData (
    @SerializedName("sectionFieldName") @Expose var sectionFieldName: String? = null,
    @SerializedName("value") @Expose var value: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionFieldName)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<NodeData> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null written comes back as
         * null, so the nullable fields survive a round trip.
         */
        override fun createFromParcel(parcel: Parcel): NodeData =
            NodeData(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<NodeData?> = arrayOfNulls(size)
    }
}
