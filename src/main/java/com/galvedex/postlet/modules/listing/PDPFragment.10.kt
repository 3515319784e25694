package com.galvedex.postlet.modules.listing

import android.telephony.PhoneNumberUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.getHtmlString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONException
import org.json.JSONObject

class PDPFragment : BaseFragment(), View.OnClickListener {
    // Field for listing data.
    private var postlet: ListingEntity? = null

    // Dialog to display the syndication status of this listing.
    private var listingStatDialog: AlertDialog? = null

    private var setColor: Int = 0
    private var unSetColor: Int = 0

    // Utility function to change bg and text color when schedule day buttons are
    // toggled on and off.
    private fun flipSchedButtonState(button: Button) {
        // Bail out while detached, since requireContext() below would throw without a context.
        if (context == null) return

        // The tag holds the button's selected state and must already be a Boolean; a missing or
        // non-Boolean tag throws here. Each call swaps the colors and inverts the tag.
        val tag = button.tag as Boolean
        if (tag) {
            button.backgroundColor = unSetColor
            button.textColor = ContextCompat.getColor(requireContext(), R.color.control_primary)
            button.tag = false
        } else if (!tag) {
            button.backgroundColor = setColor
            button.textColor = ContextCompat.getColor(requireContext(), R.color.white)
            button.tag = true
        }
    }

    // Show the display status of each portal and open the status dialog on tap.
    private fun setListingStatus() {
        if (postlet?.syndication != null) {
            try {
                // The syndication value is a JSON string, and each portal entry ("zillow",
                // "trulia", "hotpads") is itself a JSON-encoded string, so it is parsed a second
                // time. getString throws on a missing key, which skips every portal after it.
                val obj = JSONObject(postlet?.syndication)
                var jsonObj: JSONObject?

                //Generating visibility message for Zillow
                jsonObj = JSONObject(obj.getString("zillow"))
                // optString yields an empty string when displayStatus is absent, which blanks the
                // label.
                val stat_zillow = jsonObj.optString("displayStatus")
                view?.findViewById<TextView>(R.id.stat_zillow)!!.text = stat_zillow

                // The status is compared case-insensitively with the localized "posted" text. When
                // they match, the label becomes an HTML link, and LinkMovementMethod is needed for
                // that link to respond to taps.
                if (stat_zillow.equals(getString(R.string.posted), ignoreCase = true)) {
                    view?.findViewById<TextView>(R.id.stat_zillow)!!
                        .setText(getHtmlString(context, R.string.posted_link))
                    view?.findViewById<TextView>(R.id.stat_zillow)!!
                        .movementMethod = LinkMovementMethod.getInstance()
                }
                view?.findViewById<TextView>(R.id.stat_zillow)!!.setOnClickListener {
                    showSyndicationDialog()
                }

                //Generating visibility message for Trulia
                jsonObj = JSONObject(obj.getString("trulia"))
                val stat_trulia = jsonObj.optString("displayStatus")
                view?.findViewById<TextView>(R.id.stat_trulia)!!.text = stat_trulia

                if (stat_trulia.equals(getString(R.string.posted), ignoreCase = true)) {
                    view?.findViewById<TextView>(R.id.stat_trulia)!!.text =
                        getHtmlString(context, R.string.posted_link)
                    view?.findViewById<TextView>(R.id.stat_trulia)!!.movementMethod =
                        LinkMovementMethod.getInstance()
                }
                view?.findViewById<TextView>(R.id.stat_trulia)!!.setOnClickListener {
                    showSyndicationDialog()
                }
                //Generating visibility message for HotPads
                jsonObj = JSONObject(obj.getString("hotpads"))
                val stat_HotPads = jsonObj.optString("displayStatus")
                view?.findViewById<TextView>(R.id.stat_HotPads)!!.text = stat_HotPads

                if (stat_HotPads.equals(getString(R.string.posted), ignoreCase = true)) {
                    view?.findViewById<TextView>(R.id.stat_HotPads)!!
                        .setText(getHtmlString(context, R.string.posted_link))
                    view?.findViewById<TextView>(R.id.stat_HotPads)!!
                        .movementMethod = LinkMovementMethod.getInstance()
                }
                view?.findViewById<TextView>(R.id.stat_HotPads)!!.setOnClickListener {
                    showSyndicationDialog()
                }

                view?.findViewById<View>(R.id.list_stat_linearlayout_1)!!
                    .onClick { showSyndicationDialog() }

                view?.findViewById<View>(R.id.list_stat_linearlayout_2)!!
                    .onClick { showSyndicationDialog() }
            } catch (e: JSONException) {
                // Parse failures are only logged, so labels already filled before the failure keep
                // their new text and the rest keep their old text.
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }
        }
    }

