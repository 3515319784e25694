package com.galvedex.postlet.modules.listing

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import com.galvedex.postlet.dao.Converters
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util
import java.util.ArrayList
import java.util.Date
import kotlin.text.isBlank
import org.json.JSONArray
import org.json.JSONObject

class PDPFragment : BaseFragment(), View.OnClickListener {


        /**
         * This holds the values being edited on screen, and several update branches read from it
         * instead of from views.
         */
        var postlet: ListingEntity? = null

    private lateinit var listingId: String

    /**
     * These are the currently selected additional amenities, compared with postlet's stored list
     * when that field is updated.
     */
    var amens: ArrayList<String> = arrayListOf()

        /**
         * The dialog text is copied into postlet before updateListingDetails runs, because the
         * Description branch reads postlet.description and not the view. Swapping these steps
         * would compare against the old text and send nothing.
         */
        private fun confirmDescription(view: View?, di: DialogInterface, i: Int) {
        postlet?.let {
            it.description =
                    view?.findViewById<EditText>(R.id.description_00)?.text.toString()
        }
        getView()?.findViewById<EditText>(R.id.property_description)
                ?.setText(view?.findViewById<EditText>(R.id.description_00)?.text.toString())
        updateListingDetails(InputFieldType.Description)
    }

    private var listingActionsLayoutHandler: ListingActionsLayoutHandler? = null


    /**
     * The expiration time is set to the current time only when the listing has none, so an
     * existing time is kept.
     */
    private fun extendListing() {
        if (postlet?.expirationTime == null) {
            postlet?.let {
                it.expirationTime = Date().time
            }
        }
        // The button is disabled before the actions handler is activated, so the same extend
        // request cannot be started twice from this screen.
        getView()?.findViewById<MaterialButton>(R.id.extendListingLayout)!!
                .isEnabled = false
        listingActionsLayoutHandler?.activate(true)
    }

