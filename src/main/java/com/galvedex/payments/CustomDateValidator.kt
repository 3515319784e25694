/*
 * Limits a Material date picker to dates on or after a fixed minimum by implementing
 * CalendarConstraints.DateValidator with an inclusive comparison.
 */
package com.galvedex.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

internal class CustomDateValidator(private val minDate: Long) :
    CalendarConstraints.DateValidator {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    /**
     * The bound is inclusive: with minDate 1000, a selectedDate of 1000 passes and 999 fails,
     * compared as plain Long values.
     */
    override fun isValid(selectedDate: Long): Boolean {
        return selectedDate >= minDate
    }

    val CREATOR: Parcelable.Creator<CustomDateValidator?> =
        object : Parcelable.Creator<CustomDateValidator?> {
            override fun createFromParcel(source: Parcel): CustomDateValidator? {
                return CustomDateValidator(minDate)
            }

            override fun newArray(size: Int): Array<CustomDateValidator?> {
                return arrayOfNulls(size)
            }
        }
}
