/*
 * Models deep-link targets into leases as Parcelable values; SelfServe writes its one Long id to a
 * Parcel, and CREATOR rebuilds it by reading that Long back.
 */
package com.galvedex.postlet.modules.listing

import android.os.Parcel
import android.os.Parcelable

sealed class LeasesDeeplink : Parcelable {
    data class SelfServe(val leaseId: Long) : LeasesDeeplink() {

        /**
         * Must read fields in the same order that writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(parcel.readLong())

        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.writeLong(leaseId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SelfServe> {
            override fun createFromParcel(parcel: Parcel): SelfServe = SelfServe(parcel)

            override fun newArray(size: Int): Array<SelfServe?> = arrayOfNulls(size)
        }
    }
}
