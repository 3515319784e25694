package com.galvedex.postlet.modules.listing

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fullstory.instrumentation.InstrumentInjector
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.util.UtilJobs
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.createSpannableWithOneAction
import org.jetbrains.anko.backgroundDrawable
import kotlin.math.roundToLong

class PDPFragment : BaseFragment(), View.OnClickListener {

    private var postlet: ListingEntity? = null
    private var setColor: Int = 0
    private var unSetColor: Int = 0
    private var laundryVal: String? = null
    private fun setRoomForRentView() {
        if (postlet != null && postlet?.listingTypeCode == UtilJobs.LISTINGTYPE.ROOM.Value) {
            // Only room listings get the room-for-rent text, and every other type hides the view.
            view!!.findViewById<TextView>(R.id.roomForRentDescription).text = createRoomForRentSpannable()
        } else {
            view!!.findViewById<TextView>(R.id.roomForRentDescription).visibility = View.GONE
        }
    }

    // "No pets" is checked only when the listing allows none of cats, small dogs or large dogs.
    private fun setNoPets() {
        try {
            if (postlet?.cats != true && postlet?.smallDogs != true && postlet?.largeDogs != true) {
                // When any of the three flags is null rather than false, the "No pets" box is left
                // in whatever state it already has.
                if (postlet?.cats == false && postlet?.smallDogs == false && postlet?.largeDogs == false)
                    view!!.findViewById<CheckBox>(R.id.pet_policy_nopets).isChecked = true
            } else
                view!!.findViewById<CheckBox>(R.id.pet_policy_nopets).isChecked = false
        } catch (e: Exception) {
            // If reading the flags throws, the listing itself is reset to no pets allowed so that
            // it agrees with the checked box.
            postlet?.cats = false
            postlet?.smallDogs = false
            postlet?.largeDogs = false
            view!!.findViewById<CheckBox>(R.id.pet_policy_nopets).isChecked = true
        }
    }

    private fun setLargeDogs() {
        val largeDogs = view!!.findViewById<CheckBox>(R.id.pet_policy_largedogsok)
        largeDogs.isChecked = postlet?.largeDogs ?: false
    }

    private fun setContactName() {
        val nameEditText = view?.findViewById<TextInputEditText>(R.id.name_EditText)
        nameEditText?.setText(postlet?.contactName)
    }

    private fun setLaundryView() {
        laundryVal = postlet?.laundry
        // A null laundry value is recorded as "None" but leaves the radio buttons untouched. An
        // unrecognised string is kept as given and also changes no button.
        if (postlet?.laundry == null) {
            laundryVal = "None"
        } else {
            when (postlet?.laundry) {
                "None" -> {
                    view!!.findViewById<RadioButton>(R.id.inunit_laundry).isChecked = false
                    view!!.findViewById<RadioButton>(R.id.shared_laundry).isChecked = false
                    view!!.findViewById<RadioButton>(R.id.none_laundry).isChecked = true
                }
                "In Unit" -> {
                    view!!.findViewById<RadioButton>(R.id.inunit_laundry).isChecked = true
                    view!!.findViewById<RadioButton>(R.id.shared_laundry).isChecked = false
                    view!!.findViewById<RadioButton>(R.id.none_laundry).isChecked = false
                }
                "Shared" -> {
                    view!!.findViewById<RadioButton>(R.id.inunit_laundry).isChecked = false
                    view!!.findViewById<RadioButton>(R.id.shared_laundry).isChecked = true
                    view!!.findViewById<RadioButton>(R.id.none_laundry).isChecked = false
                }
            }
        }
    }

    // A selected tab gets a filled background and white text, an unselected one an outline.
    private fun setTabColor(view: View, textColor: Int) {
        // This returns early when the fragment is detached, because requireContext would throw.
        if (context == null) {
            return
        }
        var newTextColor = ContextCompat.getColor(requireContext(), R.color.colorControlNormal)
        // Selection is decided by comparing against setColor, so callers pass either setColor or
        // unSetColor.
        if (textColor == setColor) {
            newTextColor = ContextCompat.getColor(requireContext(), R.color.white)
            view.backgroundDrawable = InstrumentInjector.Resources_getDrawable(
                resources, R.drawable.oval_shape_blue_outline_bluefill
            )
        } else {
            newTextColor = ContextCompat.getColor(requireContext(), R.color.colorControlNormal)
            view.backgroundDrawable = InstrumentInjector.Resources_getDrawable(
                resources, R.drawable.oval_shape_blue_outline
            )
        }
        (view as TextView?)?.setTextColor(newTextColor)
    }

