/*
 * Pushes single edited listing fields from this listing screen to the view model and shows
 * per-field server error messages on the form. An observer receives each ListingEdit, turns its
 * inputType string into an InputFieldType, and updateListingDetails re-sends that field's current
 * value from postlet under its server key. isFieldsValid passes a Listing error payload through
 * per-field validators, each of which sets or clears the error on a TextInputLayout. A Runnable
 * decides, once a listing is loaded, whether to fetch it again or dismiss the dialog, and whether
 * to go home.
 */
package com.galvedex.postlet.modules.listing

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.jobs.response_types.volley_error.Listing
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.onTextChanged
import com.galvedex.postlet.modules.photos.PhotosActivity
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Form fragment whose update and validation methods all read shared state: postlet holds the
 * current field values, viewModel receives the updates, and binding holds the form views that
 * validation marks with errors.
 */
@Suppress("TooManyFunctions")
class PDPFragment : BaseFragment(), View.OnClickListener {

    /**
     * Edits with an empty inputType are ignored. A non-empty value must match an InputFieldType
     * constant name exactly, e.g. "Beds"; InputFieldType.valueOf throws IllegalArgumentException
     * for any other string.
     */
    private val changeObserver = Observer<PDPViewModel.ListingEdit> {
        if (it.inputType.isNotEmpty()) {
            updateListingDetails(InputFieldType.valueOf(it.inputType))
        }
    }

    /**
     * Constant names double as the strings carried in ListingEdit.inputType, so renaming a
     * constant changes which edits changeObserver can match.
     */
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

    @Synchronized
    fun updateListingDetails(inputFieldType: InputFieldType) {
        when (inputFieldType) {
            InputFieldType.LeaseDuration -> {
                viewModel.updateMobileListing(
                    argMap = hashMapOf("leaseDuration" to postlet?.leaseDuration),
                    isFromUndoResponse = true
                )
            }

            InputFieldType.MonthlyRent -> {
                // Money values go out through dollarString rather than as the raw amount.
                viewModel.updateMobileListing(argMap = hashMapOf("price" to postlet?.price?.dollarString), isFromUndoResponse = true)
            }

            InputFieldType.SecurityDeposit -> {
                viewModel.updateMobileListing(argMap = hashMapOf("securityDeposit" to postlet?.securityDeposit?.dollarString), isFromUndoResponse = true)
            }

            InputFieldType.Beds -> {
                viewModel.updateMobileListing(
                    argMap = hashMapOf("numBedrooms" to postlet?.beds.toString()),
                    isFromUndoResponse = true
                )
            }

            InputFieldType.Baths -> {
                viewModel.updateMobileListing(argMap = hashMapOf("numBathrooms" to postlet?.baths.toString()), isFromUndoResponse = true)
            }

            InputFieldType.SquareFeet -> {
                viewModel.updateMobileListing(argMap = hashMapOf("squareFeet" to postlet?.squareFeet.toString()), isFromUndoResponse = true)
            }

            // The date is sent as its millis value in string form, e.g. 1000 millis is sent as
            // "1000".
            InputFieldType.DateAvailable -> {
                viewModel.updateMobileListing(
                    argMap = hashMapOf("dateAvailable" to postlet?.dateAvailable?.millis.toString()),
                    isFromUndoResponse = true
                )
            }

            InputFieldType.LeaseTerms -> {
                viewModel.updateMobileListing(argMap = hashMapOf("leaseTerms" to postlet?.leaseTerms), isFromUndoResponse = true)
            }

            InputFieldType.Description -> {
                viewModel.updateMobileListing(argMap = hashMapOf("description" to postlet?.description), isFromUndoResponse = true)
            }

            // The hide-address toggle maps to the addressOption key and sends displayAddress
            // rather than a boolean.
            InputFieldType.HideStreetAddress -> {
                viewModel.updateMobileListing(argMap = hashMapOf("addressOption" to postlet?.displayAddress), isFromUndoResponse = true)
            }

            InputFieldType.ContactName -> {
                viewModel.updateMobileListing(argMap = hashMapOf("contactName" to postlet?.agentContactName), isFromUndoResponse = true)
            }

            InputFieldType.ContactEmailAddress -> {
                viewModel.updateMobileListing(argMap = hashMapOf("contactEmail" to postlet?.agentEmail), isFromUndoResponse = true)
            }

            InputFieldType.ContactPhoneNumber -> {
                viewModel.updateMobileListing(argMap = hashMapOf("contactPhoneNumber" to postlet?.agentPhoneNumber), isFromUndoResponse = true)
            }

            // Sent as the string form of showAgentPhone, e.g. "true" or "false".
            InputFieldType.HidePhoneNumber -> {
                viewModel.updateMobileListing(argMap = hashMapOf("showAgentPhone" to postlet?.showAgentPhone.toString()), isFromUndoResponse = true)
            }

            InputFieldType.ForRentBy -> {
                viewModel.updateMobileListing(argMap = hashMapOf("forRentBy" to postlet?.forRentBy), isFromUndoResponse = true)
            }

            InputFieldType.Laundry -> {
                viewModel.updateMobileListing(argMap = hashMapOf("laundryAmenity" to postlet?.laundryAmenity), isFromUndoResponse = true)
            }

            InputFieldType.PetPolicy -> {
                viewModel.updateMobileListing(argMap = hashMapOf("petPolicy" to postlet?.petPolicy), isFromUndoResponse = true)
            }

            InputFieldType.Amenities -> {
                viewModel.updateMobileListing(argMap = hashMapOf("rentalAmenities" to postlet?.rentalAmenities), isFromUndoResponse = true)
            }

            InputFieldType.AdditionalAmenities -> {
                viewModel.updateMobileListing(
                    argMap = hashMapOf("listingAmenities" to postlet?.listingAmenities),
                    isFromUndoResponse = true
                )
            }

            InputFieldType.Availability -> {
                viewModel.updateMobileListing(
                    argMap = hashMapOf("availabilityDescription" to postlet?.availabilityDescription),
                    isFromUndoResponse = true
                )
            }

            InputFieldType.RentalApplications -> {
                viewModel.updateMobileListing(argMap = hashMapOf("rentalApps" to postlet?.applications), isFromUndoResponse = true)

            }
            InputFieldType.LicenseType -> {
                viewModel.updateMobileListing(argMap = hashMapOf("contactLicenseType" to postlet?.agentLicenseType), isFromUndoResponse = true)
            }
            // Unlike every other branch, this one passes its arguments positionally with false as
            // the second, where the others pass isFromUndoResponse = true, and it builds a
            // read-only mapOf instead of a hashMapOf.
            InputFieldType.BrokerExclusive -> {
                viewModel.updateMobileListing(
                    mapOf("brokerExclusive" to postlet?.exclusiveAgent),
                    false
                )
            }
        }
    }

