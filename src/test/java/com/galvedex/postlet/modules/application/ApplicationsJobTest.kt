package com.galvedex.postlet.modules.application

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.detail.ApplicationDetailFragment
import com.galvedex.postlet.modules.application.invite.ApplicationInviteFragment
import com.galvedex.postlet.modules.application.overview.ApplicationsFragment
import com.galvedex.postlet.modules.application.report.CreditAndBackgroundReportFragment
import com.galvedex.postlet.modules.application.summary.ApplicationOverviewFragment
import com.galvedex.postlet.modules.application.summary.ApplicationOverviewFragmentDirections
import com.galvedex.postlet.modules.base.zrmDatabase
import com.galvedex.postlet.modules.verify.ApplicationVerifyFragment
import com.galvedex.postlet.modules.verify.AppsVerifyViewState
import com.galvedex.postlet.modules.verify.TermsFragment
import com.galvedex.postlet.modules.verify.VerifyViewModel
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingTable
import org.junit.After
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.ApplicationsApi
import stub.backend.Backend
import stub.backend.State

/**
 * Applications tab: a new user enrols by accepting the terms and then sees the listing's
 * applications; an enrolled user invites a renter from the tab.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationsJobTest {

    private lateinit var main: MainActivity

    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        // The app's database outlives one test in this JVM: start from empty tables, as after a sign-out.
        zrmDatabase.clearAllTables()
        BackendCalls.signIn(OWNER)
        // The listing as the properties list stores it.
        listingTable.insert(ListingEntity(aliasEncoded = "A1", listingId = LISTING, street = "12 Oak St", active = true))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun newUserAcceptsTermsAndSeesTheListingsApplications() {
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val tab = openApplicationsTab()
        val getStarted = tab.requireView().findViewById<View>(R.id.btnAppsGetStarted)
        awaitMain { tab.requireView().findViewById<View>(R.id.apps_intro_container).visibility == View.VISIBLE }

        awaitMain { getStarted.hasOnClickListeners() }
        getStarted.performClick()
        awaitMain { row(tab, R.id.rvReceivedApplicants) != null }
        assertEquals("Ann Lee", row(tab, R.id.rvReceivedApplicants)!!.findViewById<TextView>(R.id.text2).text.toString())
        // The latest applicant's line comes from the applicant rows stored for this application.
        assertTrue(row(tab, R.id.rvReceivedApplicants)!!.findViewById<TextView>(R.id.text3).text.startsWith("Ann Lee "))
        // No brown-out warning today.
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.brown_out_container).visibility)
        awaitMain { tab.requireView().findViewById<View>(R.id.apps_overview_container).visibility == View.VISIBLE }
    }

    @Test
    fun inviteRejectsAnInvalidEmailAndSendsAValidOne() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val tab = openApplicationsTab()
        // The overview is set up once the tab's lists have their adapters.
        awaitMain { tab.requireView().findViewById<RecyclerView>(R.id.rvInvitedApplicants).adapter != null }
        tab.requireView().findViewById<View>(R.id.btnInvite).performClick()
        awaitMain { navHostChild<ApplicationInviteFragment>() != null }
        val invite = navHostChild<ApplicationInviteFragment>()!!.requireView()
        invite.findViewById<EditText>(R.id.first_name).setText("Bo")
        invite.findViewById<EditText>(R.id.last_name).setText("Park")
        invite.findViewById<EditText>(R.id.email).setText("bo.park@")
        idle()
        assertEquals(main.getString(R.string.invalid_email_address), invite.findViewById<TextInputLayout>(R.id.emailField).error)
        assertFalse(invite.findViewById<View>(R.id.btn_send_invite).isEnabled)

        invite.findViewById<EditText>(R.id.email).setText("bo.park@example.com")
        idle()
        invite.findViewById<View>(R.id.btn_send_invite).performClick()
        awaitMain { main.findNavController(R.id.nav_host_fragment).currentDestination!!.id != R.id.applicationInviteFragment }
        // Back on the property screen, its applications tab is made anew.
        awaitMain { main.supportFragmentManager.fragments.any { it is ApplicationsFragment && it.view != null && row(it, R.id.rvInvitedApplicants) != null } }
        val back = main.supportFragmentManager.fragments.filterIsInstance<ApplicationsFragment>().first { it.view != null }
        assertEquals("bo.park@example.com", row(back, R.id.rvInvitedApplicants)!!.findViewById<TextView>(R.id.text3).text.toString())
    }

    @Test
    fun brownOutWarningShowsAboveTheApplications() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        ApplicationsApi.setBrownoutMessage("Screening reports are delayed today")
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val tab = openApplicationsTab()
        awaitMain { row(tab, R.id.rvReceivedApplicants) != null }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.brown_out_container).visibility)
    }

    @Test
    fun applicationOverviewShowsTheApplicantsSnapshot() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview()
        awaitMain { row(overview, R.id.rvSimpleApplicants) != null }
        assertEquals("Ann Lee", row(overview, R.id.rvSimpleApplicants)!!.findViewById<TextView>(R.id.tvApplicantName).text.toString())
    }

    @Test
    fun creditReportOpensInAWebView() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        val overview = openOverview()
        overview.findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToApplicationReportFragment(0, LISTING, applicationId, "renter-7"))
        awaitMain { navHostChild<CreditAndBackgroundReportFragment>() != null }
        val webView = navHostChild<CreditAndBackgroundReportFragment>()!!.requireView().findViewById<WebView>(R.id.report_web_view)
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.contains("/rental-manager/applications/$applicationId/applicants/zillow/renter-7/screening/creditreport"))
    }

    @Test
    fun applicationDetailListsTheApplicantsIncomeDocuments() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        openOverview().findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToApplicationDetailFragment(0, LISTING, applicationId))
        awaitMain { navHostChild<ApplicationDetailFragment>() != null }
        val detail = navHostChild<ApplicationDetailFragment>()!!
        awaitMain { layoutScreen(); textShown(detail.requireView(), "pay-stub-ann.pdf") }
    }

    /** Whether a TextView under [root] shows [text]. */
    private fun textShown(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text
        is android.view.ViewGroup -> (0 until root.childCount).any { textShown(root.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun identityVerificationAcceptsTheTermsAndMovesToTheNameStep() {
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val applicationId = ApplicationsApi.addApplication(LISTING, "Ann", "Lee", "ann@example.com")
        openOverview().findNavController().navigate(ApplicationOverviewFragmentDirections
            .actionApplicationOverviewFragmentToApplicationVerifyFragment(applicationId))
        awaitMain { navHostChild<ApplicationVerifyFragment>() != null }
        val wizard = navHostChild<ApplicationVerifyFragment>()!!
        val pager = wizard.requireView().findViewById<ViewPager2>(R.id.apps_verify_view_pager)
        awaitMain { layoutScreen(); wizard.childFragmentManager.fragments.any { it is TermsFragment && it.view != null } }
        val terms = wizard.childFragmentManager.fragments.filterIsInstance<TermsFragment>().first()

        terms.binding.getStartedSection.primaryButton.performClick()
        awaitMain { (terms.binding.rvTerms.adapter?.itemCount ?: 0) == 2 }
        assertFalse(terms.binding.btnAgree.isEnabled)
        for (position in 0 until 2) {
            awaitMain { rowAt(terms.binding.rvTerms, position) != null }
            rowAt(terms.binding.rvTerms, position)!!.performClick()
            idle()
        }
        assertTrue(terms.binding.btnAgree.isEnabled)
        terms.binding.btnAgree.performClick()
        awaitMain { pager.currentItem == AppsVerifyViewState.Step2Name.ordinal }
        assertEquals("current", applicationRepository.getApplicationTermsStatus())
    }

    @Test
    fun wrongIdentityAnswersLeaveTheUserUnverifiedWithAttemptsLeft() {
        val model = VerifyViewModel()
        model.firstName.set("Owen")
        model.lastName.set("Reed")
        model.ssn.set("123-45-6789")
        model.street.set("12 Oak St")
        model.city.set("Springfield")
        model.state.set("WA")
        model.zipCode.set("98101")
        model.performIdVerification()
        awaitMain { model.loadQuestionsCallback.value != null }
        val questions = model.loadQuestionsCallback.value!!.questionSet!!
        model.initializeAnswerList(questions)
        // "None of the above" is never right here.
        questions.forEachIndexed { i, question -> model.addToAnswerArray(i, (question.questionChoices!!.size - 1).toString()) }
        model.submitAnswersCallback = MutableLiveData()
        model.submitVerificationAnswers()
        awaitMain { model.submitAnswersCallback!!.value != null }

        val result = model.submitAnswersCallback!!.value!!
        assertEquals(ApplicationApiState.IncorrectAnswers.value, result.responseType)
        assertEquals(2, result.remainingAttempts)
        assertEquals(ScreeningReportStatus.UserNotIdentified.value, applicationRepository.getUserIdVerificationStatus())
    }

    private fun layoutScreen() {
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun rowAt(recycler: RecyclerView, position: Int): View? {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The tab's first received application, tapped. */
    private fun openOverview(): ApplicationOverviewFragment {
        val tab = openApplicationsTab()
        awaitMain { row(tab, R.id.rvReceivedApplicants) != null }
        row(tab, R.id.rvReceivedApplicants)!!.performClick()
        awaitMain { navHostChild<ApplicationOverviewFragment>() != null }
        return navHostChild<ApplicationOverviewFragment>()!!
    }

    private inline fun <reified T : Fragment> navHostChild(): T? =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull { it.view != null }

    private fun openApplicationsTab(): ApplicationsFragment {
        val link = main.getString(R.string.deeplink_apps_overview, LISTING, "APPLICATIONS", "")
        main.findNavController(R.id.nav_host_fragment).navigate(Uri.parse(link))
        awaitMain { main.supportFragmentManager.fragments.any { it is ApplicationsFragment && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<ApplicationsFragment>().first()
    }

    private fun row(tab: Fragment, list: Int): View? {
        val recycler = tab.requireView().findViewById<RecyclerView>(list)
        if ((recycler.adapter?.itemCount ?: 0) == 0) return null
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(0)?.itemView
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60))
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }

    private companion object {
        const val OWNER = "owner@example.com"
        const val LISTING = "L1"
    }
}
