/*
 * Drives the listing editor (PDPFragment) and the screens it leads to under Robolectric, against a
 * stub backend. Each test signs an owner in, adds one listing, starts the intro and main
 * activities, navigates to the property screen, works its views, and then reads the listing back
 * from ListingApi to see what the app sent. The helpers share the lateinit main and listingId.
 * Only startMain sets main, so nav(), awaitFragment and find work only after openEditor or
 * startMain has run. Conditions are waited on through awaitMain, and awaitActionsBar adds its own
 * loop that moves the main looper's clock for the delayed actions bar.
 */
package com.galvedex.postlet.modules.listing

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.listing.publish.ApplicationEnablementFragment
import com.galvedex.postlet.modules.listing.publish.ApplicationEnablementFragmentArgs
import com.galvedex.postlet.modules.listing.vrtour.VrTourFragment
import com.galvedex.postlet.modules.settings.settingsRepository
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.ListingApi
import stub.backend.State

/**
 * Listing editor jobs: the property screen fetches the listing's details from the backend and opens its
 * listing tab (PDPFragment); a rent edit is saved through the debounced watcher, an empty rent shows the
 * field's error and is not sent; laundry, description and each choice list saved as the value the editor maps it to;
 * custom amenities added and removed; listing actions (publish, deactivate now or
 * later, extend); contact phone
 * verification; showing scheduler and housing connector; publish with applications through the checkout
 * page; 3D tours; the payments page and the refugee-program dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legal terms' font style is measured by the real text stack
class ListingEditorJobTest {

    /**
     * Id returned by addListing in setup; every backend read uses it, and the applications step
     * builds its argument as "alias" followed by it.
     */
    private lateinit var listingId: String
    /**
     * Set by startMain. Each openEditor starts a new MainActivity and replaces it, so after a
     * second openEditor, nav() and awaitFragment follow the newer activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun signedInOwnerWithListing() {
        // Started before signIn and addListing, since both of them go through it.
        Backend.start()
        BackendCalls.signIn(OWNER)
        // The 2000 here is the rent the tests later expect back as "$2,000" in the field and
        // 2000.0 in the backend.
        listingId = ListingApi.addListing(State.userByEmail(OWNER), "12 Oak St", 2000, 2, 1.0)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun propertyScreenOpensEditorAndSavesRent() {
        val editor = openEditor()
        val rent = editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text)
        // The setup's rent of 2000 is shown with a dollar sign and a grouping comma.
        assertEquals("$2,000", rent.text.toString())

        // The field's watcher does not save at once, so the check below polls the backend instead
        // of reading it straight after the edit.
        rent.setText("$2,350")
        // rentInBackend reads floorPlans[0].lowPrice; 2350.0 shows the "$" and "," were stripped
        // before the value was sent.
        awaitMain { rentInBackend() == 2350.0 }
    }

    @Test
    fun emptyRentShowsErrorAndIsNotSent() {
        val editor = openEditor()
        editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text).setText("")
        val wrapper = editor.requireView().findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)
        // The error is set asynchronously, so its text is read only once it is there.
        awaitMain { wrapper.error != null }
        assertEquals(editor.getString(R.string.monthly_rent_required), wrapper.error.toString())
        // A delta of 0.0 demands exactly the setup's 2000, which proves the empty value was never
        // sent.
        assertEquals(2000.0, rentInBackend(), 0.0)
    }

    @Test
    fun laundryAndDescriptionAreSavedAsChosen() {
        val editor = openEditor()
        // Each radio button is paired with the laundry string the backend should then hold.
        // Clicking them in order also checks that each later choice overwrites the one before it.
        for ((button, laundry) in listOf(R.id.shared_laundry to "Shared", R.id.inunit_laundry to "In Unit", R.id.none_laundry to "None")) {
            editor.requireView().findViewById<RadioButton>(button).performClick()
            // "?." makes a missing laundry field count as not yet saved instead of throwing.
            awaitMain { ListingApi.listing(listingId)["laundry"]?.asString == laundry }
        }

        editor.requireView().findViewById<View>(R.id.property_description).performClick()
        // The cast fails the test if the latest dialog is not the AppCompat AlertDialog the
        // description editor opens.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<EditText>(R.id.description_00)!!.setText("Sunny corner unit")
        // The typed text is submitted with the positive button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { ListingApi.listing(listingId)["fullDescription"]?.asString == "Sunny corner unit" }
    }

    /** Each choice of the beds, baths, lease, for-rent-by and license lists is saved as the value the editor maps its label to. */
    @Test
    fun everyChoiceIsSavedAsTheValueItsLabelNames() {
        val editor = openEditor()
        // Reads the listing again on each call, so every poll sees the latest save.
        fun plan() = ListingApi.listing(listingId).getAsJsonArray("floorPlans")[0].asJsonObject
        // Walks the list's labels in adapter order, sets each one and waits until saved(label)
        // holds before the next. Passing false to setText keeps the dropdown from filtering, so
        // the save has to come from the text change alone.
        fun pickEach(field: Int, saved: (String) -> Boolean) {
            val list = editor.requireView().findViewById<AutoCompleteTextView>(field)
            // An empty adapter makes this loop do nothing.
            for (i in 0 until list.adapter.count) {
                val label = list.adapter.getItem(i).toString()
                list.setText(label, false)
                awaitMain { saved(label) }
            }
        }
        // "Studio" must be stored as 0 bedrooms; any other label is parsed as the count, so a
        // label "3" must be stored as 3.
        pickEach(R.id.beds_002_autocomplete_text_view) { plan()["numBedrooms"].asInt == if (it == "Studio") 0 else it.toInt() }
        // Bath labels are parsed as doubles, so a label "1.5" would have to be stored as 1.5.
        pickEach(R.id.baths_002_autocomplete_text_view) { plan()["numBathrooms"].asDouble == it.toDouble() }
        // single finds the one enum entry whose string is the label and expects that entry's value
        // in the backend. A label matching no entry, or two, throws and fails the test.
        pickEach(R.id.lease_duration_autocomplete_text_view) { label ->
            ListingApi.listing(listingId)["leaseDuration"].asString == LeaseDurationValues.values().single { it.string == label }.value
        }
        pickEach(R.id.for_rent_by_autocomplete_text_view) { label ->
            ListingApi.listing(listingId)["forRentBy"].asString == ForRentByValues.values().single { it.string == label }.value
        }

        // An agent's listing, opened again, shows the license list; it was saved with a license type.
        editor.requireView().findViewById<AutoCompleteTextView>(R.id.for_rent_by_autocomplete_text_view).setText(ForRentByValues.Agent.string, false)
        // Waits for Agent to be stored before reopening, so that the new editor loads an agent's
        // listing.
        awaitMain { ListingApi.listing(listingId)["forRentBy"].asString == ForRentByValues.Agent.value }
        // Starts a second MainActivity; from here on, main and nav() refer to it.
        val agents = openEditor()
        // The management section with the license list shows only once the loaded listing is an
        // agent's.
        awaitMain { agents.requireView().findViewById<View>(R.id.management_additional_info).visibility == View.VISIBLE }
        // Sets the in-memory listing's license type by enum name before any spinner pick is made.
        agents.postlet!!.agentLicenseType = ListingAgentLicenseType.RealEstateSalesPerson.name
        val licenses = agents.requireView().findViewById<Spinner>(R.id.license_type_spinner)
        // Runs from the last position down to 1, leaving position 0 out. Every setSelection moves
        // to a different position, because a spinner does not report a reselection of its current
        // item.
        for (position in licenses.adapter.count - 1 downTo 1) {
            val label = licenses.adapter.getItem(position).toString()
            licenses.setSelection(position)
            // The spinner shows each type's value but the backend stores its name. A label equal
            // to RealEstateSalesPerson.value must be saved as "RealEstateSalesPerson".
            awaitMain { ListingApi.listing(listingId)["agentLicenseType"]?.asString == ListingAgentLicenseType.values().single { it.value == label }.name }
        }
    }

    @Test
    fun publishThenDeactivateFromListingActions() {
        val editor = openEditor()
        // The floating button's action depends on the bar's state, so the bar must be settled
        // before the click.
        val handler = awaitActionsBar(editor)
        awaitMain { editor.requireView().findViewById<View>(R.id.default_floating_btn_action).visibility == View.VISIBLE }
        // On the inactive new listing, this click publishes it: the state PublishedFree and
        // active=true confirm it.
        editor.requireView().findViewById<View>(R.id.default_floating_btn_action).performClick()
        awaitMain { handler.listingActionsViewState == ListingActionsViewState.PublishedFree }
        assertTrue(ListingApi.listing(listingId)["active"].asBoolean)

        // Closing through img_cancel first lets the next click of the same button act on the now
        // active listing, which deactivates it.
        editor.requireView().findViewById<View>(R.id.img_cancel).performClick()
        editor.requireView().findViewById<View>(R.id.default_floating_btn_action).performClick()
        awaitMain { handler.listingActionsViewState == ListingActionsViewState.DeactivateNow }
        assertFalse(ListingApi.listing(listingId)["active"].asBoolean)
    }

    @Test
    fun deactivateLaterTurnsAutoBillingOffAndKeepsThePaidListingActive() {
        // The listing needs 9.99, is paid and is active. The button then opens the deactivate
        // choices (state Deactivate) instead of deactivating outright.
        ListingApi.requirePayment(listingId, 9.99)
        ListingApi.payToActivate(listingId)
        ListingApi.activate(listingId)
        val editor = openEditor()
        val handler = awaitActionsBar(editor)
        editor.requireView().findViewById<View>(R.id.default_floating_btn_action).performClick()
        awaitMain { handler.listingActionsViewState == ListingActionsViewState.Deactivate }

        // Picking the later option and confirming with btn_action should turn auto-billing off
        // while the listing stays on the market.
        editor.requireView().findViewById<RadioButton>(R.id.radio_btn_deactivate_later).performClick()
        editor.requireView().findViewById<View>(R.id.btn_action).performClick()
        awaitMain { handler.listingActionsViewState == ListingActionsViewState.DeactivateLater }
        val listing = ListingApi.listing(listingId)
        assertFalse(listing.getAsJsonObject("paidInclusion")["isAutoBillEnabled"].asBoolean)
        assertTrue(listing["active"].asBoolean)
    }

    @Test
    fun extendAddsThirtyDaysAndShowsTheNewDate() {
        ListingApi.activate(listingId)
        // Expiration before the extend; the new one must be at least 30 days (2,592,000,000 ms)
        // later.
        val expires = ListingApi.listing(listingId)["expirationDateTimestamp"].asLong
        val editor = openEditor()
        val handler = awaitActionsBar(editor)
        editor.requireView().findViewById<View>(R.id.extendListingLayout).performClick()
        awaitMain { handler.listingActionsViewState == ListingActionsViewState.ListingExtended }

        val extended = ListingApi.listing(listingId)["expirationDateTimestamp"].asLong
        assertTrue(extended - expires >= Duration.ofDays(30).toMillis())
        // Formats the new expiration as abbreviated month, two-digit day and four-digit year in
        // the default locale, the form the message is expected in.
        val date = java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault()).format(java.util.Date(extended))
        val shown = editor.requireView().findViewById<android.widget.TextView>(R.id.tv_title).text.toString()
        assertEquals(editor.getString(R.string.your_listing_has_been_extended_until, date), shown)
    }

    @Test
    fun sharingAPostedListingFromItsStatusDialogAddressesTheListingsEmail() {
        // Only an active listing's status view gets a click listener, which is waited for below.
        ListingApi.activate(listingId)
        val editor = openEditor()
        val zillowStatus = editor.requireView().findViewById<android.widget.TextView>(R.id.statZillow)
        awaitMain { zillowStatus.hasOnClickListeners() }
        zillowStatus.performClick()
        // The share item starts an activity whose intent carries the share intent in EXTRA_INTENT,
        // as a chooser does; the line below unwraps it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.zilshar_it).performClick()

        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The recipients must be exactly one entry, the owner's email.
        assertArrayEquals(arrayOf(OWNER), share.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun customAmenitiesAreAddedAndRemovedInTheirDialog() {
        val editor = openEditor()
        editor.requireView().findViewById<View>(R.id.add_amen_edit).performClick()
        // The cast fails the test if the latest dialog is not AmenitiesCustomDialog.
        val dialog = ShadowDialog.getLatestDialog() as AmenitiesCustomDialog
        // Each amenity is typed and added in turn, and the loop waits for the backend before the
        // next one.
        for (amenity in listOf("Pool", "Gym")) {
            dialog.findViewById<EditText>(R.id.added_amen_edit).setText(amenity)
            dialog.findViewById<View>(R.id.addAMENS).performClick()
            awaitMain { amenitiesInBackend().contains(amenity) }
        }

        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerView2)
        // The rows are Pool then Gym, so deleting row 0 must leave only Gym, as the next check
        // expects.
        awaitMain { rows.childCount == 2 }
        rows.getChildAt(0).findViewById<View>(R.id.del_btn).performClick()
        awaitMain { amenitiesInBackend() == listOf("Gym") }
        // The editor's summary then names only the remaining amenity.
        assertEquals("Gym", editor.requireView().findViewById<android.widget.TextView>(R.id.add_amen_text).text.toString())

        // Waits for the list to rebind, or getChildAt(0) could still be the deleted row.
        awaitMain { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.del_btn).performClick()
        awaitMain { amenitiesInBackend().isEmpty() }
        // With no amenities left, the editor hides its amenities list.
        assertEquals(View.GONE, editor.requireView().findViewById<View>(R.id.add_amen_list).visibility)
    }

    @Test
    fun contactPhoneIsVerifiedByTheCodeSentAndSaved() {
        val editor = openEditor()
        val dialog = askToVerify(editor, "2065550199")
        dialog.findViewById<View>(R.id.textMeButton)!!.performClick()
        // sentCode gives the code the stub sent for that user and phone, and null until one is
        // sent.
        awaitMain { ListingApi.sentCode(OWNER, "2065550199") != null }

        // Enters the very code that was sent.
        dialog.findViewById<EditText>(R.id.code)!!.setText(ListingApi.sentCode(OWNER, "2065550199"))
        dialog.findViewById<View>(R.id.done)!!.performClick()
        awaitMain { ListingApi.listing(listingId)["phone"].asString == "2065550199" }
        // A correct code also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun wrongCodeKeepsTheDialogAndThePhone() {
        val editor = openEditor()
        val dialog = askToVerify(editor, "2065550199")
        dialog.findViewById<View>(R.id.textMeButton)!!.performClick()
        awaitMain { ListingApi.sentCode(OWNER, "2065550199") != null }

        // Picks a code that cannot match: "000000", or "111111" when the sent code is "000000".
        val wrong = if (ListingApi.sentCode(OWNER, "2065550199") == "000000") "111111" else "000000"
        dialog.findViewById<EditText>(R.id.code)!!.setText(wrong)
        dialog.findViewById<View>(R.id.done)!!.performClick()
        awaitMain { ShadowToast.showedToast(editor.getString(R.string.code_incorrect)) }
        assertTrue(dialog.isShowing)
        // The listing keeps the phone it had before verification began.
        assertEquals("2065550100", ListingApi.listing(listingId)["phone"].asString)
    }

    @Test
    fun showingSchedulerShowsTheWeekAndSavesASlot() {
        val editor = openEditor()
        val mondayAfternoon = editor.requireView().findViewById<Button>(R.id.mon_noon_lde)
        // Each slot button's tag holds its on/off state as a Boolean. The wait lasts until the
        // loaded schedule marks the Monday noon button on.
        awaitMain { mondayAfternoon.tag == true }
        val tuesdayEvening = editor.requireView().findViewById<Button>(R.id.tue_evening_lde)
        assertEquals(false, tuesdayEvening.tag)

        tuesdayEvening.performClick()
        // In the backend's schedule, index 1 is the day behind the tue button and index 0 the day
        // behind the mon button; the noon button maps to the "afternoon" slot.
        awaitMain { slotInBackend(1, "evening") }
        // Saving the new slot keeps the existing Monday slot.
        assertTrue(slotInBackend(0, "afternoon"))
    }

    @Test
    fun housingConnectorMemberSetsTheListingsStatus() {
        // Flags the owner in the stub's profile, then fetches the settings again so the app's
        // cached settings carry the flag.
        State.userByEmail(OWNER).profile.addProperty("isSeattleHousingConnector", true)
        settingsRepository.getSettingsFromServer { }
        // The editor is opened only after the cached settings show the flag.
        awaitMain { AppConfigManager.getSettings()?.isSeattleHousingConnector == true }
        val editor = openEditor()
        val section = editor.requireView().findViewById<View>(R.id.housingConnectorSection)
        awaitMain { section.visibility == View.VISIBLE }

        editor.requireView().findViewById<RadioButton>(R.id.only_housing_connector_option).performClick()
        // The exclusive option is stored as "EXCLUSIVE".
        awaitMain { ListingApi.listing(listingId)["seattleHousingConnectorStatus"]?.asString == "EXCLUSIVE" }
    }

    @Test
    fun publishWithApplicationsPaysOnTheCheckoutPage() {
        val page = openCheckoutFromApplicationsStep()
        // Choosing Yes in the helper already stored isApplicationsAccepted before the checkout
        // page opened.
        assertTrue(ListingApi.listing(listingId)["isApplicationsAccepted"].asBoolean)
        val host = AppConfigManager.getEnvironmentType().webViewHost
        // The checkout URL is built from the environment's web host and the listing id, with
        // hostApp=android.
        assertEquals("https://$host/rental-manager/properties/$listingId/payToActivate?hostApp=android", shadowOf(page).lastLoadedUrl)

        // The page takes the payment, then reports back through the bridge the fragment gave it.
        ListingApi.payToActivate(listingId)
        (shadowOf(page).getJavascriptInterface("ZRM_NATIVE_API") as PaidInclusionCallbackInterface)
            .onPaidInclusionPaymentMade("success")
        // The bridge object registered under ZRM_NATIVE_API is called directly. On success, the
        // listing turns active and the app goes back to the property screen.
        awaitMain { ListingApi.listing(listingId)["active"].asBoolean }
        awaitMain { nav().currentDestination?.id == R.id.PropertyContainerFragment }
    }

    @Test
    fun failedPaymentOnTheCheckoutPagePublishesNothing() {
        // A failure has no visible result to wait for, so the loop below idles the main looper 20
        // times with 20 ms real sleeps, about 400 ms, before checking that nothing changed.
        val page = openCheckoutFromApplicationsStep()
        (shadowOf(page).getJavascriptInterface("ZRM_NATIVE_API") as PaidInclusionCallbackInterface)
            .onPaidInclusionPaymentMade("failure")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(ListingApi.listing(listingId)["active"].asBoolean)
        // A failed payment keeps the user on the checkout page.
        assertEquals(R.id.checkoutFragment, nav().currentDestination?.id)
    }

    @Test
    fun threeDTourIsPickedForTheListingAndPublished() {
        // Turns the VR tour feature on and refetches the config. The tour is added and the listing
        // activated before the editor opens, so both show on first load.
        ConfigApi.setFeature(Feature.VrTour.key, true)
        AppConfigManager.getAppConfigFromServer()
        val tourId = ListingApi.addVrTour(State.userByEmail(OWNER), "Living room")
        ListingApi.activate(listingId)
        val editor = openEditor()
        val selectFrame = editor.requireView().findViewById<View>(R.id.vr_tour_select_tour_frame)
        val selectTour = editor.requireView().findViewById<View>(R.id.vr_tour_select_tour_button)
        // Waits until the frame is shown and the button has its listener, or the click would do
        // nothing.
        awaitMain { selectFrame.visibility == View.VISIBLE && selectTour.hasOnClickListeners() }
        selectTour.performClick()

        val tours = awaitFragment(VrTourFragment::class.java)
        val list = tours.requireView().findViewById<RecyclerView>(R.id.vr_tour_recycler_view)
        // The owner has exactly one tour, so exactly one row is expected.
        awaitMain { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.vr_tour_select_button).performClick()
        tours.requireView().findViewById<View>(R.id.vr_tour_save_button).performClick()
        // The listing's vrModel.vrModelId must equal the added tour's id.
        awaitMain { ListingApi.listing(listingId)["vrModel"]?.asJsonObject?.get("vrModelId")?.asString == tourId }

        // Back on the listing, the tour's menu publishes it.
        awaitMain { nav().currentDestination?.id == R.id.PropertyContainerFragment }
        val back = awaitFragment(PDPFragment::class.java)
        val details = back.requireView().findViewById<View>(R.id.vr_tour_details)
        awaitMain { details.visibility == View.VISIBLE }
        back.requireView().findViewById<View>(R.id.vr_tour_show_more).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // No real popup exists under Robolectric, so the menu's item listener is called with the
        // publish item directly.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.vr_menu_publish))
        awaitMain { ListingApi.vrTour(State.userByEmail(OWNER), tourId)["status"].asString == "published" }
    }

    @Test
    fun paymentsTabOpensTheListingsPaymentsPage() {
        startMain()
        // Passing PAYMENTS.value as the content type opens the payments content instead of the
        // listing tab.
        nav().navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(listingId, PDPContentType.PAYMENTS.value).toBundle())
        val payments = awaitFragment(PaymentsFragment::class.java)
        val page = payments.requireView().findViewById<WebView>(R.id.payments_web_view)
        awaitMain { shadowOf(page).lastLoadedUrl != null }

        val host = AppConfigManager.getEnvironmentType().webViewHost
        assertEquals("https://$host/rental-manager/properties/$listingId/payments?hostApp=android", shadowOf(page).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.visibility)
    }

    @Test
    fun refugeeProgramDialogFollowsAnEligibleOwnersFirstPublish() {
        // The flag is set before the editor opens, so the publish runs with it.
        State.userByEmail(OWNER).profile.addProperty("refugeeProgramEligible", true)
        val editor = openEditor()
        awaitActionsBar(editor)
        editor.requireView().findViewById<View>(R.id.default_floating_btn_action).performClick()

        // After the first publish, the app navigates to the refugee welcome dialog's destination.
        val welcome = awaitFragment(AfghanRefugeeWelcomeDialog::class.java)
        assertEquals(R.id.afghanRefugeeDialog, nav().currentDestination?.id)
        welcome.requireView().findViewById<View>(R.id.welcome_close).performClick()
        awaitMain { nav().currentDestination?.id == R.id.PropertyContainerFragment }
    }

    /**
     * A paid listing's applications step, as rental protection opens it: Yes, then publish; the listing needs a
     * payment, so the app goes on to the checkout page. Returns that page's web view.
     */
    private fun openCheckoutFromApplicationsStep(): WebView {
        // The required payment of 9.99 is what sends publish on to the checkout page.
        ListingApi.requirePayment(listingId, 9.99)
        // Called for its effects: it starts main and loads the listing. Its result is not needed.
        openEditor()
        nav().navigate(
            R.id.appsEnablementFragment,
            ApplicationEnablementFragmentArgs("alias$listingId", ApplicationEnablementFragment.RENTAL_PROTECTION).toBundle()
        )
        val apps = awaitFragment(ApplicationEnablementFragment::class.java)
        val publish = apps.requireView().findViewById<View>(R.id.apps_enablement_publish_btn)
        // Waits until the Yes option is clickable before choosing it and publishing.
        awaitMain { apps.requireView().findViewById<View>(R.id.apps_enablement_yes_container).hasOnClickListeners() }
        apps.requireView().findViewById<View>(R.id.apps_enablement_yes_container).performClick()
        publish.performClick()

        val checkout = awaitFragment(CheckoutFragmentV2::class.java)
        return checkout.requireView().findViewById(R.id.webView)
    }

    /**
     * Uses the nav host in the current main, so it follows whichever activity startMain set last.
     */
    private fun nav() = main.findNavController(R.id.nav_host_fragment)

    /** Waits for a shown fragment of that class anywhere in the activity, and returns it. */
    private fun <T : Fragment> awaitFragment(type: Class<T>): T {
        // A non-null view means the fragment is created and shown; find searches nested managers
        // too.
        awaitMain { find(type, main.supportFragmentManager)?.view != null }
        return find(type, main.supportFragmentManager)!!
    }

    /**
     * Depth-first: each fragment at this level is checked, and then its children are searched
     * before moving on to the next one. It returns the first added match in that order, or null
     * when there is none.
     */
    private fun <T : Fragment> find(type: Class<T>, fragments: FragmentManager): T? {
        for (fragment in fragments.fragments) {
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(type, fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    /** Enters a new contact phone; the app checks it with the backend and, as it is not verified, asks for a code. */
    private fun askToVerify(editor: PDPFragment, phone: String): Dialog {
        editor.requireView().findViewById<EditText>(R.id.phone_edittext).setText(phone)
        // An earlier dialog can still be the latest, so the wait lasts until the latest one has
        // the text-me button.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textMeButton) != null }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Waits for the listing actions bar of the listing as last loaded. Each load (the stored row on resume, then again
     * once the server's details are in) builds a new bar 300 ms later by the main looper's clock, and only while the
     * screen is visible; that clock doesn't follow real time, so a bar due after the server's late answer waits until a
     * test moves it: each round moves it past the delay. The bar counts once the details are in, it was built from
     * the shown listing and it stays the same for three rounds.
     */
    private fun awaitActionsBar(editor: PDPFragment): ListingActionsLayoutHandler {
        var bar: ListingActionsLayoutHandler? = null
        var steady = 0
        // A 20-second real-time limit, since each round also sleeps.
        val deadline = System.currentTimeMillis() + 20_000
        while (steady < 3 && System.currentTimeMillis() < deadline) {
            // 400 ms moves the looper's clock past the 300 ms delay in every round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            Thread.sleep(20)
            val now = editor.listingActionsLayoutHandler
            // Current only when the details LiveData has a value and the bar's listing is the very
            // same object (===) as the editor's postlet.
            val current = editor.viewModel.listingDetailsCallbackLiveData.value != null && now?.listing === editor.postlet
            // With the same current bar A in every round, steady goes 0 (bar was null), then 1, 2,
            // 3. Any new bar, or a bar that is not current, resets it to 0.
            steady = if (current && now === bar) steady + 1 else 0
            bar = now
        }
        assertTrue("listing actions bar not built in time", steady >= 3)
        return bar!!
    }

    /**
     * A listing without a propertyAmenities array gives an empty list.
     */
    private fun amenitiesInBackend() =
        ListingApi.listing(listingId).getAsJsonArray("propertyAmenities")?.map { it.asJsonObject["amenity"].asString } ?: emptyList()

    private fun slotInBackend(day: Int, slot: String) =
        ListingApi.listing(listingId).getAsJsonArray("schedule")[day].asJsonObject[slot].asBoolean

    private fun rentInBackend() =
        ListingApi.listing(listingId).getAsJsonArray("floorPlans")[0].asJsonObject["lowPrice"].asDouble

    private fun startMain() {
        // The intro activity is set up first, and its next started intent launches MainActivity,
        // so main starts as it would after the intro.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        // Runs the main looper's pending work before a test navigates.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the property screen as my properties does, and returns its listing tab once shown. */
    private fun openEditor(): PDPFragment {
        startMain()
        // No content type is given, so the property screen opens on its listing tab.
        nav().navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(listingId).toBundle())
        // Looks only at the activity's top-level fragment manager, where the PDPFragment is
        // expected.
        awaitMain { main.supportFragmentManager.fragments.any { it is PDPFragment && it.view != null } }
        val editor = main.supportFragmentManager.fragments.first { it is PDPFragment } as PDPFragment
        // A filled rent field means the listing's data is bound to the editor.
        awaitMain { editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text).text.isNotEmpty() }
        return editor
    }

    private companion object {
        /**
         * Used for sign-in, as the listing's owner, for sent codes and as the expected share
         * recipient.
         */
        const val OWNER = "owner@example.com"
    }
}
