package com.galvedex.postlet.modules.listing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsPhoneVerification
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.ListingFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.vrtour.VrTourViewModel
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.sdk27.coroutines.onClick

class PDPFragment : BaseFragment(), View.OnClickListener {

    /**
     * Names the field being edited, passed to updateListingDetails so only that detail is sent.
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

        @JvmStatic
        fun newInstance(listingId: String, propertyContainerFragment: PropertyContainerFragment) =
            PDPFragment().apply {
                // The container reference is held only as a field. The Bundle carries just
                // listingId, so only the id is restored when the fragment is recreated.
                this.propertyContainerFragment = propertyContainerFragment
                arguments = Bundle().apply { putString("listingId", listingId) }
            }

    }

    private var _binding: ListingFragmentBinding? = null
    /**
     * This throws if read before the view is created or after it is released. Use it only while
     * the view exists.
     */
    val binding get() = _binding!!
    var postlet: ListingEntity? = null
    lateinit var mAlertDialog: AlertDialog
    var listingActionsLayoutHandler: ListingActionsLayoutHandler? = null

    var isNavigatedExternally: Boolean = false

    private var pushNotificationId: String? = null
    private var notificationType : String? = null
    private var rentalManagerNotificationId: Long? = null

    private var rentZestimateBottomSheet: BottomSheetDialog? = null

    private var propertyContainerFragment: PropertyContainerFragment? = null

