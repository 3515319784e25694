package com.galvedex.postlet.modules.listing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.AnalyticsCustomDimensions
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.ListingFragmentBinding
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

class PDPFragment : BaseFragment(), View.OnClickListener {

    private var _binding: ListingFragmentBinding? = null

    private var postlet: ListingEntity? = null

    private val leaseDurationTabs = ArrayList<Button>()
    var amens = ArrayList<String>()
    private lateinit var listingId: String
    private var notificationType: String? = null
    private var pushNotificationId: String? = null
    private var rentalManagerNotificationId: Long? = null
    private var savedBundle: Bundle? = null
    private var setColor = 0
    private var unSetColor = 0

    private fun setUpView(value: ListingEntity?) {
        if (value == null) return
        // The listing is stored even when the fragment is not visible. A later call can then
        // render it, and the !! view lookups below never run without a view.
        postlet = value
        if (!isVisible) return

        setListingStatus()

        setUpLeadGuarantee()

        val isVR360ToggleEnabled = AppConfigManager.hasFeature(Feature.VrTour)
        // The VR tour section is only ever shown here, never hidden, when the feature is off.
        if (isVR360ToggleEnabled) {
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

        setStreetAddressHidden()
        setPhoneOnListingHidden()

        setLocaleSpecificNotice()
        setHiddenAddressWarning()

        setUpListingOverviewSection()
        updateManagementAdditionalInfo()

        val address1 = "${postlet?.street} ${postlet?.unit} "
        val address2 = "${postlet?.city}, ${postlet?.state} ${postlet?.zip}"

        this.view?.findViewById<TextView>(R.id.address1_lde)?.text = address1
        this.view?.findViewById<TextView>(R.id.address2_lde)?.text = address2


        showAmenitiesAdditional(amens)


        setupActivateExpireRenewControls(postlet?.active)

        // Non-editable (feed) listings hide the editing sections and show the feed notice
        if (postlet != null) {
            if (postlet?.isEditable == false) {
                this.view?.findViewById<FrameLayout>(R.id.photo_ldt)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.ldt_003)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.a737)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.a924)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.a1187)?.visibility = GONE
                this.view?.findViewById<FrameLayout>(R.id.allowAppsSection)?.visibility = GONE
                this.view?.findViewById<MaterialButton>(R.id.extendListingLayout)?.visibility = GONE
                this.view?.findViewById<LinearLayout>(R.id.termsContainer)?.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                this.view?.findViewById<TextView>(R.id.legalTerms)?.text =
                    getString(R.string.feed_listing_message, postlet?.feedName)
            }
        }

        // This runs after the non-editable block, so a listing that is both non-editable and
        // multifamily hides the terms container and legal text entirely.
        if (postlet?.isMultifamily == true) {
            this.view?.findViewById<MaterialButton>(R.id.extendListingLayout)?.visibility = GONE
            this.view?.findViewById<LinearLayout>(R.id.termsContainer)?.visibility = GONE
            this.view?.findViewById<TextView>(R.id.legalTerms)?.visibility = GONE
        }

        // The applications section is hidden only when the listing is eligible and the feature is
        // enabled together.
        if (postlet?.isRentGuaranteeElgible == true &&
            AppConfigManager.hasFeature(Feature.RentGuarantee)
        ) {
            this.view?.findViewById<FrameLayout>(R.id.allowAppsSection)?.visibility = GONE
        }

        // This only ever makes the prompt visible. It is not hidden again when the flag is false.
        if (postlet?.isRentGuaranteeEnabled == true) {
            this.view?.findViewById<MaterialTextView>(R.id.deposit_rp_prompt)!!.visibility = VISIBLE
        }


        loadPostletPhoto()
    }

    private fun updateManagementAdditionalInfo() {
        // A restricted listing returns before the broker switch and license spinner are touched,
        // so both keep their previous state.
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
        this.view?.findViewById<SwitchMaterial>(R.id.brokerExclusiveSwitch)!!.isChecked =
            postlet?.isBrokerExclusive ?: false

        var final: ListingAgentLicenseType? = null

        // Matching is by exact, case-sensitive constant name. With no match, including a null
        // license type, the spinner keeps whatever selection it already had.
        for (lt in ListingAgentLicenseType.values()) {
            if (lt.name == getPostlet()?.agentLicenseType) {
                final = lt
                break
            }
        }

        if (final != null) {
            // Spinner positions are offset by one from the enum ordinals, so the first
            // ListingAgentLicenseType maps to position 1 and position 0 is never selected here.
            this@PDPFragment
                .view
                ?.findViewById<Spinner>(R.id.license_type_spinner)!!
                .setSelection(final.ordinal + 1)
        }
    }

    private fun setUpListingOverviewSection() {
        if (postlet?.active == true) {
            this.view?.findViewById<RelativeLayout>(R.id.listing_overview_container)?.visibility =
                VISIBLE
            if (postlet?.isPaymentRequired == true) {
                this.view?.findViewById<TextView>(R.id.renews_expires_label)!!.text =
                    getString(R.string.renews)
            } else {
                this.view?.findViewById<TextView>(R.id.renews_expires_label)!!.text =
                    getString(R.string.expires)
            }
            this.view?.findViewById<TextView>(R.id.published_date)!!.text =
                postlet?.getFormattedPublishedDate("MMM dd") ?: ""
            this.view?.findViewById<TextView>(R.id.expiry_renew_date)!!.text =
                postlet?.getFormattedExpiryDate("MMM dd") ?: ""
            this.view?.findViewById<TextView>(R.id.inquiries_count)!!.text =
                postlet?.numLeadsSinceLastActivated?.toString() ?: "null"
        } else {
            this.view?.findViewById<RelativeLayout>(R.id.listing_overview_container)
                ?.visibility = GONE
        }
    }


    private fun setUpLeadGuarantee() {
        if (postlet?.leadGuaranteeAvailable == true) {
            if (postlet?.active == true) {
                // The free-renewal banner shows only when the count is exactly 0. A null count
                // falls through and hides the banner.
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
        // Arguments take priority over saved state. If both give a blank id, the fragment
        // navigates up and skips the rest of setup. listingId is still initialised to an empty
        // string, so reading it does not throw.
        listingId = arguments?.getString("listingId", "") ?: ""
        if (listingId.isBlank()) {
            listingId = savedInstanceState?.getString("listingId", "") ?: ""
            if (listingId.isBlank()) {
                Util.log_e(Util.getLogTagWithMethod(), "listingId is null")
                navigateUp()
                return
            }
        }
        PostletsApplication.getInstance().getZRMAppRater().incrementUsageCounter()
        notificationType = arguments?.getString("notification-type")
        pushNotificationId = arguments?.getString("pushNotificationId")
        // getLong falls back to 0 when the key is absent. The field is therefore null only when
        // there are no arguments at all.
        rentalManagerNotificationId = arguments?.getLong("rentalManagerNotificationId", 0L)
        savedBundle = savedInstanceState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The id saved here comes from the loaded listing, not from listingId. If the listing has
        // not loaded yet, the saved id is blank and restoring depends on the arguments.
        outState.putString("listingId", postlet?.listingId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Colours are resolved against the current theme each time the view is recreated.
        setColor = resources.getColor(R.color.zillow_blue, context?.theme)
        unSetColor = resources.getColor(R.color.white_white, context?.theme)
        _binding = DataBindingUtil.inflate(inflater, R.layout.listing_fragment, container, false)
        val root: View = getBinding().root

        val builder = HitBuilders.ScreenViewBuilder()
        // The provider id dimension is added only if the listing, with an alias, was already set
        // before the view was created. Otherwise the screen view is sent without it.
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
        super.onDestroyView()
        // The binding is cleared so the destroyed view hierarchy is not retained. getBinding must
        // not be used between here and the next onCreateView.
        _binding = null
    }


}
