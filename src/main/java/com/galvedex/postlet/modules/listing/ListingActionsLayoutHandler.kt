/*
 * Controls the listing action panel on a listing detail screen. Each render chooses a
 * ListingActionsViewState from the listing's flags: payment required or valid, active, auto-bill,
 * lead guarantee and the rent guarantee feature. It fills that state's observable text and
 * visibility fields, binds it, and wires the panel buttons to activate, deactivate, turn off
 * auto-billing, or open checkout, rent guarantee or web pages. initialize must run before any
 * other call, and the public listener methods switch the panel to result or confirmation modes.
 * Network actions check connectivity, show a spinner and hand off to the view model.
 */
package com.galvedex.postlet.modules.listing

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.AdjustAnalyticsTool
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.ListingFragmentBinding
import com.galvedex.postlet.modules.addProperty.Restriction
import com.galvedex.postlet.modules.myProperties.ListingsFragmentV2Directions
import com.galvedex.postlet.util.Util

/**
 * Every decision below reads flags from the listing given here. The handler never replaces it, so
 * each render reflects that object's field values at the moment of rendering.
 */
class ListingActionsLayoutHandler(
    val binding: ListingFragmentBinding,
    private val listingFragment: PDPFragment,
    private val viewModel: PDPViewModel,
    val listing: ListingEntity
) {

    /**
     * Root of the included actions layout. Every findViewById call in this class searches under
     * it, so the ids used must exist in that layout. Reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View
    /**
     * Taken from the view in initialize and used for strings, colors, the custom tab and the
     * snackbar. showSnackBar and navigateToPaymentSetUp depend on it being a MainActivity.
     */
    lateinit var context: Context

    /**
     * Holds the last mode passed to setListingActionMode. deactivate reads it to decide which
     * spinner to show. It starts as Default, which matches the first render done by initialize.
     */
    var listingActionsViewState: ListingActionsViewState =
        ListingActionsViewState.Default


    /**
     * Sets view and context, then renders the Default mode. The cancel icon is wired to re-render
     * Default, so any result or confirmation panel can be dismissed back to the default bar.
     */
    fun initialize() {
        view = binding.listingActionsLayout.root
        context = view.context
        setListingActionMode()
        view.findViewById<ImageView>(R.id.img_cancel).setOnClickListener {
            setListingActionMode()
        }
    }

    /**
     * Shows the result panel after an immediate deactivation; the panel's button returns to
     * Default.
     */
    fun deactivateNowListenerExtended() {
        setListingActionMode(ListingActionsViewState.DeactivateNow)
    }

    /**
     * Shows the result panel for a deactivation scheduled at the expiry date.
     */
    fun deactivateLaterListenerContinued() {
        setListingActionMode(
            ListingActionsViewState.DeactivateLater
        )
    }

    /**
     * Picks the paid or free published panel, then sends one category event and one Adjust event.
     * The event name records whether payment was required and which inclusion type the listing
     * has.
     */
    fun publishedListenerContinued() {
        if (listing.isPaymentRequired) {
            setListingActionMode(ListingActionsViewState.PublishedPaid)
            // With payment required and lead guarantee available, the event name is the
            // ActivateListing value followed by "-Nucleus-Paid-LeadGuarantee". Without lead
            // guarantee, only "-Nucleus-Paid" is appended.
            val eventType: String =
                if (listing.leadGuaranteeAvailable) AnalyticsListing.ActivateListing.value + "-Nucleus-Paid-LeadGuarantee" else AnalyticsListing.ActivateListing.value + "-Nucleus-Paid"
            AnalyticsTool.sendEvent(
                AnalyticsEventCategory.Listing.value,
                eventType,
                listing.listingAlias
            )
        } else {
            setListingActionMode(ListingActionsViewState.PublishedFree)
            // For free listings, paidInclusionIsEnabled picks the "-Nucleus-Free" suffix;
            // otherwise the suffix is "-Non-Nucleus".
            if (listing.paidInclusionIsEnabled) {
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.Listing.value,
                    AnalyticsListing.ActivateListing.value + "-Nucleus-Free",
                    listing.listingAlias
                )
            } else {
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.Listing.value,
                    AnalyticsListing.ActivateListing.value + "-Non-Nucleus",
                    listing.listingAlias
                )

            }
        }

        // Runs after whichever branch was taken, so every call sends exactly one Adjust activation
        // event.
        AdjustAnalyticsTool.trackActivateListingEvent(listing.listingAlias)
    }

    fun listingExtendedListener() {
        setListingActionMode(
            ListingActionsViewState.ListingExtended
        )
    }

    /**
     * Applies an address restriction result to the Default bar. A for-sale match or an NYC
     * restriction turns the title red and can add a link button. With neither, the title color is
     * reset and the title text is left as it was.
     */
    fun restrictionExtendedListener(restrictionInput: Restriction?) {
        // Called before the null check, so the spinner is cleared even when the restriction or its
        // response is null and the method returns early.
        hideDefaultLayoutProgress()
        val addressRestrictionResponse = restrictionInput?.response ?: return

        // A missing flag counts as false. A response with both flags null follows the unrestricted
        // branch.
        val forSaleExists = addressRestrictionResponse.forSaleExists ?: false
        val restrictedFromNyc = addressRestrictionResponse.restrictedFromNyc ?: false
        // The default link text is "view listing", which is used for the for-sale case. Because it
        // is not the learn-more text, the link click opens a custom tab.
        var title = context.getString(R.string.view_listing)
        var link: String? = null
        if (forSaleExists || restrictedFromNyc) {

            if (forSaleExists) {
                link = addressRestrictionResponse.forSaleUrlOnZillow
                listingActionsViewState.defaultLayoutTitle.set(context.getString(R.string.for_sale_property_message))


            }
            // Checked after the for-sale case. When both flags are true, the NYC message, button
            // text and fixed link replace the for-sale ones.
            if (restrictedFromNyc) {
                listingActionsViewState.defaultLayoutTitle.set(context.getString(R.string.nyc_listing_message))
                title = context.getString(R.string.visit_street_easy)
                link = "https://listings-partner.example/agent-resources/advertise/"
            }

            view.findViewById<MaterialTextView>(R.id.default_floating_layout_title)
                .setTextColor(context.getColor(R.color.red_error))
            // A for-sale match with a null or empty URL still shows the red message but adds no
            // link button.
            if (!link.isNullOrEmpty()) {
                setupLayoutWithLinkAction(listingActionsViewState, title, link)
            }

        } else {
            view.findViewById<MaterialTextView>(R.id.default_floating_layout_title)
                .setTextColor(context.getColor(R.color.colorControlNormal))

        }

    }

    /**
     * Renders one mode of the actions panel. It fills the given state's observable fields,
     * re-registers click listeners for that mode, then binds the state and remembers it. A View
     * keeps only one click listener, so each call replaces the btn_action handler set by the
     * previous mode.
     */
    fun setListingActionMode(listingActionsViewState: ListingActionsViewState = ListingActionsViewState.Default) {
        // Hidden on every render. Only the Deactivate mode shows it again, and only when lead
        // guarantee is available.
        view.findViewById<View>(R.id.lead_guarantee_banner_bottom_layout).visibility = View.GONE
        when (listingActionsViewState) {
            ListingActionsViewState.Default -> {

                setDefaultState(listingActionsViewState)

            }
            // The free published result sets only the title and description, plus a green check
            // tint.
            ListingActionsViewState.PublishedFree -> {

                listingActionsViewState.title.set(view.context.getString(R.string.listing_published))
                listingActionsViewState.description.set(view.context.getString(R.string.your_listing_will_appear))
                setDoneImageColor(view, R.color.check_green)
            }
            ListingActionsViewState.PublishedPaid -> {
                listingActionsViewState.title.set(view.context.getString(R.string.listing_published))
                listingActionsViewState.description.set(
                    view.context.getString(
                        R.string.listing_renews_message_with_price,
                        listing.listingPrice ?: "$9.99"
                    )
                )
                // The expiry date uses the pattern of a three-letter month, two-digit day and
                // four-digit year. Every date shown in this class uses the same pattern.
                listingActionsViewState.subTitle.set(
                    view.context.getString(
                        R.string.renews_with_date,
                        listing.getFormattedExpiryDate("MMM dd, yyyy")
                    )
                )
                listingActionsViewState.actionButtonText.set(view.context.getString(R.string.got_it))
                view.findViewById<Button>(R.id.btn_action).setOnClickListener {
                    setListingActionMode()
                }
                setDoneImageColor(view, R.color.check_green)

            }
            // Only the title and a primary-color tint are set. The cancel icon wired in initialize
            // returns to Default.
            ListingActionsViewState.ListingExtended -> {
                listingActionsViewState.title.set(
                    view.context.getString(
                        R.string.your_listing_has_been_extended_until,
                        listing.getFormattedExpiryDate("MMM dd, yyyy")
                    )
                )
                setDoneImageColor(view, R.color.colorPrimary)
            }
            // Confirmation panel offering two radio choices: deactivate now, or deactivate at the
            // expiry date. The action button and the radio labels both carry the formatted expiry
            // date.
            ListingActionsViewState.Deactivate -> {
                listingActionsViewState.title.set(view.context.getString(R.string.deactivate_listing))
                listingActionsViewState.description.set(
                    view.context.getString(
                        R.string.your_listing_is_scheduled_to_renew_with_date,
                        listing.getFormattedExpiryDate("MMM dd, yyyy")
                    )
                )
                listingActionsViewState.actionButtonText.set(view.context.getString(R.string.deactivate_listing))
                view.findViewById<RadioButton>(R.id.radio_btn_deactivate_later).text =
                    view.context.getString(
                        R.string.deactivate_listing_with_date,
                        listing.getFormattedExpiryDate("MMM dd, yyyy")
                    )
                view.findViewById<TextView>(R.id.tv_deactivate_later_desc).text =
                    view.context.getString(
                        R.string.your_listing_remain_active_with_date,
                        listing.getFormattedExpiryDate("MMM dd, yyyy")
                    )


                if (listing.leadGuaranteeAvailable) {
                    view.findViewById<View>(R.id.lead_guarantee_banner_bottom_layout).visibility =
                        View.VISIBLE
                    // The duration is passed twice: first to choose the plural form, then as the
                    // format argument. For example, a duration of 1 picks the singular form and
                    // inserts 1.
                    view.findViewById<TextView>(R.id.lead_guarantee_banner_title).text =
                        view.context.resources.getQuantityString(
                            R.plurals.you_still_have_x_weeks,
                            listing.leadGuaranteeDuration,
                            listing.leadGuaranteeDuration
                        )
                    view.findViewById<TextView>(R.id.lead_guarantee_banner_message).text =
                        view.context.getString(R.string.lead_guarantee_deactivate_message)
                    // The explore button is hidden because the banner here only informs the user
                    // and offers no action.
                    view.findViewById<MaterialButton>(R.id.explore_lead_guarantee).visibility =
                        View.GONE
                } else {
                    view.findViewById<View>(R.id.lead_guarantee_banner_bottom_layout).visibility =
                        View.GONE
                }

                // The radio state is read when the button is clicked, not when the panel is
                // rendered. Any choice other than "now", including no choice, takes the scheduled
                // path.
                view.findViewById<Button>(R.id.btn_action).setOnClickListener {
                    if (view.findViewById<RadioButton>(R.id.radio_btn_deactivate_now).isChecked) {
                        deactivate()
                        val eventType: String =
                            if (listing.leadGuaranteeAvailable) AnalyticsListing.DeactivateListingNow.value + "-LeadGuarantee" else AnalyticsListing.DeactivateListingNow.value
                        AnalyticsTool.sendEvent(
                            AnalyticsEventCategory.Listing.value,
                            eventType,
                            listing.listingAlias
                        )
                    } else {
                        // The scheduled path turns off auto-billing instead of deactivating. The
                        // radio text says the listing stays active until its expiry date.
                        adjustAutoBilling()
                        val eventType: String =
                            if (listing.leadGuaranteeAvailable) AnalyticsListing.DeactivateListingSchedule.value + "-LeadGuarantee" else AnalyticsListing.DeactivateListingSchedule.value
                        AnalyticsTool.sendEvent(
                            AnalyticsEventCategory.Listing.value,
                            eventType,
                            listing.listingAlias
                        )
                    }
                }

                // Swaps which description is shown. INVISIBLE still reserves the hidden text's
                // space in the layout, unlike GONE.
                view.findViewById<RadioGroup>(R.id.radio_group_deactivate)
                    .setOnCheckedChangeListener { _, checkedId: Int ->
                        when (checkedId) {
                            R.id.radio_btn_deactivate_later -> {

                                view.findViewById<TextView>(R.id.tv_deactivate_later_desc).visibility =
                                    View.VISIBLE
                                view.findViewById<TextView>(R.id.tv_deactivate_now_desc).visibility =
                                    View.INVISIBLE
                            }
                            R.id.radio_btn_deactivate_now -> {

                                view.findViewById<TextView>(R.id.tv_deactivate_later_desc).visibility =
                                    View.INVISIBLE
                                view.findViewById<TextView>(R.id.tv_deactivate_now_desc).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                // Sent each time the confirmation panel is rendered, before the user chooses
                // anything.
                val eventType: String =
                    if (listing.leadGuaranteeAvailable) AnalyticsListing.BeginDeactivation.value + "-LeadGuarantee" else AnalyticsListing.BeginDeactivation.value
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.Listing.value,
                    eventType,
                    listing.listingAlias
                )
            }
            // Result after an immediate deactivation. Its button returns to Default.
            ListingActionsViewState.DeactivateNow -> {
                listingActionsViewState.title.set(view.context.getString(R.string.listing_deactivated))
                listingActionsViewState.description.set(view.context.getString(R.string.we_are_removing_listing))
                if (view.context != null) {
                    setDoneImageColor(view, R.color.colorPrimary)
                }

                view.findViewById<Button>(R.id.btn_action).setOnClickListener {
                    setListingActionMode()
                }

            }
            // Result after a scheduled deactivation. It shows the date the listing will go off,
            // and "got it" returns to Default.
            ListingActionsViewState.DeactivateLater -> {
                listingActionsViewState.title.set(
                    view.context.getString(
                        R.string.your_listing_will_deactivate_on,
                        listing.getFormattedExpiryDate("MMM dd, yyyy")
                    )
                )
                listingActionsViewState.description.set(view.context.getString(R.string.when_your_listing_deactivates))
                listingActionsViewState.actionButtonText.set(view.context.getString(R.string.got_it))

                view.findViewById<Button>(R.id.btn_action).setOnClickListener {
                    setListingActionMode()
                }
            }


            else -> {}

        }
        // executePendingBindings applies the new state at once instead of on the next frame.
        // Storing the field afterward lets deactivate tell the Default bar apart from the other
        // panels.
        binding.listingActionsViewState = listingActionsViewState
        binding.executePendingBindings()
        this.listingActionsViewState = listingActionsViewState
        Util.log_d(
            Util.getLogTagWithMethod(),
            listingActionsViewState.toString()
        )

    }

    /**
     * SRC_IN replaces the icon's colors with the solid tint and keeps its alpha. The result icon
     * therefore shows green for published and primary for extended or deactivated.
     */
    private fun setDoneImageColor(view: View, @ColorRes color: Int) {
        if (view.context != null) {
            view.findViewById<ImageView>(R.id.img_listing_action).setColorFilter(
                ContextCompat.getColor(view.context, color), android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Builds the Default floating bar. Payment required, valid payment and active status choose
     * the title, the button text and the button's action, and each reachable branch sends one PDP
     * analytics event. The link and price rows are shown only for paid listings.
     */
    private fun setDefaultState(listingActionsViewState: ListingActionsViewState) {
        // Multifamily or non-editable listings get no bar at all. This early return also skips
        // button wiring and analytics.
        if (listing.isMultifamily || !listing.isEditable) {
            listingActionsViewState.isDefaultLayoutVisible.set(false)
            return
        }
        listingActionsViewState.isDefaultLayoutVisible.set(true)
        // With lead guarantee available, the title is shown only for active listings. Without it,
        // the title is always shown.
        if (listing.leadGuaranteeAvailable) {
            listingActionsViewState.isLeadGuaranteeImageVisible.set(true)
            if (listing.active) {
                listingActionsViewState.isDefaultLayoutTitleVisible.set(true)
            } else {
                listingActionsViewState.isDefaultLayoutTitleVisible.set(false)

            }
        } else {
            listingActionsViewState.isLeadGuaranteeImageVisible.set(false)
            listingActionsViewState.isDefaultLayoutTitleVisible.set(true)
        }

        val view = this.view
        if (listing.isPaymentRequired) {
            val title = view.context.getString(R.string.learn_more)
            // The listing id is placed in the path. Because the title is the learn-more text, a
            // click opens the in-app web view rather than a custom tab.
            val link =
                "https://www.rental-site.example/rental-manager/properties/${listing.listingId}/learn-more-paid-inclusion"

            setupLayoutWithLinkAction(listingActionsViewState, title, link)
            setupLayoutWithPrice(listingActionsViewState)

            if (listing.isPaymentValid) {
                if (listing.active) {
                    // With auto-billing on, the button opens the Deactivate confirmation, which
                    // lets the user choose between now and later.
                    if (listing.isAutoBillEnabled) {

                        listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.deactivate_listing))
                        listingActionsViewState.defaultLayoutTitle.set(
                            view.context.getString(R.string.your_listing_is_currently_active)
                        )
                        view.findViewById<Button>(R.id.default_floating_btn_action)
                            .setOnClickListener {
                                setListingActionMode(ListingActionsViewState.Deactivate)
                            }


                    } else {
                        // With auto-billing off, the listing already ends at expiry. The title
                        // shows that date, and the button deactivates immediately with no
                        // confirmation.
                        listingActionsViewState.defaultLayoutTitle.set(
                            view.context.getString(
                                R.string.your_listing_will_deactivate_on,
                                listing.getFormattedExpiryDate("MMM dd, yyyy")
                            )
                        )
                        listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.deactivate_now))

                        view.findViewById<Button>(R.id.default_floating_btn_action)
                            .setOnClickListener {
                                deactivate()

                            }
                    }
                    val eventType: String =
                        if (listing.leadGuaranteeAvailable) AnalyticsListing.PDPActiveNucleusPaid.value + "-LeadGuarantee" else AnalyticsListing.PDPActiveNucleusPaid.value
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        eventType,
                        listing.listingAlias
                    )
                } else {
                    // The rent guarantee route needs three conditions: the feature flag on, the
                    // listing eligible, and rent guarantee not yet enabled. The same test appears
                    // in every inactive branch.
                    if (AppConfigManager.hasFeature(Feature.RentGuarantee) && listing.isRentGuaranteeElgible
                        && !listing.isRentGuaranteeEnabled
                    ) {
                        listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.next))
                        view.findViewById<Button>(R.id.default_floating_btn_action)
                            .setOnClickListener {
                                // Invalid fields stop the click before navigation. isFieldsValid
                                // belongs to the fragment.
                                if (!listingFragment.isFieldsValid()) {
                                    return@setOnClickListener
                                }

                                // Show Rent Guarantee Screen
                                navigateToRentalProtection()
                            }

                    } else {
                        listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.publish_lising))
                        view.findViewById<Button>(R.id.default_floating_btn_action)
                            .setOnClickListener {
                                // activate repeats the field check and also checks connectivity.
                                // The event is sent after the call either way.
                                activate()
                                AnalyticsTool.sendEvent(
                                    AnalyticsEventCategory.Listing.value,
                                    AnalyticsListing.ReactivateWithinWindow.value,
                                    listing.listingAlias
                                )
                            }
                    }
                    if (listing.leadGuaranteeAvailable) {
                        listingActionsViewState.defaultLayoutTitle.set(view.context.getString(R.string.publish_your_listing_with_lead_guarantee))
                    } else {
                        listingActionsViewState.defaultLayoutTitle.set(
                            view.context.getString(R.string.activate_your_listing_today)
                        )
                    }
                    val eventType: String =
                        if (listing.leadGuaranteeAvailable) AnalyticsListing.PDPOffmarketNucleusWithInPaidTerm.value + "-LeadGuarantee" else AnalyticsListing.PDPOffmarketNucleusWithInPaidTerm.value
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        eventType,
                        listing.listingAlias
                    )
                }

            } else {
                // A paid listing without a valid payment that is still active is deactivated
                // directly from the bar.
                if (listing.active) {

                    listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.deactivate_listing))
                    listingActionsViewState.defaultLayoutTitle.set(view.context.getString(R.string.your_listing_is_currently_active))
                    view.findViewById<Button>(R.id.default_floating_btn_action)
                        .setOnClickListener {
                            deactivate()
                        }
                } else {
                    // This test sets only the button text. The click listener below runs the same
                    // test again at click time to choose where to navigate.
                    if (AppConfigManager.hasFeature(Feature.RentGuarantee) && listing.isRentGuaranteeElgible
                        && !listing.isRentGuaranteeEnabled
                    ) {
                        listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.next))
                    } else {
                        listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.publish_lising))

                    }
                    if (listing.leadGuaranteeAvailable) {
                        listingActionsViewState.defaultLayoutTitle.set(view.context.getString(R.string.publish_your_listing_with_lead_guarantee))
                    } else {
                        listingActionsViewState.defaultLayoutTitle.set(
                            view.context.getString(R.string.activate_your_listing_today)
                        )
                    }
                    view.findViewById<Button>(R.id.default_floating_btn_action)
                        .setOnClickListener {

                            if (!listingFragment.isFieldsValid()) {
                                return@setOnClickListener
                            }

                            if (AppConfigManager.hasFeature(Feature.RentGuarantee)
                                && listing.isRentGuaranteeElgible && !listing.isRentGuaranteeEnabled
                            ) {
                                navigateToRentalProtection()
                            } else {
                                // When rent guarantee does not apply, an inactive listing without
                                // a valid payment goes to checkout instead of publishing directly.
                                navigateToPaymentSetUp()
                            }

                        }

                    val eventType: String =
                        if (listing.leadGuaranteeAvailable) AnalyticsListing.PDPOffmarketNucleusPaid.value + "-LeadGuarantee" else AnalyticsListing.PDPOffmarketNucleusPaid.value
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        eventType,
                        listing.listingAlias
                    )
                }


            }


        } else {
            // Clears the price and link rows, which a paid render or a restriction result may have
            // turned on in the same state.
            listingActionsViewState.isPriceVisible.set(false)
            listingActionsViewState.isLinkActionButtonVisible.set(false)
            if (listing.active) {
                listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.deactivate_listing))

                listingActionsViewState.defaultLayoutTitle.set(view.context.getString(R.string.your_listing_is_currently_active))
                view.findViewById<Button>(R.id.default_floating_btn_action)
                    .setOnClickListener {
                        deactivate()
                    }

                // Active free listings report Nucleus-Free or Non-Nucleus depending on
                // paidInclusionIsEnabled.
                if (listing.paidInclusionIsEnabled) {
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.PDPActiveNucleusFree.value,
                        listing.listingAlias
                    )

                } else {
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.PDPActiveNonNucleus.value,
                        listing.listingAlias
                    )

                }

            } else {
                if (AppConfigManager.hasFeature(Feature.RentGuarantee) && listing.isRentGuaranteeElgible
                    && !listing.isRentGuaranteeEnabled
                ) {
                    listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.next))
                    view.findViewById<Button>(R.id.default_floating_btn_action)
                        .setOnClickListener {
                            if (!listingFragment.isFieldsValid()) {
                                return@setOnClickListener
                            }

                            navigateToRentalProtection()
                        }

                } else {
                    listingActionsViewState.defaultLayoutActionButtonText.set(view.context.getString(R.string.publish_lising))
                    view.findViewById<Button>(R.id.default_floating_btn_action)
                        .setOnClickListener {
                            // Free listings publish with no 30-day extension and need no payment
                            // step.
                            activate(false)
                        }
                }

                // The free branch uses the same title with or without lead guarantee.
                listingActionsViewState.defaultLayoutTitle.set(
                    view.context.getString(R.string.activate_your_listing_today)
                )

                if (listing.paidInclusionIsEnabled) {
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.PDPOffmarketNucleusFree.value,
                        listing.listingAlias
                    )
                } else {
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.PDPOffmarketNonnucleus.value,
                        listing.listingAlias
                    )
                }
            }

        }
    }

    /**
     * Checkout opens only when the context is MainActivity. Otherwise the call only logs a
     * message, and no event is sent.
     */
    private fun navigateToPaymentSetUp() {

        if (context is MainActivity) {
            val eventType: String =
                if (listing.leadGuaranteeAvailable) AnalyticsListing.BeginPayment.value + "-LeadGuarantee" else AnalyticsListing.BeginPayment.value
            AnalyticsTool.sendEvent(
                AnalyticsEventCategory.Listing.value,
                eventType,
                listing.listingAlias
            )
            // This handler is passed to the checkout fragment, which then has access to its public
            // methods such as removeFragment.
            val checkOutFragment =
                CheckOutFragment.newInstance(listing.listingId, listing.listingAlias, this)
            listingFragment.navigateToCheckoutFragment(checkOutFragment)

        } else {
            Util.log_d(Util.getLogTagWithMethod(), "context is of different type")
        }


    }

    /**
     * Uses a global navigation action with the listing alias and a true flag, so it works from
     * whatever destination the fragment holds.
     */
    private fun navigateToRentalProtection() {

        listingFragment.findNavController()
            .navigate(
                ListingsFragmentV2Directions.actionGlobalToRentGuaranteeNavigation(
                    listing.listingAlias,
                    true
                )
            )

    }


    /**
     * Delegates to the fragment; nothing in this class calls it.
     */
    fun removeFragment(fragment: Fragment) {
        listingFragment.removeFragment(fragment)
    }

    /**
     * Shows the link button with the given text and binds its click to the given link. The click
     * reads the button's current text to choose between the in-app web view and a custom tab.
     */
    private fun setupLayoutWithLinkAction(
        listingActionsViewState: ListingActionsViewState,
        title: String,
        link: String
    ) {
        listingActionsViewState.isLinkActionButtonVisible.set(true)
        listingActionsViewState.defaultLayoutLinkActionButtonText.set(title)

        view.findViewById<TextView>(R.id.default_floating_layout_link_action)
            .setOnClickListener {
                it as TextView
                // Only the learn-more text opens the in-app web view, with the title, host and
                // action button flags set in the bundle. Any other text, such as the restriction
                // titles, opens a custom tab.
                if (it.text == view.resources.getString(R.string.learn_more)) {
                    val bundle = bundleOf(
                        Pair("URL_KEY", link),
                        Pair(
                            "TITLE_KEY",
                            view.resources.getString(R.string.learn_more)
                        ),
                        Pair("ADD_HOST", true),
                        Pair("IS_SET_TITLE", true),
                        Pair("SHOW_ACTION_BUTTON", true)
                    )
                    listingFragment.navigateHelper(
                        R.id.action_PropertyContainerFragment_to_ZRMWebViewFragment,
                        bundle
                    )
                } else {
                    Util.openCustomTab(Uri.parse(link), context)
                }

            }


    }

    /**
     * Shows the listing price next to its validity period, prefixed with a slash. For example, a
     * validity text V appears as "/V".
     */
    private fun setupLayoutWithPrice(listingActionsViewState: ListingActionsViewState) {
        listingActionsViewState.price.set(listing.listingPrice)
        listingActionsViewState.priceDuration.set("/${listing.listingPriceValidity}")
        listingActionsViewState.isPriceVisible.set(true)
    }

    /**
     * Publishes after the fragment's fields pass validation and a connection is present. On either
     * failure it returns without showing a spinner. The Default bar spinner stays up until
     * hideDefaultLayoutProgress is called.
     */
    fun activate(extend30Days: Boolean = false) {
        if (!listingFragment.isFieldsValid()) {
            return
        }

        if (!Util.connected()) {
            val message = context.getString(R.string.network_activity_no_connectivity)
            showSnackBar(message)
            return
        }

        showDefaultLayoutProgress()
        // The fragment's postlet is sent, not this handler's listing, so unsaved edits on the
        // screen are published together with it.
        viewModel.updateAndPublish(listingFragment.postlet, extend30Days)
    }

    /**
     * Checks connectivity, shows a spinner, then asks the view model to deactivate. Unlike
     * activate, it does not validate fields.
     */
    private fun deactivate() {

        if (!Util.connected()) {
            val message = context.getString(R.string.network_activity_no_connectivity)
            showSnackBar(message)
            return
        }

        // In Default mode the request came from the floating bar, so that bar's spinner is used.
        // In any other mode, the spinner in the actions panel replaces btn_action.
        if (listingActionsViewState != ListingActionsViewState.Default) {
            showListingActionsLayoutProgress()
        } else {
            showDefaultLayoutProgress()
        }
        viewModel.deactivate(listing)
    }

    /**
     * Turns auto-billing off with false, which is the scheduled deactivation path. It is reached
     * only from the Deactivate panel, so it always uses the panel spinner.
     */
    private fun adjustAutoBilling() {

        if (!Util.connected()) {
            val message = context.getString(R.string.network_activity_no_connectivity)
            showSnackBar(message)
            return
        }

        showListingActionsLayoutProgress()
        viewModel.adjustAutoBilling(listing.listingId, false)
    }


    /**
     * The cast requires the context to be a MainActivity, and throws ClassCastException otherwise.
     */
    private fun showSnackBar(message: String) {
        (context as MainActivity).showSnackBar(message)
    }

    /**
     * Reverses showListingActionsLayoutProgress. The safe calls skip ids that are missing from the
     * current layout.
     */
    fun hideListingActionsLayoutProgress() {
        view.findViewById<ProgressBar>(R.id.listing_actions_progress_bar)?.visibility = View.GONE
        view.findViewById<Button>(R.id.btn_action)?.visibility = View.VISIBLE
    }

    /**
     * Reverses showDefaultLayoutProgress. restrictionExtendedListener also calls it on every
     * result.
     */
    fun hideDefaultLayoutProgress() {
        view.findViewById<Button>(R.id.default_floating_btn_action)?.visibility = View.VISIBLE
        view.findViewById<ProgressBar>(R.id.default_floating_bar_progress_bar)?.visibility = View.GONE

    }

    /**
     * Swaps the panel's action button for its spinner, so the button cannot be clicked again while
     * a request is pending.
     */
    private fun showListingActionsLayoutProgress() {
        view.findViewById<ProgressBar>(R.id.listing_actions_progress_bar)?.visibility = View.VISIBLE
        view.findViewById<Button>(R.id.btn_action)?.visibility = View.GONE
    }

    /**
     * Swaps the floating bar's button for its spinner. It is public, so the fragment can show it
     * before starting a request of its own.
     */
    fun showDefaultLayoutProgress() {
        view.findViewById<Button>(R.id.default_floating_btn_action)?.visibility = View.GONE
        view.findViewById<ProgressBar>(R.id.default_floating_bar_progress_bar)?.visibility =
            View.VISIBLE
    }


}