    /**
     * Each validator is called before the && with isValid, so all of them run and every field
     * shows its own message even after an earlier one fails. Returns true only when every checked
     * error string is null or empty; e.g. a price error plus a beds error leaves isValid false and
     * marks both layouts.
     */
    @Suppress("ReturnCount", "ComplexMethod")
    fun isFieldsValid(listingErrorData: Listing): Boolean {
        var isValid = true
        if (listingErrorData != null) {
            isValid = validateListingPrice(
                listingErrorData.price
            ) && isValid
            isValid = validateBeds(
                listingErrorData.beds
            ) && isValid
            isValid = validateBaths(
                listingErrorData.baths
            ) && isValid
            isValid = validateContactName(
                listingErrorData.contactName
            ) && isValid
            isValid = validateContactEmail(
                listingErrorData.contactEmail
            ) && isValid
            isValid = validateContactPhone(
                listingErrorData.contactPhone
            ) && isValid
            isValid = validateForRentBy(
                listingErrorData.forRentBy
            ) && isValid
        }
        return isValid
    }

    /**
     * Looks the layout up through getView(), so when the fragment has no view the layout updates
     * are skipped but the result still follows the error string.
     */
    private fun validateListingPrice(listingErrorData: String?): Boolean {
        val amountLayout = getView()?.findViewById<TextInputLayout>(R.id.txtamount_wrapper)
        // A null or empty message counts as valid: the error text is cleared and isErrorEnabled
        // set false so the layout drops its error space; a non-empty message is shown on the
        // layout and the field reports false.
        return if (listingErrorData.isNullOrEmpty()) {
            amountLayout?.error = null
            amountLayout?.isErrorEnabled = false
            true
        } else {
            amountLayout?.error = listingErrorData
            false
        }
    }

    /**
     * Same rule as validateListingPrice, but the layout is found inside binding.contentFrame and
     * used without a null check, so the wrapper id must exist there.
     */
    private fun validateBeds(listingBedsError: String?): Boolean {
        val bedsLayout =
            binding.contentFrame.findViewById<TextInputLayout>(R.id.datePickerListingBedroomsWrapper)
        return if (listingBedsError.isNullOrEmpty()) {
            bedsLayout.error = null
            bedsLayout.isErrorEnabled = false
            true
        } else {
            bedsLayout.error = listingBedsError
            false
        }
    }

    /**
     * Mirrors validateBeds for the baths wrapper.
     */
    private fun validateBaths(listingBathsError: String?): Boolean {
        val bathsLayout =
            binding.contentFrame.findViewById<TextInputLayout>(R.id.datePickerListingBathsWrapper)
        return if (listingBathsError.isNullOrEmpty()) {
            bathsLayout.error = null
            bathsLayout.isErrorEnabled = false
            true
        } else {
            bathsLayout.error = listingBathsError
            false
        }
    }

    /**
     * Being an inner class, the checks read the outer fragment's postlet and viewModel while the
     * calls go through the fragment passed in.
     */
    private inner class ListingLoadedRunnable(private val fragment: PDPFragment) : Runnable {
        override fun run() {
            // An editable listing is fetched again by listingId; any other case, including a null
            // postlet, only dismisses the dialog through Util.
            if(postlet != null && postlet!!.isEditable) {
                fragment.viewModel.retrieveListing(listingId)
            }
            else Util.dismissDialog(fragment)
            // Listing was not found, go back home
            if(viewModel.ListingFoundError == true)  {
                // Runs after either branch above; ListingFoundError is compared with true, so a
                // null value does not navigate.
                fragment.navigate(PDPFragmentDirections.actionPDPFragmentToHome())
            }
        }
    }
}
