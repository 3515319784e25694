package com.galvedex.postlet.modules.listing

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.BaseFragment

class PDPFragment : BaseFragment(), View.OnClickListener {
    private var postlet: ListingEntity? = null

    enum class InputFieldType {
        MonthlyRent, SecurityDeposit, Beds, Baths, SquareFeet, DateAvailable, LeaseDuration, LeaseTerms, Description, HideStreetAddress, ContactName, ContactEmailAddress, ContactPhoneNumber, HidePhoneNumber, ForRentBy, Laundry, PetPolicy, Amenities, AdditionalAmenities, Availability, RentalApplications, LicenseType, BrokerExclusive
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against views looked up in this fragment's root. A click
        // from any other view falls through every branch.
        var viewId = v as View?
        if (viewId == view?.findViewById<View>(R.id.property_description)) {

            // With no context the builder is null, and every later builder call does nothing, so
            // no dialog appears.
            val builder =
                context?.let { AlertDialog.Builder(it) }

            val layoutInflater = LayoutInflater.from(context)
            // The layout is inflated with no parent, so the dialog gives it its container.
            val view = layoutInflater.inflate(R.layout.description, null)
            // The dialog field starts with the current description, so editing continues from the
            // existing text.
            if (view != null) {
                (view.findViewById<EditText>(R.id.description_00))?.setText(
                    this@PDPFragment.view?.findViewById<EditText>(R.id.property_description)?.text
                        .toString()
                )
            }
            // The inflated view is handed to the Done handler so it can read the edited text.
            builder?.setPositiveButton(
                "Done"
            ) { dialogInterface, i -> onDescriptionDone(view, dialogInterface, i) }
            // Because the dialog is cancelable, back or an outside tap goes through this listener
            // instead of Done.
            builder?.setOnCancelListener { dialogInterface -> onDescriptionCancel(dialogInterface) }
            builder?.setView(view)
            builder?.setInverseBackgroundForced(true)
            builder?.setCancelable(true)
            builder?.create()
            builder?.show()
        } else if (viewId == view?.findViewById<View>(R.id.hide_address)) {
            updateListingDetails(InputFieldType.HideStreetAddress)
            // The warning is shown only while the box is checked. A missing box counts as
            // unchecked and hides it.
            if (view?.findViewById<MaterialCheckBox>(R.id.hide_address)?.isChecked ?: false) {
                view?.findViewById<InlineAlertView>(R.id.hide_address_warning)?.visibility =
                    View.VISIBLE
            } else {
                view?.findViewById<InlineAlertView>(R.id.hide_address_warning)?.visibility =
                    View.GONE
            }
        } else if (viewId == view?.findViewById<View>(R.id.hide_phone)) {
            updateListingDetails(InputFieldType.HidePhoneNumber)
        } else if (viewId == view?.findViewById<View>(R.id.inunit_laundry) ||
            viewId == view?.findViewById<View>(R.id.shared_laundry)
            || viewId === view?.findViewById<View>(R.id.none_laundry)) {
            // The three laundry ids must be AppCompatRadioButton views whose tag is a String, or
            // these casts throw.
            val button = viewId as AppCompatRadioButton
            // Only the button that becomes checked writes the laundry value, so the tag of the
            // selected option is what gets stored.
            if (button.isChecked) {
                postlet?.laundry = button.tag as String
                updateListingDetails(InputFieldType.Laundry)
            }
        } else if (viewId == view?.findViewById<View>(R.id.pet_policy_nopets) ||
            viewId == view?.findViewById<View>(R.id.pet_policy_smalldogsok) || viewId == view?.findViewById<View>(R.id.pet_catsok)||
            viewId == view?.findViewById<View>(R.id.pet_policy_largedogsok)) {
            val petPolicyCb = viewId as CheckBox
            // "No pets" keeps its own toggled state. Each other pet option clears "No pets" in the
            // UI only; no model field is written for it here.
            if (petPolicyCb === view?.findViewById<View>(R.id.pet_policy_nopets)) {
                // "No pets" clears every other pet option
                view?.findViewById<CheckBox>(R.id.pet_catsok)?.isChecked = false
                view?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)?.isChecked = false
                view?.findViewById<CheckBox>(R.id.pet_policy_largedogsok)?.isChecked = false
                postlet?.cats = false
                postlet?.largeDogs = false
                postlet?.smallDogs = false
            } else if (petPolicyCb === view?.findViewById<View>(R.id.pet_policy_smalldogsok)) {
                view?.findViewById<CheckBox>(R.id.pet_policy_nopets)?.isChecked = false

                // The box is set from the inverse of the stored flag rather than from the click's
                // own toggle, so the model decides the new state. With no postlet the box ends up
                // checked and nothing is stored.
                view?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)?.isChecked = postlet==null || !postlet!!.smallDogs

