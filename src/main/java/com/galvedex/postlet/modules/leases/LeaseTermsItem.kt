/*
 * Models a lease term as either a fixed start and end pair or an open monthly term with only a
 * start. Each case is Parcelable, writing its Long fields in order and reading them back in that
 * same order.
 */
package com.galvedex.postlet.modules.leases

import android.os.Parcel
import android.os.Parcelable

sealed class LeaseTermsItem : Parcelable {
    data class FixedTerm(val startDate: Long, val endDate: Long) : LeaseTermsItem() {
        override fun describeContents(): Int = 0
        /**
         * The write order here must match createFromParcel; swapping the two writes would swap
         * start and end on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(startDate)
            parcel.writeLong(endDate)
        }

        companion object CREATOR : Parcelable.Creator<FixedTerm> {
            /**
             * Kotlin evaluates arguments left to right, so the first readLong fills startDate and
             * the second fills endDate.
             */
            override fun createFromParcel(parcel: Parcel) =
                FixedTerm(parcel.readLong(), parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<FixedTerm>(size)
        }
    }

    data class MonthlyTerm(val startDate: Long) : LeaseTermsItem() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(startDate)
        }

        companion object CREATOR : Parcelable.Creator<MonthlyTerm> {
            override fun createFromParcel(parcel: Parcel) =
                MonthlyTerm(parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<MonthlyTerm>(size)
        }
    }
}
