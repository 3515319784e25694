package com.galvedex.android.constellation.lib.datepicker

import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Creates [MaterialDatePicker] instances for single dates and date ranges.
 */
object DatePickerFactory {

    /**
     * Creates [MaterialDatePicker] set in [MaterialDatePicker.INPUT_MODE_CALENDAR] by default if [inputMode] is not set
     */
    fun createDatePicker(
        title: String? = null,
        calendarConstraints: CalendarConstraints? = null,
        @MaterialDatePicker.InputMode inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR
    ): MaterialDatePicker<Long> {
        return  MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setInputMode(inputMode)
            .apply {
                // Constraints are applied only when given; otherwise the builder's defaults stay
                // in place.
                if (calendarConstraints != null) setCalendarConstraints(calendarConstraints)
            }
            .build()
    }

    /**
     * Creates [MaterialDatePicker] set in [MaterialDatePicker.INPUT_MODE_CALENDAR] by default if [inputMode] is not set
     */
    fun createRangeDatePicker(
        title: String? = null,
        calendarConstraints: CalendarConstraints? = null,
        @MaterialDatePicker.InputMode inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR
    ): MaterialDatePicker<Pair<Long, Long>> {
        // The selection is a pair of start and end values, unlike the single Long returned by the
        // single-date picker above.
        return  MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(title)
            .setInputMode(inputMode)
            .apply {
                if (calendarConstraints != null) setCalendarConstraints(calendarConstraints)
            }
            .build()
    }
}