    /**
     * Every tab is reset to unselected first, so at most the tab whose tag matches
     * (case-insensitively) ends up highlighted. If no tag matches, all stay unselected.
     */
    private fun setTabSelector(selectedVal: String?, tabViews: List<View>) {
        if (Util.isNotNull(selectedVal)) {
            tabViews.forEach { setTabColor(it, unSetColor) }
            tabViews.find {
                it.tag.toString().equals(selectedVal, true)
            }?.let {
                setTabColor(it, setColor)
            }
        }
    }

    private fun setAllSelectorView() {
        val bedVal = when {
            // Null and -1 both show an empty field, and 0 beds is shown as the studio label.
            postlet?.beds == null || postlet?.beds == -1 -> ""
            postlet?.beds == 0 -> getString(R.string.studio)
            else -> postlet?.beds.toString()
        }
        val bathVal = when {
            // Zero baths is shown as an empty field rather than "0.0".
            postlet?.baths == null || postlet?.baths == 0.0 -> ""
            else -> postlet?.baths.toString()
        }

        // Any lease code not listed here shows an empty field.
        val leaseVal = when (postlet?.leaseDuration) {
            LeaseDurationValues.OneMonth.value -> LeaseDurationValues.OneMonth.string
            LeaseDurationValues.SixMonths.value -> LeaseDurationValues.SixMonths.string
            LeaseDurationValues.OneYear.value -> LeaseDurationValues.OneYear.string
            LeaseDurationValues.RentToOwn.value -> LeaseDurationValues.RentToOwn.string
            LeaseDurationValues.Sublet.value -> LeaseDurationValues.Sublet.string
            else -> ""
        }

        val forRentByVal = when (postlet?.forRentBy) {
            ForRentByValues.Agent.value -> ForRentByValues.Agent.string
            ForRentByValues.Owner.value -> ForRentByValues.Owner.string
            ForRentByValues.Tenant.value -> ForRentByValues.Tenant.string
            else -> ""
        }

        // Passing false to setText keeps the dropdown from filtering and popping up its
        // suggestions.
        view!!.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)
            .setText(bedVal, false)
        view!!.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view)
            .setText(bathVal, false)
        view!!.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view)
            .setText(leaseVal, false)
        view!!.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view)
            .setText(forRentByVal, false)
    }

    private fun setDescription() {
        try {
            view?.findViewById<EditText>(R.id.property_description)?.setText(
                Util.not_null(postlet?.description)
            )
        } catch (e: Exception) {
            view?.findViewById<EditText>(R.id.property_description)?.setText("")
        }
    }

    private fun setDepositView() {
        try {
            // A zero deposit clears the field instead of showing a zero price.
            if (postlet?.securityDeposit == 0.0) {
                view!!.findViewById<TextInputEditText>(R.id.deposit_editText).setText(null)
                return
            }
            // A null listing yields an empty string.
            val depositVal = postlet?.let { Util.get_price(it.securityDeposit.toString()) } ?: ""
            view?.findViewById<TextInputEditText>(R.id.deposit_editText)?.setText(depositVal)
        } catch (e: Exception) {
            view?.findViewById<TextInputEditText>(R.id.deposit_editText)?.setText("")
        }
    }

    private fun setLeaseTerms() {
        val leaseTermsEditText = view?.findViewById<TextInputEditText>(R.id.lease_terms)
        leaseTermsEditText?.setText(postlet?.leaseTerms)
    }

    private fun setLocaleSpecificNotice() {
        postlet?.let { listing ->
            if (listing.localeNoticeId.isNotBlank()) {
                val localeNotice = localeNoticeTable.getLocaleNotice(listing.localeNoticeId)
                val localeNoticeString = localeNotice?.localeSpecificNotice
                if (localeNotice != null && localeNoticeString != null && localeNoticeString.isNotBlank()) {
                    val localeActionString = localeNotice.localeSpecificAction
                    // The notice is split around the action text. For example, notice "See rules
                    // here for details" with action "here" gives "See rules" and " for details".
                    // An empty action gives an empty part one and the whole notice as part two.
                    val localeNoticePartOne = localeNoticeString.substringBefore(localeActionString).trim()
                    val localeNoticePartTwo = localeNoticeString.substringAfter(localeActionString)
                    val localeNoticeSpannable = SpannableStringBuilder(localeNoticePartOne)
                    val actionText = if (localeNotice.localeSpecificAction.isNotBlank()) localeNotice.localeSpecificAction else ""
                    // Without a link, the action text is still styled but tapping it does nothing.
                    var lm: () -> Unit = {}
                    if (localeNotice.localeSpecificActionLink.isNotBlank()) {
                        lm = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(localeNotice.localeSpecificActionLink)))
                        }
                    }
                    // LinkMovementMethod is required for the clickable span to receive taps.
                    view!!.findViewById<TextView>(R.id.locale_notice).movementMethod = LinkMovementMethod.getInstance()
                    view!!.findViewById<TextView>(R.id.locale_notice).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.locale_notice).text = createSpannableWithOneAction(requireContext(), localeNoticeSpannable, actionText, lm, localeNoticePartTwo)
                }
            }
        }
    }

    private fun setHiddenAddressWarning() {
        val checked = view!!.findViewById<MaterialCheckBox>(R.id.hide_address).isChecked
        // The warning stays visible exactly while the hide-address box is checked.
        if (checked) {
            view!!.findViewById<InlineAlertView>(R.id.hide_address_warning).visibility = View.VISIBLE
        } else if (!checked) {
            view!!.findViewById<InlineAlertView>(R.id.hide_address_warning).visibility = View.GONE
        }
    }

    private fun setRentZestimate() {
        // The block is shown when there is no listing at all. A zero estimate uses INVISIBLE,
        // which keeps the block's space in the layout.
        if (postlet == null || postlet?.rentZestimate != 0) {
            view!!.findViewById<ConstraintLayout>(R.id.rent_zestimate).visibility = View.VISIBLE
            val rentZestimate = getString(R.string.current_rent_zestimate)
            // The "%,d" format groups thousands, so 2500 becomes "2,500/" followed by the
            // per-month text.
            val unit = "%,d/" + getString(R.string.per_month)
            val unitC = String.format(unit, postlet?.rentZestimate)
            val unitF = rentZestimate + unitC
            view!!.findViewById<TextView>(R.id.rent_zestimate_text).text = unitF
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.rent_zestimate).visibility = View.INVISIBLE
        }
    }

    private fun setRentView() {
        try {
            // Zero rent clears the field instead of showing a zero price.
            if (postlet?.monthlyRent == 0.0) {
                view!!.findViewById<TextInputEditText>(R.id.mnthlyRentEditText).setText(null)
                return
            }
            val rentVal = Util.get_price(postlet?.monthlyRent?.toString())
            view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)?.setText(rentVal)
        } catch (e: Exception) {
            view?.findViewById<TextInputEditText>(R.id.mnthlyRentEditText)?.setText("")
        }
    }

    private fun setSqFeetView() {
        try {
            // Zero square feet shows as empty. Other values are rounded to a whole number, so
            // 1234.5 becomes "1235".
            val SqFeet = if (Util.not_null(postlet?.squareFeet?.toFloat()?.toString()) == "0.0") {
                ""
            } else {
                Util.not_null("" + postlet?.squareFeet?.toFloat()?.roundToLong())
            }
            (view?.findViewById<View>(R.id.square_feet_editText) as EditText).setText(SqFeet)
        } catch (e: Exception) {
            (view?.findViewById<View>(R.id.square_feet_editText) as EditText).setText("")
        }
    }
}