    private fun launchExternalBrowserIntent(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            val uri: Uri = Uri.parse(url)
            intent.data = uri
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
        }
        startActivity(intent)
    }

    // Sends the changed value of the given field to the server, or stores the listing
    // as dirty when there is no connection.
    @Synchronized
    internal fun updateListingDetails(inputFieldType: InputFieldType) {

        val listingDao = getListingRepository()
        // The stored listing, not postlet, is the baseline for every comparison below, and it is
        // reloaded on each call. If no row exists for listingId, nothing is sent or saved.
        val listing: ListingEntity? = listingDao.getListing(listingId)
        if (listing == null) {
            Util.log_d(Util.getLogTagWithMethod(), "listing is null")
            return
        }
        // The first element of the pair holds detail fields and the second holds basic fields.
        // Each branch writes only the keys that changed, so an empty pair after the when means
        // there is nothing to send.
        val initPair = apiUpdateInit()
        val detailsJson = initPair.first
        val basicsJson = initPair.second
        when (inputFieldType) {
            InputFieldType.MonthlyRent -> {
                // A price that fails validation adds no key, so this field alone ends in the "No
                // change" return.
                if (validateListingPrice()) {
                    val v: EditText? = getView()?.findViewById(R.id.mnthlyRentEditText)
                    val price = asDoubleRemoveDollar(v!!)
                    if (listing.monthlyRent != price) {
                        // Price is added through a null-aware value helper, while the deposit
                        // below is sent as a string.
                        basicsJson.putOpt("price", asValueJSONObjedtNull(price))
                        listing.monthlyRent = price
                    }
                }
            }
            InputFieldType.SecurityDeposit -> {
                val v: EditText? = getView()?.findViewById(R.id.deposit_editText)
                val deposit = asDoubleRemoveDollar(v!!)
                if (listing.securityDeposit != deposit) {
                    basicsJson.putOpt("securityDeposit", asStringNotNull(deposit))
                    listing.securityDeposit = deposit
                }
            }
            InputFieldType.Beds -> {
                if (validateBeds()) {
                    val beds: Int = bedsValue
                    if (listing.beds != beds) {
                        basicsJson.put("numBedrooms", asStringNotNull(beds))
                        listing.beds = beds
                    }
                }
            }
            InputFieldType.Baths -> {
                if (validateBaths()) {
                    val baths: Double = bathsValue
                    if (listing.baths != baths) {
                        basicsJson.put("numBathrooms", asStringNotNull(baths))
                        listing.baths = baths
                    }
                }
            }
            InputFieldType.SquareFeet -> {
                val squareFeetString =
                        getView()?.findViewById<TextInputEditText>(R.id.square_feet_editText)!!.text.toString()
                var newSqFt: Int? = null
                // A blank entry and "0" both mean "no square footage". For example, "0" is sent as
                // squareFeet null and stored locally as 0.
                val notVal = squareFeetString.isBlank() || squareFeetString == "0"

                if (!notVal) {
                    newSqFt = getView()?.findViewById<TextInputEditText>(R.id.square_feet_editText)!!.text.toString()
                            .toInt()
                }
                val squareFeet = listing.squareFeet
                // A null new value always goes out, even when the stored value is already 0, so
                // clearing the field is sent on every call.
                if (newSqFt == null || squareFeet != newSqFt) {
                    basicsJson.put("squareFeet", asValueJSONObjedtNull(newSqFt))
                    listing.squareFeet = newSqFt ?: 0
                }
            }
            InputFieldType.DateAvailable -> {
                // DateAvailable, LeaseDuration, Description and Laundry read from postlet rather
                // than from a view, so postlet must already hold the new value when this is
                // called.
                val dateAvailable = postlet?.dateAvailable ?: ""
                if (listing.dateAvailable != dateAvailable) {
                    basicsJson.put("dateAvailable", dateAvailable)
                    listing.dateAvailable = dateAvailable
                }
            }
            InputFieldType.LeaseDuration -> {
                if (validateLeaseDuration()) {
                    val leaseDuration = postlet?.leaseDuration ?: ""
                    if (listing.leaseDuration != leaseDuration) {
                        detailsJson.put("leaseDuration", leaseDuration)
                        listing.leaseDuration = leaseDuration
                    }
                }
            }
            InputFieldType.LeaseTerms -> {
                val leaseString =
                        getView()?.findViewById<TextInputEditText>(R.id.lease_terms)!!
                                .text.toString()
                if (listing.leaseTerms != leaseString) {
                    detailsJson.put("leaseTerms", leaseString)
                    listing.leaseTerms = leaseString
                }
            }
            InputFieldType.Description -> {
                val description = postlet?.description ?: ""
                if (listing.description != description) {
                    detailsJson.put("fullDescription", description)
                    listing.description = description
                }
            }
            InputFieldType.HideStreetAddress -> {
                val checked = getView()?.findViewById<MaterialCheckBox>(R.id.hide_address)!!
                        .isChecked
                if (listing.hideStreetAddress != checked) {
                    detailsJson.put("hideStreetAddress", checked)
                    listing.hideStreetAddress = checked
                }
            }
            InputFieldType.ContactName -> {
                if (validateContactName()) {
                    val name = getView()?.findViewById<TextInputEditText>(R.id.name_EditText)!!
                            .text.toString()
                    if (listing.contactName != name) {
                        detailsJson.put("contactName", name)
                        listing.contactName = name
                    }
                }
            }
            InputFieldType.ContactEmailAddress -> {
                if (validateContactEmail()) {
                    val email =
                            getView()?.findViewById<TextInputEditText>(R.id.email_addr)!!.text.toString()
                    if (listing.email != email) {
                        detailsJson.put("email", email)
                        // The same address is sent under both "email" and "contactEmail".
                        detailsJson.put("contactEmail", email)
                        listing.email = email
                    }
                }
            }
            InputFieldType.ContactPhoneNumber -> {
                val ph =
                        getView()?.findViewById<TextInputEditText>(R.id.phone_edittext)!!.text.toString()
                // The comparison uses the converted string from phoneToString, so that string is
                // also what gets stored and sent.
                val phone = phoneToString(ph)
                if (listing.phone != phone) {
                    detailsJson.put("phone", phone)
                    listing.phone = phone
                }
            }
            InputFieldType.HidePhoneNumber -> {
                val checked = getView()?.findViewById<MaterialCheckBox>(R.id.hide_phone)!!
                        .isChecked
                if (listing.hidePhone != checked) {
                    detailsJson.put("hidePhone", checked)
                    listing.hidePhone = checked
                }
            }
            InputFieldType.ForRentBy -> {
                if (validateForRentBy()) {
                    val owner: String = forRentByValue
                    if (listing.forRentBy != owner) {
                        detailsJson.put("forRentBy", owner)
                        listing.forRentBy = owner
                    }
                }
            }
            InputFieldType.Laundry -> {
                val laundry = postlet?.laundry ?: ""
                if (listing.laundry != laundry) {
                    detailsJson.put("laundry", laundry)
                    listing.laundry = laundry
                }
            }
            InputFieldType.PetPolicy -> {
                // Each pet option is compared and sent on its own, so only the checkboxes that
                // differ appear in the JSON.
                if (listing.cats != getView()?.findViewById<CheckBox>(R.id.pet_catsok)!!
                                .isChecked) {
                    detailsJson.put("cats", getView()?.findViewById<CheckBox>(R.id.pet_catsok)!!
                            .isChecked)
                    listing.cats = getView()?.findViewById<CheckBox>(R.id.pet_catsok)!!
                            .isChecked
                }
                if (listing.smallDogs != getView()?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)!!
                                .isChecked) {
                    detailsJson.put("smallDogs",
                            getView()?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)!!
                                    .isChecked)
                    listing.smallDogs =
                            getView()?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)!!
                                    .isChecked
                }
                if (listing.largeDogs != getView()?.findViewById<CheckBox>(R.id.pet_policy_largedogsok)!!
                                .isChecked) {
                    detailsJson.put("largeDogs",
                            getView()?.findViewById<CheckBox>(R.id.pet_policy_largedogsok)!!
                                    .isChecked)
                    listing.largeDogs =
                            getView()?.findViewById<CheckBox>(R.id.pet_policy_largedogsok)!!
                                    .isChecked
                }
            }
            InputFieldType.Amenities -> {
                // hasAnyAirConditioning
                if (listing.hasAnyAirConditioning != getView()?.findViewById<CheckBox>(R.id.amens_aircond)!!
                                .isChecked) {
                    detailsJson.put("hasAnyAirConditioning",
                            getView()?.findViewById<CheckBox>(R.id.amens_aircond)!!.isChecked)
                    listing.hasAnyAirConditioning =
                            getView()?.findViewById<CheckBox>(R.id.amens_aircond)!!.isChecked
                }
                // balconyDeckPatioPorch
                if (listing.balconyDeckPatioPorch != getView()?.findViewById<CheckBox>(R.id.amens_balcony_deck)!!
                                .isChecked) {
                    detailsJson.put("balconyDeckPatioPorch",
                            getView()?.findViewById<CheckBox>(R.id.amens_balcony_deck)!!
                                    .isChecked)
                    listing.balconyDeckPatioPorch =
                            getView()?.findViewById<CheckBox>(R.id.amens_balcony_deck)!!
                                    .isChecked
                }
                // isFurnished
                if (listing.isFurnished != getView()?.findViewById<CheckBox>(R.id.amens_furnished)!!
                                .isChecked) {
                    detailsJson.put("isFurnished",
                            getView()?.findViewById<CheckBox>(R.id.amens_furnished)!!.isChecked)
                    listing.isFurnished =
                            getView()?.findViewById<CheckBox>(R.id.amens_furnished)!!.isChecked
                }
                // offStreetParking
                if (listing.offStreetParking != getView()?.findViewById<CheckBox>(R.id.amens_off_street_parking)!!
                                .isChecked) {
                    detailsJson.put("offStreetParking",
                            getView()?.findViewById<CheckBox>(R.id.amens_off_street_parking)!!
                                    .isChecked)
                    listing.offStreetParking =
                            getView()?.findViewById<CheckBox>(R.id.amens_off_street_parking)!!
                                    .isChecked
                }
                // hasHardwoodFloorCovering
                if (listing.hasHardwoodFloorCovering != getView()?.findViewById<CheckBox>(R.id.amens_hardwood_floor)!!
                                .isChecked) {
                    detailsJson.put("hasHardwoodFloorCovering",
                            getView()?.findViewById<CheckBox>(R.id.amens_hardwood_floor)!!
                                    .isChecked)
                    listing.hasHardwoodFloorCovering =
                            getView()?.findViewById<CheckBox>(R.id.amens_hardwood_floor)!!
                                    .isChecked
                }
                // wheelchairAccess
                if (listing.wheelchairAccess != getView()?.findViewById<CheckBox>(R.id.amens_wheelchair_access)!!
                                .isChecked) {
                    detailsJson.put("wheelchairAccess",
                            getView()?.findViewById<CheckBox>(R.id.amens_wheelchair_access)!!
                                    .isChecked)
                    listing.wheelchairAccess =
                            getView()?.findViewById<CheckBox>(R.id.amens_wheelchair_access)!!
                                    .isChecked
                }
                // garageParking
                if (listing.garageParking != getView()?.findViewById<CheckBox>(R.id.amens_garage_parking)!!
                                .isChecked) {
                    detailsJson.put("garageParking",
                            getView()?.findViewById<CheckBox>(R.id.amens_garage_parking)!!
                                    .isChecked)
                    listing.garageParking =
                            getView()?.findViewById<CheckBox>(R.id.amens_garage_parking)!!
                                    .isChecked
                }
            }
            InputFieldType.AdditionalAmenities -> {
                // Additional amenities are compared against the list parsed from postlet, not
                // against the stored listing. The whole current list is sent each time, with every
                // entry wrapped as an object: ["Pool","Gym"] becomes
                // [{"amenity":"Pool"},{"amenity":"Gym"}].
                if (amens != Converters.fromJSONtoPropertyAmenitList(postlet?.propertyAmenitiesList)) {
                    val propAmenitiesArray = JSONArray()
                    amens.forEach { amen ->
                        val amenityJson = JSONObject()
                        amenityJson.put("amenity", amen)
                        propAmenitiesArray.put(amenityJson)
                    }
                    detailsJson.put("propertyAmenities", propAmenitiesArray)
                }
            }
            InputFieldType.LicenseType -> {
                val spinnerIndex: Int =
                        getView()?.findViewById<Spinner>(R.id.license_type_spinner)!!
                                .selectedItemPosition
                // Spinner position 0 maps to no license type, so the enum index is the position
                // minus one. For example, position 3 selects values()[2], and position 0 leaves
                // the field unchanged.
                if (spinnerIndex > 0) {
                    val listingLicenseType =
                            ListingAgentLicenseType.values()[
                                    getView()?.findViewById<Spinner>(R.id.license_type_spinner)!!
                                            .selectedItemPosition -
                                            1]
                    if (listing.agentLicenseType != listingLicenseType.name) {
                        detailsJson.put("agentLicenseType", listingLicenseType.name)
                        listing.agentLicenseType = listingLicenseType.name
                    }
                }
            }
            InputFieldType.BrokerExclusive -> {
                // This value is written without comparing it to the stored one, so it always
                // reaches the server when connected.
                detailsJson.put("isBrokerExclusive",
                        getView()?.findViewById<SwitchMaterial>(R.id.brokerExclusiveSwitch)!!
                                .isChecked)
                listing.brokerExclusive =
                        getView()?.findViewById<SwitchMaterial>(R.id.brokerExclusiveSwitch)!!
                                .isChecked
            }
            else -> {
                // Availability and RentalApplications fall here, and they neither save nor send
                // anything.
                return
            }
        }
        // No key was added, either because the value was unchanged or because validation failed,
        // so neither the local table nor the server is touched.
        if (detailsJson.length() == 0 && basicsJson.length() == 0) {
            Util.log_d(Util.getLogTagWithMethod(), "No change in " + inputFieldType.name)
            return
        }
        // When offline, the changed listing is stored locally with dirty set, and the JSON built
        // above is dropped.
        if (!Util.connected()) {
            listing.dirty = true
            getListingTable().insert(listing)
            return
        }
        // When online, the listing goes to the view model with both JSON objects, and dirty is not
        // set here.
        getViewModel().moblileListingUpdateDto(listing, basicsJson, detailsJson)
    }

    /**
     * Every value except Availability and RentalApplications has a branch in updateListingDetails.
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
}
