package com.galvedex.postlet.modules.listing

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.volley_error.Listing
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.getLogTagWithMethod
import org.json.JSONObject

class PDPFragment : BaseFragment(), View.OnClickListener {

    private var postlet: ListingEntity? = null

    /**
     * Validates listing fields and sets UI error messages
     * @param listingErrorData [Listing]
     */

    fun isFieldsValid(listingErrorData: Listing? = null): Boolean {
        // With no attached context it reports invalid without showing the snackbar.
        if (context == null) return false
        // A non-empty error from listingErrorData marks a field invalid and is shown in place of
        // the default message, whatever the field holds.
        var isValid = validateListingPrice(listingErrorData?.price)
        // Each validator is called before "&& isValid" so that every check runs and shows its
        // error, even after an earlier one failed; swapping the operands would short-circuit and
        // hide later errors.
        isValid = validateBeds(listingErrorData?.numBedrooms) && isValid
        isValid = validateBaths(listingErrorData?.numBathrooms) && isValid
        isValid = validateContactName(listingErrorData?.contactName) && isValid
        isValid = validateContactEmail(listingErrorData?.contactEmail) && isValid
        isValid = validateContactPhone(listingErrorData?.contactPhone) && isValid
        isValid = validateLeaseDuration(listingErrorData?.leaseDuration) && isValid
        isValid = validateForRentBy(listingErrorData?.forRentBy) && isValid

        if (isValid) Util.log_d(Util.getLogTagWithMethod(), "All fields are valid") else {
            val message = getString(R.string.please_fix_highlighted_errors)
            showSnackBar(message)
        }

        return isValid
    }

