/*
 * Holds one listing's rental protection state (alias, address, deposit, monthly amounts, payment
 * and publishing flags, listing price) so Android can pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, with booleans written as 1 or 0 ints. CREATOR
 * reads them back in that same order, so adding, removing or reordering a field means changing
 * both methods together.
 */
package com.galvedex.postlet.modules.rg

import android.os.Parcel
import android.os.Parcelable

data class RentalProtectionData(
    var alias: String,
    var address: String,
    var deposit: Double,
    var active: Boolean,
    var monthlyCost: Double,
    var monthlyRent: Double,
    var isPaymentRequired:Boolean,
    var isPaymentValid: Boolean,
    var listingPrice: String,
    var isPublishing:Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RentalProtectionData> {
        /**
         * The non-null assertions throw if a string slot reads back as null, so all three strings
         * must be non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): RentalProtectionData {
            return RentalProtectionData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RentalProtectionData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(address)
        parcel.writeDouble(deposit)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeDouble(monthlyCost)
        parcel.writeDouble(monthlyRent)
        parcel.writeInt(if (isPaymentRequired) 1 else 0)
        parcel.writeInt(if (isPaymentValid) 1 else 0)
        parcel.writeString(listingPrice)
        parcel.writeInt(if (isPublishing) 1 else 0)
    }
}
