/*
 * Robolectric tests that drive the property screen's applications flow against an in-process stub
 * backend: the applications tab, the application overview, the identity wizard, the credit report
 * walls, accepting an applicant and the rent-guarantee income check. Setup signs the owner in and
 * seeds listing L1 in the local table before the activity starts. Each test then seeds backend
 * state through the stub APIs, reaches a screen by deep link, navigation direction or tap, and
 * polls with awaitMain until the UI shows the expected result. Feature flags are set through
 * ConfigApi and take effect only once AppConfigManager.getAppConfigFromServer has run, so every
 * test that sets a flag refreshes the config before it opens a screen. RecyclerView rows are bound
 * only after a measure and layout pass, so the row helpers force one before each lookup.
 */
package com.galvedex.postlet.modules.application

import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.modules.application.accept.ApplicationAcceptFragment
import com.galvedex.postlet.modules.application.accept.InviteToMoveInFragment
import com.galvedex.postlet.modules.application.report.ComplianceFragment
import com.galvedex.postlet.modules.application.rentguarantee.ContactApplicantFragment
import com.galvedex.postlet.modules.application.rentguarantee.EligibleApplicantFragment
import com.galvedex.postlet.modules.application.rentguarantee.ExitEligibilityFragment
import com.galvedex.postlet.modules.application.rentguarantee.HousingVoucherFragment
import com.galvedex.postlet.modules.application.rentguarantee.IneligibleApplicantFragment
import com.galvedex.postlet.modules.application.rentguarantee.SelfReportedIncomeHelpFragment
import com.galvedex.postlet.modules.application.rentguarantee.VerifyEligibilityFragment
import com.galvedex.postlet.modules.application.rentguarantee.WhatIsThisFragment
import com.galvedex.postlet.modules.application.report.ComplianceIcraaFragment
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.detail.ApplicationDetailFragment
import com.galvedex.postlet.modules.application.detail.PrivacyReminderFragment
import com.galvedex.postlet.modules.application.invite.ApplicationInviteFragment
import com.galvedex.postlet.modules.application.overview.ApplicationsFragment
import com.galvedex.postlet.modules.application.report.CreditAndBackgroundReportFragment
import com.galvedex.postlet.modules.application.summary.ApplicationOverviewFragment
import com.galvedex.postlet.modules.application.summary.ApplicationOverviewFragmentDirections
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.base.zrmDatabase
import com.galvedex.postlet.modules.verify.AddressFragment
import com.galvedex.postlet.modules.verify.ApplicationVerifyFragment
import com.galvedex.postlet.modules.verify.NameFragment
import com.galvedex.postlet.modules.verify.QuestionFragment
import com.galvedex.postlet.modules.verify.AppsVerifyViewState
import com.galvedex.postlet.modules.verify.TermsFragment
import com.galvedex.postlet.modules.verify.VerificationConfirmationFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PropertyContainerFragment
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.postlet.startMainAfterItsLoads
import com.galvedex.postlet.util.Util
import com.google.gson.JsonObject
import org.junit.After
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.backend.ApplicationsApi
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.ConversationApi
import stub.backend.ListingApi
import stub.backend.PropertiesApi
import stub.backend.State

