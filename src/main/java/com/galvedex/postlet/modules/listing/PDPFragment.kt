/*
 * Shows one rental listing for viewing and editing, loads it through PDPViewModel and pushes each
 * edited field back as a partial update. onCreate fixes listingId, and onViewCreated starts the
 * server fetch and wires every listener. Each listingData emission then goes through
 * onListingLoaded into setUpView, which fills the widgets from postlet. User edits arrive through
 * onClick, text watchers, dropdown and spinner listeners, and all of them end in
 * updateListingDetails. That method compares the form with the stored listing and either sends
 * basics and details JSON or, when offline, saves the listing as dirty. Server field errors return
 * through two LiveData streams into the validate methods, while phone verification, tour schedule,
 * syndication status and 3D tours each run through their own observers and dialogs around the
 * shared working copy postlet.
 */
package com.galvedex.postlet.modules.listing

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import com.bumptech.glide.Glide
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView
import com.galvedex.postlet.AnalyticsCustomDimensions
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsPhoneVerification
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsVrTour
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.controller.editdetail.TourSchedule
import com.galvedex.postlet.dao.Converters
import com.galvedex.postlet.databinding.ListingFragmentBinding
import com.galvedex.postlet.modules.myProperties.Schedule
import com.galvedex.postlet.jobs.response_types.volley_error.Listing
import com.galvedex.postlet.jobs.util.UtilJobs
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.model.SeattleHousingConnectorStatus
import com.galvedex.postlet.modules.addProperty.PropertyAction
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.base.onTextChanged
import com.galvedex.postlet.modules.listing.vrtour.VrTourEntity
import com.galvedex.postlet.modules.listing.vrtour.VrTourViewModel
import com.galvedex.postlet.modules.photos.PhotosActivity
import com.galvedex.postlet.modules.photos.photosTable
import com.galvedex.postlet.ui.NoUnderlineClickableSpan
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.createSpannableWithOneAction
import com.galvedex.postlet.util.getHtmlString
import com.galvedex.satellite.getLogTagWithMethod
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.math.roundToLong
import kotlin.text.isBlank
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import org.jetbrains.anko.textColor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("TooManyFunctions")
class PDPFragment : BaseFragment(), View.OnClickListener {

    /**
     * Each value names one field that updateListingDetails can push. Availability and
     * RentalApplications have no branch there and fall into its else, which returns without
     * sending anything. ContactPhoneNumber is also pushed from changeObserver once a code check
     * succeeds.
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

    companion object {

        const val TAG = "PDPFragment"

        /**
         * Only listingId goes into the arguments Bundle. The container reference is a plain field,
         * so it is not part of the saved arguments. navigateToCheckoutFragment and removeFragment
         * do nothing through their safe calls while it is null.
         */
        @JvmStatic
        fun newInstance(listingId: String, propertyContainerFragment: PropertyContainerFragment) =
            PDPFragment().apply {
                this.propertyContainerFragment = propertyContainerFragment
                // onCreate reads this "listingId" key first and falls back to the saved-state key
                // of the same name.
                arguments = Bundle().apply { putString("listingId", listingId) }
            }


        // Enter on the phone field submits the number and hides the keyboard
        @JvmStatic
        private fun handlePhoneKey(fragment: PDPFragment, view: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only the key-down of Enter is consumed. Key-up and all other keys return false, so
            // the EditText still handles them normally. processPhoneNumber may return early for a
            // short number, but the keyboard is hidden and the event consumed either way.
            return if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                fragment.processPhoneNumber()
                ViewUtil.hideKeyboard(fragment.context, fragment.view?.findViewById<View>(R.id.phone_edittext))
                true
            } else {
                false
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws outside that window, so
     * code that can run after the view is gone uses _binding instead, as addAddressClickListener
     * does.
     */
    private var _binding: ListingFragmentBinding? = null
    val binding get() = _binding!!
    /**
     * Assigned only when a phone check reports the number as unverified and a context exists. The
     * sendCode success branch dismisses it, so that branch relies on this dialog having been built
     * first.
     */
    lateinit var mAlertDialog: AlertDialog
    /**
     * Assigned from outside this class, and every use here goes through a safe call, so a missing
     * handler just skips the progress and follow-up steps.
     */
    var listingActionsLayoutHandler: ListingActionsLayoutHandler? = null

    /**
     * navigateHelper sets this to true after every navigation it performs, and nothing in this
     * class sets it back to false.
     */
    var isNavigatedExternally: Boolean = false

    private var pushNotificationId: String? = null
    private var notificationType : String? = null
    private var rentalManagerNotificationId: Long? = null

    /**
     * Built lazily on the first tap of the rent estimate hint and then reused, so its views and
     * click handlers are created only once.
     */
    private var rentZestimateBottomSheet: BottomSheetDialog? = null

    private var propertyContainerFragment: PropertyContainerFragment? = null

    /**
     * The NONE mode skips locking, which fits because the fragment touches viewModel only on the
     * main thread. Scoping to this fragment keeps the same instance across view recreation.
     */
    val viewModel: PDPViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get()
    }

    /**
     * Also scoped to this fragment, so tours loaded earlier are still there when the view is
     * rebuilt.
     */
    private val vrTourViewModel: VrTourViewModel by viewModels()

    /**
     * Observes viewModel.changeNotifier. One ListingEdit may carry a schedule response, a code
     * result and a phone check at once, and each non-null part is handled on its own in that
     * order.
     */
    private val changeObserver =
        Observer<PDPViewModel.ListingEdit> {
            // Inside run, names such as sendCode and phoneVerifiedCheck refer to the ListingEdit,
            // while postlet, view and viewModel still refer to the fragment.
            it?.run {
                // The schedule fetched by schedulerAPI arrives here and is drawn onto the weekday
                // slot buttons.
                scheduleResponse?.let { response ->
                    showSched(response.response.schedule)
                }

                // On success the phone digits are written into postlet before the push. This also
                // means a later phoneVerificationAndSave with the same number returns early
                // instead of starting another check. A failed check only shows a centered toast,
                // so the dialog stays open for another try.
                sendCode?.let { response ->
                    if (sendCode?.success == true) {
                        postlet?.phone =
                            phoneToString(view!!.findViewById<TextInputEditText>(R.id.phone_edittext).text.toString())
                        updateListingDetails(InputFieldType.ContactPhoneNumber)
                        mAlertDialog.dismiss()
                        val message = getString(R.string.phone_verified)
                        showSnackBar(message)
                        AnalyticsTool.sendEvent(
                            category = AnalyticsEventCategory.PhoneVerification.value,
                            action = AnalyticsPhoneVerification.VerificationCompleted.value
                        )
                    } else {
                        val toast = Toast.makeText(
                            context,
                            resources.getString(R.string.code_incorrect),
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
                // A failure flag or any HTTP status other than 200 counts as an error. In that
                // case the phone field gets its required-error text, a long app error toast is
                // shown and a failed-verification event is sent.
                phoneVerifiedCheck?.let { pvResponse ->
                    if (phoneVerifiedCheck?.success == false || phoneVerifiedCheck?.httpStatus != 200) {
                        Util.log_e(Util.getLogTagWithMethod(), pvResponse.toString())
                        errSet(
                            view!!.findViewById<TextInputLayout>(R.id.phone_textinoutlayout),
                            R.string.phone_required_toast
                        )
                        Toast.makeText(
                            context,
                            resources.getString(R.string.app_error),
                            Toast.LENGTH_LONG
                        ).show()
                        AnalyticsTool.sendEvent(
                            category = AnalyticsEventCategory.PhoneVerification.value,
                            action = AnalyticsPhoneVerification.VerificationFailed.value
                        )
                    } else {
                        // A false result opens the verification dialog, a true result saves the
                        // number at once, and a null result does nothing.
                        val verified = phoneVerifiedCheck?.response?.verified
                        if (verified == false) {
                            val view =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.phone_verification, null)
                            // The dialog is built only while the fragment still has a context.
                            // requireContext would throw otherwise.
                            context?.let {
                                mAlertDialog =
                                    AlertDialog
                                        .Builder(requireContext())
                                        .setView(view)
                                        .setTitle(resources.getString(R.string.phone_verification))
                                        .show()
                            }
                            // Shows the number the user typed, reduced to digits and then
                            // formatted for display.
                            view.findViewById<TextView>(R.id.phone_number).text =
                                PhoneNumberUtils.formatNumber(
                                    phoneToString(
                                        this@PDPFragment.view!!.findViewById<TextInputEditText>(R.id.phone_edittext)
                                            .text.toString()
                                    ).replace("[$,]", "")
                                )
                            // The dialog opens showing only the number, the text-me button and
                            // cancel. The done button, code entry and its labels stay hidden until
                            // text-me reveals them.
                            view.findViewById<Button>(R.id.done).visibility = View.GONE

                            view.findViewById<TextView>(R.id.textView5).visibility = View.GONE
                            view.findViewById<TextView>(R.id.textView4).visibility = View.GONE
                            view.findViewById<TextView>(R.id.email_settings).visibility = View.GONE
                            view.findViewById<EditText>(R.id.code).visibility = View.GONE

                            view.findViewById<Button>(R.id.cancel)
                                .onClick {

                                    // Cancelling keeps the listing out of Active. An inactive
                                    // (paused) listing stays Paused, and anything else, including a
                                    // null postlet, becomes Draft.
                                    val pauseStatus =
                                        if (postlet?.active == false) ListingStatus.Paused else ListingStatus.Draft

                                    // The status change is requested without waiting, and the
                                    // listing views are refreshed only when the callback reports
                                    // success. The dialog closes right away either way.
                                    viewModel.updateListingStatu(pauseStatus) { d ->
                                        if (d?.isSuccess == true) {
                                            adjustViewOnListingStatusChange()
                                        }
                                    }

                                    mAlertDialog.dismiss()
                                }

                            view.findViewById<Button>(R.id.done)
                                .onClick {

                                    // Only an active listing gives Active. A null postlet gives
                                    // Paused, the same as an inactive one.
                                    val pauseStatus =
                                        if (postlet?.active == true) ListingStatus.Active else ListingStatus.Paused

                                    // The done button's label picks the action. The publish label
                                    // checks the entered code, the publish-yes label changes the
                                    // listing status, and any other label confirms the code sent.
                                    // The text-me handler sets the label to R.string.done, so a
                                    // press after a code is sent confirms that code.
                                    if (view.findViewById<Button>(R.id.done).text ==
                                        resources.getString(R.string.action_publish)
                                    ) {
                                        // The keyboard is hidden before the entered code is
                                        // checked against the server.
                                        ViewUtil.hideKeyboard(context, view.findViewById<EditText>(R.id.code))
                                        viewModel.checkPhoneNumberVerified(
                                            view.findViewById<EditText>(R.id.code).text.toString(),
                                            postlet!!
                                        )
                                    } else if (view.findViewById<Button>(R.id.done).text ==
                                        resources.getString(R.string.action_publish_yes)
                                    ) {
                                        // On success the dialog becomes a paused confirmation:
                                        // every input row is hidden, the message is replaced and
                                        // the verified image is shown. Then it closes by itself.
                                        viewModel.updateListingStatu(pauseStatus) { du ->
                                            if (du?.isSuccess == true) {

                                                view.findViewById<Button>(R.id.done).visibility =
                                                    View.GONE
                                                view.findViewById<TextView>(R.id.phone_number).visibility =
                                                    View.GONE
                                                view.findViewById<TextView>(R.id.email_settings).visibility =
                                                    View.GONE
                                                view.findViewById<TextView>(R.id.textView5).visibility =
                                                    View.GONE
                                                view.findViewById<EditText>(R.id.code).visibility =
                                                    View.GONE
                                                view.findViewById<Button>(R.id.sent_again).visibility =
                                                    View.GONE
                                                view.findViewById<TextView>(R.id.textView4).text =
                                                    resources.getString(R.string.action_paused_alert)
                                                view.findViewById<ImageView>(R.id.imageView)
                                                    .setImageResource(R.drawable.mobile_verified)
                                                view.findViewById<Button>(R.id.textMeButton).visibility =
                                                    View.GONE
                                                // 3000 ms later, on the main thread, the dialog is
                                                // dismissed and the status-dependent views are
                                                // redrawn from postlet.
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    mAlertDialog.dismiss()
                                                    adjustViewOnListingStatusChange()
                                                }, 3000)
                                            }

                                        }

                                    } else {
                                        // Any other label means a code was already sent.
                                        // verifyPhoneCode runs inside lifecycleScope, so the work
                                        // is cancelled if the fragment's lifecycle ends first.
                                        lifecycleScope.launch { verifyPhoneCode(this, this@PDPFragment, view) }
                                    }
                                }

                            // Taps are ignored while the activity is missing, destroyed or
                            // finishing. Otherwise the code entry and its labels are shown and the
                            // done label is set to R.string.done, so the next done press takes the
                            // code-confirm branch.
                            view.findViewById<Button>(R.id.textMeButton).setOnClickListener {
                                if (lifecycleActivity == null) {
                                    return@setOnClickListener
                                } else {
                                    if (!lifecycleActivity!!.isDestroyed && !lifecycleActivity!!.isFinishing) {
                                        view.findViewById<Button>(R.id.done).visibility =
                                            View.VISIBLE
                                        view.findViewById<Button>(R.id.done).text =
                                            resources.getString(R.string.done)
                                        view.findViewById<EditText>(R.id.code).visibility =
                                            View.VISIBLE
                                        view.findViewById<TextView>(R.id.textView5).visibility =
                                            View.VISIBLE
                                        view.findViewById<TextView>(R.id.textView4).visibility =
                                            View.VISIBLE
                                        view.findViewById<TextView>(R.id.email_settings).visibility =
                                            View.VISIBLE
                                        // Despite its name, this holds the digits of the phone
                                        // field, or an empty string when the fragment's view is
                                        // gone, and it is the number the code is texted to.
                                        val code =
                                            phoneToString(this@PDPFragment.view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.text?.toString() ?: "")
                                        AnalyticsTool.sendEvent(
                                            category = AnalyticsEventCategory.PhoneVerification.value,
                                            action = AnalyticsPhoneVerification.VerificationSent.value
                                        )
                                        viewModel.sendCode(code)
                                    }
                                }
                            }
                        } else if (verified == true) {

                            // Here view is the fragment's own view again, because the shadowing
                            // dialog view exists only in the false branch. An already verified
                            // number is saved directly with no dialog.
                            val phoneNumber =
                                phoneToString(
                                    view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.text?.toString() ?: ""
                                )
                            viewModel.savePhoneNumber(phoneNumber, postlet!!)
                        }
                    }
                }

                // After every change notification, an activity started for a
                // syndicationStatusUpdated notification redraws the portal status rows, so newly
                // pushed statuses become visible.
                val isSyndicationStatusUpdated =
                    "syndicationStatusUpdated" == lifecycleActivity?.intent?.getStringExtra("notification-type")

                if (isSyndicationStatusUpdated) {
                    setListingStatus()
                }
            }
        }

