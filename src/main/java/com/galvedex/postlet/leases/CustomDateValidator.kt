/*
 * Limits a Material date picker to dates on or after minDate, and carries that bound through a
 * Parcel so the picker can restore it.
 */
package com.galvedex.postlet.leases

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class CustomDateValidator(private val minDate: Long) : CalendarConstraints.DateValidator {

    /**
     * Inclusive bound: a date equal to minDate stays selectable, and any earlier value is
     * disabled.
     */
    override fun isValid(date: Long) = date >= minDate

    override fun describeContents() = 0

    /**
     * Exactly one long is written, matching the single readLong in CREATOR, so the write and the
     * read must change together.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeLong(minDate)
    }

    companion object {
        /**
         * createFromParcel reads minDate back from the parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomDateValidator?> =
            object : Parcelable.Creator<CustomDateValidator?> {
                override fun createFromParcel(source: Parcel) = CustomDateValidator(source.readLong())
                override fun newArray(size: Int): Array<CustomDateValidator?> = arrayOfNulls(size)
            }
    }
}
