package com.galvedex.postlet.modules.listing

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.navigation.findNavController
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.settings.settingsRepository
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import stub.backend.ListingApi
import stub.backend.State

/**
 * Listing editor job: the property screen fetches the listing's details from the backend and opens its
 * listing tab (PDPFragment); a rent edit is saved through the debounced watcher, an empty rent shows the
 * field's error and is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legal terms' font style is measured by the real text stack
class ListingEditorJobTest {

    private lateinit var listingId: String

    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        BackendCalls.signIn(OWNER)
        listingId = ListingApi.addListing(State.userByEmail(OWNER), "12 Oak St", 2000, 2, 1.0)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun propertyScreenOpensEditorAndSavesRent() {
        val editor = openEditor()
        val rent = editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text)
        assertEquals("$2,000", rent.text.toString())

        rent.setText("$2,350")
        awaitMain { rentInBackend() == 2350.0 }
    }

    @Test
    fun emptyRentShowsErrorAndIsNotSent() {
        val editor = openEditor()
        editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text).setText("")
        val wrapper = editor.requireView().findViewById<TextInputLayout>(R.id.txtmonthly_rent_wrapper)
        awaitMain { wrapper.error != null }
        assertEquals(editor.getString(R.string.monthly_rent_required), wrapper.error.toString())
        assertEquals(2000.0, rentInBackend(), 0.0)
    }

    @Test
    fun publishThenDeactivateFromListingActions() {
        val editor = openEditor()
        awaitMain { editor.listingActionsLayoutHandler != null }
        val handler = editor.listingActionsLayoutHandler!!
        editor.requireView().findViewById<View>(R.id.default_floating_btn_action).performClick()
        awaitMain { handler.listingActionsViewState == ListingActionsViewState.PublishedFree }
        assertTrue(ListingApi.listing(listingId)["active"].asBoolean)

        editor.requireView().findViewById<View>(R.id.img_cancel).performClick()
        editor.requireView().findViewById<View>(R.id.default_floating_btn_action).performClick()
        awaitMain { handler.listingActionsViewState == ListingActionsViewState.DeactivateNow }
        assertFalse(ListingApi.listing(listingId)["active"].asBoolean)
    }

    @Test
    fun contactPhoneIsVerifiedByTheCodeSentAndSaved() {
        val editor = openEditor()
        val dialog = askToVerify(editor, "2065550199")
        dialog.findViewById<View>(R.id.textMeButton)!!.performClick()
        awaitMain { ListingApi.sentCode(OWNER, "2065550199") != null }

        dialog.findViewById<EditText>(R.id.code)!!.setText(ListingApi.sentCode(OWNER, "2065550199"))
        dialog.findViewById<View>(R.id.done)!!.performClick()
        awaitMain { ListingApi.listing(listingId)["phone"].asString == "2065550199" }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun wrongCodeKeepsTheDialogAndThePhone() {
        val editor = openEditor()
        val dialog = askToVerify(editor, "2065550199")
        dialog.findViewById<View>(R.id.textMeButton)!!.performClick()
        awaitMain { ListingApi.sentCode(OWNER, "2065550199") != null }

        val wrong = if (ListingApi.sentCode(OWNER, "2065550199") == "000000") "111111" else "000000"
        dialog.findViewById<EditText>(R.id.code)!!.setText(wrong)
        dialog.findViewById<View>(R.id.done)!!.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.code_incorrect) }
        assertTrue(dialog.isShowing)
        assertEquals("2065550100", ListingApi.listing(listingId)["phone"].asString)
    }

    @Test
    fun showingSchedulerShowsTheWeekAndSavesASlot() {
        val editor = openEditor()
        val mondayAfternoon = editor.requireView().findViewById<Button>(R.id.mon_noon_lde)
        awaitMain { mondayAfternoon.tag == true }
        val tuesdayEvening = editor.requireView().findViewById<Button>(R.id.tue_evening_lde)
        assertEquals(false, tuesdayEvening.tag)

        tuesdayEvening.performClick()
        awaitMain { slotInBackend(1, "evening") }
        assertTrue(slotInBackend(0, "afternoon"))
    }

    @Test
    fun housingConnectorMemberSetsTheListingsStatus() {
        State.userByEmail(OWNER).profile.addProperty("isSeattleHousingConnector", true)
        settingsRepository.getSettingsFromServer { }
        awaitMain { AppConfigManager.getSettings()?.isSeattleHousingConnector == true }
        val editor = openEditor()
        val section = editor.requireView().findViewById<View>(R.id.housingConnectorSection)
        awaitMain { section.visibility == View.VISIBLE }

        editor.requireView().findViewById<RadioButton>(R.id.only_housing_connector_option).performClick()
        awaitMain { ListingApi.listing(listingId)["seattleHousingConnectorStatus"]?.asString == "EXCLUSIVE" }
    }

    /** Enters a new contact phone; the app checks it with the backend and, as it is not verified, asks for a code. */
    private fun askToVerify(editor: PDPFragment, phone: String): Dialog {
        editor.requireView().findViewById<EditText>(R.id.phone_edittext).setText(phone)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textMeButton) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun slotInBackend(day: Int, slot: String) =
        ListingApi.listing(listingId).getAsJsonArray("schedule")[day].asJsonObject[slot].asBoolean

    private fun rentInBackend() =
        ListingApi.listing(listingId).getAsJsonArray("floorPlans")[0].asJsonObject["lowPrice"].asDouble

    /** Opens the property screen as my properties does, and returns its listing tab once shown. */
    private fun openEditor(): PDPFragment {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(listingId).toBundle())
        awaitMain { main.supportFragmentManager.fragments.any { it is PDPFragment && it.view != null } }
        val editor = main.supportFragmentManager.fragments.first { it is PDPFragment } as PDPFragment
        awaitMain { editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text).text.isNotEmpty() }
        return editor
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }

    private companion object {
        const val OWNER = "owner@example.com"
    }
}
