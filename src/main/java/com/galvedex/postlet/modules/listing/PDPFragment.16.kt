package com.galvedex.postlet.modules.listing

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fullstory.instrumentation.InstrumentInjector
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.BaseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

class PDPFragment: BaseFragment(), View.OnClickListener {
    private var listingId: String? = null
    private var postlet: ListingEntity? = null
    private var propertyContainerFragment: PropertyContainerFragment? = null

    companion object {
        /**
         * Only listingId goes into the arguments Bundle; the container is held in a field.
         */
        @JvmStatic fun newInstance(listingId: String, propertyContainerFragment: PropertyContainerFragment): PDPFragment {
            return PDPFragment().apply {
                this.propertyContainerFragment = propertyContainerFragment
                arguments = Bundle().apply {
                    putString("listingId", listingId)
                }
            }
        }
    }

    fun navigateToCheckoutFragment(fragment: CheckOutFragment) {
        propertyContainerFragment?.navigateInternally(fragment)
    }

    fun removeFragment(fragment: Fragment) {
        propertyContainerFragment?.removeFragment(fragment)
    }


    private fun flipSetColor(v: View?, paramInt: Int) {
        // resources and requireContext need an attached fragment.
        if (context == null) return
        if (v != null)
            // A match gives the outlined style with normal text color, otherwise the filled style
            // with white text. The view must be a TextView.
            if (paramInt == setColor) {
                v.background = InstrumentInjector.Resources_getDrawable(resources, R.drawable.oval_shape_blue_outline)
                (v as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorControlNormal))
            } else {
                v.background = InstrumentInjector.Resources_getDrawable(resources, R.drawable.oval_shape_blue_outline_bluefill)
                (v as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
    }


    private fun phoneVerificationAndSave() {
        val phoneNumber: String = phoneToString((view?.findViewById<TextInputEditText>(R.id.phone_edittext) as TextInputEditText).text.toString())
        // No activation request when the entered number matches the stored one.
        if (phoneNumber == postlet?.phone ) {
            return
        }
        getViewModel().phoneActivation(phoneNumber)

        ViewUtil.hideKeyboard(context, view?.findViewById(R.id.phone_edittext))

    }

    private var dateErrDlgShowing: Int = 0
    private var setColor = 0x00000000

    private fun dateAvail(dateAvail: EditText) {
        dateErrDlgShowing = 0
        // Throws if the listing has not been loaded yet.
        SelectDateFragment(postlet!!, dateAvail, this)
                .also {
                    if (lifecycleActivity != null) {
                        // SelectDateFragment extends the platform DialogFragment, so it needs the
                        // activity's platform fragment manager, not the androidx one.
                        it.show(lifecycleActivity?.getFragmentManager(), "DatePicker");
                    }
                }
    }

    fun asDoubleRemoveDollar(v: EditText) : Double {
        return if (v.text != null && v.text.toString().replace("[$,]".toRegex(), "").isNotEmpty())
            v.text.toString().replace("[$,]".toRegex(), "").toDouble()
        else 0.0
    }

    private fun asStringNotNull(obj: Any?) : String {
        return obj?.toString() ?: ""
    }

    private fun asValueJSONObjedtNull(obj: Any?) : Any {
        // JSONObject.NULL writes an explicit JSON null, whereas putting a Kotlin null would drop
        // the key.
        return obj?.toString() ?: JSONObject.NULL
    }

    // Listing fields that can be updated individually
    enum class InputFieldType {
        MonthlyRent,
        SecurityDeposit,
        Beds,
        Baths,
        SquareFeet,
        DateAvailable,
        LeaseDuration,
        LeaseTerms,
        Description,
        HideStreetAddress,
        ContactName,
        ContactEmailAddress,
        ContactPhoneNumber,
        HidePhoneNumber,
        ForRentBy,
        Laundry,
        PetPolicy,
        Amenities,
        AdditionalAmenities,
        Availability,
        RentalApplications,
        LicenseType,
        BrokerExclusive
    }

    class SelectDateFragment(val postlet: ListingEntity, val dataAvail: EditText?,
                             val pdpFragment: PDPFragment
    ) : DialogFragment(),
            DatePickerDialog.OnDateSetListener {


        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, month)
            c.set(Calendar.DAY_OF_MONTH, day)
            c[Calendar.HOUR_OF_DAY] = 0

            var selectedDate: Calendar? = Calendar.getInstance()
            var selectedDateStr: Date
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
            try {
                if (dataAvail != null) {
                    // Text not matching MM/dd/yyyy, including empty text, throws ParseException,
                    // so the picker opens on today instead.
                    selectedDateStr = simpleDateFormat.parse(dataAvail?.text.toString())
                    if (selectedDate != null) {
                        selectedDate.time = selectedDateStr
                    }
                }
            } catch (e: ParseException) {
                selectedDate = null
            }

            val datePickerDialog =
                    if (selectedDate == null) DatePickerDialog(activity!!, R.style.ZillowDialogFragmentTheme, this, year,
                            month, day)
                    else DatePickerDialog(activity!!,  R.style.ZillowDialogFragmentTheme, this, selectedDate?.get(Calendar.YEAR) ?: year,
                            selectedDate?.get(Calendar.MONTH) ?: month,  selectedDate?.get(Calendar.DAY_OF_MONTH) ?:day)



            val maxDatCal = Calendar.getInstance()
            // Latest selectable day is 364 days after now.
            maxDatCal.add(java.util.Calendar.DATE, 364)
            // One day (86,400,000 ms) before c, whose hour was set to 0, so today stays
            // selectable.
            datePickerDialog.datePicker.minDate = (c.timeInMillis - (1000 * 60 * 60 * 24))
            datePickerDialog.datePicker.maxDate =  maxDatCal.timeInMillis
            return datePickerDialog
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // The visible text is M/d/yyyy without padding (month 0, day 5 gives "1/5/" and the
            // year). The cast requires the field to be an AppCompatEditText.
            if (dataAvail != null) (dataAvail as AppCompatEditText).setText("${month + 1}/$day/$year")

            // DatePicker months are zero-based, so one is added, and month and day are zero-padded
            // into year-MM-dd; month 0 and day 5 give "-01-05" after the year.
            val s = "$year-${if ((month +1).toString().length < 2) "0${month + 1}" else "${month + 1}"}-${if (day.toString().length < 2) "0$day" else "$day"}"
            postlet.dateAvailable = s
            pdpFragment.updateListingDetails(InputFieldType.DateAvailable)
        }
    }

}