                // Copying the box state back keeps the model and the UI in step. A missing box
                // counts as false.
                postlet?.smallDogs = view?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)?.isChecked?:false
            } else if (petPolicyCb === view?.findViewById<View>(R.id.pet_catsok)) {
                view?.findViewById<CheckBox>(R.id.pet_policy_nopets)?.isChecked = false

                view?.findViewById<CheckBox>(R.id.pet_catsok)?.isChecked = postlet==null || !postlet!!.cats

                postlet?.cats = view?.findViewById<CheckBox>(R.id.pet_catsok)?.isChecked ?: false
            } else if (petPolicyCb === view?.findViewById<View>(R.id.pet_policy_largedogsok)) {
                view?.findViewById<CheckBox>(R.id.pet_policy_nopets)?.isChecked = false

                view?.findViewById<CheckBox>(R.id.pet_policy_largedogsok)?.isChecked = postlet==null || !postlet!!.largeDogs

                postlet?.largeDogs =
                    view?.findViewById<CheckBox>(R.id.pet_policy_largedogsok)?.isChecked ?: false
            }
            // Runs after any pet option, including "No pets", so the model changes above are
            // always pushed.
            updateListingDetails(InputFieldType.PetPolicy)
        } else if (viewId == view?.findViewById<View>(R.id.amens_aircond) ||
            viewId == view?.findViewById<View>(R.id.amens_balcony_deck) || viewId === view?.findViewById<View>(R.id.amens_furnished) || viewId === view?.findViewById<View>(R.id.amens_off_street_parking)||
            viewId == view?.findViewById<View>(R.id.amens_hardwood_floor) || viewId == view?.findViewById<View>(R.id.amens_wheelchair_access)||
            viewId === view?.findViewById<View>(R.id.amens_garage_parking)) {
            val amenitiesCb = viewId as CheckBox
            if (amenitiesCb === this.view?.findViewById<View>(R.id.amens_aircond)) {
                // Like the pet options, each amenity flips from its stored flag. A null postlet
                // leaves the box checked.
                view?.findViewById<CheckBox>(R.id.amens_aircond)?.isChecked = postlet==null || !postlet!!.airConditioning

                postlet?.airConditioning =
                    view?.findViewById<CheckBox>(R.id.amens_aircond)?.isChecked ?: false

            } else if (amenitiesCb === view?.findViewById<View>(R.id.amens_balcony_deck)) {
                view?.findViewById<CheckBox>(R.id.amens_balcony_deck)?.isChecked = !(postlet?.balconyDeckPatioPorch ?: false)

                postlet?.balconyDeckPatioPorch =
                    view?.findViewById<CheckBox>(R.id.amens_balcony_deck)?.isChecked ?: false
            } else if (amenitiesCb === view?.findViewById<View>(R.id.amens_furnished)) {
                view?.findViewById<CheckBox>(R.id.amens_furnished)?.isChecked = !(postlet?.isFurnished ?: false)

                postlet?.isFurnished = view?.findViewById<CheckBox>(R.id.amens_furnished)?.isChecked ?: false
            } else if (amenitiesCb === view?.findViewById<View>(R.id.amens_off_street_parking)) {
                view?.findViewById<CheckBox>(R.id.amens_off_street_parking)?.isChecked = !(postlet?.offStreetParking ?: false)

                postlet?.offStreetParking =
                    view?.findViewById<CheckBox>(R.id.amens_off_street_parking)?.isChecked ?: false
            } else if (amenitiesCb === view?.findViewById<View>(R.id.amens_hardwood_floor)) {
                view?.findViewById<CheckBox>(R.id.amens_hardwood_floor)?.isChecked = !(postlet?.hardwoodFloors ?: false)

                postlet?.hardwoodFloors =
                    view?.findViewById<CheckBox>(R.id.amens_hardwood_floor)?.isChecked ?: false
            } else if (amenitiesCb === view?.findViewById<View>(R.id.amens_wheelchair_access)) {
                view?.findViewById<CheckBox>(R.id.amens_wheelchair_access)?.isChecked = !(postlet?.wheelchairAccess ?: false)

                postlet?.wheelchairAccess =
                    view?.findViewById<CheckBox>(R.id.amens_wheelchair_access)?.isChecked ?: false
            } else if (amenitiesCb === view?.findViewById<View>(R.id.amens_garage_parking)) {
                view?.findViewById<CheckBox>(R.id.amens_garage_parking)?.isChecked = !(postlet?.garageParking ?: false)

                postlet?.garageParking =
                    view?.findViewById<CheckBox>(R.id.amens_garage_parking)?.isChecked ?: false
            }
            updateListingDetails(InputFieldType.Amenities)
        } else if (viewId == view?.findViewById<View>(R.id.add_amen_edit)) {
            // The custom amenities dialog is built from the clicked view's context, so it is
            // skipped when there is none.
            if (v?.context == null) {
                return
            }
            val ack = AmenitiesCustom(this, v)
            ack.show()
        } else if (viewId == view?.findViewById<View>(R.id.edit_availabilty)) {
            // Edit shows the row and button bar for all seven days. This handler never hides them
            // again.
            view?.findViewById<LinearLayout>(R.id.m_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.m_btns_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.t_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.t_btns_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.w_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.w_btns_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.th_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.th_btns_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.f_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.f_btns_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.sa_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.sa_btns_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.su_lde)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.su_btns_lde)?.visibility = View.VISIBLE
        } else if (viewId == view?.findViewById<View>(R.id.date_avail)) {
            dateAvail(view?.findViewById(R.id.date_avail))
        }
    }
}