    /**
     * NONE skips lazy synchronization, so the first read must come from a single thread.
     */
    val viewModel: PDPViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get()
    }

    private val vrTourViewModel: VrTourViewModel by viewModels()

    private val changeObserver =
        Observer<PDPViewModel.ListingEdit> {
            it?.run {
                scheduleResponse?.let { response ->
                    showSched(response.response.schedule)
                }

                sendCode?.let { response ->
                    if (sendCode?.success == true) {
                        // On success the stored phone is re-read from the form field at this
                        // moment, not taken from the response. The listing detail is then pushed
                        // before the dialog closes.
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
                        // A wrong code leaves the dialog open so the user can retry. The toast is
                        // centered so it shows above the dialog.
                        val toast = Toast.makeText(
                            context,
                            resources.getString(R.string.code_incorrect),
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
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
                        val verified = phoneVerifiedCheck?.response?.verified
                        // Only an explicit false opens the verification dialog, and true saves the
                        // number directly. A null verified value does neither.
                        if (verified == false) {
                            val view =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.phone_verification, null)
                            context?.let {
                                // mAlertDialog is assigned only when a context exists. Every later
                                // dismiss relies on this assignment, because reading a lateinit
                                // before it is set throws.
                                mAlertDialog =
                                    AlertDialog
                                        .Builder(requireContext())
                                        .setView(view)
                                        .setTitle(resources.getString(R.string.phone_verification))
                                        .show()
                            }
                            view.findViewById<TextView>(R.id.pho_ne).text =
                                PhoneNumberUtils.formatNumber(
                                    phoneToString(
                                        this@PDPFragment.view!!.findViewById<TextInputEditText>(R.id.phone_edittext)
                                            .text.toString()
                                    ).replace("[$,]", "")
                                )
                            // The code entry and done button start hidden and are revealed by the
                            // text-me button. The user must request a code before submitting one.
                            view.findViewById<Button>(R.id.done).visibility = View.GONE

                            view.findViewById<TextView>(R.id.textView5).visibility = View.GONE
                            view.findViewById<TextView>(R.id.textView4).visibility = View.GONE
                            view.findViewById<TextView>(R.id.emailSettings).visibility = View.GONE
                            view.findViewById<EditText>(R.id.co_de).visibility = View.GONE

                            view.findViewById<Button>(R.id.cancel)
                                .onClick {

                                    // Cancelling keeps the listing out of Active. A paused listing
                                    // stays Paused, and anything else, including a null postlet,
                                    // becomes Draft.
                                    val pauseStatus =
                                        if (postlet?.paused == true) ListingStatus.Paused else ListingStatus.Draft

                                    viewModel.updateListingStatu(pauseStatus) { d ->
                                        if (d?.status == OK) {
                                            changePauseBoolean(true, pauseStatus)
                                        }
                                    }

                                    mAlertDialog.dismiss()
                                }

                            view.findViewById<Button>(R.id.done)
                                .onClick {

                                    // Only an explicit false gives Active. A null paused flag
                                    // gives Paused, the same as true.
                                    val pauseStatus =
                                        if (postlet?.paused == false) ListingStatus.Active else ListingStatus.Paused

                                    // The done button's label picks the action. The publish label
                                    // checks the entered code, the publish-yes label changes the
                                    // listing status, and any other label saves the phone number.
                                    // The text-me handler sets the label to R.string.done, so a
                                    // press after a code is sent goes to the save branch.
                                    if (view.findViewById<Button>(R.id.done).text ==
                                        resources.getString(R.string.action_publish)
                                    ) {
                                        view.findViewById<EditText>(R.id.co_de)
                                            .hideKeyboard(activity)
                                        viewModel.checkPhoneNumberVerified(
                                            view.findViewById<EditText>(R.id.co_de).text.toString(),
                                            postlet!!
                                        )
                                    } else if (view.findViewById<Button>(R.id.done).text ==
                                        resources.getString(R.string.action_publish_yes)
                                    ) {
                                        viewModel.updateListingStatu(pauseStatus) { du ->
                                            if (du?.status == OK) {

                                                view.lookForId<Button>(R.id.done).visibility =
                                                    View.GONE
                                                view.lookForId<TextView>(R.id.pho_ne).visibility =
                                                    View.GONE
                                                view.lookForId<TextView>(R.id.emailSettings).visibility =
                                                    View.GONE
                                                view.lookForId<TextView>(R.id.textView5).visibility =
                                                    View.GONE
                                                view.lookForId<EditText>(R.id.co_de).visibility =
                                                    View.GONE
                                                view.lookForId<Button>(R.id.sent_again).visibility =
                                                    View.GONE
                                                view.lookForId<TextView>(R.id.textView4).text =
                                                    resources.getString(R.string.action_paused_alert)
                                                view.lookForId<ImageView>(R.id.imageView)
                                                    .setImageResource(R.drawable.mobile_verified)
                                                view.lookForId<Button>(R.id.text_me_button).visibility =
                                                    View.GONE
                                                // The confirmation layout stays up for 3000 ms, 3
                                                // seconds, before the dialog closes and the pause
                                                // state is applied. This happens only when the
                                                // status update returns OK.
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    mAlertDialog.dismiss()
                                                    changePauseBoolean(true, pauseStatus)
                                                }, 3000)
                                            }

                                        }

                                    } else {
                                        viewModel.savePhoneNumber(
                                            phoneToString(
                                                this@PDPFragment.view?.findViewById<TextInputEditText>(R.id.phone_edittext)
                                                    ?.text.toString()
                                            ), postlet!!
                                        )
                                    }
                                }

                            view.findViewById<Button>(R.id.text_me_button).setOnClickListener {
                                if (lifecycleActivity == null) {
                                    return@setOnClickListener
                                } else {
                                    // The handler returns early if the activity is gone, destroyed
                                    // or finishing, so no dialog views are changed or codes sent
                                    // after teardown.
                                    if (!lifecycleActivity!!.isDestroyed && !lifecycleActivity!!.isFinishing) {
                                        view.findViewById<Button>(R.id.done).visibility =
                                            View.VISIBLE
                                        view.findViewById<Button>(R.id.done).text =
                                            resources.getString(R.string.done)
                                        view.findViewById<EditText>(R.id.co_de).visibility =
                                            View.VISIBLE
                                        view.findViewById<TextView>(R.id.textView5).visibility =
                                            View.VISIBLE
                                        view.findViewById<TextView>(R.id.textView4).visibility =
                                            View.VISIBLE
                                        view.findViewById<TextView>(R.id.emailSettings).visibility =
                                            View.VISIBLE
                                        // The value passed to sendCode is the normalized phone
                                        // field text. It is an empty string when the fragment view
                                        // or field is unavailable.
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

                            val phoneNumber =
                                phoneToString(
                                    view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.text?.toString() ?: ""
                                )
                            viewModel.savePhoneNumber(phoneNumber, postlet!!)
                        }
                    }
                }

                // This runs on every ListingEdit emission. While the hosting intent carries this
                // notification type, each edit refreshes the listing status.
                val isSyndicationStatusUpdated =
                    "syndicationStatusUpdated" == lifecycleActivity?.intent?.getStringExtra("notification-type")

                if (isSyndicationStatusUpdated) {
                    setListingStatus()
                }
            }
        }

    private lateinit var savedBundle: Bundle

    private var unSetColor: Int = 0

    private var setColor: Int = 0

    internal val amens = ArrayList<String>()

    private val leaseDurationTabs = ArrayList<Button>()

    private var dateErrDlgShowing = 0

    private var listingId: String? = null

    private var googleMap: GoogleMap? = null

    private var listingStatDialog: AlertDialog? = null

    private var appsInfoBottomSheet: BottomSheetDialog? = null

    private var laundryVal: String? = null

}