    // Display syndication status of listing broken down per portal on a
    // dialog.
    private fun showSyndicationDialog() {
        // This check must come before the !! and requireContext() calls below.
        if (context == null || postlet == null) return

        // The reference is kept so the dialog stays reachable from the fragment.
        listingStatDialog = ViewUtil.syndication_status_dialig(postlet!!, requireContext())
    }


    private fun setDateAvail() {
        var date: Date?
        var c: Calendar? = null

        if (postlet?.dateAvailable != null) {

            // The date is expected as "yyyy-MM-dd". Any other form fails to parse and leaves the
            // field unchanged.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            c = Calendar.getInstance()
            date = null
            try {
                date = dateFormat.parse(postlet?.dateAvailable)
            } catch (e: ParseException) {
                // Clearing the calendar marks the parse failure so the field is not overwritten.
                c = null
            }

            // Calendar.MONTH is zero-based, hence the +1, so a month index of 0 shows as "1".
            // Month and day are not zero-padded.
            if (c != null && date != null) {
                c!!.time = date

                // e.g. "7/4/2011"
                val dateStr = "${c.get(Calendar.MONTH) + 1}/${
                    c.get(Calendar.DAY_OF_MONTH)
                }/${c.get(Calendar.YEAR)}"
                view?.findViewById<TextInputEditText>(R.id.date_avail)?.setText(dateStr)
            }

        }
    }

    private fun setPhoneView() {
        // "$" and "," are removed before formatting, and formatting follows the device's default
        // locale.
        postlet?.phone?.let { testStr ->
            view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.setText(PhoneNumberUtils.formatNumber(testStr.replace("[$,]".toRegex(), "")))
        }
    }


    // Fills the email field from the listing only when the field is still empty.
    private fun setEmailAddr() {
        val email = view?.findViewById<TextInputEditText>(R.id.email_addr)!!.text
        // Text already in the field is never replaced by the listing's email.
        if (email != null && email.isNotEmpty()) return
        val testStr = postlet?.email
        view?.findViewById<TextInputEditText>(R.id.email_addr)?.setText(testStr)
    }

    private fun setupActivateExpireRenewControls(activationState: Boolean?) {
        // A null state leaves all status views untouched.
        if (context == null || activationState == null) return
        view?.findViewById<TextView>(R.id.status_lde)?.visibility = View.VISIBLE

        if (activationState) {
            // Active listing gets the "for rent" tag in the detail view
            view?.findViewById<TextView>(R.id.status_lde)!!.text =
                resources.getString(R.string.for_rent)
            view?.findViewById<View>(R.id.status_lde)!!.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_100
                )
            )
            view?.findViewById<TextView>(R.id.status_lde)!!.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_600
                )
            )

            // The extend button is shown only for active listings that do not require payment.
            // Off-market listings never show it.
            if (postlet != null && postlet!!.isPaymentRequired) {
                view?.findViewById<MaterialButton>(R.id.extendListingLayout)!!.visibility =
                    View.GONE
            } else {
                view?.findViewById<MaterialButton>(R.id.extendListingLayout)!!.visibility =
                    View.VISIBLE
                view?.findViewById<MaterialButton>(R.id.extendListingLayout)!!.setOnClickListener {
                    this@PDPFragment.extendListing()
                }
            }
        } else {
            view?.findViewById<MaterialButton>(R.id.extendListingLayout)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.status_lde)!!.text =
                resources.getString(R.string.off_market)
            view?.findViewById<View>(R.id.status_lde)!!.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_200
                )
            )
            view?.findViewById<TextView>(R.id.status_lde)!!.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_600
                )
            )
        }

        // Paid listings show the paid-inclusion message in place of the hide-phone checkbox.
        if (postlet != null && postlet!!.isPaymentRequired) {
            view?.findViewById<TextView>(R.id.paid_inclusion_phone_message)!!.visibility = View.VISIBLE
            view?.findViewById<MaterialCheckBox>(R.id.hide_phone)!!.visibility = View.GONE

            // The "after" wording needs both an active listing and a tracking number. Otherwise
            // the "before" wording is used, and its argument may be null.
            if (postlet != null && postlet!!.active && postlet!!.trackingPhoneNumber != null) {
                view?.findViewById<TextView>(R.id.paid_inclusion_phone_message)!!.text =
                    getString(
                        R.string.paid_inclusion_phone_message_after,
                        if (postlet != null && postlet!!.trackingPhoneNumber != null)
                            postlet!!.trackingPhoneNumber
                        else null
                    )
            } else {
                view?.findViewById<TextView>(R.id.paid_inclusion_phone_message)!!.text =
                    getString(
                        R.string.paid_inclusion_phone_message_before,
                        if (postlet != null && postlet!!.trackingPhoneNumber != null)
                            postlet!!.trackingPhoneNumber
                        else null
                    )
            }
        }
    }


    private fun phoneRequiredErrorSet() {
        errSet(view?.findViewById(R.id.phone_textinoutlayout)!!, R.string.phone_required_toast)
    }

    private fun errSet(errField: TextInputLayout, errStringId: Int) {
        errField.isErrorEnabled = true
        // The error text is null while the fragment is detached.
        errField.error = context?.resources?.getString(errStringId)
    }

    // Strips the phone text down to digits and dots only.
    fun phoneToString(phoneString: String): String {
        // Only digits and dots remain, so "+1 (23) 4.5" becomes "1234.5".
        return phoneString.replace("[^\\d.]".toRegex(), "")
    }

    private fun phoneRequiredErrorClear() {
        clearFieldErr(view?.findViewById(R.id.phone_textinoutlayout)!!)
    }

    private fun clearFieldErr(errField: TextInputLayout) {
        // Only the error display is turned off. The error text set earlier is not cleared.
        errField.isErrorEnabled = false
    }

    private fun setStreetAddressHidden() {
        // A null listing or flag leaves the box unchecked.
        view?.findViewById<MaterialCheckBox>(R.id.hide_address)!!.isChecked = (postlet?.hideStreetAddress ?: false)
    }

    private fun setPhoneOnListingHidden() {
        view?.findViewById<MaterialCheckBox>(R.id.hide_phone)!!.isChecked = postlet?.hidePhone ?: false
    }

    // Check the amenity boxes according to the listing.
    private fun setAmmenities() {
        // Each amenity flag that is null, or belongs to a null listing, is shown unchecked.
        view?.findViewById<CheckBox>(R.id.amens_aircond)!!.isChecked = (postlet?.hasAnyAirConditioning ?: false)
        view?.findViewById<CheckBox>(R.id.amens_hardwood_floor)!!.isChecked = (postlet?.hardwoodFloors ?: false)
        view?.findViewById<CheckBox>(R.id.amens_garage_parking)!!.isChecked = (postlet?.garageParking ?: false)
        view?.findViewById<CheckBox>(R.id.amens_balcony_deck)!!.isChecked = (postlet?.balconyDeckPatioPorch ?: false)
        view?.findViewById<CheckBox>(R.id.amens_wheelchair_access)!!.isChecked = (postlet?.wheelchairAccess ?: false)
        view?.findViewById<CheckBox>(R.id.amens_off_street_parking)!!.isChecked = (postlet?.offStreetParking ?: false)

        view?.findViewById<CheckBox>(R.id.amens_furnished)!!.isChecked = (postlet?.isFurnished ?: false)
    }

    private fun setCats() {
        view?.findViewById<CheckBox>(R.id.pet_catsok)!!.isChecked = (postlet?.cats ?: false)
    }


    private fun setSmallDogs() {
        view?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)!!.isChecked = (postlet?.smallDogs ?: false)
    }

}