    private fun validateForRentBy(listingForRentByError: String? = null): Boolean {
        if (context == null) return false
        if (listingForRentByError.isNullOrEmpty() &&
            view?.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view)!!.text.isNotEmpty()
        ) {
            // For-rent-by errors use a separate TextView instead of the field's own error.
            view?.findViewById<TextView>(R.id.for_rent_by_error)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.for_rent_by_error)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.for_rent_by_error)?.text = listingForRentByError
                ?: getString(R.string.for_rent_by_required)
            Util.log_d(Util.getLogTagWithMethod(), "ForRentBy is invalid")
            return false
        }

        return true
    }

    private fun validateContactPhone(listingContactPhoneError: String? = null): Boolean {
        val text = view?.findViewById<TextInputEditText>(R.id.phone_edittext)!!.text
        // Valid needs at least 10 characters of any kind; no digit check is made here.
        if ((listingContactPhoneError.isNullOrEmpty()) && (!text.isNullOrEmpty() && text.length >= 10)) {
            view?.findViewById<TextInputLayout>(R.id.phone_textinoutlayout)?.error = null
        } else {
            view?.findViewById<TextInputLayout>(R.id.phone_textinoutlayout)?.error =
                listingContactPhoneError ?: getString(R.string.phone_required_toast)
            Util.log_d(Util.getLogTagWithMethod(), "ContactPhone is invalid")
            return false
        }

        return true
    }

    private fun validateContactEmail(listingContactEmailError: String? = null): Boolean {
        if (listingContactEmailError.isNullOrEmpty() &&
            !view?.findViewById<TextInputEditText>(R.id.email_addr)?.text.isNullOrEmpty()
        ) {
            view?.findViewById<TextInputLayout>(R.id.email_textinputlayout)!!.error = null
            // The email is copied into postlet only when the field is valid.
            postlet?.email =
                view?.findViewById<TextInputEditText>(R.id.email_addr)!!.text.toString()

        } else {
            view?.findViewById<TextInputLayout>(R.id.email_textinputlayout)?.error =
                listingContactEmailError ?: getString(R.string.contact_email_required)
            Util.log_d(Util.getLogTagWithMethod(), "ContactEmail is invalid")
            return false
        }
        return true
    }

    private fun validateContactName(listingContactNameError: String? = null): Boolean {
        if (listingContactNameError.isNullOrEmpty() &&
            !view?.findViewById<TextInputEditText>(R.id.name_EditText)!!.text.isNullOrEmpty()
        ) {

            view?.findViewById<TextInputLayout>(R.id.txtuser_contact_name_wrapper)!!.error = null
            // The contact name is copied into postlet only when the field is valid.
            postlet?.contactName =
                view?.findViewById<TextInputEditText>(R.id.name_EditText)!!.text.toString()
        } else {
            view?.findViewById<TextInputLayout>(R.id.txtuser_contact_name_wrapper)?.error =
                listingContactNameError ?: getString(R.string.contact_name_required)
            Util.log_d(Util.getLogTagWithMethod(), "ContactName is invalid")
            return false
        }

        return true
    }

    private fun validateBaths(listingBathsError: String? = null): Boolean {
        if (context == null) return false

        // baths is written to postlet before the check, so it is set even when the field turns out
        // invalid.
        postlet?.baths = getBathsValue()
        if (listingBathsError.isNullOrEmpty() &&
            view?.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view)!!.text.isNotEmpty()
        ) {
            view?.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view)!!.error =
                null
        } else {

            view?.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view)?.error =
                listingBathsError ?: getString(R.string.baths_required_toast)
            Util.log_d(Util.getLogTagWithMethod(), "Baths is invalid")
            return false
        }

        return true
    }

    private fun getBathsValue(): Double {
        val bathsValue = try {
            view?.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view)!!.text.toString()
                .toDouble()
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), "Bathroom field is invalid: $e")
            // Text that does not parse, including an empty field, falls back to 2.0 baths.
            2.0
        }
        return bathsValue
    }

    private fun getBedsValue(): Int {
        var strValue = view?.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)!!.text.toString()
        // The exact, case-sensitive text "Studio" means 0 bedrooms.
        if (strValue == "Studio") {
            return 0
        } else {
            return try {
                strValue =
                    view?.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)!!.text.toString()
                strValue.toInt()
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), "Bedroom field is invalid: $e")
                // Text that does not parse, including an empty field, falls back to 3 bedrooms.
                3
            }
        }
    }

    private fun getLeaseDurationValue(): String {
        val strValue = view?.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view)!!.text.toString()
        // Matched against the displayed label; any other text, including an empty field, gives "".
        return when (strValue) {
            LeaseDurationValues.OneMonth.string -> {
                LeaseDurationValues.OneMonth.value
            }
            LeaseDurationValues.SixMonths.string -> {
                LeaseDurationValues.SixMonths.value
            }
            LeaseDurationValues.OneYear.string -> {
                LeaseDurationValues.OneYear.value
            }
            LeaseDurationValues.RentToOwn.string -> {
                LeaseDurationValues.RentToOwn.value
            }
            LeaseDurationValues.Sublet.string -> {
                LeaseDurationValues.Sublet.value
            }

            else -> ""
        }

    }

    private fun getForRentByValue(): String {
        val strValue = view?.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view)!!.text.toString()
        // Matched against the displayed label; any other text gives "".
        return when (strValue) {
            ForRentByValues.Agent.string -> {
                ForRentByValues.Agent.value
            }
            ForRentByValues.Owner.string -> {
                ForRentByValues.Owner.value
            }
            ForRentByValues.Tenant.string -> {
                ForRentByValues.Tenant.value
            }

            else -> ""
        }

    }

    private fun validateBeds(listingBedsError: String? = null): Boolean {
        if (context == null) return false

        // beds is written to postlet before the check, as with baths.
        postlet?.beds = getBedsValue()
        if (listingBedsError.isNullOrEmpty() &&
            view?.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)!!.text.isNotEmpty()
        ) {
            view?.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)!!.error =
                null
        } else {

            view?.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)!!.error =
                listingBedsError ?: getString(R.string.beds_required_toast)
            Util.log_d(Util.getLogTagWithMethod(), "Beds is invalid")
            return false
        }

        return true
    }

    private fun validateLeaseDuration(listingLeaseDurationError: String? = null): Boolean {
        if (context == null) return false

        // leaseDuration is stored before the check, so it may be "" when invalid.
        postlet?.leaseDuration = getLeaseDurationValue()
        if (listingLeaseDurationError.isNullOrEmpty() &&
            view?.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view)!!.text.isNotEmpty()
        ) {
            // Lease duration errors use a separate TextView instead of the field's own error.
            view?.findViewById<TextView>(R.id.lease_duration_err)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.lease_duration_err)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.lease_duration_err)!!.text =
                listingLeaseDurationError ?: getString(R.string.lease_duration_toast)
            Util.log_d(Util.getLogTagWithMethod(), "Lease duration is invalid")
            return false
        }

        return true
    }

    private fun validateListingPrice(listingPriceError: String? = null): Boolean {
        // A field holding only "$" counts as empty.
        if (listingPriceError.isNullOrEmpty() && !view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)!!
                .text.isNullOrEmpty() && view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)!!
                .text.toString() != "$"
        ) {
            val monthlyRent =
                asDoubleRemoveDollar(view?.findViewById<EditText>(R.id.mnthlyRentEditText)!!)
            view?.findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)!!.isErrorEnabled =
                false
            view?.findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)?.error =
                null
            val priceString = Util.get_price(view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)!!.text.toString())
            // monthlyRent is stored only when the price is valid.
            postlet?.monthlyRent = monthlyRent
            // Rewrite the text only when the formatted price differs, so text already in that form
            // is left alone.
            if (priceString != view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)!!.text.toString()) {
                view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)?.setText(
                    Util.get_price(view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)!!.text.toString()))
                // setText puts the cursor at the start, so move it to the end of the new text.
                view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)
                    ?.setSelection(view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)!!.text?.toString()?.length ?: 0)
            }
        } else {
            view?.findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)!!.isErrorEnabled =
                true
            view?.findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)!!.error =
                listingPriceError ?: getString(R.string.monthly_rent_required)
            Util.log_d(Util.getLogTagWithMethod(), "Listing Price is invalid")
            return false
        }

        return true
    }

    private fun vibrateForConfirmation() {
        // Vibrate with a very short pulse using deprecated API; must check version
        try {
            // With no activity the cast of null throws, and the catch below absorbs it.
            val v =
                lifecycleActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 50 ms pulse at amplitude 30 on the 1 to 255 scale.
                v.vibrate(VibrationEffect.createOneShot(50, 30))
            } else {
                // Before API 26 only the duration can be set.
                v.vibrate(50)
            }
        } catch (e: Exception) {
            Util.log_e(getLogTagWithMethod(), "Error vibrating on activation")
        }
    }

    private fun schedUpdateAPI(schedule: JSONObject) {

        // postlet must be set before this is called, or this throws.
        viewModel.schedUpdateAPI(schedule, postlet!!)

    }

}