/**
 * Applications tab: a new user enrols by accepting the terms and then sees the listing's
 * applications; an enrolled user invites a renter from the tab.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationsJobTest {

    /**
     * syncedListing reassigns this when it restarts the app, so helpers read main each time they
     * run rather than holding an earlier instance.
     */
    private lateinit var main: MainActivity

    /**
     * Runs before each test, in this order: the stub backend is started first, then the tables are
     * cleared, the owner is signed in, L1 is seeded and the activity is started.
     */
    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        // The app's database outlives one test in this JVM: start from empty tables, as after a sign-out.
        zrmDatabase.clearAllTables()
        // The same address that State.userByEmail(OWNER) looks up later, so the stub's user and
        // the signed-in user are the same account.
        BackendCalls.signIn(OWNER)
        // The listing as the properties list stores it.
        listingTable.insert(ListingEntity(aliasEncoded = "A1", listingId = LISTING, street = "12 Oak St", active = true))
        // Started only after the insert, so the L1 row is already in the table when the activity
        // first reads it.
        main = startMainAfterItsLoads()
        // Runs the main-looper tasks the start posted before any test body begins.
        idle()
    }

    /**
     * Pairs with Backend.start in setup, so each test begins on a fresh stub.
     */
    @After
    fun stopBackend() = Backend.stop()

    /**
     * The owner is not enrolled here, so the tab opens on its intro and only getting started leads
     * to the list.
     */
    @Test
    fun newUserAcceptsTermsAndSeesTheListingsApplications() {
        // Added before the tab opens, so the stub already holds Ann's application when the tab
        // first loads.
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val tab = openApplicationsTab()
        // Looked up once; the same view is tapped after its listener has been attached.
        val getStarted = tab.requireView().findViewById<View>(R.id.btnAppsGetStarted)
        // The intro container is what an owner who is not enrolled sees first.
        awaitMain { tab.requireView().findViewById<View>(R.id.apps_intro_container).visibility == View.VISIBLE }

        // performClick does nothing until a listener is set, so the test waits for the listener to
        // be attached before it taps.
        awaitMain { getStarted.hasOnClickListeners() }
        // Accepting the terms enrols the owner; the received list can fill only after that.
        getStarted.performClick()
        // row returns null while the list's adapter is empty or the first row is not bound.
        awaitMain { row(tab, R.id.rvReceivedApplicants) != null }
        // text2 shows the applicant's first and last names joined by a space.
        assertEquals("Ann Lee", row(tab, R.id.rvReceivedApplicants)!!.findViewById<TextView>(R.id.text2).text.toString())
        // The latest applicant's line comes from the applicant rows stored for this application.
        assertTrue(row(tab, R.id.rvReceivedApplicants)!!.findViewById<TextView>(R.id.text3).text.startsWith("Ann Lee "))
        // No brown-out warning today.
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.brown_out_container).visibility)
        // Once enrolled, the overview container is the one on show.
        awaitMain { tab.requireView().findViewById<View>(R.id.apps_overview_container).visibility == View.VISIBLE }
    }

    /**
     * Checks the invite form's email check, then that a sent invite shows on the tab that is
     * rebuilt afterwards.
     */
    @Test
    fun inviteRejectsAnInvalidEmailAndSendsAValidOne() {
        // Enrolled from the start, so the tab skips its intro.
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val tab = openApplicationsTab()
        // The overview is set up once the tab's lists have their adapters.
        awaitMain { tab.requireView().findViewById<RecyclerView>(R.id.rvInvitedApplicants).adapter != null }
        // The invite button opens the invite form in the nav host.
        tab.requireView().findViewById<View>(R.id.btnInvite).performClick()
        // navHostChild finds the form only once its view has been created.
        awaitMain { navHostChild<ApplicationInviteFragment>() != null }
        val invite = navHostChild<ApplicationInviteFragment>()!!.requireView()
        invite.findViewById<EditText>(R.id.first_name).setText("Bo")
        invite.findViewById<EditText>(R.id.last_name).setText("Park")
        // No domain after the @, so the field must report the invalid-email error.
        invite.findViewById<EditText>(R.id.email).setText("bo.park@")
        // Runs whatever the edit posted to the main looper before the error and the button state
        // are read.
        idle()
        // The error sits on the TextInputLayout that wraps the field, not on the EditText.
        assertEquals(main.getString(R.string.invalid_email_address), invite.findViewById<TextInputLayout>(R.id.emailField).error)
        // Send stays disabled while the address is invalid.
        assertFalse(invite.findViewById<View>(R.id.btn_send_invite).isEnabled)

        // A complete address clears the error, and the next idle lets the button state follow it.
        invite.findViewById<EditText>(R.id.email).setText("bo.park@example.com")
        idle()
        // Sending leaves the invite destination; the test waits on the destination id, not on a
        // fragment.
        invite.findViewById<View>(R.id.btn_send_invite).performClick()
        // Waits for any destination other than the invite form, since the one returned to is
        // checked through the fragment list below.
        awaitMain { main.findNavController(R.id.nav_host_fragment).currentDestination!!.id != R.id.applicationInviteFragment }
        // Back on the property screen, its applications tab is made anew.
        awaitMain { main.supportFragmentManager.fragments.any { it is ApplicationsFragment && it.view != null && row(it, R.id.rvInvitedApplicants) != null } }
        // Only the instance with a view is taken: an earlier ApplicationsFragment can remain in
        // the manager after its view is gone.
        val back = main.supportFragmentManager.fragments.filterIsInstance<ApplicationsFragment>().first { it.view != null }
        // text3 on the invited row shows the invitee's email.
        assertEquals("bo.park@example.com", row(back, R.id.rvInvitedApplicants)!!.findViewById<TextView>(R.id.text3).text.toString())
    }

    /**
     * The brown-out container must show when the stub has a brown-out message, and it is GONE in
     * the first test, where there is none.
     */
    @Test
    fun brownOutWarningShowsAboveTheApplications() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        // Set before the tab opens, so the message is there on the first load.
        ApplicationsApi.setBrownoutMessage("Screening reports are delayed today")
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val tab = openApplicationsTab()
        // Waiting for a row means the tab has loaded, so its brown-out container state has been
        // set.
        awaitMain { row(tab, R.id.rvReceivedApplicants) != null }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.brown_out_container).visibility)
    }

    /**
     * Ann's inquiry comes first, so a conversation with her exists before she applies.
     */
    @Test
    fun applicationOverviewShowsTheApplicantsSnapshotAndMessagesThem() {
        val owner = State.userByEmail(OWNER)
        ApplicationsApi.enrol(owner)
        // addInquiry returns the id of the conversation it creates; the Message tap must start an
        // activity carrying this same id.
        val conversation = ConversationApi.addInquiry(owner, LISTING, "12 Oak St", "Ann Lee", "ann@example.com", "Is it still available?")
        // The extra JsonObject adds the phone number to Ann's application in the stub.
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com", JsonObject().apply { addProperty("phoneNumber", "2065550123") })
        val overview = openOverview()
        // The overview holds two lists, a short one and a detailed one; both must be bound before
        // either is read.
        awaitMain { row(overview, R.id.rvSimpleApplicants) != null && row(overview, R.id.rvDetailApplicants) != null }
        assertEquals("Ann Lee", row(overview, R.id.rvSimpleApplicants)!!.findViewById<TextView>(R.id.tvApplicantName).text.toString())
        // The detailed row shows the phone number as the stub holds it, with no formatting added.
        assertEquals("2065550123", row(overview, R.id.rvDetailApplicants)!!.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        // Messaging Ann opens the conversation she started.
        overview.requireView().findViewById<View>(R.id.tvMessageRachel).performClick()
        // The tap starts a new activity; Robolectric records it, and its conversationId extra is
        // compared with the inquiry's.
        assertEquals(conversation, shadowOf(main).nextStartedActivity.getStringExtra("conversationId"))
    }

    /**
     * An empty occupants value is sent, and the screen must show the not-available text for it
     * rather than an empty line.
     */
    @Test
    fun anApplicantWhoLeftTheOccupantsBlankCountsAsNone() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com", JsonObject().apply { addProperty("occupants", "") })
        val overview = openOverview()
        awaitMain { row(overview, R.id.rvSimpleApplicants) != null }
        // The occupants line is a summary item; its body TextView holds the value.
        val occupants = overview.requireView().findViewById<View>(R.id.occupantsView).findViewById<TextView>(R.id.tvHouseholdSummaryItemBody)
        awaitMain { occupants.text.toString() == main.getString(R.string.na) }
    }

    /**
     * A second listing with no inquiry is used, so any conversation the tap opens can only come
     * from the application itself.
     */
    @Test
    fun applicationStartsTheConversationWithNoInventedMessage() {
        val owner = State.userByEmail(OWNER)
        ApplicationsApi.enrol(owner)
        // The new listing's id is returned and used for both the local row and the application.
        val listing = ListingApi.addListing(owner, "14 Oak St", 1500, 2, 1.0)
        // The local row is needed too: the tab and overview read the listing from the table, and
        // the alias is built from the new id.
        listingTable.insert(ListingEntity(aliasEncoded = "alias$listing", listingId = listing, street = "14 Oak St", active = true))
        ApplicationsApi.addApplication(listing, "Ann", "Lee", "ann@example.com")
        // openOverview with this listing opens that listing's tab and taps its first received
        // application.
        val overview = openOverview(listing)
        awaitMain { row(overview, R.id.rvSimpleApplicants) != null }
        // Messaging Ann opens the conversation her application started: it holds nothing she did not write.
        overview.requireView().findViewById<View>(R.id.tvMessageRachel).performClick()
        // The id comes from the activity the tap starts, as in the test above.
        val conversationId = shadowOf(main).nextStartedActivity.getStringExtra("conversationId")
        // State.area reads the stub's stored conversations, with an empty map as the fallback.
        val conversations: Map<String, List<JsonObject>> = State.area("conversations") { HashMap() }
        // single fails the test unless exactly one stored conversation has this id.
        val conversation = conversations.values.flatten().single { it["conversationId"].asString == conversationId }
        // The conversation's message array is empty: the application added no text of its own.
        assertEquals(0, conversation.getAsJsonArray("conversation").size())
    }

    /**
     * A lead tied to Ann's inquiry is opened through the invite deep link, and the form must come
     * prefilled from the inquiry.
     */
    @Test
    fun inviteFromALeadStartsWithTheInquirersNameAndEmail() {
        val owner = State.userByEmail(OWNER)
        ApplicationsApi.enrol(owner)
        // leadOf turns the inquiry's conversation into the lead id the deep link carries.
        val lead = ApplicationsApi.leadOf(owner, ConversationApi.addInquiry(owner, LISTING, "12 Oak St", "Ann Lee", "ann@example.com", "Hi"))
        // The deep link is built from its format string with the listing and the lead, and the nav
        // controller resolves it as a Uri.
        main.findNavController(R.id.nav_host_fragment).navigate(Uri.parse(main.getString(R.string.deeplink_apps_invite, LISTING, lead)))
        // The safe calls let this run before the form exists; it holds only once the email field
        // shows Ann's address.
        awaitMain { navHostChild<ApplicationInviteFragment>()?.requireView()?.findViewById<EditText>(R.id.email)?.text?.toString() == "ann@example.com" }
        val invite = navHostChild<ApplicationInviteFragment>()!!.requireView()
        // Ann Lee is split into first and last name fields, joined back here for the check.
        assertEquals("Ann Lee", "${invite.findViewById<EditText>(R.id.first_name).text} ${invite.findViewById<EditText>(R.id.last_name).text}")
    }

    /**
     * Navigates to the report screen by direction rather than by tap, then checks the address the
     * web view loads.
     */
    @Test
    fun creditReportOpensInAWebView() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview()
        // The direction's arguments are 0, the listing, the application id and the renter id
        // renter-7.
        overview.findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToApplicationReportFragment(0, LISTING, applicationId, "renter-7"))
        awaitMain { navHostChild<CreditAndBackgroundReportFragment>() != null }
        val webView = navHostChild<CreditAndBackgroundReportFragment>()!!.requireView().findViewById<WebView>(R.id.report_web_view)
        // Robolectric's WebView shadow records the last URL loaded instead of rendering it.
        val url = shadowOf(webView).lastLoadedUrl
        // The URL is passed as the failure message, and the path must name the application and
        // renter-7.
        assertTrue(url, url.contains("/rental-manager/applications/$applicationId/applicants/zillow/renter-7/screening/creditreport"))
    }

    /**
     * The detail screen must list Ann's income document by file name and, on print, show the
     * privacy reminder.
     */
    @Test
    fun applicationDetailListsTheApplicantsIncomeDocumentsAndPrints() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // The overview is opened for its nav controller; the detail screen is then reached by
        // direction.
        openOverview().findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToApplicationDetailFragment(0, LISTING, applicationId))
        awaitMain { navHostChild<ApplicationDetailFragment>() != null }
        val detail = navHostChild<ApplicationDetailFragment>()!!
        // The file name may be in a view that only exists after layout, so the screen is laid out
        // on each turn before the tree is searched.
        awaitMain { layoutScreen(); textShown(detail.requireView(), "pay-stub-ann.pdf") }

        // Print takes a picture of the details, then asks the landlord to keep them private.
        detail.requireView().findViewById<View>(R.id.tvPrint).performClick()
        // The reminder is looked for in the activity's own fragment manager, not among the nav
        // host's children.
        awaitMain { main.supportFragmentManager.fragments.any { it is PrivacyReminderFragment } }
    }

    /**
     * Native graphics are used only in the tests that reach the property screen's tabs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the property screen's listing tab's legal terms' font style is measured by the real text stack
    fun applicantDetailsShowTheScreeningQuestionsTheRenterAnswered() {
        // Reports must be open to the owner for the applicant details to be reached from the card.
        screenedOwner()
        // The listing is made by syncedListing, which restarts the app, so it comes in through the
        // properties sync rather than as a seeded row.
        ApplicationsApi.addApplication(syncedListing(), "Ann", "Lee", "ann@example.com",
            JsonObject().apply { addProperty("evicted", "no"); addProperty("occupants", "2"); addProperty("emergencyContactName", "Bo Lee") })
        // The tab is reached from My properties, and the details button is tapped only once the
        // card shows the reports as open.
        reportsReady(openOverview(tab = applicationsTabFromTheStart())).findViewById<View>(R.id.btnApplicationDetails).performClick()
        awaitMain { navHostChild<ApplicationDetailFragment>() != null }
        // The screening history list on the detail screen holds one row per question answered.
        val screening = navHostChild<ApplicationDetailFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvScreeningHistory)
        // The adapter may not be set yet, so a missing adapter counts as zero rows.
        awaitMain { (screening.adapter?.itemCount ?: 0) > 0 }
        // In the form's order, each question the renter answered, with the answer; the emergency contact has its own lines.
        val rows = (0 until screening.adapter!!.itemCount).map { rowAt(screening, it)!! }.map {
            it.findViewById<TextView>(R.id.tv_screening_question).text.toString() to it.findViewById<TextView>(R.id.tv_screening_answer).text.toString()
        }
        // The JSON gave evicted before occupants, yet the rows come occupants first: the order
        // follows the form, and the emergency contact's name forms no row.
        assertEquals(listOf("Q: How many people will live with you?" to "A: 2", "Q: Have you ever been evicted?" to "A: No"), rows)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the property screen's listing tab's legal terms' font style is measured by the real text stack
    fun anApplicantTheRenterSiteIdentifiedShowsIdentityVerifiedAndItsTip() {
        screenedOwner()
        ApplicationsApi.addApplication(syncedListing(), "Ann", "Lee", "ann@example.com",
            JsonObject().apply { addProperty("idVerificationStatus", ScreeningReportStatus.UserCurrentlyIdentified.value) })
        val card = reportsReady(openOverview(tab = applicationsTabFromTheStart()))
        // Visibility and text are compared as one pair, so a failure shows both.
        assertEquals(View.VISIBLE to main.getString(R.string.identity_verified),
            card.findViewById<TextView>(R.id.tvVerificationStatus).let { it.visibility to it.text.toString() })
        // A single ACTION_DOWN at 0,0 is enough to open the tip screen, so the tip reacts on touch
        // down, not on a full click.
        card.findViewById<View>(R.id.tvVerificationStatusInfo).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        awaitMain { navHostChild<WhatIsThisFragment>() != null }

        // The applicant's details say so too.
        main.onBackPressedDispatcher.onBackPressed()
        // Back rebuilds the overview, so a new instance is awaited.
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
        // reportsReady is run again on the new overview before the tap, since its cards load anew.
        reportsReady(navHostChild<ApplicationOverviewFragment>()!!).findViewById<View>(R.id.btnApplicationDetails).performClick()
        // The detail screen's status text must match the card's identity verified text.
        awaitMain { navHostChild<ApplicationDetailFragment>()?.view?.findViewById<TextView>(R.id.tv_verification_status)?.text?.toString() == main.getString(R.string.identity_verified) }
    }

    /** Whether a TextView under [root] shows [text]. */
    private fun textShown(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text
        is android.view.ViewGroup -> (0 until root.childCount).any { textShown(root.getChildAt(it), text) }
        else -> false
    }

    /**
     * Walks the identity wizard from the credit report button through terms, name, address and two
     * questions answered wrongly.
     */
    @Test
    fun identityVerificationFromTheCreditReportShowsTheResultOfAWrongSet() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview()
        // This is the status the card shows while the owner has not verified their identity.
        val verify = main.getString(R.string.tap_here_to_verify_your_identity_and_view_the_report)
        // Only once the card shows this text does the credit report button lead into the wizard.
        awaitMain { row(overview, R.id.rvDetailApplicants)?.findViewById<TextView>(R.id.tvCreditReportStatus)?.text?.toString() == verify }
        row(overview, R.id.rvDetailApplicants)!!.findViewById<View>(R.id.btnCreditReport).performClick()
        awaitMain { navHostChild<ApplicationVerifyFragment>() != null }
        val wizard = navHostChild<ApplicationVerifyFragment>()!!
        // The pager's current item is compared with AppsVerifyViewState ordinals, so each step's
        // ordinal is its page index.
        val pager = wizard.requireView().findViewById<ViewPager2>(R.id.apps_verify_view_pager)
        val next = wizard.requireView().findViewById<View>(R.id.btn_next)
        // page waits until the terms page is resumed, that is, the page on show.
        val terms = page<TermsFragment>(wizard)

        // Getting started loads the terms list.
        terms.binding.getStartedSection.primaryButton.performClick()
        // Two terms are offered; the loop below taps both.
        awaitMain { (terms.binding.rvTerms.adapter?.itemCount ?: 0) == 2 }
        // Agree stays disabled until each term has been tapped.
        assertFalse(terms.binding.btnAgree.isEnabled)
        for (position in 0 until 2) {
            awaitMain { rowAt(terms.binding.rvTerms, position) != null }
            // rowAt lays the list out, so the row exists before it is tapped; idle lets its state
            // change reach the button.
            rowAt(terms.binding.rvTerms, position)!!.performClick()
            idle()
        }
        assertTrue(terms.binding.btnAgree.isEnabled)
        terms.binding.btnAgree.performClick()
        // Agreeing moves the pager on to the name page.
        awaitMain { pager.currentItem == AppsVerifyViewState.Step2Name.ordinal }
        // The repository now holds the terms as current.
        assertEquals("current", applicationRepository.getApplicationTermsStatus())

        // Each answer moves the wizard once: it waits on the name, then on the address, which is sent.
        giveNameAndAddress(wizard, pager, next)
        // Both must hold: the questions page is on show and next is enabled once they have loaded.
        awaitMain { pager.currentItem == AppsVerifyViewState.Step4LoadQuestions.ordinal && next.isEnabled }
        // Next opens the first question page.
        next.performClick()

        // The questions come from the address sent; choices the SSN makes wrong lead to the result, with the attempts left.
        assertNotNull(viewWithText(page<QuestionFragment>(wizard).requireView(), "12 Oak St"))
        // A choice other than 12 Oak St answers the first question wrongly.
        answer(wizard, "100 Pine Rd")
        // The wizard moves to the second question page after a choice.
        awaitMain { pager.currentItem == AppsVerifyViewState.Step5Question.ordinal + 1 }
        // 60601 is not the zip sent, so the second answer is wrong too.
        answer(wizard, "60601")
        // Next submits the answers.
        next.performClick()
        // page waits for the result page to be resumed before its view is read.
        val result = page<VerificationConfirmationFragment>(wizard).requireView()
        // Layout is forced each turn, since the heading is read from a page that may not yet be
        // laid out.
        awaitMain { layoutScreen(); result.findViewById<TextView>(R.id.tvHeading).text.toString() == main.getString(R.string.identity_not_verified) }
        // The body text is formatted with 2, the number of attempts left after this wrong set.
        assertEquals(main.getString(R.string.identity_not_verified_desc, 2), result.findViewById<TextView>(R.id.tvBody).text.toString())
        // The repository stores the not-identified status.
        assertEquals(ScreeningReportStatus.UserNotIdentified.value, applicationRepository.getUserIdVerificationStatus())
        // A failed set leaves the wizard open rather than returning to the overview.
        assertEquals(R.id.applicationVerifyFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    /**
     * Passive authentication is turned on, and a right set of answers must mark the owner
     * identified and send the device data.
     */
    @Test
    fun identityWizardAsksTheQuestionsAndConfirmsTheIdentity() {
        val owner = State.userByEmail(OWNER)
        ApplicationsApi.enrol(owner)
        // With the terms already accepted, the terms page needs no agreement.
        ApplicationsApi.acceptScreeningTerms(owner)
        // The flag is set before the config refresh and before the wizard opens, so the wizard
        // sees it on.
        ConfigApi.setFeature(Feature.PassiveAuth.key, true)
        AppConfigManager.getAppConfigFromServer()
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // The wizard is opened directly by direction with the application id.
        openOverview().findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToApplicationVerifyFragment(applicationId))
        awaitMain { navHostChild<ApplicationVerifyFragment>() != null }
        val wizard = navHostChild<ApplicationVerifyFragment>()!!
        val pager = wizard.requireView().findViewById<ViewPager2>(R.id.apps_verify_view_pager)
        val next = wizard.requireView().findViewById<View>(R.id.btn_next)
        // The terms page may exist before it is laid out, so the screen is laid out each turn
        // until its view exists.
        awaitMain { layoutScreen(); wizard.childFragmentManager.fragments.any { it is TermsFragment && it.view != null } }
        // The terms are current already: getting started goes straight on to the name.
        wizard.childFragmentManager.fragments.filterIsInstance<TermsFragment>().first().binding.getStartedSection.primaryButton.performClick()
        // Getting started skips the terms list and lands on the name page.
        awaitMain { pager.currentItem == AppsVerifyViewState.Step2Name.ordinal }

        giveNameAndAddress(wizard, pager, next)

        // The questions come from the address given; the right choices sit where the SSN puts them.
        awaitMain { pager.currentItem == AppsVerifyViewState.Step4LoadQuestions.ordinal && next.isEnabled }
        // Next loads the first question page.
        next.performClick()
        awaitMain { pager.currentItem == AppsVerifyViewState.Step5Question.ordinal }
        // 12 Oak St is the address given, so this is the right answer to the first question.
        answer(wizard, "12 Oak St")
        awaitMain { pager.currentItem == AppsVerifyViewState.Step5Question.ordinal + 1 }
        // 98101 is the zip given, so this is the right answer to the second.
        answer(wizard, "98101")
        next.performClick()
        // The result page follows the two question pages.
        awaitMain { pager.currentItem == AppsVerifyViewState.Step5Question.ordinal + 2 }
        // The repository's status turns to identified once the stub has checked the answers.
        awaitMain { applicationRepository.getUserIdVerificationStatus() == ScreeningReportStatus.UserCurrentlyIdentified.value }
        // The passive check sent the device data alongside.
        assertTrue(ApplicationsApi.passiveChecks(owner).single().contains("\"platform\":\"Android\""))
    }

    /**
     * An owner already identified and on current terms has nothing left to do in the wizard.
     */
    @Test
    fun anIdentifiedOwnerOnCurrentTermsLeavesTheWizardAtOnce() {
        screenedOwner()
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview()
        // The status must be stored before the wizard opens, so the wizard reads it on open.
        awaitMain { applicationRepository.getUserIdVerificationStatus() == ScreeningReportStatus.UserCurrentlyIdentified.value }
        overview.findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToApplicationVerifyFragment(applicationId))
        // navigate is synchronous, so the wizard is the destination right after the call, before
        // it closes.
        assertEquals(R.id.applicationVerifyFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // Nothing is left to accept or verify: the wizard closes, back on the overview.
        awaitMain { layoutScreen(); main.findNavController(R.id.nav_host_fragment).currentDestination!!.id == R.id.applicationOverviewFragment }
    }

    /** Fills the name page, then the address page (12 Oak St), going on from each once it is the page on show. */
    private fun giveNameAndAddress(wizard: Fragment, pager: ViewPager2, next: View) {
        // page waits for the name page to be resumed.
        val name = page<NameFragment>(wizard).binding
        name.firstName.setText("Owen")
        name.lastName.setText("Reed")
        // Nine digits, as an SSN field expects.
        name.ssn.setText("123456789")
        // Next becomes enabled once all three fields are filled.
        awaitMain { layoutScreen(); next.isEnabled }
        // Filling the fields does not move the pager; only next does.
        assertEquals(AppsVerifyViewState.Step2Name.ordinal, pager.currentItem)
        // Next takes the wizard on to the address page.
        next.performClick()
        // The address page is waited for by pager position.
        awaitMain { pager.currentItem == AppsVerifyViewState.Step3Address.ordinal }
        val address = page<AddressFragment>(wizard).binding
        address.street.setText("12 Oak St")
        address.city.setText("Springfield")
        // The state field is an autocomplete view, set as plain text here.
        address.stateAutoCompleteView.setText("WA")
        address.zipCode.setText("98101")
        // Next being enabled is not enough: the street must also have reached the wizard's shared
        // view model, which is read from the class directly.
        awaitMain { layoutScreen(); next.isEnabled && ApplicationVerifyFragment.viewModel.street.get() == "12 Oak St" }
        // As with the name, filling the address leaves the pager where it was.
        assertEquals(AppsVerifyViewState.Step3Address.ordinal, pager.currentItem)
        // Next sends the address; the caller waits for the questions step.
        next.performClick()
    }

    /**
     * ViewPager2 keeps nearby pages created but resumes only the page on show, so filtering on
     * isResumed picks that page.
     */
    private inline fun <reified T : Fragment> page(wizard: Fragment): T {
        awaitMain { wizard.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return wizard.childFragmentManager.fragments.filterIsInstance<T>().first { it.isResumed }
    }

    /** Taps the choice on the question page on show (the one that offers it, once it is the current page). */
    private fun answer(wizard: Fragment, choice: String) {
        // Re-evaluated on each call, so it always finds the question page on show that offers the
        // choice.
        val showing = { wizard.childFragmentManager.fragments.firstOrNull { it is QuestionFragment && it.isResumed && viewWithText(it.requireView(), choice) != null } }
        awaitMain { showing() != null }
        // The choice is tapped on the page found, on its TextView.
        viewWithText(showing()!!.requireView(), choice)!!.performClick()
    }

    /**
     * For a California listing, the credit report is guarded by a form wall whose answer must be
     * given before the report opens.
     */
    @Test
    fun icraaWallAsksForTheFormBeforeTheCreditReport() {
        screenedOwner()
        // The listing's state is what brings in the state law's wall.
        ApplicationsApi.setListingState(LISTING, "CA")
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // Tapped only once the card shows the reports as open.
        reportsReady(openOverview()).findViewById<View>(R.id.btnCreditReport).performClick()
        awaitMain { navHostChild<ComplianceIcraaFragment>() != null }
        val wall = navHostChild<ComplianceIcraaFragment>()!!.requireView()
        val body = wall.findViewById<RecyclerView>(R.id.rcv_body)
        // rowWithText lays the body list out on each turn until the answer row is bound.
        awaitMain { rowWithText(body, "The applicant did not ask for a copy") != null }
        // The form's answer is required before the landlord can agree.
        assertFalse(wall.findViewById<View>(R.id.btnPositive).isEnabled)

        // Tapping the answer row selects it.
        rowWithText(body, "The applicant did not ask for a copy")!!.performClick()
        // Agreeing is allowed once an answer is chosen.
        awaitMain { wall.findViewById<View>(R.id.btnPositive).isEnabled }
        wall.findViewById<View>(R.id.btnPositive).performClick()
        awaitMain { navHostChild<CreditAndBackgroundReportFragment>() != null }
        val webView = navHostChild<CreditAndBackgroundReportFragment>()!!.requireView().findViewById<WebView>(R.id.report_web_view)
        // The report URL ends in the credit report path.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("/creditreport"))
        // Back from the report leaves the wall behind.
        main.onBackPressedDispatcher.onBackPressed()
        // Back goes from the report straight to the overview.
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
    }

    /**
     * Same wall as above; this time the stub's stored applicant is checked for the answer sent.
     */
    @Test
    fun icraaFormSendsTheLandlordsAnswer() {
        screenedOwner()
        ApplicationsApi.setListingState(LISTING, "CA")
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        reportsReady(openOverview()).findViewById<View>(R.id.btnCreditReport).performClick()
        awaitMain { navHostChild<ComplianceIcraaFragment>() != null }
        val wall = navHostChild<ComplianceIcraaFragment>()!!.requireView()
        val body = wall.findViewById<RecyclerView>(R.id.rcv_body)
        awaitMain { rowWithText(body, "The applicant did not ask for a copy") != null }
        rowWithText(body, "The applicant did not ask for a copy")!!.performClick()
        awaitMain { wall.findViewById<View>(R.id.btnPositive).isEnabled }
        wall.findViewById<View>(R.id.btnPositive).performClick()
        awaitMain { navHostChild<CreditAndBackgroundReportFragment>() != null }
        // The service keeps the answer the landlord gave: the law's copy rule does not apply.
        val applications: Map<String, List<JsonObject>> = State.area("applications") { HashMap() }
        val ann = applications.values.flatten().single { it["applicationId"].asString == applicationId }
            .getAsJsonArray("applicants")[0].asJsonObject
        // The answer chosen means the copy rule does not apply, so the stub stores icraaApplicable
        // as false.
        assertFalse(ann["icraaApplicable"].asBoolean)
    }

    /**
     * With no listing state set, no wall stands before the applicant details.
     */
    @Test
    fun withoutAStateLawTheApplicantDetailsOpenStraightAway() {
        screenedOwner()
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        reportsReady(openOverview()).findViewById<View>(R.id.btnApplicationDetails).performClick()
        awaitMain { navHostChild<ApplicationDetailFragment>() != null }
    }

    /**
     * With the ICRAA flag off, a California listing gets the older compliance wall before the
     * background check.
     */
    @Test
    fun legacyWallWhenIcraaIsOffGuardsTheBackgroundCheck() {
        // Turned off and the config refreshed before the owner is screened and the overview
        // opened.
        ConfigApi.setFeature(Feature.IcraaCreditReports.key, false)
        AppConfigManager.getAppConfigFromServer()
        screenedOwner()
        ApplicationsApi.setListingState(LISTING, "CA")
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // The background check button, not the credit report, leads to this wall.
        reportsReady(openOverview()).findViewById<View>(R.id.btnBackgroundCheck).performClick()
        awaitMain { navHostChild<ComplianceFragment>() != null }
        val wall = navHostChild<ComplianceFragment>()!!.requireView()
        // The heading names the background check, the report this wall guards.
        awaitMain { wall.findViewById<TextView>(R.id.tvHeading).text.toString() == "Before you view the background check" }
        // The body lists its points as bulleted lines.
        assertTrue(wall.findViewById<TextView>(R.id.tvBody).text.contains("\u25CF Keep the report private"))

        // btnAction1 goes on to the report.
        wall.findViewById<View>(R.id.btnAction1).performClick()
        awaitMain { navHostChild<CreditAndBackgroundReportFragment>() != null }
        val webView = navHostChild<CreditAndBackgroundReportFragment>()!!.requireView().findViewById<WebView>(R.id.report_web_view)
        // The report URL ends in the background check path.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("/backgroundcheck"))
        // Back from the report leaves the wall behind; Back again leaves the overview.
        main.onBackPressedDispatcher.onBackPressed()
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
        // Back has taken the report off the nav host, not just covered it.
        assertNull(navHostChild<CreditAndBackgroundReportFragment>())
        main.onBackPressedDispatcher.onBackPressed()
        // A second Back leaves the overview too.
        awaitMain { navHostChild<ApplicationOverviewFragment>() == null }
    }

    /**
     * Accepting Ann requires a message that is not blank; the stub must store both the status and
     * the text sent.
     */
    @Test
    fun acceptingAnApplicantSendsTheMessage() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview().requireView()
        // The Accept button is found by its label and waited for until it is enabled.
        awaitMain { viewWithText(overview, main.getString(R.string.accept))?.isEnabled == true }
        viewWithText(overview, main.getString(R.string.accept))!!.performClick()
        awaitMain { navHostChild<ApplicationAcceptFragment>() != null }
        val accept = navHostChild<ApplicationAcceptFragment>()!!.requireView()
        val message = accept.findViewById<EditText>(R.id.acceptMessage)
        // The message comes prefilled with a text naming Ann.
        awaitMain { message.text.contains("Ann") }
        // Spaces alone count as blank, so send is disabled.
        message.setText("  ")
        idle()
        assertFalse(accept.findViewById<View>(R.id.btnSend).isEnabled)

        message.setText("Welcome, Ann: the place is yours.")
        // Send is tapped without an idle first, since a message that is not blank is entered.
        accept.findViewById<View>(R.id.btnSend).performClick()
        // The accept form's container is hidden once the send has gone through.
        awaitMain { accept.findViewById<View>(R.id.acceptContainer).visibility == View.GONE }
        // The stub's application status after the accept.
        assertEquals("accepted", ApplicationsApi.applicationStatus(applicationId))
        // The exact text typed is what the stub received.
        assertEquals("Welcome, Ann: the place is yours.", ApplicationsApi.sentMessage(applicationId))
    }

    /**
     * A refresh of the overview while the accept form is open must not replace the message the
     * landlord typed.
     */
    @Test
    fun acceptMessageTypedStaysWhenTheApplicationsRefresh() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview().requireView()
        awaitMain { viewWithText(overview, main.getString(R.string.accept))?.isEnabled == true }
        viewWithText(overview, main.getString(R.string.accept))!!.performClick()
        awaitMain { navHostChild<ApplicationAcceptFragment>() != null }
        val message = navHostChild<ApplicationAcceptFragment>()!!.requireView().findViewById<EditText>(R.id.acceptMessage)
        awaitMain { message.text.contains("Ann") }
        message.setText("Welcome, Ann: the place is yours.")

        // The listing's applications are refreshed meanwhile, storing the application row again.
        val refreshed = java.util.concurrent.atomic.AtomicBoolean()
        // The repository refetches the listing's applications and stores the rows again.
        applicationRepository.getApplicationOverview(LISTING) { refreshed.set(true) }
        awaitMain { refreshed.get() }
        // About half a second more of looper turns after the callback, so any update the stored
        // rows trigger has time to reach the form.
        repeat(25) { idle(); Thread.sleep(20) }
        // The typed text survives the refresh.
        assertEquals("Welcome, Ann: the place is yours.", message.text.toString())
    }

    /**
     * With the move-in flag on, the overview offers an invite to move in, which accepts the
     * application with a message.
     */
    @Test
    fun inviteToMoveInSendsTheInvitation() {
        // The flag is set and the config refreshed before the overview opens.
        ConfigApi.setFeature(Feature.InviteToMoveIn.key, true)
        AppConfigManager.getAppConfigFromServer()
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview().requireView()
        // Found by its label and waited for until it is enabled.
        awaitMain { viewWithText(overview, main.getString(R.string.invite_to_movein))?.isEnabled == true }
        viewWithText(overview, main.getString(R.string.invite_to_movein))!!.performClick()
        awaitMain { navHostChild<InviteToMoveInFragment>() != null }
        val invite = navHostChild<InviteToMoveInFragment>()!!.requireView()
        // The invitation's message comes prefilled with a text naming Ann.
        awaitMain { invite.findViewById<EditText>(R.id.acceptMessage).text.contains("Ann") }

        // Sending is waited for until it is allowed.
        awaitMain { invite.findViewById<View>(R.id.btnPositive).isEnabled }
        invite.findViewById<View>(R.id.btnPositive).performClick()
        // The form's container is hidden once the invitation has gone through.
        awaitMain { invite.findViewById<View>(R.id.acceptContainer).visibility == View.GONE }
        assertEquals("accepted", ApplicationsApi.applicationStatus(applicationId))
        // The message the stub received names Ann.
        assertTrue(ApplicationsApi.sentMessage(applicationId)!!.contains("Ann"))
    }

    /**
     * The local application row must keep its Completed status when the service refuses the
     * invitation or can't be reached.
     */
    @Test
    fun aRefusedOrFailedInviteToMoveInLeavesTheApplicationAsItWas() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // Set from the repository's callback once the overview is stored.
        val stored = java.util.concurrent.atomic.AtomicBoolean()
        // Stores Ann's application in the local table, so there is a row whose status can be
        // checked.
        applicationRepository.getApplicationOverview(LISTING) { stored.set(true) }
        awaitMain { stored.get() }

        // The service refuses an invitation with no message.
        val refused = ApplicationViewModel()
        // An empty message is the case the service refuses.
        refused.inviteToMoveIn("", applicationId)
        // The callback value is set once the call ends, whether it succeeded or not.
        awaitMain { refused.inviteToMoveInCallback.value != null }
        // The local row still has the status it had before.
        assertEquals(ApplicationStatus.Completed.value, applicationTable.getApplication(applicationId)!!.applicationStatus)

        // The service can't be reached.
        Backend.stop()
        // A new view model, so its callback value starts unset.
        val failed = ApplicationViewModel()
        failed.inviteToMoveIn("Welcome, Ann.", applicationId)
        awaitMain { failed.inviteToMoveInCallback.value != null }
        // A failed call leaves the row as it was too.
        assertEquals(ApplicationStatus.Completed.value, applicationTable.getApplication(applicationId)!!.applicationStatus)
    }

    /**
     * On the income check, the landlord must open the income document before marking Ann eligible;
     * the stub then stores the decision.
     */
    @Test
    fun verifyingTheIncomeMarksTheApplicantEligible() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // Reached by direction with the listing, the application and the alias A1 seeded in setup.
        openOverview().findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToVerifyEligibilityFragment(LISTING, applicationId, "A1"))
        // Waits for both the document list and Ann's file name, laying the screen out each turn.
        awaitMain { layoutScreen(); main.findViewById<View>(R.id.rp_vi_income_docs) != null && viewWithText(main.window.decorView, "pay-stub-ann.pdf") != null }
        // The positive choice is tapped twice: first before any document is opened, then after.
        val eligible = main.findViewById<View>(R.id.apps_verify_eligibility_positive)
        // No decision before the landlord has looked at a document.
        eligible.performClick()
        // The error asking to view a document is searched for anywhere in the window.
        awaitMain { viewWithText(main.window.decorView, main.getString(R.string.rp_verify_income_error_view_doc)) != null }
        // Null means the stub stored no decision for the first tap.
        assertNull(ApplicationsApi.incomeToRentEligible(applicationId))

        // The income document opens in the app's web view screen.
        assertTrue(openIncomeDocument().getStringExtra("URL_KEY")!!.endsWith("/view"))
        // With a document opened, the same tap now records the decision.
        eligible.performClick()
        awaitMain { navHostChild<EligibleApplicantFragment>() != null }
        // The stub stores Ann as eligible.
        assertEquals(true, ApplicationsApi.incomeToRentEligible(applicationId))
    }

    /**
     * The income check's info alert is built from its layout attributes; Got it must hide the
     * whole alert.
     */
    @Test
    fun verifyScreensInfoAlertShowsItsLayoutAttributesAndGotItHidesIt() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        openOverview().findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToVerifyEligibilityFragment(LISTING, applicationId, "A1"))
        // The alert is looked up in the activity, since it is part of the screen the nav host
        // shows.
        awaitMain { main.findViewById<View>(R.id.rp_vi_info_alert) != null }
        // The alert's own child views are read below by their ids.
        val alert = main.findViewById<InlineAlertView>(R.id.rp_vi_info_alert)

        // The UI kit reads the layout's attributes: the info look, the message and both buttons.
        assertEquals(R.drawable.inline_alert_background_info, shadowOf(alert.findViewById<View>(R.id.inline_alert).background).createdFromResId)
        // The message set in the layout.
        assertEquals(main.getString(R.string.rp_verify_income_info_alert), alert.findViewById<TextView>(R.id.text_view).text.toString())
        // The Learn more label sits on the view with the dismiss_button id.
        val learnMore = alert.findViewById<TextView>(R.id.dismiss_button)
        assertEquals(View.VISIBLE to main.getString(R.string.learn_more), learnMore.visibility to learnMore.text.toString())
        // The Got it label sits on the view with the action_button id.
        val gotIt = alert.findViewById<TextView>(R.id.action_button)
        assertEquals(View.VISIBLE to main.getString(R.string.got_it), gotIt.visibility to gotIt.text.toString())
        gotIt.performClick()
        // The alert itself is GONE, not just the button.
        assertEquals(View.GONE, alert.visibility)
    }

    /**
     * Sending from the contact screen asks Ann to submit her documents again, and the stub counts
     * the request.
     */
    @Test
    fun contactingTheApplicantAsksForTheirDocumentsAgain() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // The renter id is built from the email's hash; the count below is read for this id, so it
        // must be the one the stub gives Ann.
        val renter = "renter-" + "ann@example.com".hashCode()
        openOverview().findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToContactApplicantFragment(applicationId, renter))
        // The contact screen is reached by direction with the application and renter.
        awaitMain { navHostChild<ContactApplicantFragment>() != null }
        navHostChild<ContactApplicantFragment>()!!.requireView().findViewById<View>(R.id.contact_applicant_send_message).performClick()
        // Sent, the screen closes back to the overview.
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
        // Exactly one request was stored for this application and renter.
        assertEquals(1, ApplicationsApi.resubmitRequests(applicationId, renter))
    }

    /**
     * A housing voucher covering the full rent makes Ann eligible straight from the voucher
     * screen.
     */
    @Test
    fun aVoucherCoveringTheFullRentMarksTheApplicantEligible() {
        // Ann's income type is housing voucher, the default.
        val applicationId = rentProtectedApplication()
        // With a voucher, the verify-income button opens the voucher screen.
        viewWithText(incomeCheckOffered(), main.getString(R.string.rg_verify_income))!!.performClick()
        awaitMain { navHostChild<HousingVoucherFragment>() != null }
        // The document is opened before the decision, as on the income check.
        openIncomeDocument()
        // The positive choice on the voucher screen says the voucher covers the full rent.
        navHostChild<HousingVoucherFragment>()!!.requireView().findViewById<View>(R.id.apps_verify_eligibility_positive).performClick()
        awaitMain { navHostChild<EligibleApplicantFragment>() != null }
        // The eligible screen's title.
        assertEquals(main.getString(R.string.rp_applicant_this_is_eligible),
            navHostChild<EligibleApplicantFragment>()!!.requireView().findViewById<TextView>(R.id.rp_eligible_desc_title).text.toString())
        // The stub stores Ann as eligible.
        assertEquals(true, ApplicationsApi.incomeToRentEligible(applicationId))
        // The disclaimer's link is the app's own legal disclaimer address.
        assertEquals(Util.RENTAL_PROTECTION_LEGAL_DISCLAIMER_LINK, tapDisclaimer(navHostChild<EligibleApplicantFragment>()!!, R.id.rp_eligible_legal_disclaimer))
        // OK returns to the voucher screen, which stays.
        navHostChild<EligibleApplicantFragment>()!!.requireView().findViewById<View>(R.id.primary_button).performClick()
        // OK pops the eligible screen off.
        awaitMain { navHostChild<HousingVoucherFragment>() != null }
        // One more idle, so any further navigation has run before the destination is read.
        idle()
        // The voucher screen is still the destination: OK went back only one step.
        assertEquals(R.id.housingVoucherFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    /**
     * A voucher covering only part of the rent sends the landlord on to the income check; a
     * negative answer there marks Ann ineligible.
     */
    @Test
    fun aVoucherCoveringPartOfTheRentLeadsToTheIncomeCheckThenIneligibleAndExit() {
        // Ann's income type is housing voucher, the default.
        val applicationId = rentProtectedApplication()
        viewWithText(incomeCheckOffered(), main.getString(R.string.rg_verify_income))!!.performClick()
        awaitMain { navHostChild<HousingVoucherFragment>() != null }
        openIncomeDocument()
        // The negative choice on the voucher screen leads to the income check.
        navHostChild<HousingVoucherFragment>()!!.requireView().findViewById<View>(R.id.apps_verify_eligibility_negative).performClick()
        awaitMain { navHostChild<VerifyEligibilityFragment>() != null }
        // The income check also wants a document opened before a decision.
        openIncomeDocument()
        navHostChild<VerifyEligibilityFragment>()!!.requireView().findViewById<View>(R.id.apps_verify_eligibility_negative).performClick()
        awaitMain { navHostChild<IneligibleApplicantFragment>() != null }
        // The stub stores Ann as not eligible.
        assertEquals(false, ApplicationsApi.incomeToRentEligible(applicationId))
        assertEquals(Util.RENTAL_PROTECTION_LEGAL_DISCLAIMER_LINK, tapDisclaimer(navHostChild<IneligibleApplicantFragment>()!!, R.id.rp_ineligible_legal_disclaimer))

        // OK returns to the income check, which the landlord then leaves.
        navHostChild<IneligibleApplicantFragment>()!!.requireView().findViewById<View>(R.id.rp_ineligible_ok_button).performClick()
        // OK returns to the income check.
        awaitMain { navHostChild<VerifyEligibilityFragment>() != null }
        // One more idle before the destination is read.
        idle()
        // Still on the income check, not further back.
        assertEquals(R.id.verifyEligibilityFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // The exit action is in the activity's options menu, clicked through Robolectric's
        // activity shadow.
        shadowOf(main).clickMenuItem(R.id.action_rg_exit)
        awaitMain { navHostChild<ExitEligibilityFragment>() != null }
        // Confirming on the exit screen leaves the rent-guarantee flow.
        navHostChild<ExitEligibilityFragment>()!!.requireView().findViewById<View>(R.id.btnPositive).performClick()
        // Leaving lands on the overview.
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
    }

    /**
     * An employed applicant's overview offers two help screens, one for the income check and one
     * for self-reported income.
     */
    @Test
    fun helpScreensExplainTheIncomeCheckAndTheSelfReportedIncome() {
        // employed replaces the voucher income type.
        rentProtectedApplication("employed")
        val overview = incomeCheckOffered()
        // What is this? opens the income check's help screen.
        overview.findViewById<View>(R.id.tvWhatIsThis).performClick()
        awaitMain { navHostChild<WhatIsThisFragment>() != null }
        // The help screen sets the action bar title.
        assertEquals(main.getString(R.string.verify_income_title), main.supportActionBar!!.title.toString())

        main.onBackPressedDispatcher.onBackPressed()
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
        // The self-reported income item on the overview that opens its help screen.
        val income = navHostChild<ApplicationOverviewFragment>()!!.requireView().findViewById<View>(R.id.rgSelfReportedIncomeView)
        // Its listener is attached after the overview loads, so the tap waits for it.
        awaitMain { income.hasOnClickListeners() }
        income.performClick()
        awaitMain { navHostChild<SelfReportedIncomeHelpFragment>() != null }
        navHostChild<SelfReportedIncomeHelpFragment>()!!.requireView().findViewById<View>(R.id.textview_self_reported_help_learn_more).performClick()
        // Learn more starts an activity viewing an outside https page.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("https://www.experian.com/"))
    }

    /** Taps the legal disclaimer [id] of [screen]; returns the address the page it opens shows. */
    private fun tapDisclaimer(screen: Fragment, id: Int): String? {
        // Pops every activity started earlier, so the one read after the tap can only come from
        // the disclaimer.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val disclaimer = screen.requireView().findViewById<TextView>(id)
        (disclaimer.text as Spanned).getSpans(0, disclaimer.length(), ClickableSpan::class.java).single().onClick(disclaimer)
        // Null when the span started no activity.
        return shadowOf(main).nextStartedActivity?.dataString
    }

    /** The owner screened, the listing rent-protected, and Ann's application with its income of [incomeType]. */
    private fun rentProtectedApplication(incomeType: String = "housing voucher"): String {
        // The reports must be open for the rent-guarantee parts of the overview to show.
        screenedOwner()
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // The stub stores the income type the overview reads for Ann.
        ApplicationsApi.setIncomeType(applicationId, incomeType)
        // The flag is set and the config refreshed before the overview opens.
        ConfigApi.setFeature(Feature.RentGuarantee.key, true)
        AppConfigManager.getAppConfigFromServer()
        // Same aliasEncoded and listingId as the row seeded in setup, now with a monthly rent and
        // both rent-guarantee flags on.
        listingTable.update(ListingEntity(aliasEncoded = "A1", listingId = LISTING, street = "12 Oak St", active = true,
            listingAlias = "A1", monthlyRent = 1500.0, isRentGuaranteeElgible = true, isRentGuaranteeEnabled = true))
        // Returns the application's id for the stub checks.
        return applicationId
    }

    /** The overview once its bottom section offers to verify the income. */
    private fun incomeCheckOffered(): View {
        // Opens L1's tab and taps Ann's application.
        val overview = openOverview().requireView()
        // The verify-income button is found by its label and waited for until enabled.
        awaitMain { viewWithText(overview, main.getString(R.string.rg_verify_income))?.isEnabled == true }
        return overview
    }

    /** Taps Ann's income document on the screen on show; returns the viewer it opens. */
    private fun openIncomeDocument(): android.content.Intent {
        // The screen is laid out each turn until Ann's file name is found in the window.
        awaitMain { layoutScreen(); viewWithText(main.window.decorView, "pay-stub-ann.pdf") != null }
        // The file name's TextView is the start of a walk up the view tree.
        var document = viewWithText(main.window.decorView, "pay-stub-ann.pdf")!!
        // Climbs from the label to the nearest ancestor with a click listener, which is the row
        // that opens the document.
        while (!document.hasOnClickListeners()) document = document.parent as View
        document.performClick()
        // Filled from the activities the tap starts.
        var viewer: android.content.Intent? = null
        awaitMain {
            // Pops started activities until one carries a URL_KEY extra, and stops once none are
            // left so the wait can turn again.
            while (viewer?.getStringExtra("URL_KEY") == null) viewer = shadowOf(main).nextStartedActivity ?: break
            // Holds once the viewer's intent has been found.
            viewer?.getStringExtra("URL_KEY") != null
        }
        // The intent whose URL the callers check.
        return viewer!!
    }

    /** The owner enrolled, identified and on the current screening terms: the reports are open to them. */
    private fun screenedOwner() {
        // The owner's stub record, looked up by the signed-in address.
        val owner = State.userByEmail(OWNER)
        // Enrolled, identified and on current terms: the three stub records that open the reports
        // to the owner.
        ApplicationsApi.enrol(owner)
        ApplicationsApi.identify(owner)
        ApplicationsApi.acceptScreeningTerms(owner)
    }

    /** The overview's first applicant card once it shows the shared reports as open. */
    private fun reportsReady(overview: Fragment): View {
        // The card's report status formatted with 30 days, the text shown once the reports are
        // open.
        val expires = main.getString(R.string.report_expires_in_x_days, 30)
        // Waits on the first detailed row, so the caller can tap its buttons at once.
        awaitMain { row(overview, R.id.rvDetailApplicants)?.findViewById<TextView>(R.id.tvCreditReportStatus)?.text?.toString() == expires }
        // Returns the card for the caller to tap.
        return row(overview, R.id.rvDetailApplicants)!!
    }

    /** The view under [root] showing [text] (a button's label). */
    private fun viewWithText(root: View, text: String): View? = when {
        // Depth-first: a matching TextView is returned before its siblings are searched.
        root is TextView && root.text.toString() == text -> root
        // The first match among the children, in child order, with nested groups searched before
        // the next sibling.
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Finds the bound row that shows text, laying the list out first.
     */
    private fun rowWithText(recycler: RecyclerView, text: String): View? {
        // The width is fixed at 1080; a height spec of 0 leaves the height unbounded for the
        // measure.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        // Rows are bound by the layout pass within the 1920 height given.
        recycler.layout(0, 0, 1080, 1920)
        // Only attached children are searched, so a row below the 1920 height is not found.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { textShown(it, text) }
    }

    /**
     * Lays the whole window out at 1080 by 1920, so views shown after layout exist before they are
     * searched.
     */
    private fun layoutScreen() {
        // The decor view is the root of everything the activity shows.
        val root = main.window.decorView
        // Both sizes are exact, so every screen is laid out at the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /**
     * The bound row at position, or null if layout has not bound it.
     */
    private fun rowAt(recycler: RecyclerView, position: Int): View? {
        // Same measure and layout as rowWithText.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        recycler.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition gives null for a row that is not bound.
        return recycler.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The tab's first received application (of the listing), tapped. */
    private fun openOverview(listing: String = LISTING, tab: ApplicationsFragment = openApplicationsTab(listing)): ApplicationOverviewFragment {
        // Opens the tab, waits for its first received row, taps it, then waits for the overview.
        awaitMain { row(tab, R.id.rvReceivedApplicants) != null }
        // Tapping the row opens that application's overview.
        row(tab, R.id.rvReceivedApplicants)!!.performClick()
        // The overview replaces the tab's screen in the nav host.
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
        return navHostChild<ApplicationOverviewFragment>()!!
    }

    /**
     * The activity's primary navigation fragment holds the nav destinations in its child manager;
     * only those with a view count.
     */
    private inline fun <reified T : Fragment> navHostChild(): T? =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull { it.view != null }

    /** The owner's listing at 40 Pine Ave, as the app's start syncs it (the app starts again); returns its id. */
    private fun syncedListing(): String {
        // The stub's new listing, with its id read from the record returned.
        val listing = PropertiesApi.addListing(State.userByEmail(OWNER), "40 Pine Ave, Seattle, WA 98102", "", 6, 1, true)["listingId"].asString
        // Cleared so the restart below syncs the listings again, bringing in the one just added.
        zrmApplication.listingsSyncedOnStart = false
        // The new activity replaces main for every later step.
        main = startMainAfterItsLoads()
        // Returns the new listing's id.
        return listing
    }

    /** The Applications tab of 40 Pine Ave as a person opens it from the start (My properties): its card, then the tab. */
    private fun applicationsTabFromTheStart(): ApplicationsFragment {
        // The My properties list on the start screen.
        val cards = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Re-evaluated on each call, so it always sees the rows bound at that time.
        val card = { (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.listing_address_1).text.toString() == "40 Pine Ave" } }
        // Both specs are 0, so the list measures unbounded, then is laid out so the card is bound.
        awaitMain { cards.measure(0, 0); cards.layout(0, 0, 1080, 1920); card() != null }
        // Tapping the card opens the property screen with its tabs.
        card()!!.performClick()
        // Re-evaluated on each call, since the property screen arrives later.
        val tabs = { navHostChild<PropertyContainerFragment>()?.requireView()?.findViewById<TabLayout>(R.id.navigation_tabs) }
        // More than one tab means the tab bar is filled.
        awaitMain { (tabs()?.tabCount ?: 0) > 1 }
        // The applications tab is found by its tag, not its position, then its view is tapped.
        tabs()!!.let { bar -> (0 until bar.tabCount).map { bar.getTabAt(it)!! } }.first { it.tag == "APPLICATIONS" }.view.performClick()
        awaitMain { main.supportFragmentManager.fragments.any { it is ApplicationsFragment && it.view != null } }
        // The tab with a view, as in openApplicationsTab.
        return main.supportFragmentManager.fragments.filterIsInstance<ApplicationsFragment>().first { it.view != null }
    }

    /**
     * Opens a listing's applications tab by deep link.
     */
    private fun openApplicationsTab(listing: String = LISTING): ApplicationsFragment {
        // The deep link is built from the listing, the tab name APPLICATIONS and an empty third
        // argument.
        val link = main.getString(R.string.deeplink_apps_overview, listing, "APPLICATIONS", "")
        // navigate resolves the deep link to the property screen.
        main.findNavController(R.id.nav_host_fragment).navigate(Uri.parse(link))
        awaitMain { main.supportFragmentManager.fragments.any { it is ApplicationsFragment && it.view != null } }
        // Takes the first ApplicationsFragment, checked only in the wait to have a view.
        return main.supportFragmentManager.fragments.filterIsInstance<ApplicationsFragment>().first()
    }

    /**
     * The first bound row of list on the tab, or null if the list has no rows yet.
     */
    private fun row(tab: Fragment, list: Int): View? {
        val recycler = tab.requireView().findViewById<RecyclerView>(list)
        // No adapter or zero items counts as no row, so no layout is run.
        if ((recycler.adapter?.itemCount ?: 0) == 0) return null
        // Both specs 0: an unbounded measure, then a layout pass that binds the first row.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        // The item view of position 0, or null if layout did not bind it.
        return recycler.findViewHolderForAdapterPosition(0)?.itemView
    }

    /**
     * Runs the main-looper tasks that are due now; it does not move the looper's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, its clock moving on 60 ms a turn. */
    private fun awaitMain(done: () -> Boolean) = com.galvedex.postlet.awaitMain(java.time.Duration.ofMillis(60), done)

    /**
     * With the landlord's decision already stored, the overview shows the eligible alert, and its
     * action opens the income check.
     */
    @Test
    fun eligibleApplicantsInfoAlertOpensTheVerificationScreen() {
        ConfigApi.setFeature(Feature.RentGuarantee.key, true)
        AppConfigManager.getAppConfigFromServer()
        // Waits for the flag to be read from the refreshed config before anything reads it.
        awaitMain { AppConfigManager.hasFeature(Feature.RentGuarantee) }
        screenedOwner()
        // The same row seeded in setup, with both rent-guarantee flags on.
        listingTable.update(ListingEntity(aliasEncoded = "A1", listingId = LISTING, street = "12 Oak St", active = true,
            listingAlias = "A1", isRentGuaranteeElgible = true, isRentGuaranteeEnabled = true))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        // The landlord has marked the applicant eligible, as the verify-income screen does.
        ApplicationViewModel().storeIncomeToRentFlag(applicationId, "A1", true)
        // The decision reached the stub.
        awaitMain { ApplicationsApi.incomeToRentEligible(applicationId) == true }

        val overview = openOverview().requireView()
        val alert = overview.findViewById<View>(R.id.rp_eligible_info_alert)
        // The eligible alert shows.
        awaitMain { alert.visibility == View.VISIBLE }
        // Its ineligible counterpart stays hidden.
        assertEquals(View.GONE, overview.findViewById<View>(R.id.rp_ineligible_info_alert).visibility)
        // The alert's action button carries the review text.
        val review = alert.findViewById<TextView>(R.id.action_button)
        assertEquals(View.VISIBLE to main.getString(R.string.review_applicants_eligiblity), review.visibility to review.text.toString())
        review.performClick()
        // The action leads to the income check's destination.
        awaitMain { main.findNavController(R.id.nav_host_fragment).currentDestination!!.id == R.id.verifyEligibilityFragment }
    }

    /**
     * OWNER is the signed-in account, and LISTING is the listing seeded in setup and passed to
     * every stub call about it.
     */
    private companion object {
        const val OWNER = "owner@example.com"
        const val LISTING = "L1"
    }
}