    /**
     * Resolved in onCreateView. These two values act both as real colors and as markers:
     * setTabColor and flipSetColor compare against setColor to decide between the selected and
     * unselected look.
     */
    private var unSetColor: Int = 0

    private var setColor: Int = 0

    /**
     * setTabSelector matches these buttons against postlet.leaseDuration by tag, and
     * leaseButtonColorHandler recolors them.
     */
    private val leaseDurationTabs = ArrayList<Button>()

    /**
     * Reset to 0 each time the date picker opens.
     */
    private var dateErrDlgShowing = 0

    /**
     * Mirrors postlet.laundry and falls back to "None" when the listing has no laundry value.
     */
    private var laundryVal: String? = null
    /**
     * Set once in onCreate. Every fetch, photo lookup and repository read in this class uses it as
     * the key.
     */
    private lateinit var listingId: String

    private fun setUpView(value: ListingEntity?) {
        // A null listing is ignored, so the widgets keep whatever they showed before.
        if (value == null) return
        postlet = value
        // postlet is stored before this check, so click handlers and pushes work with the new
        // listing even when the widgets are not filled because the fragment is not visible.
        if (!isVisible) return

        setListingStatus()

        setUpLeadGuarantee()

        val isVR360ToggleEnabled = AppConfigManager.hasFeature(Feature.VrTour)
        if (isVR360ToggleEnabled) {
            // The 3D tour frame is only ever turned on here. When the feature is off, it keeps the
            // visibility set in the layout.
            this.view?.findViewById<FrameLayout>(R.id.listing_details_vr_tour)!!.visibility = VISIBLE
        }

        setDateAvail()
        setPhoneView()
        setEmailAddr()
        setSqFeetView()
        setRentView()
        setDepositView()
        setDescription()
        setAllSelectorView()
        setRentZestimate()

        // Highlights the lease tab whose tag matches the stored lease duration.
        setTabSelector(postlet?.leaseDuration, leaseDurationTabs)

        setLaundryView()
        setContactName()
        setNoPets()
        setCats()
        setSmallDogs()
        setLargeDogs()
        setAmmenities()
        setRoomForRentView()
        setLeaseTerms()

        // Must run before setHiddenAddressWarning, which reads the checkbox state set here to
        // decide whether the warning is shown.
        setStreetAddressHidden()
        setPhoneOnListingHidden()

        setLocaleSpecificNotice()
        setHiddenAddressWarning()

        setUpListingOverviewSection()
        updateManagementAdditionalInfo()

        // Example: street "12 Elm", unit "3B", city "Springfield", state "WA" and zip "98101" give
        // "12 Elm 3B " and "Springfield, WA 98101".
        val address1 = "${postlet?.street} ${postlet?.unit} "
        val address2 = "${postlet?.city}, ${postlet?.state} ${postlet?.zip}"

        this.view?.findViewById<TextView>(R.id.address1_lde)?.text = address1
        this.view?.findViewById<TextView>(R.id.address2_lde)?.text = address2


        // amens is still empty on the first load, so showAmenitiesAdditional parses the stored
        // list into it.
        showAmenitiesAdditional(amens)


        // Passing null leaves the status pill and extend button untouched, because that method
        // returns at once for null.
        setupActivateExpireRenewControls(postlet?.active)

        // Non-editable (feed) listings hide the editing sections and show the feed notice
        if (postlet != null) {
            // The hidden sections are looked up by id, and legal_terms is reused to show the feed
            // message with the feed name.
            if (postlet?.isEditable == false) {
                this.view?.findViewById<FrameLayout>(R.id.photo_ldt)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.ldt003)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.a737)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.a924)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.a1187)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.allowAppsSection)?.visibility = GONE
                this.view?.findViewById<MaterialButton>(R.id.extendListingLayout)?.visibility = GONE
                this.view?.findViewById<LinearLayout>(R.id.terms_container)?.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                this.view?.findViewById<TextView>(R.id.legal_terms)?.text =
                    getString(R.string.feed_listing_message, postlet?.feedName)
            }
        }

        // Multifamily listings drop the extend button and the terms block, whatever their editable
        // state.
        if (postlet?.isMultifamily == true) {
            this.view?.findViewById<MaterialButton>(R.id.extendListingLayout)?.visibility = GONE
            this.view?.findViewById<LinearLayout>(R.id.terms_container)?.visibility = GONE
            this.view?.findViewById<TextView>(R.id.legal_terms)?.visibility = GONE
        }

        // Both the listing flag and the feature flag must be on for the applications section to be
        // hidden.
        if (postlet?.isRentGuaranteeElgible == true &&
            AppConfigManager.hasFeature(Feature.RentGuarantee)
        ) {
            this.view?.findViewById<FrameLayout>(R.id.allowAppsSection)?.visibility = GONE
        }

        // The deposit prompt is only ever turned on here, so a listing without the flag keeps the
        // layout's visibility.
        if (postlet?.isRentGuaranteeEnabled == true) {
            this.view?.findViewById<MaterialTextView>(R.id.deposit_rp_prompt)!!.visibility = VISIBLE
        }


        // Runs last, so the photo or map is chosen after every field is filled.
        loadPostletPhoto()
    }

    private fun updateManagementAdditionalInfo() {
        // Restricted listings hide the agent block and return early, so the broker switch and
        // license spinner keep whatever they showed before.
        if (postlet?.isUpdateAgentRestricted == true) {
            this.view?.findViewById<LinearLayout>(R.id.management_additional_info)!!.visibility =
                GONE
            return
        }
        if (postlet?.forRentBy == "agent") {
            this.view?.findViewById<LinearLayout>(R.id.management_additional_info)!!.visibility =
                VISIBLE
        } else {
            this.view?.findViewById<LinearLayout>(R.id.management_additional_info)!!.visibility =
                GONE
        }
        // Setting isChecked in code does not fire the click listener added in
        // addBrokerExclusiveListener, so filling the form does not push BrokerExclusive.
        this.view?.findViewById<SwitchMaterial>(R.id.broker_exclusive_switch)!!.isChecked =
            postlet?.isBrokerExclusive ?: false

        var final: ListingAgentLicenseType? = null

        // Finds the enum value whose name equals the stored license type text. No match leaves
        // final null and the spinner unchanged.
        for (lt in ListingAgentLicenseType.values()) {
            if (lt.name == postlet?.agentLicenseType) {
                final = lt
                break
            }
        }

        // Spinner position 0 is the entry that maps to no enum value, so positions are shifted by
        // one: ordinal 1 becomes position 2. The LicenseType branch of updateListingDetails undoes
        // the shift with position minus 1.
        if (final != null) {
            this@PDPFragment
                .view
                ?.findViewById<Spinner>(R.id.license_type_spinner)!!
                .setSelection(final.ordinal + 1)
        }
    }

    private fun setUpListingOverviewSection() {
        // The overview box is shown only for active listings. The label reads "renews" when
        // payment is required and "expires" otherwise, followed by dates in "MMM dd" form.
        if (postlet?.active == true) {
            this.view?.findViewById<RelativeLayout>(R.id.listingOverviewContainer)?.visibility =
                VISIBLE
            if (postlet?.isPaymentRequired == true) {
                this.view?.findViewById<TextView>(R.id.renewsExpiresLabel)!!.text =
                    getString(R.string.renews)
            } else {
                this.view?.findViewById<TextView>(R.id.renewsExpiresLabel)!!.text =
                    getString(R.string.expires)
            }
            this.view?.findViewById<TextView>(R.id.publishedDate)!!.text =
                postlet?.getFormattedPublishedDate("MMM dd") ?: ""
            this.view?.findViewById<TextView>(R.id.expiryRenewDate)!!.text =
                postlet?.getFormattedExpiryDate("MMM dd") ?: ""
            this.view?.findViewById<TextView>(R.id.inquiriesCount)!!.text =
                postlet?.numLeadsSinceLastActivated?.toString() ?: "null"
        } else {
            this.view?.findViewById<RelativeLayout>(R.id.listingOverviewContainer)
                ?.visibility = GONE
        }
    }


    private fun setUpLeadGuarantee() {
        // Four outcomes. Available, active and zero inquiries shows the free-renewal banner with
        // its arrow. Available, active and any other count, null included, hides it. Available and
        // inactive shows the promotional banner without the arrow. Not available hides it.
        if (postlet?.leadGuaranteeAvailable == true) {
            if (postlet?.active == true) {
                if (postlet?.numLeadsSinceLastActivated == 0) {
                    this.view?.findViewById<LinearLayout>(R.id.lead_guarantee_banner)
                        ?.visibility = VISIBLE
                    this.view?.findViewById<TextView>(R.id.lead_guarantee_banner_title)?.text =
                        getString(R.string.lead_guarantee)
                    this.view?.findViewById<TextView>(R.id.lead_guarantee_banner_message)?.text =
                        getString(
                            R.string.your_renewal_is_free,
                            postlet?.getFormattedExpiryDate("MMM dd")
                        )

                    this.view?.findViewById<MaterialButton>(R.id.explore_lead_guarantee)!!.text =
                        getString(R.string.lead_guarantee_banner_help)
                    // Both banner variants open the same help article in a custom tab. Only the
                    // button label and message differ.
                    this.view?.findViewById<MaterialButton>(R.id.explore_lead_guarantee)!!
                        .setOnClickListener {
                            Util.openCustomTab(
                                Uri.parse("https://support.example/hc/en-us/articles/360048462014"),
                                requireContext()
                            )
                        }
                    this.view?.findViewById<ImageView>(R.id.inquiry_arrow)!!.visibility = VISIBLE

                } else {
                    this.view?.findViewById<LinearLayout>(R.id.lead_guarantee_banner)
                        ?.visibility = GONE
                }
            } else {
                this.view?.findViewById<LinearLayout>(R.id.lead_guarantee_banner)?.visibility =
                    VISIBLE
                this.view?.findViewById<TextView>(R.id.lead_guarantee_banner_title)?.text =
                    getString(R.string.backed_by_our_lead_guarantee)
                this.view?.findViewById<TextView>(R.id.lead_guarantee_banner_message)?.text =
                    getString(
                        R.string.lead_guarantee_banner_message,
                        postlet?.leadGuaranteeDuration
                    )

                this.view?.findViewById<MaterialButton>(R.id.explore_lead_guarantee)!!.text =
                    getString(R.string.explore_lead_guarantee)
                this.view?.findViewById<MaterialButton>(R.id.explore_lead_guarantee)!!
                    .setOnClickListener {
                        Util.openCustomTab(
                            Uri.parse("https://support.example/hc/en-us/articles/360048462014"),
                            requireContext()
                        )
                    }
                this.view?.findViewById<ImageView>(R.id.inquiry_arrow)!!.visibility = GONE
            }

        } else {
            this.view?.findViewById<LinearLayout>(R.id.lead_guarantee_banner)?.visibility = GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are tried first and the saved state second. A blank or missing id in both
        // logs an error and navigates up before any other field is read.
        listingId = arguments?.getString("listingId", "") ?: ""
        if (listingId.isBlank()) {
            listingId = savedInstanceState?.getString("listingId", "") ?: ""
            if (listingId.isBlank()) {
                Util.log_e(Util.getLogTagWithMethod(), "listingId is null")
                navigateUp()
                return
            }
        }
        // Every creation of this fragment counts as one use for the app rater.
        PostletsApplication.getInstance().getZRMAppRater().incrementUsageCounter()
        notificationType = arguments?.getString("notification-type")
        pushNotificationId = arguments?.getString("pushNotificationId")
        // getLong returns 0 when the key is absent, so this is null only when there are no
        // arguments at all.
        rentalManagerNotificationId = arguments?.getLong("rentalManagerNotificationId", 0L)
        // Kept for showMap, which passes it to MapView.onCreate so the map can restore its own
        // state.
        savedBundle = savedInstanceState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the loaded listing's id, which is null before the first load. onCreate still
        // prefers the arguments id over this value.
        outState.putString("listingId", postlet?.listingId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Resolved here, before any listing is drawn, because the schedule buttons and tabs
        // compare and paint with these values.
        setColor = resources.getColor(R.color.zillow_blue, context?.theme)
        unSetColor = resources.getColor(R.color.white_white, context?.theme)
        _binding = DataBindingUtil.inflate(inflater, R.layout.listing_fragment, container, false)
        val root: View = binding.root

        // On a fresh instance postlet is still null here, since it is only set once a listing
        // loads. The custom dimension is added only when this instance already holds a listing,
        // such as when its view is rebuilt.
        val builder = HitBuilders.ScreenViewBuilder()
        if (postlet?.listingAlias != null) {
            builder.setCustomDimension(
                AnalyticsCustomDimensions.ProviderListingId.value,
                postlet?.listingAlias
            )
        }

        AnalyticsTool.sendScreenViewWithCustomDimensions(
            AnalyticsScreen.ListingDetails.value, builder
        )

        return root
    }


    override fun onDestroyView() {
        // The map is destroyed while the view can still be found. The binding is cleared after
        // super, so binding access throws from here on.
        view?.findViewById<MapView>(R.id.map_lde)?.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    private var savedBundle: Bundle? = null
    /**
     * Set by loadMap once the map is ready. moveMap does nothing through its safe calls before
     * then.
     */
    private var googlemap: GoogleMap? = null

    private fun loadPostletPhoto() {
        // A locally stored first photo for this listing wins over the listing's primary photo URL.
        val photos = photosTable.getFirstPhoto(listingId)
        var primaryUrl: String? = photos?.url
        if (primaryUrl == null) {
            primaryUrl = postlet?.primaryPhotoUrl
        }
        view?.findViewById<ImageView>(R.id.imageViewEditAddress)!!.visibility = View.VISIBLE
        // With a URL, the photo is shown and the map made INVISIBLE, which keeps its layout space.
        // Without one, the map is shown and centered on the listing.
        if (primaryUrl != null && primaryUrl.isNotEmpty()) {
            Glide
                .with(this) // fragment or activity
                .load(primaryUrl)
                .into(view?.findViewById<ImageView>(R.id.photo_area)!!) // imageView
            view?.findViewById<ImageView>(R.id.photo_area)?.visibility = View.VISIBLE
            view?.findViewById<MapView>(R.id.map_lde)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.photo_area)?.visibility = View.INVISIBLE
            view?.findViewById<MapView>(R.id.map_lde)?.visibility = View.VISIBLE
            showMap()
        }
    }

    private fun showMap() {
        try {
            // Initialize the google play services map
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
        }
        // The MapView lifecycle is driven by hand: create with the saved bundle, resume, then
        // request the map, whose callback is loadMap.
        view?.findViewById<MapView>(R.id.map_lde)?.onCreate(savedBundle)
        view?.findViewById<MapView>(R.id.map_lde)?.onResume()
        view?.findViewById<MapView>(R.id.map_lde)?.getMapAsync { googleMap -> loadMap(googleMap) }
    }

    private fun loadMap(gm: GoogleMap) {
        googlemap = gm
        moveMap()
    }

    private fun moveMap() {
        // Both coordinates are needed. A listing missing either keeps the camera wherever it was.
        val postlet = postlet ?: return
        val lat = postlet.latitude ?: return
        val lon = postlet.longitude ?: return
        // Clearing first keeps exactly one marker on the map, even when the listing loads several
        // times. Zoom level 15 frames the street around it.
        googlemap?.clear()
        googlemap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lon
                ), 15.0f
            )
        )
        googlemap?.addMarker(
            MarkerOptions()
                .position(LatLng(lat, lon))
        )
        googlemap?.uiSettings?.isCompassEnabled = false
        googlemap?.uiSettings?.isZoomControlsEnabled = false
    }

    internal fun processPhoneNumber() {
        val phoneEditText = view?.findViewById<TextInputEditText>(R.id.phone_edittext) ?: return
        // Example: "(206) 555-0100" becomes "2065550100", which has 10 characters and continues.
        // "555-0100" becomes 7 characters and returns without showing any error.
        val s = phoneToString("${phoneEditText.text}")
        s ?: return
        if (s.length < 10) {
            return
        }
        phoneRequiredErrorClear()
        phoneVerificationAndSave()
    }

    private fun schedulerAPI() {
        // Called only from onListingLoaded after its null check on postlet. The schedule comes
        // back through changeObserver into showSched.
        viewModel.scheduleGet(postlet!!)
    }
    internal fun showAmenitiesAdditional(amenArray: ArrayList<String>?) {
        // Nothing is drawn unless the listing has a non-empty stored amenities list, whatever
        // amenArray holds.
        view?.findViewById<TextView>(R.id.add_amen_text) ?: return
        var amenString = ""
        var counter = 1
        val additionalAmensString = postlet?.propertyAmenitiesList
        if (!additionalAmensString.isNullOrEmpty()) {
            if (amenArray.isNullOrEmpty()) {
                // Replaces the amens field with the parsed stored list. The AdditionalAmenities
                // branch of updateListingDetails later compares its edits against this starting
                // list.
                amens = Converters.fromJSONtoPropertyAmenitList(postlet?.propertyAmenitiesList)!!
                if (amens.isEmpty()) {
                    view?.findViewById<NestedScrollView>(R.id.add_amen_list)!!.visibility = View.GONE
                } else {
                    view?.findViewById<NestedScrollView>(R.id.add_amen_list)!!.visibility = View.VISIBLE
                    val size1 = amens.size
                    for (a in amens) {
                        // Joins with ", " except after the last item, so ["Pool", "Gym"] gives
                        // "Pool, Gym".
                        amenString += a
                        if (counter < size1) {
                            amenString += ", "
                        }
                        counter += 1
                    }
                    view?.findViewById<TextView>(R.id.add_amen_text)!!.text = amenString
                }
            } else {
                val size2 = amenArray.size
                for (a in amenArray) {
                    amenString += a
                    // only add the "," if we have more to come
                    if (counter < size2) {
                        amenString += ", "
                    }
                    counter += 1
                }
                view?.findViewById<NestedScrollView>(R.id.add_amen_list)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.add_amen_text)!!.text = amenString
            }
        }
    }

    /**
     * The fragment's working copy of the listing. Validators and click handlers change it in
     * place, while updateListingDetails compares against a separate copy read from
     * listingRepository.
     */
    var postlet: ListingEntity? = null
        private set

    @Suppress("UNUSED_ANONYMOUS_PARAMETER", "LongMethod", "ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts the server fetch before the adapters and listeners below are set up. The result
        // still arrives asynchronously through listingData.
        setUpViewModel()
        // Runs after onCreateView returned the root, so this.view is already set for the lookups
        // inside.
        setUpFullStoryElements(view)

        val stringArray = resources.getStringArray(R.array.bed_vals)
        val adapter = ArrayAdapter(this.requireContext(), R.layout.expose_drop_down_item_layout, stringArray)
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)?.setAdapter(adapter)
        // TYPE_NULL blocks typed input, so these dropdowns accept only list picks. The focus
        // listeners further down also hide the keyboard.
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view).inputType = InputType.TYPE_NULL

        val bathsStringArray = resources.getStringArray(R.array.bath_vals)
        val bathsAdapter = ArrayAdapter(this.requireContext(), R.layout.expose_drop_down_item_layout, bathsStringArray)
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view).setAdapter(bathsAdapter)
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view).inputType = InputType.TYPE_NULL

        val leaseDurationStringArray = resources.getStringArray(R.array.lease_duration_vals)
        val leaseDurationAdapter = ArrayAdapter(this.requireContext(), R.layout.expose_drop_down_item_layout, leaseDurationStringArray)
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view).setAdapter(leaseDurationAdapter)
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view).inputType = InputType.TYPE_NULL

        val forRentByStringArray = resources.getStringArray(R.array.for_rent_by_list)
        val forRentByAdapter = ArrayAdapter(this.requireContext(), R.layout.expose_drop_down_item_layout, forRentByStringArray)
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view).setAdapter(forRentByAdapter)
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view).inputType = InputType.TYPE_NULL

        // The first entry of license_type_values maps to no enum value. This is what the
        // ordinal-plus-one and position-minus-one arithmetic relies on.
        val licenseTypeAdapter = ArrayAdapter.createFromResource(requireContext(), R.array.license_type_values, android.R.layout.simple_spinner_item)
        requireView().findViewById<Spinner>(R.id.license_type_spinner).adapter = licenseTypeAdapter

        // Each watcher is built with 1000L and the fragment, and the phone field gets its own
        // handler plus an Enter-key listener.
        setTextChangedListeners()

        // All these views share onClick, which tells them apart by comparing the clicked view with
        // findViewById results.
        view.findViewById<EditText>(R.id.property_description).setOnClickListener(this)
        view.findViewById<TextView>(R.id.add_amen_edit).setOnClickListener(this)
        view.findViewById<TextView>(R.id.edit_availabilty).setOnClickListener(this)
        view.findViewById<TextInputEditText>(R.id.date_avail).setOnClickListener(this)
        view.findViewById<TextView>(R.id.legal_terms).text = createLegalTermsSpannable()
        view.findViewById<TextView>(R.id.legal_terms).movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<View>(R.id.addEditPhoto).visibility = View.VISIBLE
        // Opens the photo screen with the listing id as an extra. A failure while building the
        // intent is only logged.
        view.findViewById<View>(R.id.addEditPhoto).onClick {
            var oIntent: Intent? = null
            try {
                oIntent = Intent(lifecycleActivity as MainActivity, PhotosActivity::class.java)
                oIntent.putExtra("listingId", postlet?.listingId)
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
            }
            startActivity(oIntent)
        }

        view.findViewById<MaterialCheckBox>(R.id.hide_address).setOnClickListener(this)
        view.findViewById<MaterialCheckBox>(R.id.hide_phone).setOnClickListener(this)
        view.findViewById<RadioButton>(R.id.inunit_laundry).setOnClickListener(this)
        view.findViewById<RadioButton>(R.id.shared_laundry).setOnClickListener(this)
        view.findViewById<RadioButton>(R.id.none_laundry).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.pet_policy_nopets).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.pet_policy_smalldogsok).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.pet_catsok).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.pet_policy_largedogsok).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.amens_aircond).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.amens_balcony_deck).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.amens_furnished).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.amens_off_street_parking).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.amens_hardwood_floor).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.amens_wheelchair_access).setOnClickListener(this)
        view.findViewById<CheckBox>(R.id.amens_garage_parking).setOnClickListener(this)

        // Server-side field errors go through isFieldsValid, which marks every field that has a
        // message and shows one snackbar when any fails.
        viewModel.listingErrorLiveData.observe(this.viewLifecycleOwner, Observer { it ->
            it?.error?.let { it1 ->
                isFieldsValid(
                    it1
                )
            }
        })
        // Each error is routed by its server field name. Unknown names are ignored, and squareFeet
        // is the only one written straight onto its wrapper without a validate method.
        viewModel.mobileListingUpdateErrorCallback.observe(
            viewLifecycleOwner,
            Observer { errorList ->
                errorList.map { error ->

                    when (error.fieldName) {
                        "numBedrooms" -> {
                            validateBeds(error.message)
                        }

                        "numBathrooms" -> {
                            validateBaths(error.message)
                        }

                        "forRentBy" -> {
                            validateForRentBy(error.message)
                        }

                        "contactEmail" -> {
                            validateContactEmail(
                                error.message
                            )
                        }

                        "contactName" -> {
                            validateContactName(
                                error.message
                            )
                        }

                        "contactPhone" -> {
                            validateContactPhone(
                                error.message
                            )
                        }

                        "price" -> {
                            validateListingPrice(
                                error.message
                            )
                        }

                        "squareFeet" -> {
                            view.findViewById<TextInputLayout>(
                                R.id.txtsquare_feet_wrapper
                            ).error = error.message
                        }
                    }
                }
            })

        // Pushes are skipped while the matching postlet value is still null, which covers the time
        // before the listing loads. Text set by setAllSelectorView also fires these, but
        // updateListingDetails then finds no change.
        view.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view).onTextChanged {
            if (postlet?.beds != null) {
                updateListingDetails(InputFieldType.Beds)
            }
        }
        view.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view).onTextChanged {
            if (postlet?.baths != null) {
                updateListingDetails(InputFieldType.Baths)
            }
        }
        view.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view).onTextChanged {
            if (postlet?.leaseDuration != null) {
                updateListingDetails(InputFieldType.LeaseDuration)
            }
        }
        view.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view).onTextChanged {
            if (postlet?.forRentBy != null) {
                updateListingDetails(InputFieldType.ForRentBy)
            }
        }
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ViewUtil.hideKeyboard(requireActivity())
            }
        }
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ViewUtil.hideKeyboard(requireActivity())
            }
        }
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ViewUtil.hideKeyboard(requireActivity())
            }
        }
        binding.contentFrame.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ViewUtil.hideKeyboard(requireActivity())
            }
        }

        // The spinner also reports a selection when it is first laid out or set in code. The
        // non-null check on agentLicenseType skips pushes for listings that never had a license
        // type.
        view.findViewById<Spinner>(R.id.license_type_spinner)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (postlet?.agentLicenseType != null) {
                        updateListingDetails(InputFieldType.LicenseType)
                    }
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            })

        addBrokerExclusiveListener(view.findViewById<SwitchMaterial>(R.id.broker_exclusive_switch))

        addAddressClickListener(view.findViewById<ImageView>(R.id.imageViewEditAddress))

        addListingAliasClickListener(view.findViewById<FrameLayout>(R.id.allowAppsSection))

        addRentZestimateClickListener(view.findViewById<TextView>(R.id.rentZestimateHint))

        // Every emission, whether from the initial fetch or the reload in onResume, runs the whole
        // onListingLoaded sequence again.
        viewModel.listingData.observe(this.viewLifecycleOwner, Observer {
            onListingLoaded(it)
        })

        viewModel.changeNotifier.observe(viewLifecycleOwner, changeObserver)

        // Assigns the status callbacks on the ViewModel. Any earlier assignment is replaced, so
        // only this fragment's handlers run.
        setUpListeners()
    }

    private fun addAddressClickListener(addressField: View) {
        addressField.setOnClickListener {
            // If address is editable for user, go to Add Property to edit it
            if (postlet?.isAddressEditable == true) {
                navigateHelper(PropertyContainerFragmentDirections.actionPropertyContainerFragmentToAddPropertyFragment(PropertyAction.Edit.name, listingId))
            } else {
                // else show a snackbar
                val actionsLayout = _binding?.listingActionsLayout?.root
                if (actionsLayout != null) {
                    // show() runs before setAction and setTextColor, so the action and text color
                    // are applied to a bar that is already showing.
                    Snackbar.make(actionsLayout, getString(R.string.address_cannot_be_edited), Snackbar.LENGTH_LONG).apply { show() }.setAction(getString(R.string.contact)) {
                        navigateHelper(R.id.action_PropertyContainerFragment_to_feedbackFragment)
                    }.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }
    }

    private fun hideKeyboardOnFocus(addressField: View){
        // Hides the keyboard whenever the given view gains focus.
        addressField.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
           if(hasFocus) ViewUtil.hideKeyboard(requireActivity())
        }
    }

    /**
     * Posted 300 ms after each load. Editable listings are fetched again, others have their dialog
     * dismissed, and, independently, a listing-not-found flag on the ViewModel sends the user
     * home.
     */
    private inner class ListingLoadedRunnable(private val fragment: PDPFragment) : Runnable {
        override fun run() {
            if(postlet != null && postlet!!.isEditable) {
                fragment.viewModel.retrieveListing(listingId)
            }
            else Util.dismissDialog(fragment)
            // Listing was not found, go back home
            if(viewModel.ListingFoundError == true)  {
                fragment.navigate(PDPFragmentDirections.actionPDPFragmentToHome())
            }
        }
    }

    private fun addBrokerExclusiveListener(brokerExclusiveView: View) {
        // Reacts to taps only. Changes made in code through isChecked do not reach this listener,
        // and a null flag on the listing skips the push.
        brokerExclusiveView.setOnClickListener {
            if (postlet?.isBrokerExclusive != null) {
                updateListingDetails(InputFieldType.BrokerExclusive)
            }
        }
    }

    private fun addListingAliasClickListener(listingAliasView: View) {
        listingAliasView.setOnClickListener {
            // Three guards run in order: a blank id, then a current listing without an address,
            // then a null alias. The first two log and stop, and the last stops silently.
            if (listingId.isBlank()) {
                Util.log_e(Util.getLogTagWithMethod(), "Listing ID is empty")
            } else {
                val value = viewModel.listingData.value
                if (value?.address() == null) {
                    Util.log_e(Util.getLogTagWithMethod(), "Address is null")
                } else {
                    postlet?.listingAlias?.let { listingAlias ->
                        navigateHelper(
                            PropertyContainerFragmentDirections.
                                actionPropertyContainerFragmentToAppsEnablementFragment(listingAlias)
                        )
                    }
                }
            }

        }
    }

    private fun addRentZestimateClickListener(rentZestimateLinkContainer: View){
        rentZestimateLinkContainer.setOnClickListener {
            // The sheet is built on the first tap only, and each later tap shows the same
            // instance. The close button cancels it, and learn-more opens a custom tab without
            // closing it.
            if(rentZestimateBottomSheet == null && context != null) {
                // Lazy Initialize the bottom sheet
                rentZestimateBottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
                val sheetView: View = layoutInflater.inflate(R.layout.rent_zestimate_bottom_sheet, null)
                val closeButton = sheetView.findViewById<View>(R.id.rent_zestimate_sheet_close_button)
                sheetView.findViewById<View>(R.id.rent_zestimate_learn_more).setOnClickListener {
                    Util.openCustomTab(Uri.parse("https://www.listings.example/rental/what-is-a-rent-estimate/"), context)
                }
                closeButton.setOnClickListener {
                    rentZestimateBottomSheet?.cancel()
                }
                rentZestimateBottomSheet?.setContentView(sheetView)
            }
            rentZestimateBottomSheet?.show()
        }
    }

    private fun onListingLoaded(listingEntity: ListingEntity?) {
        // postlet is replaced even with null, so a null emission clears the working copy before
        // the early return.
        postlet = listingEntity

        if (postlet == null) {
            Util.log_d(Util.getLogTagWithMethod(), "Postlet is null")
            return
        }

        // 3D tours are loaded only when the feature is on, and before setUpView, so the tour
        // callbacks are registered as soon as possible.
        if(AppConfigManager.hasFeature(Feature.VrTour)) {
            setUpVrTourViewModel()
        }
        setUpView(postlet)
        if (postlet?.isEditable == true) {
            // Only editable listings fetch their tour schedule, so the slot buttons of a
            // non-editable listing keep their layout state.
            schedulerAPI()
        }

        // Mark Applications Accepted
        if(postlet?.isApplicationAccessRestricted == true){
            view?.findViewById<FrameLayout>(R.id.allowAppsSection)!!.visibility = View.GONE
        }
        else{
            if (postlet?.isApplicationsAccepted == true) view?.findViewById<TextView>(R.id.appsAllowStatusListings)!!.text = getString(R.string.yes)
            else view?.findViewById<TextView>(R.id.appsAllowStatusListings)!!.text = getString(R.string.no)
        }

        // Runs 300 ms later on the main thread and sets up the listing actions panel while the
        // fragment is still visible, then checks the address restriction for it.
        Handler(Looper.getMainLooper()).postDelayed(PDPFragmentRunnable(this), 300)
        // Both runnables are posted with the same delay on the main looper, so they run in posting
        // order. Each load posts a new pair without removing earlier ones.
        Handler(Looper.getMainLooper()).postDelayed(ListingLoadedRunnable(this), 300)
        // The toolbar title is set only while visible, using the address with its unit.
        if(this.isVisible) {
            (this.lifecycleActivity as MainActivity).supportActionBar?.title = this.postlet?.addressWithUnit()
        }
        // The housing connector block appears only when the app settings enable it. Its radio
        // matching is case-sensitive, so a status that matches none of the three leaves every
        // option unchecked.
        if(AppConfigManager.getSettings()?.isSeattleHousingConnector ?: false){
            // Seattle Housing Connector status
            view?.findViewById<FrameLayout>(R.id.housingConnectorSection)!!.visibility = View.VISIBLE
            if(postlet != null && postlet?.seattleHousingConnectorStatus != null){
                if(postlet?.seattleHousingConnectorStatus.equals(SeattleHousingConnectorStatus.GLOBAL.value, false)){
                   view?.findViewById<RadioButton>(R.id.allow_universal_post_option)!!.isChecked = true
                }
                else if(postlet?.seattleHousingConnectorStatus.equals(SeattleHousingConnectorStatus.EXCLUSIVE.value, false)){
                    view?.findViewById<RadioButton>(R.id.only_housing_connector_option)!!.isChecked = true
                }
                else if(postlet?.seattleHousingConnectorStatus.equals(SeattleHousingConnectorStatus.DISABLED.value, false)){
                    view?.findViewById<RadioButton>(R.id.only_zillow_network_option)!!.isChecked = true
                }
                // The listener is attached after the stored option is checked, so filling the form
                // sends nothing. Each later user change sends the new status, and each load
                // replaces the previous listener.
                view?.findViewById<RadioGroup>(R.id.housing_connector_radio_group)!!.setOnCheckedChangeListener { _, checkedId ->
                    when(checkedId){
                        R.id.allow_universal_post_option ->{
                            viewModel.housingConnectorValueChanged(postlet!!, SeattleHousingConnectorStatus.GLOBAL.value)
                        }
                        R.id.only_housing_connector_option ->{
                            viewModel.housingConnectorValueChanged(postlet!!, SeattleHousingConnectorStatus.EXCLUSIVE.value)
                        }
                        R.id.only_zillow_network_option ->{
                            viewModel.housingConnectorValueChanged(postlet!!, SeattleHousingConnectorStatus.DISABLED.value)
                        }
                    }
                }
            }
        }
        else{
            view?.findViewById<FrameLayout>(R.id.housingConnectorSection)!!.visibility = View.GONE
        }
    }


    private fun setUpFullStoryElements(view: View){
        // Applies the default class to the whole view, then adds the mask class to the name,
        // email, phone and description fields.
        FullStoryTool.addDefaultClass(view)

        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.name_edit_text)!!)
        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.email_addr)!!)
        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.phone_edittext)!!)
        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.property_description)!!)

    }


    fun navigateHelper(arg: Any, bundle: Bundle? = null) {
        // Accepts a destination id, optionally with a bundle, or a NavDirections object. Any other
        // type navigates nowhere, yet isNavigatedExternally is still set to true.
        when (arg) {
            is Int -> {
                if (bundle == null) {
                    super.navigate(arg)
                } else {
                    super.navigate(arg, bundle)
                }
            }
            is NavDirections -> {
                super.navigate(arg)
            }
        }
        isNavigatedExternally = true
    }

    private fun setTextChangedListeners() {
        view?.findViewById<TextView>(R.id.mnthly_rent_edit_text)!!.textChangedListener(init = MonthlyRentWatcher(1000L,this@PDPFragment))
        view?.findViewById<TextView>(R.id.deposit_edit_text)!!.textChangedListener(init = DepositWatcher(1000L,this@PDPFragment))
        view?.findViewById<TextView>(R.id.square_feet_edit_text)!!.textChangedListener(init = SquareFeetWatcher(1000L,this@PDPFragment))
        view?.findViewById<TextView>(R.id.lease_terms)!!.textChangedListener(init = LeaseTermsWatcher(1000L,this@PDPFragment))
        view?.findViewById<TextView>(R.id.name_edit_text)!!.textChangedListener(init = NameListener(1000L,this@PDPFragment))
        view?.findViewById<TextView>(R.id.email_addr)!!.textChangedListener(init = EmailTimerTextWatcher(1000L,this@PDPFragment))
        view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.textChangedListener {
            // Every completed edit of the phone field is passed to a new PhoneTextChangeHandler
            // built for this fragment.
            afterTextChanged { PhoneTextChangeHandler(this@PDPFragment)(it) }
        }
        view?.findViewById<TextInputEditText>(R.id.phone_edittext)!!.setOnKeyListener {
                keyView, keyCode, keyEvent -> return@setOnKeyListener handlePhoneKey(this@PDPFragment,
                keyView, keyCode, keyEvent)
        }
    }

    private fun setUpViewModel() {
        // Get listing details from server
        viewModel.getListingDetailsFromServerV2(listingId)
        // On failure the server's message is shown, or a default one when it is empty. In every
        // case the locally stored listing is then loaded, so the screen shows whatever is stored.
        viewModel.listingDetailsCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
            run {
                callBackData?.let {
                    if (!it.isSuccess) {
                        val message =
                            if (it.errorMessage.isNotEmpty()) it.errorMessage
                            else getString(R.string.error_get_listing_details)
                        showSnackBar(message)
                    }
                }
                viewModel.getListing(listingId)
            }
        }
    }

    private fun setUpVrTourViewModel() {
        // Tours can only be loaded with an encoded alias. Without one, no tour observers are
        // registered at all.
        val aliasEncoded = postlet?.aliasEncoded

        if (aliasEncoded != null) {
            vrTourViewModel.loadVrTours(aliasEncoded)

            // onListingLoaded runs on every emission, so each of the three observers is added only
            // when the LiveData has none yet, which avoids duplicate snackbars.
            if (!vrTourViewModel.vrTourCallbackLiveData.hasObservers()) vrTourViewModel.vrTourCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
                run {
                    callBackData?.let {
                        if (!it.isSuccess) {
                            showSnackBar(getString(R.string.error_get_vr_tours))
                            Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
                        } else {
                            setUpVrTourSection()
                        }
                    }
                }
            }

            if (!vrTourViewModel.vrTourPublishCallbackLiveData.hasObservers()) vrTourViewModel.vrTourPublishCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
                run {
                    callBackData?.let {
                        if (!it.isSuccess) {
                            showSnackBar(getString(R.string.unable_to_change_publish_status))
                            Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
                        } else {
                            // After a publish change the tours are reloaded and the section
                            // redrawn. The snackbar text then depends on the status of the
                            // listing's own tour as the ViewModel holds it at that moment.
                            vrTourViewModel.loadVrTours(aliasEncoded)
                            setUpVrTourSection()

                            val activeVrTourStatus = vrTourViewModel.getVrTour(postlet?.vrModelId ?: "")

                            if (activeVrTourStatus?.status == "published") {
                                showSnackBar(getString(R.string.tour_successfully_published))
                            } else {
                                showSnackBar(getString(R.string.tour_successfully_unpublished))
                            }
                        }
                    }
                }
            }

            if (!vrTourViewModel.vrTourRemoveCallbackLiveData.hasObservers()) vrTourViewModel.vrTourRemoveCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
                run {
                    callBackData?.let {
                        if (!it.isSuccess) {
                            showSnackBar(getString(R.string.unable_to_save_3d_tour))
                            Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
                        } else {
                            // A removal reloads the tour list and confirms with a snackbar. The
                            // section itself is redrawn when the load callback arrives.
                            vrTourViewModel.loadVrTours(aliasEncoded)
                            showSnackBar(getString(R.string.tour_removed))
                        }
                    }
                }
            }
        }
    }

    private fun setUpVrTourSection() {
        // Three states follow. An inactive listing shows only the activation prompt. An active
        // listing without a tour id shows the select-tour frame when tours exist. An active
        // listing with a tour id shows that tour's poster, status, label and views.
        val vrModelId = postlet?.vrModelId ?: ""

        val aliasEncoded = postlet?.aliasEncoded

        requireView().findViewById<ImageView>(R.id.vr_tour_question).setOnClickListener {
            Util.openCustomTab(Uri.parse("https://www.homes.example/z/3d-home/faq/"), context)
        }

        if (postlet?.active == false) {
            requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                View.GONE
            requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_create_button).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.vr_tour_activate_image).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_activate_text).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_create_button).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.vr_tour_activate_image).visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_activate_text).visibility =
                View.GONE

            requireView().findViewById<MaterialTextView>(R.id.vr_tour_create_button)
                .setOnClickListener {
                    // Starts the hard-coded capture package when it is installed, and otherwise
                    // opens its store page in a custom tab.
                    val launchIntent = context?.packageManager
                        ?.getLaunchIntentForPackage("com.callano.capture3d")

                    if (launchIntent != null) {
                        startActivity(launchIntent)
                    } else {
                        Util.openCustomTab(
                            Uri.parse("https://play.google.com/store/apps/details?id=com.callano.capture3d"),
                            context
                        )
                    }
                }

            if (vrModelId.isEmpty()) {
                var vrTours = emptyList<VrTourEntity>()

                // An already loaded list is delivered right away while the view is active
                vrTourViewModel.vrTourListLiveData.observe(viewLifecycleOwner) { vrTourList: List<VrTourEntity> ->
                    vrTours = vrTourList
                }

                // vrTours is read right after observe, so only a value delivered during that call
                // counts. A later emission changes the variable but does not redraw these rows,
                // and each call adds one more observer.
                if (vrTours.isEmpty()) {
                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                        View.GONE
                    requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                        View.GONE
                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                        View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                        View.GONE
                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                        View.GONE

                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).scaleType =
                        ImageView.ScaleType.CENTER_INSIDE

                    Glide.with(this).load(R.drawable.tour_placeholder_image)
                        .into(requireView().findViewById<ImageView>(R.id.vr_tour_poster_image))

                    requireView().findViewById<MaterialButton>(R.id.vr_tour_select_tour_button)
                        .setOnClickListener {
                            // The alias is captured when the section is drawn. A null alias shows
                            // the not-found snackbar instead of navigating.
                            if (aliasEncoded != null) {
                                navigateHelper(
                                    PropertyContainerFragmentDirections.actionPropertyContainerFragmentToVrTourFragment(
                                        aliasEncoded, vrModelId, postlet?.propertyTypeCode ?: 0
                                    )
                                )
                            } else {
                                showSnackBar(getString(R.string.listing_alias_not_found))
                                Util.log_e(Util.getLogTagWithMethod(), "aliasEncoded is null")
                            }
                        }
                }
            } else {
                // A tour id that the ViewModel does not know returns null, and the section is then
                // left exactly as it was.
                val activeVrTourStatus = vrTourViewModel.getVrTour(vrModelId)

                activeVrTourStatus?.let {
                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                        View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                        View.VISIBLE

                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).scaleType =
                        ImageView.ScaleType.CENTER_CROP

                    // A blank poster URL falls back to the bundled placeholder. CENTER_CROP fills
                    // the frame for real posters, while the placeholder path above uses
                    // CENTER_INSIDE.
                    if (!it.posterUrl.isBlank()) {
                        Glide.with(this).load(it.posterUrl)
                            .into(requireView().findViewById<ImageView>(R.id.vr_tour_poster_image))
                    } else {
                        Glide.with(this).load(R.drawable.tour_placeholder_image)
                            .into(requireView().findViewById<ImageView>(R.id.vr_tour_poster_image))
                    }

                    // Only the exact status text "published" gets the green badge. Any other
                    // status is shown as unpublished on a dark background.
                    if (activeVrTourStatus.status == "published") {
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).text =
                            getString(R.string.published)
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status)
                            .background = ContextCompat.getDrawable(context ?: applicationContext, R.color.green_500)
                    } else {
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).text =
                            getString(R.string.unpublished)
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status)
                            .background = ContextCompat.getDrawable(context ?: applicationContext, R.color.transparent_black)
                    }

                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_label).text =
                        if (!it.label.isBlank()) it.label else getString(R.string.no_tour_name)

                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_views).text =
                        getString(R.string.tour_views, it.totalTourViews)

                    requireView().findViewById<ImageView>(R.id.vr_tour_show_more).setOnClickListener {
                        showPopupForVrTour(
                            requireView().findViewById<View>(R.id.vr_tour_show_more),
                            activeVrTourStatus
                        )
                    }
                }
            }
        }
    }

    private fun showPopupForVrTour(view: View, associatedTour: VrTourEntity) {
        PopupMenu(context, view).apply {
            inflate(R.menu.vr_tour_popup_menu)

            // The publish item's title reflects the action it will take, so a published tour
            // offers "Unpublish".
            if (associatedTour.status == "published") {
                menu.findItem(R.id.vr_menu_publish).title = "Unpublish"
            } else {
                menu.findItem(R.id.vr_menu_publish).title = "Publish"
            }

            setOnMenuItemClickListener { item ->
                onVrTourMenuItemClick(associatedTour, item)
            }
            show()
        }
    }

    private fun onVrTourMenuItemClick(associatedTour: VrTourEntity, item: MenuItem): Boolean {
        // Every item is consumed, because the method returns true whatever the id.
        when (item.itemId) {
            R.id.vr_menu_edit -> {
                // Editing needs a non-empty encoded alias. Otherwise the tap does nothing.
                postlet?.aliasEncoded?.let {
                    if (it.isNotEmpty()) {
                        val action = PropertyContainerFragmentDirections.actionPropertyContainerFragmentToVrTourFragment(
                            it,
                            associatedTour.vrModelId,
                            postlet?.propertyTypeCode ?: 0
                        )
                        navigateHelper(action)
                    }
                }
            }
            R.id.vr_menu_view -> {
                val uri = Uri.parse(associatedTour.tourUrl)
                Util.openCustomTab(uri, context)

                // analytics
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.VrTour.value,
                    AnalyticsVrTour.ViewTour.value,
                    postlet?.propertyTypeCode.toString()
                )

            }

            // postlet.vrModelId is cleared right away, so the next redraw treats the listing as
            // having no tour even before the server confirms.
            R.id.vr_menu_remove -> {
                vrTourViewModel.removeTour(
                    associatedTour.vrModelId,
                    postlet?.aliasEncoded ?: ""
                )
                postlet?.vrModelId = ""

            }

            // Sends false to unpublish a published tour and true to publish any other, so each tap
            // flips the state.
            R.id.vr_menu_publish -> {
                if (associatedTour.status == "published") {
                    vrTourViewModel.publishTour(associatedTour.vrModelId, postlet?.aliasEncoded ?: "", false)
                } else {
                    vrTourViewModel.publishTour(associatedTour.vrModelId, postlet?.aliasEncoded ?: "", true)
                }

            }
        }
        return true
    }

    private fun setUpListeners() {
        viewModel.apply {
            // Progress indicators are hidden after both outcomes. Only success redraws the status
            // views and notifies the actions handler.
            deactivateNowListener = { success: Boolean ->
                if (success) {
                    adjustViewOnListingStatusChange()
                    listingActionsLayoutHandler?.deactivateNowListenerExtended()
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingNowSuccess.value
                    )
                } else {
                    showSnackBar(getString(R.string.error_deactivate_listing))
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingNowFailed.value
                    )

                }
                listingActionsLayoutHandler?.hideDefaultLayoutProgress()
                listingActionsLayoutHandler?.hideListingActionsLayoutProgress()
            }

            deactivateLaterListener = { success: Boolean ->
                if (success) {
                    // On success, auto-billing is turned off in postlet, and the listing is saved
                    // locally before the views are redrawn.
                    postlet?.isAutoBillEnabled = false
                    viewModel.insertListingEntity(postlet!!)
                    adjustViewOnListingStatusChange()
                    listingActionsLayoutHandler?.deactivateLaterListenerContinued()
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingScheduleSuccess.value
                    )

                } else {
                    showSnackBar(getString(R.string.error_deactivate_listing))
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingScheduleFailed.value
                    )
                }
                listingActionsLayoutHandler?.hideListingActionsLayoutProgress()
            }

            publishListener = {
                if (it.isSuccess) {
                    adjustViewOnListingStatusChange()
                    vibrateForConfirmation()
                    listingActionsLayoutHandler?.publishedListenerContinued()
                    // The refugee modal is shown through the container only when the publish
                    // result asks for it.
                    if(it.showRefugeeModal){
                        propertyContainerFragment?.showRefugeeModal()
                    }
                } else {
                    showSnackBar(getString(R.string.error_publish_listing))
                }
                listingActionsLayoutHandler?.hideDefaultLayoutProgress()
            }

            listingExtendedListener = {
                if (it) {
                    adjustViewOnListingStatusChange()
                    vibrateForConfirmation()
                    listingActionsLayoutHandler?.listingExtendedListener()
                }else{
                    showSnackBar(getString(R.string.error_extend_listing))
                }
                val extendListingLayout = view?.findViewById<MaterialButton>(R.id.extendListingLayout)
                extendListingLayout!!.apply {
                    // Re-enables the extend button that extendListing disabled, after both
                    // outcomes.
                    isEnabled = true
                }

                listingActionsLayoutHandler?.hideDefaultLayoutProgress()

            }

            propertyDetailsListener = { }

            restrictionCheckListener = {
                listingActionsLayoutHandler?.restrictionExtendedListener(it)
            }
        }
    }

    private fun adjustViewOnListingStatusChange() {
        // Redraws the status pill, portal rows, overview box and lead banner from postlet, so
        // postlet must already carry the new status.
        setupActivateExpireRenewControls(postlet?.active)
        setListingStatus()
        ViewUtil.hideKeyboard(lifecycleActivity)
        setUpListingOverviewSection()
        setUpLeadGuarantee()
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, so the screen reflects changes made on screens opened
        // from here, such as photos or address edits.
        viewModel.getFormData(listingId)
        viewModel.getListing(listingId)
    }

    private fun createLegalTermsSpannable(): SpannableStringBuilder {
        val str = "By activating this listing, you agree to comply with our "
        val spannableStringBuilder = SpannableStringBuilder(str)
        spannableStringBuilder.append("Terms of Use")
        // Each span's start is the builder length minus the phrase just appended. If the base
        // sentence has length L, "Terms of Use" (12 characters) covers L to L+12.
        spannableStringBuilder.setSpan(null, spannableStringBuilder.length - "Terms of Use".length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val listingsClickableSpan: NoUnderlineClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent(resources.getString(R.string.terms_of_use_url))
            }
        }

        listingsClickableSpan.setColor(resources.getColor(R.color.zillow_blue))
        // Flag 0 is used for the clickable spans. LinkMovementMethod, set on legal_terms in
        // onViewCreated, is what makes them respond to taps.
        spannableStringBuilder.setSpan(listingsClickableSpan, spannableStringBuilder.length - "Terms of Use".length, spannableStringBuilder.length, 0)

        spannableStringBuilder.append(", ")

        spannableStringBuilder.append("Rental User Terms")
        spannableStringBuilder.setSpan(null, spannableStringBuilder.length - "Rental User Terms".length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val otherRestrictionsSpan: NoUnderlineClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent(resources.getString(R.string.rental_user_terms_url))
            }
        }

        otherRestrictionsSpan.setColor(resources.getColor(R.color.zillow_blue))
        spannableStringBuilder.setSpan(otherRestrictionsSpan, spannableStringBuilder.length - "Rental User Terms".length, spannableStringBuilder.length, 0)

        spannableStringBuilder.append(", ")

        spannableStringBuilder.append(" and ")

        spannableStringBuilder.append("Respectful Renting Pledge")
        spannableStringBuilder.setSpan(null, spannableStringBuilder.length - "Respectful Renting Pledge".length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val pledgeSpan: NoUnderlineClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent(resources.getString(R.string.renting_pledge_url))
            }
        }

        pledgeSpan.setColor(resources.getColor(R.color.zillow_blue))
        spannableStringBuilder.setSpan(pledgeSpan, spannableStringBuilder.length - "Respectful Renting Pledge".length, spannableStringBuilder.length, 0)
        spannableStringBuilder.append(".")

        val tf = ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)

        // StyleSpan receives only the font's style flags, not the typeface, so a regular font
        // gives normal style across the whole text.
        spannableStringBuilder.setSpan(StyleSpan(tf!!.style), 0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    override fun onStop() {
        super.onStop()
        // Dropping the sheet on stop makes showAppsInfoBottomDialog build a fresh one on its next
        // call.
        appsInfoBottomSheet = null
    }
    private var appsInfoBottomSheet: BottomSheetDialog? = null

    // Sets each day's time slot buttons and hides the day's rows when no slot is available
    private fun showSched(scheds: List<Schedule>) {
        // The Monday row is the marker that the schedule layout is present. Without it, no day is
        // drawn.
        if (this.view?.let { it.findViewById<LinearLayout>(R.id.m_lde) } == null) {
            return
        }
        // Day names must be lowercase English to match. Others are skipped. A day whose three
        // slots are all not true, with null counting as not true, has its label and button rows
        // hidden. Example: morning null, afternoon false, evening false hides the day.
        for (s in scheds) {
            when(s.day) {
                "monday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.mon_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.mon_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.mon_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (s.morning != true && s.afternoon != true && s.evening != true) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.m_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.m_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "tuesday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.tue_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.tue_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.tue_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (s.morning != true && s.afternoon != true && s.evening != true) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.t_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.t_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "wednesday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.wed_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.wed_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.wed_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (s.morning != true && s.afternoon != true && s.evening != true) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.w_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.w_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "thursday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.thu_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.thu_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.thu_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (s.morning != true && s.afternoon != true && s.evening != true) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.th_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.th_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "friday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.fri_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.fri_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.fri_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (s.morning != true && s.afternoon != true && s.evening != true) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.f_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.f_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "saturday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.sat_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.sat_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.sat_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (s.morning != true && s.afternoon != true && s.evening != true) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.sa_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.sa_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "sunday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.sun_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.sun_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.sun_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (s.morning != true && s.afternoon != true && s.evening != true) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.su_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.su_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    private fun showAppsInfoBottomDialog() {
        // Built once, with the learn-more button opening a custom tab and then closing the sheet.
        // onStop clears it.
        if (appsInfoBottomSheet == null && context != null) {
            appsInfoBottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)

            val fifResBottomSheet = layoutInflater.inflate(R.layout.apps_fragment_info_bottom_sheet, null)
            val btnLearnMoreApplication = fifResBottomSheet.findViewById<View>(R.id.btnLearnMoreApplication)
            val btnClose = fifResBottomSheet.findViewById<View>(R.id.btnClose)
            btnLearnMoreApplication.setOnClickListener { _: View? ->
                Util.openCustomTab(
                    Uri.parse("https://www.listings.example/marketing/rental-manager/tenant-screening/"),
                    this@PDPFragment.context
                )
                appsInfoBottomSheet?.cancel()
            }
            btnClose.setOnClickListener { appsInfoBottomSheet?.cancel() }
            appsInfoBottomSheet?.setContentView(fifResBottomSheet)
        }
        appsInfoBottomSheet?.show()
    }

    private fun schedButtonSetter(
        sched: Schedule?,
        morn: Button?,
        noon: Button?,
        evening: Button?
    ) {
        // Every button and the context must be present. Otherwise nothing, not even the click
        // handlers, is set.
        if (sched == null) return
        if (morn == null) return
        if (noon == null) return
        if (evening == null) return
        if (context == null) return

        // The tag holds each slot's Boolean state. flipSchedButtonState reads and toggles it, and
        // TourSchedule is built from these buttons.
        morn.tag = sched.morning
        noon.tag = sched.afternoon
        evening.tag = sched.evening

        // A null slot keeps its current colors and gets a null tag.
        when (sched.morning) {
            true -> {
                morn.backgroundColor = setColor
                morn.textColor = ContextCompat.getColor(requireContext(), R.color.white)
            }
            false -> {
                morn.backgroundColor = unSetColor
                morn.textColor = ContextCompat.getColor(requireContext(), R.color.control_primary)
            }
            null -> {}
        }
        when (sched.afternoon) {
            true -> {
                noon.backgroundColor = setColor
                noon.textColor = ContextCompat.getColor(requireContext(), R.color.white)
            }
            false -> {
                noon.backgroundColor = unSetColor
                noon.textColor = ContextCompat.getColor(requireContext(), R.color.control_primary)
            }
            null -> {}
        }
        when (sched.evening) {
            true -> {
                evening.backgroundColor = setColor
                evening.textColor = ContextCompat.getColor(requireContext(), R.color.white)
            }
            false -> {
                evening.backgroundColor = unSetColor
                evening.textColor = ContextCompat.getColor(requireContext(), R.color.control_primary)
            }
            null -> {}
        }

        // Each click toggles its slot, then sends the whole week's schedule.
        morn.onClick {
            // The tapped slot is flipped before the schedule is built, so the week that is sent
            // already includes this change. The 21 buttons are passed Monday to Sunday, each as
            // morning, noon, evening.
            flipSchedButtonState(morn)
            schedUpdateAPI(
                TourSchedule(
                    view?.findViewById<Button>(R.id.mon_morn_lde)!!, view?.findViewById<Button>(R.id.mon_noon_lde)!!, view?.findViewById<Button>(R.id.mon_evening_lde)!!,
                    view?.findViewById<Button>(R.id.tue_morn_lde)!!, view?.findViewById<Button>(R.id.tue_noon_lde)!!, view?.findViewById<Button>(R.id.tue_evening_lde)!!,
                    view?.findViewById<Button>(R.id.wed_morn_lde)!!, view?.findViewById<Button>(R.id.wed_noon_lde)!!, view?.findViewById<Button>(R.id.wed_evening_lde)!!,
                    view?.findViewById<Button>(R.id.thu_morn_lde)!!, view?.findViewById<Button>(R.id.thu_noon_lde)!!, view?.findViewById<Button>(R.id.thu_evening_lde)!!,
                    view?.findViewById<Button>(R.id.fri_morn_lde)!!, view?.findViewById<Button>(R.id.fri_noon_lde)!!, view?.findViewById<Button>(R.id.fri_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sat_morn_lde)!!, view?.findViewById<Button>(R.id.sat_noon_lde)!!, view?.findViewById<Button>(R.id.sat_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sun_morn_lde)!!, view?.findViewById<Button>(R.id.sun_noon_lde)!!, view?.findViewById<Button>(R.id.sun_evening_lde)!!,
                ).toJSON()
            )
        }
        noon.onClick {
            // Same as the morning handler: flip this slot, then send all 21 slots in weekday
            // order.
            flipSchedButtonState(noon)
            schedUpdateAPI(
                TourSchedule(
                    view?.findViewById<Button>(R.id.mon_morn_lde)!!, view?.findViewById<Button>(R.id.mon_noon_lde)!!, view?.findViewById<Button>(R.id.mon_evening_lde)!!,
                    view?.findViewById<Button>(R.id.tue_morn_lde)!!, view?.findViewById<Button>(R.id.tue_noon_lde)!!, view?.findViewById<Button>(R.id.tue_evening_lde)!!,
                    view?.findViewById<Button>(R.id.wed_morn_lde)!!, view?.findViewById<Button>(R.id.wed_noon_lde)!!, view?.findViewById<Button>(R.id.wed_evening_lde)!!,
                    view?.findViewById<Button>(R.id.thu_morn_lde)!!, view?.findViewById<Button>(R.id.thu_noon_lde)!!, view?.findViewById<Button>(R.id.thu_evening_lde)!!,
                    view?.findViewById<Button>(R.id.fri_morn_lde)!!, view?.findViewById<Button>(R.id.fri_noon_lde)!!, view?.findViewById<Button>(R.id.fri_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sat_morn_lde)!!, view?.findViewById<Button>(R.id.sat_noon_lde)!!, view?.findViewById<Button>(R.id.sat_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sun_morn_lde)!!, view?.findViewById<Button>(R.id.sun_noon_lde)!!, view?.findViewById<Button>(R.id.sun_evening_lde)!!,
                ).toJSON()
            )
        }
        evening.onClick {
            // Same as the morning handler: flip this slot, then send all 21 slots in weekday
            // order.
            flipSchedButtonState(evening)
            schedUpdateAPI(
                TourSchedule(
                    view?.findViewById<Button>(R.id.mon_morn_lde)!!, view?.findViewById<Button>(R.id.mon_noon_lde)!!, view?.findViewById<Button>(R.id.mon_evening_lde)!!,
                    view?.findViewById<Button>(R.id.tue_morn_lde)!!, view?.findViewById<Button>(R.id.tue_noon_lde)!!, view?.findViewById<Button>(R.id.tue_evening_lde)!!,
                    view?.findViewById<Button>(R.id.wed_morn_lde)!!, view?.findViewById<Button>(R.id.wed_noon_lde)!!, view?.findViewById<Button>(R.id.wed_evening_lde)!!,
                    view?.findViewById<Button>(R.id.thu_morn_lde)!!, view?.findViewById<Button>(R.id.thu_noon_lde)!!, view?.findViewById<Button>(R.id.thu_evening_lde)!!,
                    view?.findViewById<Button>(R.id.fri_morn_lde)!!, view?.findViewById<Button>(R.id.fri_noon_lde)!!, view?.findViewById<Button>(R.id.fri_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sat_morn_lde)!!, view?.findViewById<Button>(R.id.sat_noon_lde)!!, view?.findViewById<Button>(R.id.sat_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sun_morn_lde)!!, view?.findViewById<Button>(R.id.sun_noon_lde)!!, view?.findViewById<Button>(R.id.sun_evening_lde)!!,
                ).toJSON()
            )
        }
    }

    // Dialog to display the syndication status of this listing.
    private var listingStatDialog: AlertDialog? = null

    // Utility function to change bg and text color when schedule day buttons are
    // toggled on and off.
    private fun flipSchedButtonState(button: Button) {
        if (context == null) return

        // true switches to the unselected colors and false, and false switches to the selected
        // colors and true, so each tap toggles the slot.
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
                // Syndication is a JSON string whose three portal entries are themselves JSON
                // strings, hence the second parse for each one. A missing key throws, and any rows
                // after it keep their old text.
                val obj = JSONObject(postlet?.syndication)
                var jsonObj: JSONObject?

                //Generating visibility message for Zillow
                jsonObj = JSONObject(obj.getString("zillow"))
                // optString gives "" when displayStatus is absent. A status equal to the posted
                // string, ignoring case, is replaced by HTML link text that needs
                // LinkMovementMethod to be clickable.
                val stat_zillow = jsonObj.optString("displayStatus")
                view?.findViewById<TextView>(R.id.statZillow)!!.text = stat_zillow

                if (stat_zillow.equals(getString(R.string.posted), ignoreCase = true)) {
                    view?.findViewById<TextView>(R.id.statZillow)!!
                        .setText(getHtmlString(context, R.string.posted_link))
                    view?.findViewById<TextView>(R.id.statZillow)!!
                        .movementMethod = LinkMovementMethod.getInstance()
                }
                view?.findViewById<TextView>(R.id.statZillow)!!.setOnClickListener {
                    showSyndicationDialog()
                }

                //Generating visibility message for Trulia
                jsonObj = JSONObject(obj.getString("trulia"))
                val stat_trulia = jsonObj.optString("displayStatus")
                view?.findViewById<TextView>(R.id.statTrulia)!!.text = stat_trulia

                if (stat_trulia.equals(getString(R.string.posted), ignoreCase = true)) {
                    view?.findViewById<TextView>(R.id.statTrulia)!!.text =
                        getHtmlString(context, R.string.posted_link)
                    view?.findViewById<TextView>(R.id.statTrulia)!!.movementMethod =
                        LinkMovementMethod.getInstance()
                }
                view?.findViewById<TextView>(R.id.statTrulia)!!.setOnClickListener {
                    showSyndicationDialog()
                }
                //Generating visibility message for HotPads
                jsonObj = JSONObject(obj.getString("hotpads"))
                val stat_HotPads = jsonObj.optString("displayStatus")
                view?.findViewById<TextView>(R.id.statHotPads)!!.text = stat_HotPads

                if (stat_HotPads.equals(getString(R.string.posted), ignoreCase = true)) {
                    view?.findViewById<TextView>(R.id.statHotPads)!!
                        .setText(getHtmlString(context, R.string.posted_link))
                    view?.findViewById<TextView>(R.id.statHotPads)!!
                        .movementMethod = LinkMovementMethod.getInstance()
                }
                view?.findViewById<TextView>(R.id.statHotPads)!!.setOnClickListener {
                    showSyndicationDialog()
                }

                // Both row containers open the same per-portal dialog as tapping any single
                // status.
                view?.findViewById<View>(R.id.listStatLinearlayout1)!!
                    .onClick { showSyndicationDialog() }

                view?.findViewById<View>(R.id.listStatLinearlayout2)!!
                    .onClick { showSyndicationDialog() }
            } catch (e: JSONException) {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }
        }
    }

    // Display syndication status of listing broken down per portal on a
    // dialog.
    private fun showSyndicationDialog() {
        if (context == null || postlet == null) return

        // The dialog is kept in listingStatDialog. A missing context or listing shows nothing.
        listingStatDialog = ViewUtil.syndication_status_dialig(postlet!!, requireContext())
    }


    private fun setDateAvail() {
        var date: Date?
        var c: Calendar? = null

        if (postlet?.dateAvailable != null) {

            // The stored date uses the year-month-day pattern. A parse failure clears c and leaves
            // the field untouched.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            c = Calendar.getInstance()
            date = null
            try {
                date = dateFormat.parse(postlet?.dateAvailable)
            } catch (e: ParseException) {
                c = null
            }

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
        // "$" and "," are stripped before formatting, and nothing changes when the listing has no
        // phone.
        postlet?.phone?.let { testStr ->
            view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.setText(PhoneNumberUtils.formatNumber(testStr.replace("[$,]".toRegex(), "")))
        }
    }


    // Fills the email field from the listing only when the field is still empty.
    private fun setEmailAddr() {
        val email = view?.findViewById<TextInputEditText>(R.id.email_addr)!!.text
        if (email != null && email.isNotEmpty()) return
        val testStr = postlet?.email
        view?.findViewById<TextInputEditText>(R.id.email_addr)?.setText(testStr)
    }

    private fun setupActivateExpireRenewControls(activationState: Boolean?) {
        // A null activation state leaves the status pill and extend button exactly as they were.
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

            // Listings that require payment never show the extend button. Others get it wired to
            // extendListing.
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

        // Paid listings hide the hide-phone checkbox and explain the tracking number instead. The
        // "after" text is used when the listing is active and has a tracking number, and the
        // "before" text otherwise.
        if (postlet != null && postlet!!.isPaymentRequired) {
            view?.findViewById<TextView>(R.id.paid_inclusion_phone_message)!!.visibility = View.VISIBLE
            view?.findViewById<MaterialCheckBox>(R.id.hide_phone)!!.visibility = View.GONE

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
        // Enables the error first so the message is shown. A null context leaves the error text
        // null.
        errField.isErrorEnabled = true
        errField.error = context?.resources?.getString(errStringId)
    }

    // Strips the phone text down to digits and dots only.
    fun phoneToString(phoneString: String): String {
        // Example: "(206) 555-0100" becomes "2065550100", and "1.5" keeps its dot.
        return phoneString.replace("[^\\d.]".toRegex(), "")
    }

    private fun phoneRequiredErrorClear() {
        clearFieldErr(view?.findViewById(R.id.phone_textinoutlayout)!!)
    }

    private fun clearFieldErr(errField: TextInputLayout) {
        // Turning error display off also hides the message that errSet showed.
        errField.isErrorEnabled = false
    }

    private fun setStreetAddressHidden() {
        view?.findViewById<MaterialCheckBox>(R.id.hide_address)!!.isChecked = (postlet?.hideStreetAddress ?: false)
    }

    private fun setPhoneOnListingHidden() {
        view?.findViewById<MaterialCheckBox>(R.id.hide_phone)!!.isChecked = postlet?.hidePhone ?: false
    }

    // Check the amenity boxes according to the listing.
    private fun setAmmenities() {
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
    private fun setRoomForRentView() {
        // Room listings get the bold-prefixed description. All others hide it.
        if (postlet != null && postlet?.listingTypeCode == UtilJobs.LISTINGTYPE.ROOM.Value) {
            view!!.findViewById<TextView>(R.id.room_for_rent_description).text = createRoomForRentSpannable()
        } else {
            view!!.findViewById<TextView>(R.id.room_for_rent_description).visibility = View.GONE
        }
    }

    // "No pets" is checked only when the listing allows none of cats, small dogs or large dogs.
    private fun setNoPets() {
        try {
            // Checks "No pets" only when all three flags are explicitly false. Any null flag
            // leaves the box unchanged, and any true flag unchecks it.
            if (postlet?.cats != true && postlet?.smallDogs != true && postlet?.largeDogs != true) {
                if (postlet?.cats == false && postlet?.smallDogs == false && postlet?.largeDogs == false)
                    view!!.findViewById<CheckBox>(R.id.pet_policy_nopets).isChecked = true
            } else
                view!!.findViewById<CheckBox>(R.id.pet_policy_nopets).isChecked = false
        } catch (e: Exception) {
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
        val nameEditText = view?.findViewById<TextInputEditText>(R.id.name_edit_text)
        nameEditText?.setText(postlet?.contactName)
    }

    private fun setLaundryView() {
        laundryVal = postlet?.laundry
        // A null value sets laundryVal to "None" but leaves the radios as they are. Strings other
        // than the three known ones do the same.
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
        if (context == null) {
            return
        }
        var newTextColor = ContextCompat.getColor(requireContext(), R.color.colorControlNormal)
        // The color is compared with setColor only to pick a style. The selected look is a filled
        // oval with white text, the other an outlined oval.
        if (textColor == setColor) {
            newTextColor = ContextCompat.getColor(requireContext(), R.color.white)
            view.backgroundDrawable = resources.getDrawable(
                R.drawable.oval_shape_blue_outline_bluefill
            )
        } else {
            newTextColor = ContextCompat.getColor(requireContext(), R.color.colorControlNormal)
            view.backgroundDrawable = resources.getDrawable(
                R.drawable.oval_shape_blue_outline
            )
        }
        (view as TextView?)?.setTextColor(newTextColor)
    }

    private fun setTabSelector(selectedVal: String?, tabViews: List<View>) {
        // When the value passes Util.isNotNull, every tab is reset first, then the one whose tag
        // matches, ignoring case, is selected. Otherwise the tabs are not touched.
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
        // Null or -1 bedrooms shows an empty field, 0 shows the studio text, and any other count
        // shows its number.
        val bedVal = when {
            postlet?.beds == null || postlet?.beds == -1 -> ""
            postlet?.beds == 0 -> getString(R.string.studio)
            else -> postlet?.beds.toString()
        }
        // Null or 0.0 shows an empty field. Other values use Double text, so 1.5 shows "1.5" and
        // 2.0 shows "2.0".
        val bathVal = when {
            postlet?.baths == null || postlet?.baths == 0.0 -> ""
            else -> postlet?.baths.toString()
        }

        // Stored lease codes are turned into their display text. Unknown codes give "", and
        // getLeaseDurationValue does the reverse.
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

        // Passing false skips filtering, so filling the field does not open the dropdown. The text
        // watchers still fire.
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
                view!!.findViewById<TextInputEditText>(R.id.deposit_edit_text).setText(null)
                return
            }
            val depositVal = postlet?.let { Util.get_price(it.securityDeposit.toString()) } ?: ""
            view?.findViewById<TextInputEditText>(R.id.deposit_edit_text)?.setText(depositVal)
        } catch (e: Exception) {
            view?.findViewById<TextInputEditText>(R.id.deposit_edit_text)?.setText("")
        }
    }

    private fun setLeaseTerms() {
        val leaseTermsEditText = view?.findViewById<TextInputEditText>(R.id.lease_terms)
        leaseTermsEditText?.setText(postlet?.leaseTerms)
    }

    private fun setLocaleSpecificNotice() {
        postlet?.let { listing ->
            if (listing.localeNoticeId.isNotBlank()) {
                // Splits the notice around the action phrase. Example: "Read the rules here today"
                // with action "here" gives "Read the rules", the tappable "here" and " today". An
                // empty action leaves part one empty and part two as the full notice.
                val localeNotice = localeNoticeTable.getLocaleNotice(listing.localeNoticeId)
                val localeNoticeString = localeNotice?.localeSpecificNotice
                if (localeNotice != null && localeNoticeString != null && localeNoticeString.isNotBlank()) {
                    val localeActionString = localeNotice.localeSpecificAction
                    val localeNoticePartOne = localeNoticeString.substringBefore(localeActionString).trim()
                    val localeNoticePartTwo = localeNoticeString.substringAfter(localeActionString)
                    val localeNoticeSpannable = SpannableStringBuilder(localeNoticePartOne)
                    val actionText = if (localeNotice.localeSpecificAction.isNotBlank()) localeNotice.localeSpecificAction else ""
                    var lm: () -> Unit = {}
                    // With no link, the action text is still shown but does nothing when tapped.
                    if (localeNotice.localeSpecificActionLink.isNotBlank()) {
                        lm = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(localeNotice.localeSpecificActionLink)))
                        }
                    }
                    view!!.findViewById<TextView>(R.id.locale_notice).movementMethod = LinkMovementMethod.getInstance()
                    view!!.findViewById<TextView>(R.id.locale_notice).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.locale_notice).text = createSpannableWithOneAction(requireContext(), localeNoticeSpannable, actionText, lm, localeNoticePartTwo)
                }
            }
        }
    }

    private fun setHiddenAddressWarning() {
        val checked = view!!.findViewById<MaterialCheckBox>(R.id.hide_address).isChecked
        if (checked) {
            view!!.findViewById<InlineAlertView>(R.id.hide_address_warning).visibility = View.VISIBLE
        } else if (!checked) {
            view!!.findViewById<InlineAlertView>(R.id.hide_address_warning).visibility = View.GONE
        }
    }

    private fun setRentZestimate() {
        // "%,d" groups digits, so 2350 becomes "2,350/" followed by the per-month text. A zero
        // estimate hides the row with INVISIBLE, which keeps its space.
        if (postlet == null || postlet?.rentZestimate != 0) {
            view!!.findViewById<ConstraintLayout>(R.id.rentZestimate).visibility = View.VISIBLE
            val rentZestimate = getString(R.string.current_rent_zestimate)
            val unit = "%,d/" + getString(R.string.per_month)
            val unitC = String.format(unit, postlet?.rentZestimate)
            val unitF = rentZestimate + unitC
            view!!.findViewById<TextView>(R.id.rent_zestimate_text).text = unitF
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.rentZestimate).visibility = View.INVISIBLE
        }
    }

    private fun setRentView() {
        try {
            // A zero rent clears the field. Other values go through Util.get_price before display.
            if (postlet?.monthlyRent == 0.0) {
                view!!.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text).setText(null)
                return
            }
            val rentVal = Util.get_price(postlet?.monthlyRent?.toString())
            view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)?.setText(rentVal)
        } catch (e: Exception) {
            view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)?.setText("")
        }
    }

    private fun setSqFeetView() {
        try {
            // A zero area shows an empty field. Other values are rounded, so 850.4 would show
            // "850".
            val SqFeet = if (Util.not_null(postlet?.squareFeet?.toFloat()?.toString()) == "0.0") {
                ""
            } else {
                Util.not_null("" + postlet?.squareFeet?.toFloat()?.roundToLong())
            }
            (view?.findViewById<View>(R.id.square_feet_edit_text) as EditText).setText(SqFeet)
        } catch (e: Exception) {
            (view?.findViewById<View>(R.id.square_feet_edit_text) as EditText).setText("")
        }
    }

    private fun createRoomForRentSpannable() = SpannableStringBuilder(
        resources.getString(R.string.room_for_rent_beds_description)
    ).apply {
        // The bold span covers as many leading characters as the prefix string has, so each
        // description must begin with its own prefix.
        setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            resources.getString(R.string.room_for_rent_beds_prefix).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append("\n")
        append(SpannableStringBuilder(
            resources.getString(R.string.room_for_rent_square_footage_description)
        ).apply{
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                resources.getString(R.string.room_for_rent_square_footage_prefix).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
    }

    // Flips the clicked lease tab's color and resets every other tab to setColor.
    private fun leaseButtonColorHandler(view: View?) {
        // A ColorDrawable equal to setColor makes flipSetColor choose the outlined look, and any
        // other background, treated as white, the filled look. The other tabs are passed setColor,
        // so they end up outlined.
        if (leaseDurationTabs.contains(view)) {
            val background = view?.background
            flipSetColor(view, if (background is ColorDrawable) background.color else Color.WHITE)
            leaseDurationTabs.filterNot { it == view }.forEach {
                flipSetColor(it, setColor)
            }
        }
    }

    override fun onClick(v: View?) {
        var viewId = v
        // Dispatch works by comparing the clicked view with each known view in turn. Only the
        // first match runs.
        if (viewId == view?.findViewById<View>(R.id.property_description)) {

            val builder =
                context?.let { AlertDialog.Builder(it) }

            val layoutInflater = LayoutInflater.from(context)
            // The dialog edits a copy of the description. Done copies it back through
            // confirmDescription, and cancelling drops it.
            val view = layoutInflater.inflate(R.layout.description, null)
            if (view != null) {
                (view.findViewById<EditText>(R.id.description_00))?.setText(
                    this@PDPFragment.view?.findViewById<EditText>(R.id.property_description)?.text
                        .toString()
                )
            }
            builder?.setPositiveButton(
                "Done"
            ) { dialogInterface, i -> confirmDescription(view, dialogInterface, i) }
            builder?.setOnCancelListener { dialogInterface -> onDescriptionCancel(dialogInterface) }
            builder?.setView(view)
            builder?.setInverseBackgroundForced(true)
            builder?.setCancelable(true)
            builder?.create()
            builder?.show()
        } else if (viewId == view?.findViewById<View>(R.id.hide_address)) {
            // A checkbox has already toggled itself when its click listener runs, so this pushes
            // the new state before the warning is updated to match.
            updateListingDetails(InputFieldType.HideStreetAddress)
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
            // Each laundry radio's tag holds the stored laundry text. Only the button that ends up
            // checked is written and pushed.
            val button = viewId as AppCompatRadioButton
            if (button.isChecked) {
                postlet?.laundry = button.tag as String
                updateListingDetails(InputFieldType.Laundry)
            }
        } else if (viewId == view?.findViewById<View>(R.id.pet_policy_nopets) ||
            viewId == view?.findViewById<View>(R.id.pet_policy_smalldogsok) || viewId == view?.findViewById<View>(R.id.pet_catsok)||
            viewId == view?.findViewById<View>(R.id.pet_policy_largedogsok)) {
            val petPolicyCb = viewId as CheckBox
            // "No pets" clears the other three boxes and flags. Each other box is set from the
            // negated stored flag, so with the flag in step with the box, small dogs false plus a
            // tap gives a checked box and true. PetPolicy is pushed in every case.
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

                view?.findViewById<CheckBox>(R.id.pet_policy_smalldogsok)?.isChecked = postlet==null || !postlet!!.smallDogs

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
            updateListingDetails(InputFieldType.PetPolicy)
        } else if (viewId == view?.findViewById<View>(R.id.amens_aircond) ||
            viewId == view?.findViewById<View>(R.id.amens_balcony_deck) || viewId === view?.findViewById<View>(R.id.amens_furnished) || viewId === view?.findViewById<View>(R.id.amens_off_street_parking)||
            viewId == view?.findViewById<View>(R.id.amens_hardwood_floor) || viewId == view?.findViewById<View>(R.id.amens_wheelchair_access)||
            viewId === view?.findViewById<View>(R.id.amens_garage_parking)) {
            // Each amenity box follows the same pattern as the pet boxes: its state is set from
            // the negated stored flag and copied back into postlet, then all amenities are pushed.
            val amenitiesCb = viewId as CheckBox
            if (amenitiesCb === this.view?.findViewById<View>(R.id.amens_aircond)) {
                view?.findViewById<CheckBox>(R.id.amens_aircond)?.isChecked = !(postlet?.hasAnyAirConditioning ?: false)

                postlet?.hasAnyAirConditioning =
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
            if (v?.context == null) {
                return
            }
            // The dialog receives the fragment and the tapped view. A view without a context opens
            // nothing.
            val ack = AmenitiesCustomDialog(this, v)
            ack.show()
        } else if (viewId == view?.findViewById<View>(R.id.edit_availabilty)) {
            // Shows every day row again, including days that showSched hid for having no slot.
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
            // Opens the date picker bound to this field.
            dateAvail(requireView().findViewById(R.id.date_avail))
        }
    }

    /**
     * The working list of extra amenities, first filled from the stored list in
     * showAmenitiesAdditional and compared against it when AdditionalAmenities is pushed.
     */
    var amens: ArrayList<String> = arrayListOf()

        private fun confirmDescription(view: View?, di: DialogInterface, i: Int) {
        // The order matters: postlet.description must be set before the push, because the
        // Description branch reads it from postlet, not from the field.
        postlet?.let {
            it.description =
                    view?.findViewById<EditText>(R.id.description_00)?.text.toString()
        }
        getView()?.findViewById<EditText>(R.id.property_description)
                ?.setText(view?.findViewById<EditText>(R.id.description_00)?.text.toString())
        updateListingDetails(InputFieldType.Description)
    }

    // A cancelled description dialog keeps the stored text; the edit is dropped.
    private fun onDescriptionCancel(di: DialogInterface) {
        di.dismiss()
    }


    private fun extendListing() {
        // A listing without an expiration time gets the current time. The button stays disabled
        // until listingExtendedListener re-enables it, which needs the actions handler to be set.
        if (postlet?.expirationTime == null) {
            postlet?.let {
                it.expirationTime = Date().time
            }
        }
        getView()?.findViewById<MaterialButton>(R.id.extendListingLayout)!!
                .isEnabled = false
        listingActionsLayoutHandler?.activate(true)
    }

    private fun launchExternalBrowserIntent(url: String) {
        // A URL that fails to parse is only logged, and the intent is still started without data.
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

        // The comparison base is the repository copy, not postlet. Each branch writes a key only
        // when the form differs from that copy and updates the copy too, so the offline save keeps
        // the new value. Calls are synchronized on the fragment.
        val listingDao = listingRepository
        val listing: ListingEntity? = listingDao.getListing(listingId)
        if (listing == null) {
            Util.log_d(Util.getLogTagWithMethod(), "listing is null")
            return
        }
        // apiUpdateInit returns the details object first and the basics object second.
        val initPair = apiUpdateInit()
        val detailsJson = initPair.first
        val basicsJson = initPair.second
        when (inputFieldType) {
            InputFieldType.MonthlyRent -> {
                if (validateListingPrice()) {
                    val v: EditText? = getView()?.findViewById(R.id.mnthly_rent_edit_text)
                    // Example: "$1,500" gives 1500.0, sent as "1500.0". A failed rent validation
                    // leaves both objects empty, so the method ends with the no-change log.
                    val price = asDoubleRemoveDollar(v!!)
                    if (listing.monthlyRent != price) {
                        basicsJson.putOpt("price", asValueJSONObjedtNull(price))
                        listing.monthlyRent = price
                    }
                }
            }
            InputFieldType.SecurityDeposit -> {
                val v: EditText? = getView()?.findViewById(R.id.deposit_edit_text)
                // The deposit has no validation, and an empty field becomes 0.0.
                val deposit = asDoubleRemoveDollar(v!!)
                if (listing.securityDeposit != deposit) {
                    basicsJson.putOpt("securityDeposit", asStringNotNull(deposit))
                    listing.securityDeposit = deposit
                }
            }
            InputFieldType.Beds -> {
                if (validateBeds()) {
                    val beds: Int = getBedsValue()
                    if (listing.beds != beds) {
                        basicsJson.put("numBedrooms", asStringNotNull(beds))
                        listing.beds = beds
                    }
                }
            }
            InputFieldType.Baths -> {
                if (validateBaths()) {
                    val baths: Double = getBathsValue()
                    if (listing.baths != baths) {
                        basicsJson.put("numBathrooms", asStringNotNull(baths))
                        listing.baths = baths
                    }
                }
            }
            InputFieldType.SquareFeet -> {
                val squareFeetString =
                        getView()?.findViewById<TextInputEditText>(R.id.square_feet_edit_text)!!.text.toString()
                var newSqFt: Int? = null
                // A blank field or "0" counts as no value. In that case the key is sent with JSON
                // null and 0 is stored, even when the stored area is already 0.
                val notVal = squareFeetString.isBlank() || squareFeetString == "0"

                if (!notVal) {
                    newSqFt = getView()?.findViewById<TextInputEditText>(R.id.square_feet_edit_text)!!.text.toString()
                            .toInt()
                }
                val squareFeet = listing.squareFeet
                if (newSqFt == null || squareFeet != newSqFt) {
                    basicsJson.put("squareFeet", asValueJSONObjedtNull(newSqFt))
                    listing.squareFeet = newSqFt ?: 0
                }
            }
            InputFieldType.DateAvailable -> {
                // Reads the date that SelectDateFragment.onDateSet has just written into postlet.
                val dateAvailable = postlet?.dateAvailable ?: ""
                if (listing.dateAvailable != dateAvailable) {
                    basicsJson.put("dateAvailable", dateAvailable)
                    listing.dateAvailable = dateAvailable
                }
            }
            InputFieldType.LeaseDuration -> {
                // Validation also copies the dropdown's lease code into postlet, which is the
                // value compared below.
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
                    val name = getView()?.findViewById<TextInputEditText>(R.id.name_edit_text)!!
                            .text.toString()
                    if (listing.contactName != name) {
                        detailsJson.put("contactName", name)
                        listing.contactName = name
                    }
                }
            }
            InputFieldType.ContactEmailAddress -> {
                // A valid email is sent under both "email" and "contactEmail".
                if (validateContactEmail()) {
                    val email =
                            getView()?.findViewById<TextInputEditText>(R.id.email_addr)!!.text.toString()
                    if (listing.email != email) {
                        detailsJson.put("email", email)
                        detailsJson.put("contactEmail", email)
                        listing.email = email
                    }
                }
            }
            InputFieldType.ContactPhoneNumber -> {
                val ph =
                        getView()?.findViewById<TextInputEditText>(R.id.phone_edittext)!!.text.toString()
                // Only digits and dots are stored and sent.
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
                    val owner: String = getForRentByValue()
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
                // The pet flags are read from the checkboxes, so whatever onClick left on screen
                // is what gets sent.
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
                // Sent as an array of objects, so ["Pool", "Gym"] becomes
                // [{"amenity":"Pool"},{"amenity":"Gym"}]. The repository copy is not changed here.
                if (amens != Converters.fromJSONtoPropertyAmenitList(postlet?.propertyAmenitiesList)) {
                    val propAmenitiesArray = JSONArray()
                    amens.forEach { amen ->
                        val amenityJson = JSONObject()
                        amenityJson.put("amenity", amen)
                        propAmenitiesArray.put(amenityJson)
                    }
                    detailsJson.put("propertyAmenities", propAmenitiesArray)
                    // postlet keeps the list sent, so the next change (removing the last one too) is compared with it.
                    postlet?.propertyAmenitiesList = propAmenitiesArray.toString()
                }
            }
            InputFieldType.LicenseType -> {
                val spinnerIndex: Int =
                        getView()?.findViewById<Spinner>(R.id.license_type_spinner)!!
                                .selectedItemPosition
                // Position 0 is the entry with no enum value, so it sends nothing. Position n maps
                // to the enum value with ordinal n-1.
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
                // Sent without any comparison, so every tap pushes the switch state.
                detailsJson.put("isBrokerExclusive",
                        getView()?.findViewById<SwitchMaterial>(R.id.broker_exclusive_switch)!!
                                .isChecked)
                listing.isBrokerExclusive =
                        getView()?.findViewById<SwitchMaterial>(R.id.broker_exclusive_switch)!!
                                .isChecked
            }
            else -> {
                // Fields with no branch above stop here and send nothing.
                return
            }
        }
        // Both objects empty means every compared value matched or validation stopped the branch.
        if (detailsJson.length() == 0 && basicsJson.length() == 0) {
            Util.log_d(Util.getLogTagWithMethod(), "No change in " + inputFieldType.name)
            return
        }
        if (!Util.connected()) {
            // Offline edits are kept only locally, marked dirty and inserted with listingTable.
            // Nothing is sent now.
            listing.isDirty = true
            listingTable.insert(listing)
            return
        }
        viewModel.moblileListingUpdateDto(listing, basicsJson, detailsJson)
    }

    /**
     * Validates listing fields and sets UI error messages
     * @param listingErrorData [Listing]
     */

    fun isFieldsValid(listingErrorData: Listing? = null): Boolean {
        // Each validator is called before the && with the running result, so every field is
        // checked and marked even after an earlier one fails. Example: a bad price still lets the
        // beds check run and show its own error.
        if (context == null) return false
        var isValid = validateListingPrice(listingErrorData?.price)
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
        // A server message always wins. Without one, an empty dropdown shows the required text.
        if (listingForRentByError.isNullOrEmpty() &&
            view?.findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view)!!.text.isNotEmpty()
        ) {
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

    internal fun validateContactPhone(listingContactPhoneError: String? = null): Boolean {
        val text = view?.findViewById<TextInputEditText>(R.id.phone_edittext)!!.text
        // The length counts the raw text as shown, with any formatting characters included.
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
        // Only emptiness is checked here. A non-empty field is also copied into postlet.email.
        if (listingContactEmailError.isNullOrEmpty() &&
            !view?.findViewById<TextInputEditText>(R.id.email_addr)?.text.isNullOrEmpty()
        ) {
            view?.findViewById<TextInputLayout>(R.id.email_textinputlayout)!!.error = null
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
        // Only emptiness is checked. A non-empty name is copied into postlet.contactName.
        if (listingContactNameError.isNullOrEmpty() &&
            !view?.findViewById<TextInputEditText>(R.id.name_edit_text)!!.text.isNullOrEmpty()
        ) {

            view?.findViewById<TextInputLayout>(R.id.txtuser_contact_name_wrapper)!!.error = null
            postlet?.contactName =
                view?.findViewById<TextInputEditText>(R.id.name_edit_text)!!.text.toString()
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

        // postlet.baths is overwritten before validation, so even an invalid field changes the
        // working copy.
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
        // Example: "1.5" gives 1.5.
        val bathsValue = try {
            view?.findViewById<AutoCompleteTextView>(R.id.baths_002_autocomplete_text_view)!!.text.toString()
                .toDouble()
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), "Bathroom field is invalid: $e")
            // Text that does not parse, including an empty field, keeps the listing's current baths.
            postlet?.baths ?: 0.0
        }
        return bathsValue
    }

    private fun getBedsValue(): Int {
        var strValue = view?.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)!!.text.toString()
        // "Studio" gives 0, and numeric text such as "2" gives 2.
        if (strValue == "Studio") {
            return 0
        } else {
            return try {
                strValue =
                    view?.findViewById<AutoCompleteTextView>(R.id.beds_002_autocomplete_text_view)!!.text.toString()
                strValue.toInt()
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), "Bedroom field is invalid: $e")
                3
            }
        }
    }

    private fun getLeaseDurationValue(): String {
        val strValue = view?.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view)!!.text.toString()
        // Turns the display text into the stored lease code. Text that matches none gives "".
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
        // Turns the display text into the stored value. Text that matches none gives "".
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

        // postlet.beds is overwritten before validation, so an invalid field still changes the
        // working copy.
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

        // The lease code from the dropdown is written into postlet before validation.
        postlet?.leaseDuration = getLeaseDurationValue()
        if (listingLeaseDurationError.isNullOrEmpty() &&
            view?.findViewById<AutoCompleteTextView>(R.id.lease_duration_autocomplete_text_view)!!.text.isNotEmpty()
        ) {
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
        // The rent is valid when there is no server message and the field is neither empty nor
        // just "$".
        if (listingPriceError.isNullOrEmpty() && !view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)!!
                .text.isNullOrEmpty() && view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)!!
                .text.toString() != "$"
        ) {
            val monthlyRent =
                asDoubleRemoveDollar(view?.findViewById<EditText>(R.id.mnthly_rent_edit_text)!!)
            view?.findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)!!.isErrorEnabled =
                false
            view?.findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)?.error =
                null
            val priceString = Util.get_price(view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)!!.text.toString())
            postlet?.monthlyRent = monthlyRent
            // When Util.get_price formats the text differently, the field is rewritten and the
            // cursor moved to the end. setText fires the rent watcher again.
            if (priceString != view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)!!.text.toString()) {
                view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)?.setText(
                    Util.get_price(view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)!!.text.toString()))
                view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)
                    ?.setSelection(view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text)!!.text?.toString()?.length ?: 0)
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
            val v =
                lifecycleActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // API 26 and up use a one-shot effect of 50 ms at amplitude 30, and older versions a
            // plain 50 ms pulse. Any exception, such as a missing activity, is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(50, 30))
            } else {
                v.vibrate(50)
            }
        } catch (e: Exception) {
            Util.log_e(getLogTagWithMethod(), "Error vibrating on activation")
        }
    }

    private fun schedUpdateAPI(schedule: JSONObject) {

        // Sends the whole week as JSON together with the listing, and requires postlet to be
        // loaded.
        viewModel.schedUpdateAPI(schedule, postlet!!)

    }

    fun navigateToCheckoutFragment(fragment: CheckOutFragment) {
        // Does nothing when no container was given to newInstance.
        propertyContainerFragment?.navigateInternally(fragment)
    }

    fun removeFragment(fragment: Fragment) {
        propertyContainerFragment?.removeFragment(fragment)
    }


    private fun flipSetColor(v: View?, paramInt: Int) {
        if (context == null) return
        if (v != null)
            // setColor selects the outlined look with normal text, and any other value the filled
            // look with white text, so passing a tab's current color flips it.
            if (paramInt == setColor) {
                v.background = resources.getDrawable(R.drawable.oval_shape_blue_outline)
                (v as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorControlNormal))
            } else {
                v.background = resources.getDrawable(R.drawable.oval_shape_blue_outline_bluefill)
                (v as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
    }


    private fun phoneVerificationAndSave() {
        val phoneNumber: String = phoneToString((view?.findViewById<TextInputEditText>(R.id.phone_edittext) as TextInputEditText).text.toString())
        // A number equal to the stored phone starts no new check. Otherwise the check is started
        // and the keyboard hidden.
        if (phoneNumber == postlet?.phone ) {
            return
        }
        viewModel.phoneActivation(phoneNumber)

        ViewUtil.hideKeyboard(context, view?.findViewById(R.id.phone_edittext))

    }

    private fun dateAvail(dateAvail: EditText) {
        dateErrDlgShowing = 0
        // The picker is a framework DialogFragment, so it is shown on the activity's framework
        // fragment manager, and only while the activity exists.
        SelectDateFragment(postlet!!, dateAvail, this)
                .also {
                    if (lifecycleActivity != null) {
                        it.show(lifecycleActivity?.getFragmentManager(), "DatePicker");
                    }
                }
    }

    fun asDoubleRemoveDollar(v: EditText) : Double {
        // Example: "$1,250" gives 1250.0. An empty field or "$" alone gives 0.0.
        return if (v.text != null && v.text.toString().replace("[$,]".toRegex(), "").isNotEmpty())
            v.text.toString().replace("[$,]".toRegex(), "").toDouble()
        else 0.0
    }

    private fun asStringNotNull(obj: Any?) : String {
        // null becomes "", and anything else its toString.
        return obj?.toString() ?: ""
    }

    private fun asValueJSONObjedtNull(obj: Any?) : Any {
        // null becomes JSONObject.NULL, so the key is still present and holds a JSON null. 850
        // becomes "850".
        return obj?.toString() ?: JSONObject.NULL
    }

    /**
     * Opens at the date already in the field or at today. On a pick it writes the display text and
     * postlet.dateAvailable, then pushes DateAvailable through the fragment.
     */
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
            // Today with its hour set to 0 is the base for minDate below.
            c[Calendar.HOUR_OF_DAY] = 0

            var selectedDate: Calendar? = Calendar.getInstance()
            var selectedDateStr: Date
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
            try {
                if (dataAvail != null) {
                    // The field text is parsed as MM/dd/yyyy, which also accepts the unpadded text
                    // that setDateAvail writes. A parse failure falls back to today.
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
            // Dates up to 364 days from now can be picked.
            maxDatCal.add(java.util.Calendar.DATE, 364)
            // minDate is that base minus 86,400,000 ms, so today stays selectable.
            datePickerDialog.datePicker.minDate = (c.timeInMillis - (1000 * 60 * 60 * 24))
            datePickerDialog.datePicker.maxDate =  maxDatCal.timeInMillis
            return datePickerDialog
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // The field shows month/day/year without padding, the same form setDateAvail uses.
            if (dataAvail != null) (dataAvail as AppCompatEditText).setText("${month + 1}/$day/$year")

            // Month is zero-based and is padded to two digits after adding 1, and day is padded
            // too, so month index 0 and day 9 give "01" and "09".
            val s = "$year-${if ((month +1).toString().length < 2) "0${month + 1}" else "${month + 1}"}-${if (day.toString().length < 2) "0$day" else "$day"}"
            postlet.dateAvailable = s
            pdpFragment.updateListingDetails(InputFieldType.DateAvailable)
        }
    }
}
