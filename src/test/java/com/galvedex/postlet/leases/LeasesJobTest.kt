/*
 * Runs lease jobs end to end on the property screen's leases tab. Each test starts the backend
 * with the leases feature on and signs in. It adds a listing both on the backend and in the local
 * listing table, starts MainActivity through the intro screen, then drives screens through the nav
 * controller and view bindings. Outcomes are checked through the repository services and
 * LeasesApi. The lease helper seeds drafts by submitting each wizard section's FIELDS as the steps
 * do, so a test can open any step directly. Nearly every wait goes through awaitMain, which idles
 * the main looper until a value is non-null. awaitScreen also matches the fragment class, so a
 * binding is only taken on the new screen's view.
 */
package com.galvedex.postlet.leases

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.leases.databinding.FragmentAddDocumentsBinding
import com.galvedex.postlet.leases.databinding.FragmentAddTenantsDialogBinding
import com.galvedex.postlet.leases.databinding.FragmentCancelSigningRequestBinding
import com.galvedex.postlet.leases.databinding.FragmentCounterSignBinding
import com.galvedex.postlet.leases.databinding.FragmentDeactivateLeaseBinding
import com.galvedex.postlet.leases.databinding.FragmentDeleteLeasesDraftBinding
import com.galvedex.postlet.leases.databinding.FragmentLandlordListBinding
import com.galvedex.postlet.leases.databinding.FragmentLeaseReviewBinding
import com.galvedex.postlet.leases.databinding.FragmentLeaseSigningCompleteVoucherBinding
import com.galvedex.postlet.leases.databinding.FragmentLeaseTermsBinding
import com.galvedex.postlet.leases.databinding.FragmentLeasesMonthlyRentBinding
import com.galvedex.postlet.leases.databinding.FragmentLeasesSecurityDepositBinding
import com.galvedex.postlet.leases.databinding.FragmentNotMarkedApplicantDropRpBinding
import com.galvedex.postlet.leases.databinding.FragmentRequestSignatureDisclaimerBinding
import com.galvedex.postlet.leases.databinding.FragmentRequestSignatureEmailBinding
import com.galvedex.postlet.leases.databinding.FragmentRequestSignatureSummaryBinding
import com.galvedex.postlet.leases.databinding.FragmentSelectApplicantsBinding
import com.galvedex.postlet.leases.databinding.FragmentSelfUploadLeaseWebViewBinding
import com.galvedex.postlet.leases.databinding.FragmentTenantsListBinding
import com.galvedex.postlet.leases.databinding.FragmentTermsDropRentGuaranteeBinding
import com.galvedex.postlet.leases.databinding.FragmentUploadedFilesListBinding
import com.galvedex.postlet.leases.databinding.SelectApplicantItemBinding
import com.galvedex.postlet.leases.model.DocumentRequest
import com.galvedex.postlet.leases.model.EnteredValue
import com.galvedex.postlet.leases.model.FieldValue
import com.galvedex.postlet.leases.model.LabelValue
import com.galvedex.postlet.leases.model.LeaseEnteredValue
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.toSummary
import com.galvedex.postlet.leases.ui.AddDocumentsFragmentArgs
import com.galvedex.postlet.leases.ui.LeasesDashboardFragment
import com.galvedex.postlet.leases.ui.RequestSignatureSummaryFragmentArgs
import com.galvedex.postlet.leases.ui.SelfUploadLeaseWebViewFragment
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PropertyContainerFragmentArgs
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.postlet.startMainAfterItsLoads
import com.galvedex.zdocs.document.signer.DocumentSignerFragment
import com.galvedex.zdocs.document.signer.DocumentSignerStatus
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment
import com.galvedex.zdocs.pdfviewer.PDFView
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import stub.backend.ApplicationsApi
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.DocumentsApi
import stub.backend.LeasesApi
import stub.backend.ListingApi
import stub.backend.State

/** Leases jobs, from the property screen's leases tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeasesJobTest {

    private lateinit var main: MainActivity
    /**
     * The listing id from ListingApi.addListing; it serves as the local row's id and listingId and
     * as the property in every lease call.
     */
    private lateinit var property: String

    @Before
    fun signedInOwnerOnLeasesTab() {
        Backend.start()
        // Flags are set before the config is fetched so the app reads them; tests that turn on
        // more flags fetch the config again.
        ConfigApi.setFeature(Feature.LeasesFeature.key, true)
        AppConfigManager.getAppConfigFromServer()
        BackendCalls.signIn()
        property = ListingApi.addListing(State.userByEmail(OWNER), "12 Oak St", 1500, 2, 1.0)
        // Mirrors the listing locally under the same id; tests that protect the listing re-insert
        // this row with the rent guarantee flags set.
        listingTable.insert(ListingEntity(property, listingId = property, active = true, street = "12 Oak St"))
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // startMainAfterItsLoads receives the activity intent the intro screen started.
        main = startMainAfterItsLoads(shadowOf(intro).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        // A snack bar an earlier test left showing keeps its turn: the next one waits, held only weakly, while it
        // slides out, and is lost if collected meanwhile. This one, held here, takes that turn and gives it back.
        val held = Snackbar.make(main.findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT)
        held.show()
        // takeIf yields null until the snack bar is visible, so this wait ends once it holds the
        // turn.
        awaitMain { held.isShown.takeIf { it } }
        held.dismiss()
        // Waits until it is neither shown nor queued, so the turn is free before the test body
        // runs.
        awaitMain { held.isShownOrQueued.takeIf { !it } }
    }

    @After
    fun stopBackend() {
        // Calls the last screen started finish against the backend here, not in the next test.
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Backend.stop()
    }

    @Test
    fun dashboardCreatesNewLeaseAndOpensItsReview() {
        // openLeasesTab navigates afresh to the property screen on the leases tab and returns its
        // dashboard fragment.
        val dashboard = openLeasesTab()
        val getStarted = dashboard.requireView().findViewById<View>(R.id.btnEmptyStateGetStarted)
        awaitMain { getStarted.takeIf { it.isShown } }

        getStarted.performClick()
        // awaitScreen returns the review's view only once the review fragment itself is the
        // primary navigation fragment.
        val review = FragmentLeaseReviewBinding.bind(awaitScreen(R.id.leaseReviewFragment))
        awaitMain { review.mainLayoutContainer.takeIf { it.isShown } }
        // The id of the lease just created is read from the review destination's arguments, not
        // from the backend.
        val leaseId = nav().currentBackStackEntry!!.arguments!!.getLong("leaseId")
        // Nothing has been entered beyond creation, so the draft reports incomplete_draft.
        assertEquals("incomplete_draft", LeasesApi.status(leaseId))
    }

    @Test
    fun wizardLandlordStepShowsEmailErrorThenSavesAndTenantStepWalksToTerms() {
        // lease() with no sections stores only the document, so the signers step starts empty.
        val leaseId = lease()
        // The signers step (landlords, then tenants) follows the uploaded document.
        openStepFromReview(1, R.id.btnLeaseLandlordsContinue)
        val landlord = FragmentLandlordListBinding.bind(awaitScreen(R.id.landlordListFragment))
        // Waits for the form and for the progress bar to go, so the fields are filled after the
        // step has loaded.
        awaitMain { landlord.newlandlordContainer.takeIf { it.isShown && !landlord.leaseProgressBar.isShown } }

        landlord.etLeaseFirstName.setText("Dana")
        landlord.etLeaseLastName.setText("Owens")
        // No button is pressed: the invalid-email error appears as the text changes.
        landlord.etLeaseEmailAddress.setText("")
        assertEquals(main.getString(R.string.lease_email_address_invalid_error), landlord.layoutLeaseEmailAddress.error)
        landlord.etLeaseEmailAddress.setText("dana@")
        // Choosing no co-landlord with an invalid email keeps both the error and the disabled
        // Save.
        landlord.btnNoColandlord.btnOutlined.performClick()
        assertEquals(main.getString(R.string.lease_email_address_invalid_error), landlord.layoutLeaseEmailAddress.error)
        assertFalse(landlord.btnLeaseLandlordsSave.isEnabled)

        landlord.etLeaseEmailAddress.setText(OWNER)
        landlord.btnNoColandlord.btnOutlined.performClick()
        // A valid email plus the co-landlord choice lets Save go on to the tenants step.
        landlord.btnLeaseLandlordsSave.performClick()
        val tenants = FragmentTenantsListBinding.bind(awaitScreen(R.id.tenantsListFragment))
        addTenant(tenants)
        tenants.btnLeaseTenantsSave.performClick()
        awaitDestination(R.id.leaseTermsFragment)

        // The cast throws a ClassCastException if the repository returns anything but Success,
        // failing the test.
        val saved = runBlocking { (LeasesRepositoryService.instance.getLeases(leaseId) as RepoResult.Success).data }
        assertEquals(OWNER, saved.landlords!!.single().email)
        assertEquals(TENANT, saved.tenants!!.single().email)
    }

    @Test
    fun wizardTenantStepTakesTenantsFromPropertysApplication() {
        // The applicant selector and rent guarantee flags only take effect after the config is
        // fetched again.
        ConfigApi.setFeature(Feature.ApplicantSelector.key, true)
        ConfigApi.setFeature(Feature.RentGuarantee.key, true)
        AppConfigManager.getAppConfigFromServer()
        val applicationId = ApplicationsApi.addApplication(property, "Tess", "Reyes", TENANT)
        // On a protected listing, an applicant the landlord marked eligible keeps the protection: no drop step.
        ListingApi.protect(property, 1500.0)
        listingTable.insert(ListingEntity(property, listingId = property, active = true, street = "12 Oak St",
            isRentGuaranteeElgible = true, isRentGuaranteeEnabled = true))
        ApplicationViewModel().storeIncomeToRentFlag(applicationId, property, true)
        // takeIf yields null while the flag is false or missing, so polling goes on until the
        // backend holds true.
        awaitMain { ApplicationsApi.incomeToRentEligible(applicationId)?.takeIf { it } }
        // With the landlord saved, the signers row offers the tenants continue button.
        val leaseId = lease(LeaseUISection.LANDLORD_SECTION)
        openStepFromReview(1, R.id.btnLeaseTenantsContinue)
        val tenants = FragmentTenantsListBinding.bind(awaitScreen(R.id.tenantsListFragment))

        // openDialog taps the button at most once per poll and only while no such dialog exists,
        // then returns it once it is resumed.
        val dialog = awaitMain { openDialog(tenants.btnSelectTenant, "SelectApplicantsDialogFragment") }
        val select = FragmentSelectApplicantsBinding.bind(dialog.requireView())
        val item = awaitMain {
            // layOut gives the list a fixed size and lays it out, so its first row gets a view
            // holder to find.
            layOut(select.rcvApplicants)
            select.rcvApplicants.findViewHolderForAdapterPosition(0)?.itemView
        }
        SelectApplicantItemBinding.bind(item).radioBtn.performClick()
        // Save becomes enabled only after an applicant is chosen, so the wait precedes the click.
        awaitMain { select.btnSave.takeIf { it.isEnabled } }.performClick()
        // The chosen applicant shows as the one tenant row before the step is saved.
        awaitMain { tenants.addedTenantsContainer.adapter?.itemCount?.takeIf { it == 1 } }
        tenants.btnLeaseTenantsSave.performClick()
        awaitDestination(R.id.leaseTermsFragment)

        val saved = runBlocking { (LeasesRepositoryService.instance.getLeases(leaseId) as RepoResult.Success).data }
        assertEquals(TENANT, saved.tenants!!.single().email)
    }

    @Test
    fun wizardTenantNotFromApplicationDropsRentalProtectionOfProtectedListing() {
        ConfigApi.setFeature(Feature.RentGuarantee.key, true)
        AppConfigManager.getAppConfigFromServer()
        ListingApi.protect(property, 1500.0)
        listingTable.insert(ListingEntity(property, listingId = property, active = true, street = "12 Oak St",
            isRentGuaranteeElgible = true, isRentGuaranteeEnabled = true))
        lease(LeaseUISection.LANDLORD_SECTION)
        openStepFromReview(1, R.id.btnLeaseTenantsContinue)
        val tenants = FragmentTenantsListBinding.bind(awaitScreen(R.id.tenantsListFragment))
        addTenant(tenants)

        tenants.btnLeaseTenantsSave.performClick()
        // A tenant entered by hand on a protected listing leads to the drop step before the terms.
        val drop = FragmentNotMarkedApplicantDropRpBinding.bind(awaitScreen(R.id.notMarkedApplicantDropRPFragment))
        drop.btnContinue.performClick()
        awaitDestination(R.id.leaseTermsFragment)
        // After the drop, the terms screen shows the not-eligible message as text in the window.
        awaitMain { shownText(main.getString(R.string.lease_not_eligible_rp)) }
    }

    @Test
    fun wizardTenantStepShowsEachSelectedApplicationWithItsOwnTenant() {
        val leaseId = lease(LeaseUISection.LANDLORD_SECTION)
        val first = ApplicationsApi.addApplication(property, "Tess", "Reyes", TENANT)
        val second = ApplicationsApi.addApplication(property, "Ann", "Lee", "ann@example.com")
        runBlocking {
            // Two tenants are written straight to the backend, indexed tenant0 and tenant1, each
            // linked to its own application.
            LeaseReviewRepositoryService.instance.submitData(leaseId, LeaseUISection.TENANT_SECTION, listOf(
                NodeData("tenant0_isEnabled", "true"), NodeData("tenant0_firstName", "Tess"), NodeData("tenant0_lastName", "Reyes"),
                NodeData("tenant0_email", TENANT), NodeData("tenant0_applicationId", first),
                NodeData("tenant1_isEnabled", "true"), NodeData("tenant1_firstName", "Ann"), NodeData("tenant1_lastName", "Lee"),
                NodeData("tenant1_email", "ann@example.com"), NodeData("tenant1_applicationId", second)
            ), WizardFlowMode.CREATE)
        }
        openStepFromReview(1, R.id.btnEditLeaseTenants)
        val rows = FragmentTenantsListBinding.bind(awaitScreen(R.id.tenantsListFragment)).addedTenantsContainer
        // Each outer row holds an inner list whose first row carries the tenant's name.
        val names = awaitMain {
            layOut(rows)
            (0..1).map { row ->
                rows.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<RecyclerView>(R.id.rcv_applicants)
                    ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvTenantName)
                    ?.text?.toString() ?: return@awaitMain null
            }
        }
        // Rows follow the tenant index order that was submitted.
        assertEquals(listOf("Tess Reyes", "Ann Lee"), names)
    }

    @Test
    fun wizardTenantStepRefusesTenantNamedOnlyWithSpaces() {
        lease(LeaseUISection.LANDLORD_SECTION)
        openStepFromReview(1, R.id.btnLeaseTenantsContinue)
        val tenants = FragmentTenantsListBinding.bind(awaitScreen(R.id.tenantsListFragment))
        val dialog = saveTenantDialog(tenants, first = "   ")
        val add = FragmentAddTenantsDialogBinding.bind(dialog.requireView())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.lease_first_name_empty_error), add.layoutLeaseFirstName.error)
        assertTrue(dialog.isAdded)
        assertEquals(0, tenants.addedTenantsContainer.adapter!!.itemCount)
    }

    @Test
    fun wizardTermsStepGoesOnWithCoveredTermsAndDropsRentalProtectionForMonthToMonth() {
        ConfigApi.setFeature(Feature.RentGuarantee.key, true)
        AppConfigManager.getAppConfigFromServer()
        // Landlord and tenants are saved first; protection is added afterwards, so the lease
        // reaches the terms step still protected.
        val leaseId = lease(LeaseUISection.LANDLORD_SECTION, LeaseUISection.TENANT_SECTION)
        // Protected once the tenants are in, so the lease still has its protection at the terms step.
        ListingApi.protect(property, 1500.0)
        listingTable.insert(ListingEntity(property, listingId = property, active = true, street = "12 Oak St",
            isRentGuaranteeElgible = true, isRentGuaranteeEnabled = true))
        openStepFromReview(2, R.id.btnLeaseTermsContinue)
        val terms = FragmentLeaseTermsBinding.bind(awaitScreen(R.id.leaseTermsFragment))
        awaitMain { terms.mainLayoutContainer.takeIf { it.isShown } }

        // A fixed term of a year (the end picker's offer) is covered: straight on to the rent.
        pickDate(terms.etLeaseStartDate)
        pickDate(terms.etLeaseEndDate)
        val start = terms.etLeaseStartDate.text.toString()
        val end = terms.etLeaseEndDate.text.toString()
        terms.btnLeaseTermsSave.performClick()
        val rent = FragmentLeasesMonthlyRentBinding.bind(awaitScreen(R.id.leasesMonthlyRentFragment))
        // A covered fixed term saves no rentalProtection field at all, so the map has no entry.
        assertNull(termsSaved(leaseId)["rentalProtection_isEnabled"])

        // Reopened, the step shows the saved fixed term and its dates.
        rent.btnBack.performClick()
        val again = FragmentLeaseTermsBinding.bind(awaitScreen(R.id.leaseTermsFragment))
        // A filled start date with the progress bar gone marks the reload as finished.
        awaitMain { again.etLeaseStartDate.text.toString().takeIf { it.isNotEmpty() && !again.leaseProgressBar.isShown } }
        assertTrue(again.radioFixedTerm.isChecked)
        assertEquals(start, again.etLeaseStartDate.text.toString())
        assertEquals(end, again.etLeaseEndDate.text.toString())
        // Switching to month-to-month clears the dates, so its start is picked anew.
        again.radioMonthTerm.isChecked = true
        pickDate(again.etLeaseStartDate)
        again.btnLeaseTermsSave.performClick()
        val drop = FragmentTermsDropRentGuaranteeBinding.bind(awaitScreen(R.id.termsDropRentGuaranteeFragment))
        drop.btnContinue.performClick()
        awaitScreen(R.id.leasesMonthlyRentFragment)
        // The backend holds these as strings, not booleans.
        assertEquals("true", termsSaved(leaseId)["terms_monthToMonth_isEnabled"])
        // The month-to-month save, continued through the drop step, records protection as off.
        assertEquals("false", termsSaved(leaseId)["rentalProtection_isEnabled"])
    }

    @Test
    fun wizardTermsRentAndDepositStepsSaveAndReturnToReview() {
        val leaseId = lease(LeaseUISection.LANDLORD_SECTION, LeaseUISection.TENANT_SECTION)
        openStepFromReview(2, R.id.btnLeaseTermsContinue)
        val terms = FragmentLeaseTermsBinding.bind(awaitScreen(R.id.leaseTermsFragment))
        awaitMain { terms.mainLayoutContainer.takeIf { it.isShown } }
        terms.btnLeaseTermsSave.performClick()
        // Save with no start date shows the error and stays on the step.
        assertEquals(main.getString(R.string.lease_start_date_empty_error), terms.layoutLeasesStartDate.error)

        terms.radioMonthTerm.isChecked = true
        // The same as pickDate, except it does not wait for the picker to be removed.
        terms.etLeaseStartDate.performClick()
        val picker = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull { it.isResumed } }
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        terms.btnLeaseTermsSave.performClick()
        val rent = FragmentLeasesMonthlyRentBinding.bind(awaitScreen(R.id.leasesMonthlyRentFragment))
        awaitMain { rent.mainLayoutContainer.takeIf { it.isShown } }
        // 1500 for both rent and deposit, the same amounts FIELDS uses.
        rent.tilAmount.setText("1500")
        rent.btnLeaseTenantsSave.performClick()
        val deposit = FragmentLeasesSecurityDepositBinding.bind(awaitScreen(R.id.leasesSecurityDepositFragment))
        awaitMain { deposit.mainLayoutContainer.takeIf { it.isShown } }
        deposit.tilAmount.setText("1500")
        deposit.btnLeaseTenantsSave.performClick()
        awaitDestination(R.id.leaseReviewFragment)
        // All five sections saved turns the draft from incomplete_draft to complete_draft.
        assertEquals("complete_draft", LeasesApi.status(leaseId))
    }

    @Test
    fun wizardTermsStepEditsStartDateOfLeaseThatBeganInAnEarlierMonth() {
        val leaseId = lease(LeaseUISection.LANDLORD_SECTION, LeaseUISection.TENANT_SECTION)
        // A month-to-month lease saved with a start some 45 days back, so always in an earlier month.
        val start = System.currentTimeMillis() - 45L * 86_400_000L
        runBlocking {
            LeaseReviewRepositoryService.instance.submitData(leaseId, LeaseUISection.TERMS_SECTION,
                listOf(NodeData("terms_monthToMonth_isEnabled", "true"), NodeData("terms_startDate", start.toString())),
                WizardFlowMode.CREATE)
        }
        // With terms already saved, the terms row offers its edit button instead of continue.
        openStepFromReview(2, R.id.btnEditLeaseTerms)
        val terms = FragmentLeaseTermsBinding.bind(awaitScreen(R.id.leaseTermsFragment))
        // Waits until the saved start has been loaded into the field before the picker opens on
        // it.
        awaitMain { terms.etLeaseStartDate.text.toString().takeIf { it.isNotEmpty() && !terms.leaseProgressBar.isShown } }

        // The picker opens on the saved start and keeps it.
        pickDate(terms.etLeaseStartDate)
        terms.btnLeaseTermsSave.performClick()
        awaitDestination(R.id.leaseReviewFragment)
        val saved = termsSaved(leaseId)["terms_startDate"]!!.toLong()
        // Equal within one day (86,400,000 ms), so a value for the same calendar day passes even
        // if its time of day differs.
        assertTrue("saved $saved, was $start", Math.abs(saved - start) < 86_400_000L)
    }

    @Test
    fun reviewSummarizesCompleteLeaseAndItsNextStepOpensTheLeaseForSigning() {
        // values() saves every section, in the enum's order.
        lease(*LeaseUISection.values())
        // chooseAction opens the row's action sheet and taps the entry whose text matches exactly.
        chooseAction(leaseRow(openLeasesTab()), "Edit/view lease")
        val review = FragmentLeaseReviewBinding.bind(awaitScreen(R.id.leaseReviewFragment))
        awaitMain { review.mainLayoutContainer.takeIf { it.isShown } }
        // A complete lease shows the bottom bar with the next step.
        assertTrue(review.bottomBarNext.isShown)

        assertEquals(main.getString(R.string.finalize_lease_for_signing), review.btnNext.text.toString())
        // Header, documents, signers, terms, rent and deposit.
        assertEquals(5, review.rcvReview.adapter!!.itemCount)
        review.btnNext.performClick()
        // Next opens the self-upload web view as a dialog fragment; the wait ends once it is
        // resumed.
        awaitMain { dialogOf<SelfUploadLeaseWebViewFragment>("SelfUploadLeaseWebViewFragment") }
    }

    @Test
    fun reviewSummaryOfFieldWithoutValueShowsItsLabel() {
        // A null value leaves the label and the separator, e.g. "Amount: " with nothing after it.
        val rent = LeaseEnteredValue("Monthly rent", listOf(LabelValue("Amount", null)), 4L, null)
        assertEquals("Amount: ", rent.toSummary(main).toString())
        val terms = EnteredValue("Terms", listOf(FieldValue("Start date", null), FieldValue("End date", "Jan 1, 2027")))
        // Fields are joined by a newline, each as label, colon, space and value.
        assertEquals("Start date: \nEnd date: Jan 1, 2027", terms.toSummary(main).toString())
    }

    @Test
    fun reviewOfIncompleteLeaseOffersNoNextStep() {
        lease(LeaseUISection.LANDLORD_SECTION)
        // On an incomplete lease, the primary action opens the review.
        leaseRow(openLeasesTab()).findViewById<View>(R.id.btnLeasePrimaryAction).performClick()
        val review = FragmentLeaseReviewBinding.bind(awaitScreen(R.id.leaseReviewFragment))
        awaitMain { review.mainLayoutContainer.takeIf { it.isShown } }
        // An incomplete lease offers no next step: the bottom bar stays hidden.
        assertFalse(review.bottomBarNext.isShown)
        // Document, signers (with the landlord entered), terms, rent and deposit; no header.
        assertEquals(4, review.rcvReview.adapter!!.itemCount)
    }

    @Test
    fun deleteDraftFromDashboardArchivesIt() {
        val leaseId = lease()
        chooseAction(leaseRow(openLeasesTab()), "Delete draft")
        val screen = FragmentDeleteLeasesDraftBinding.bind(awaitScreen(R.id.deleteLeaseDraftFragment))

        screen.fullscreenAlert.btnDelete.performClick()
        // After deleting, the app returns to the property screen.
        awaitDestination(R.id.PropertyContainerFragment)
        // The backend no longer reports a status for the deleted draft.
        assertNull(LeasesApi.status(leaseId))
    }

    @Test
    fun reviewOfDraftDeletedElsewhereStopsLoadingAndSaysSo() {
        val leaseId = lease()
        val row = leaseRow(openLeasesTab())
        // Deleted from another device while this dashboard still lists it.
        runBlocking { LeasesRepositoryService.instance.deleteLease(property, leaseId) }

        row.findViewById<View>(R.id.btnLeasePrimaryAction).performClick()
        val review = FragmentLeaseReviewBinding.bind(awaitScreen(R.id.leaseReviewFragment))
        // The failure shows as the generic error text somewhere in the window.
        awaitMain { shownText(main.getString(R.string.something_went_wrong)) }
        // One more idle lets the screen finish its error handling before the loading shimmer is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(review.shimmerViewContainer.isShown)
    }

    @Test
    fun deactivateActiveLeaseFromDashboardExpiresIt() {
        val leaseId = activeLease()
        chooseAction(leaseRow(openLeasesTab()), "Deactivate lease")
        val screen = FragmentDeactivateLeaseBinding.bind(awaitScreen(R.id.deactivateLeaseFragment))

        screen.fullscreenAlert.btnDelete.performClick()
        awaitDestination(R.id.PropertyContainerFragment)
        assertEquals("expired", LeasesApi.status(leaseId))
    }

    @Test
    fun deactivatingLeaseAlreadyDeactivatedElsewhereShowsErrorAndStays() {
        val leaseId = activeLease()
        chooseAction(leaseRow(openLeasesTab()), "Deactivate lease")
        val screen = FragmentDeactivateLeaseBinding.bind(awaitScreen(R.id.deactivateLeaseFragment))
        // Deactivated through the repository first, so the screen's own request is the second one
        // and fails.
        runBlocking { LeasesRepositoryService.instance.deactivateLease(property, leaseId) }

        screen.fullscreenAlert.btnDelete.performClick()
        awaitMain { shownText(main.getString(R.string.something_went_wrong)) }
        // On failure the app stays on the deactivate screen instead of navigating away.
        assertEquals(R.id.deactivateLeaseFragment, nav().currentDestination!!.id)
    }

    @Test
    fun cancelSigningShowsWhoHasSignedAndSendsTheMessage() {
        val leaseId = lease(*LeaseUISection.values())
        // Sent with an empty message, which puts the lease in signing and gives its row the cancel
        // action.
        runBlocking { LeasesRepositoryService.instance.sendLeaseForSigning(LeaseSigningRequest(leaseId, property, "")) }
        chooseAction(leaseRow(openLeasesTab()), "Cancel signing")
        val screen = FragmentCancelSigningRequestBinding.bind(awaitScreen(R.id.cancelSigningRequestFragment))
        // The view gets two children once the signers' state has loaded.
        awaitMain { screen.viewSignedBuilder.takeIf { it.childCount == 2 } }
        // Cancel stays disabled until a message is entered.
        assertFalse(screen.btnCancelSigning.isEnabled)

        screen.etCancelSigningMessageText.setText("Rent changed, new lease follows")
        screen.btnCancelSigning.performClick()
        awaitDestination(R.id.cancelSigningCompleteFragment)
        // The backend records the cancellation as signing_cancelled.
        assertEquals("signing_cancelled", LeasesApi.status(leaseId))
    }

    @Test
    fun selfUploadLeaseWebViewBridgeRequestsSignatures() {
        val leaseId = lease(*LeaseUISection.values())
        leaseRow(openLeasesTab()).findViewById<View>(R.id.btnLeasePrimaryAction).performClick()
        val dialog = awaitMain { dialogOf<SelfUploadLeaseWebViewFragment>("SelfUploadLeaseWebViewFragment") }
        val web = FragmentSelfUploadLeaseWebViewBinding.bind(dialog.requireView()).webViewSelfUploadLease
        // lastLoadedUrl is null until the web view has been asked to load, which ends the poll.
        val loaded = awaitMain { shadowOf(web).lastLoadedUrl }
        // The loaded URL is the assertion's message, so a mismatch shows what was loaded.
        assertTrue(loaded, loaded.endsWith("/leasing/property/$property/lease/$leaseId/selfServe?nestedView=preview&hostApp=android"))

        // The page posts its buttons' messages to the bridge object.
        val bridge = shadowOf(web).getJavascriptInterface("ZRM_NATIVE_API")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, "requestSignature")
        awaitDestination(R.id.requestSignatureSummaryFragment)
        // The dialog is removed once the app has navigated to the summary.
        awaitMain { dialog.takeIf { !it.isAdded } }
    }

    @Test
    fun requestSignaturesGoesThroughDisclaimerAndEmailPreviewToComplete() {
        val leaseId = lease(*LeaseUISection.values())
        openLeasesTab()
        // Opens the summary directly with its arguments, without going through the web view.
        nav().navigate(R.id.requestSignatureSummaryFragment, RequestSignatureSummaryFragmentArgs(property, leaseId).toBundle())
        val summary = FragmentRequestSignatureSummaryBinding.bind(awaitScreen(R.id.requestSignatureSummaryFragment))
        // One tenant row, the one FIELDS saves.
        awaitMain { summary.rvTenantList.adapter?.itemCount?.takeIf { it == 1 } }

        summary.etPersonalEmailNoteText.setText("Welcome home")
        summary.btnPreviewEmail.performClick()
        val preview = awaitMain { dialogOf<DialogFragment>("RequestSignatureEmailFragment") }
        val email = FragmentRequestSignatureEmailBinding.bind(preview.requireView())
        // Waits until the preview text includes the listing's full address.
        awaitMain { email.tvEmailPreview.text.toString().takeIf { it.contains("12 Oak St, Seattle, WA 98101") } }
        // The personal note entered on the summary appears in the preview.
        assertEquals("Welcome home", email.tvEmailMessage2.text.toString())
        email.btnOk.performClick()

        summary.btnRequestSignature.performClick()
        val disclaimer = awaitMain { dialogOf<DialogFragment>("RequestSignatureDisclaimerFragment") }
        // Agreeing to the disclaimer sends the request and ends on the complete screen.
        FragmentRequestSignatureDisclaimerBinding.bind(disclaimer.requireView()).btnAgree.performClick()
        awaitDestination(R.id.requestSignatureCompleteFragment)
        assertEquals("sent_for_online_signing", LeasesApi.status(leaseId))
    }

    @Test
    fun counterSignAfterTenantsSignedMarksLeaseSignedAndCompletesSigning() {
        val leaseId = lease(*LeaseUISection.values())
        // A one-page document on the backend; its messageToken is stored as the lease's document
        // below.
        val document = DocumentsApi.addDocument("Lease for 12 Oak St", 1, "landlord_sign", "SIGNATURE")
        runBlocking { LeasesRepositoryService.instance.storeDocumentId(DocumentRequest(property, leaseId, listOf(document.messageToken))) }
        runBlocking { LeasesRepositoryService.instance.sendLeaseForSigning(LeaseSigningRequest(leaseId, property, "")) }
        // With the tenant signed, the lease row's primary action leads to counter-signing.
        LeasesApi.signAsTenant(leaseId, TENANT)
        leaseRow(openLeasesTab()).findViewById<View>(R.id.btnLeasePrimaryAction).performClick()
        val screen = FragmentCounterSignBinding.bind(awaitScreen(R.id.counterSignFragment))
        awaitMain { screen.mainLayoutContainer.takeIf { it.isShown } }

        screen.btnLeaseCounterSignContinue.performClick()
        // The signer is launched for a result; the shadow records the launch instead of starting
        // it.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.galvedex.zdocs.document.signer.DocumentSignerActivity", started.intent.component!!.className)
        // Signing the owner's field, the adopt screen offers the landlord's name, ready to adopt.
        @Suppress("UNCHECKED_CAST")
        val signerScreen = Class.forName(started.intent.component!!.className) as Class<out AppCompatActivity>
        // Loaded by the class name the intent carries and built with that same intent, so it opens
        // the document the app asked for.
        val signing = Robolectric.buildActivity(signerScreen, started.intent).setup().get()
        // Waits until the nav host's primary fragment is the signer and its PDF view shows the
        // one-page document.
        val signer = awaitMain {
            val host = signing.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            (host.childFragmentManager.primaryNavigationFragment as? DocumentSignerFragment)
                ?.takeIf { it.view?.findViewById<PDFView>(R.id.pdf_view)?.pageCount == 1 }
        }
        signer.onMainActionClicked() // start: go to the signature field
        signer.onMainActionClicked() // sign it
        val adopt = awaitMain {
            (signing.supportFragmentManager.fragments + signer.childFragmentManager.fragments)
                .firstOrNull { it is AdoptSignatureOrInitialsFragment && it.view != null }
        }
        val preview = adopt.requireView().findViewById<TextView>(R.id.signature_preview)
        awaitMain { preview.text.takeIf { it.isNotEmpty() } }
        // The offered signature is the landlord's name from FIELDS.
        assertEquals("Dana Owens", preview.text.toString())
        assertTrue(adopt.requireView().findViewById<View>(R.id.accept_button).isEnabled)
        // The signer hands back its result as it does when the owner completed the document.
        val result = DocumentSignerResult(DocumentSignerStatus.COMPLETED, emptyList())
        // The result goes back to main under documentResultKey, as the signer returns it after
        // completing.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("documentResultKey", result))
        awaitDestination(R.id.signingCompleteFragment)
        // Completing the counter-signature makes the lease active.
        assertEquals("active", LeasesApi.status(leaseId))
        // Back leaves the completion for the dashboard, not the signing screen of the now active lease.
        main.onBackPressedDispatcher.onBackPressed()
        // Back from the completion screen lands on the property screen.
        awaitDestination(R.id.PropertyContainerFragment)
    }

    @Test
    fun uploadLeaseDocumentFromCaptureStoresItWithTheLease() {
        // Created without storing a document, so the document step at review position 0 offers
        // continue.
        val leaseId = runBlocking {
            (LeasesRepositoryService.instance.createNewLease(property, LeaseType.SelfUpload) as RepoResult.Success).data
        }
        openStepFromReview(0, R.id.btnLeaseDocumentsContinue)
        val add = FragmentAddDocumentsBinding.bind(awaitScreen(R.id.addDocumentsFragment))

        add.btnUpload.performClick()
        // The upload choices appear as the latest dialog; the wait ends once it is showing.
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<View>(R.id.layoutCamera).performClick()
        // The camera choice launches capture for a result, which the shadow only records.
        val capture = shadowOf(main).nextStartedActivityForResult
        // The capture screen hands back the pages it saved.
        val page = File(main.cacheDir, "lease-page.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("uri_list_key", arrayListOf(Uri.fromFile(page))))

        val list = FragmentUploadedFilesListBinding.bind(awaitScreen(R.id.uploadedFilesListFragment))
        awaitMain { list.rvUploadedFilesList.adapter?.itemCount?.takeIf { it == 1 } }
        val stored = runBlocking { (LeasesRepositoryService.instance.getUploadedFileDetails(leaseId) as RepoResult.Success).data }
        // The stored entry carries the file's own name.
        assertEquals(listOf("lease-page.png"), stored.documentDetails!!.map { it.name }) // the file's name, not its token
    }

    @Test
    fun uploadFromFilesRejectsUnsupportedFileType() {
        val leaseId = runBlocking {
            (LeasesRepositoryService.instance.createNewLease(property, LeaseType.SelfUpload) as RepoResult.Success).data
        }
        openLeasesTab()
        // Opens the add-documents step directly with its arguments.
        nav().navigate(R.id.addDocumentsFragment,
            AddDocumentsFragmentArgs("12 Oak St", property, leaseId, LeaseType.SelfUpload).toBundle())
        val add = FragmentAddDocumentsBinding.bind(awaitScreen(R.id.addDocumentsFragment))

        add.btnUpload.performClick()
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<View>(R.id.layoutFolder).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        val notes = File(main.cacheDir, "notes.txt").apply { writeText("not a lease") }
        // The file picker returns a text file's URI as the result data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))

        // An unsupported type shows the error text, and nothing is stored for the lease.
        awaitMain { shownText(main.getString(R.string.file_type_not_supported)) }
        assertTrue(runBlocking {
            (LeasesRepositoryService.instance.getUploadedFileDetails(leaseId) as RepoResult.Success).data.documentDetails!!.isEmpty()
        })
    }

    @Test
    fun counterSignOnRentalProtectedListingGoesOnToTheVoucher() {
        // Protected before the lease is created, so counter-signing finishes on the voucher
        // instead of the plain completion.
        ListingApi.protect(property, 1500.0)
        val leaseId = lease(*LeaseUISection.values())
        runBlocking { LeasesRepositoryService.instance.sendLeaseForSigning(LeaseSigningRequest(leaseId, property, "")) }
        LeasesApi.signAsTenant(leaseId, TENANT)
        leaseRow(openLeasesTab()).findViewById<View>(R.id.btnLeasePrimaryAction).performClick()
        val screen = FragmentCounterSignBinding.bind(awaitScreen(R.id.counterSignFragment))
        awaitMain { screen.mainLayoutContainer.takeIf { it.isShown } }

        screen.btnLeaseCounterSignContinue.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val result = DocumentSignerResult(DocumentSignerStatus.COMPLETED, emptyList())
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("documentResultKey", result))
        // The voucher screen is where the signer's completed result leads on a protected listing.
        val voucher = FragmentLeaseSigningCompleteVoucherBinding.bind(awaitScreen(R.id.signingCompleteVoucherFragment))

        // A mail app takes the message to rental protection; leaving the voucher skips the signing screen.
        val mail = ComponentName("mail.app", "mail.app.Compose")
        // An activity matching SENDTO mailto is registered so the voucher's mail intent resolves.
        shadowOf(main.packageManager).addActivityIfNotPresent(mail)
        shadowOf(main.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        voucher.fullVoucher.btnAction.performClick()
        // The voucher action starts a mailto intent whose data is the address asserted here.
        assertEquals("mailto:protection@postlet.example", shadowOf(main).nextStartedActivity.data.toString())
        // After the voucher, the app returns to the property screen.
        awaitDestination(R.id.PropertyContainerFragment)
    }

    @Test
    fun requestSignaturesSkipsDisclaimerOnceAccepted() {
        val first = lease(*LeaseUISection.values())
        // A first lease is sent for signing beforehand; the second lease's request then completes
        // with no disclaimer dialog.
        runBlocking { LeasesRepositoryService.instance.sendLeaseForSigning(LeaseSigningRequest(first, property, "")) }
        val leaseId = lease(*LeaseUISection.values())
        openLeasesTab()
        nav().navigate(R.id.requestSignatureSummaryFragment, RequestSignatureSummaryFragmentArgs(property, leaseId).toBundle())
        val summary = FragmentRequestSignatureSummaryBinding.bind(awaitScreen(R.id.requestSignatureSummaryFragment))
        awaitMain { summary.rvTenantList.adapter?.itemCount?.takeIf { it == 1 } }

        summary.btnRequestSignature.performClick()
        awaitDestination(R.id.requestSignatureCompleteFragment)
        // dialogOf gives null when no resumed fragment has that simple name.
        assertNull(dialogOf<DialogFragment>("RequestSignatureDisclaimerFragment"))
        assertEquals("sent_for_online_signing", LeasesApi.status(leaseId))
    }

    @Test
    fun downloadLeasePdfQueuesItWithTheSessionCookie() {
        val leaseId = activeLease()
        // The session cookie as the web sign-in leaves it in the app's cookie jar.
        PostletsApplication.getInstance().cookieJar.add(
            Cookie.Builder().name(State.SESSION_COOKIE).value("s-42").domain("prod.example").build()
        )
        // Granted before the tap, so the download is queued without a permission prompt.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val row = leaseRow(openLeasesTab())
        // For an active lease, the primary action downloads the lease.
        row.findViewById<View>(R.id.btnLeasePrimaryAction).performClick()

        val downloads = shadowOf(applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        awaitMain { downloads.requestCount.takeIf { it == 1 } }
        // The request id is not known, so ids 0 to 9 are scanned; firstNotNullOf throws if none of
        // them holds a request.
        val request = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        assertTrue(request.uri.toString().endsWith("downloadDocuments?leaseId=$leaseId&draft=false"))
        // Exactly one Cookie header, carrying name=value from the cookie jar.
        assertEquals(listOf("${State.SESSION_COOKIE}=s-42"), request.requestHeaders.filter { it.first == "Cookie" }.map { it.second })
    }

    // --- helpers ---

    /** A lease with its document stored and the given wizard sections saved as the wizard's steps save them. */
    private fun lease(vararg sections: LeaseUISection): Long = runBlocking {
        // Runs inside runBlocking, so the lease is created and every section saved before the id
        // returns.
        val repo = LeasesRepositoryService.instance
        val id = (repo.createNewLease(property, LeaseType.SelfUpload) as RepoResult.Success).data
        // The document is stored before any section, as the signers step follows the uploaded
        // document.
        repo.storeDocumentId(DocumentRequest(property, id, listOf("lease-document")))
        for (section in sections) {
            // getValue throws NoSuchElementException for a section with no FIELDS entry.
            val fields = FIELDS.getValue(section).map { (name, value) -> NodeData(name, value) }
            LeaseReviewRepositoryService.instance.submitData(id, section, fields, WizardFlowMode.CREATE)
        }
        id
    }

    /** What the backend holds for the lease's terms step, by field name. */
    private fun termsSaved(leaseId: Long): Map<String?, String?> = runBlocking {
        val node = LeaseReviewRepositoryService.instance.getLeaseStatusForSpecificNode(leaseId, LeaseUISection.TERMS_SECTION)
        (node as RepoResult.Success).data.fields!!.associate { it.fieldName to it.enteredValue }
    }

    /** Opens the date field's picker and confirms the date it offers. */
    private fun pickDate(field: View) {
        field.performClick()
        // Only a resumed picker is taken, so one still being removed is passed over.
        val picker = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull { it.isResumed } }
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // Waits until the picker is gone, so a following pickDate cannot confirm this same picker
        // again.
        awaitMain { picker.takeIf { !it.isAdded } }
    }

    /** Opens the lease's review from the dashboard and taps the continue button of its step at [position]. */
    private fun openStepFromReview(position: Int, button: Int) {
        // Each call reopens the leases tab and taps the first lease row's primary action.
        leaseRow(openLeasesTab()).findViewById<View>(R.id.btnLeasePrimaryAction).performClick()
        val review = awaitScreen(R.id.leaseReviewFragment).findViewById<RecyclerView>(R.id.rcv_review)
        awaitMain {
            // Scrolling, laying out and looking up are repeated on every poll until the step's
            // button is shown.
            review.scrollToPosition(position)
            layOut(review)
            review.findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<View>(button)?.takeIf { it.isShown }
        }.performClick()
    }

    /** A complete lease sent for signing, signed by its tenant and counter-signed: active from its start. */
    private fun activeLease(): Long {
        // Signing with its tenant and marking it signed make the lease active, which is asserted
        // before its id is returned.
        val id = lease(*LeaseUISection.values())
        runBlocking { LeasesRepositoryService.instance.sendLeaseForSigning(LeaseSigningRequest(id, property, "")) }
        LeasesApi.signAsTenant(id, TENANT)
        runBlocking { LeasesRepositoryService.instance.markLeaseAsSigned(LeaseSigningRequest(id, property)) }
        assertEquals("active", LeasesApi.status(id))
        return id
    }

    private fun openLeasesTab(): LeasesDashboardFragment {
        // Navigates to the property screen with fragmentType LEASES each time; the returned
        // dashboard is the first one in the activity's fragment manager.
        nav().navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(property, fragmentType = "LEASES").toBundle())
        return awaitMain { main.supportFragmentManager.fragments.filterIsInstance<LeasesDashboardFragment>().firstOrNull() }
    }

    private fun leaseRow(dashboard: LeasesDashboardFragment): View {
        // The list is null until the dashboard's view exists, so it is awaited before the row.
        val list = awaitMain { dashboard.view?.findViewById<RecyclerView>(R.id.rvSelfLeasesList) }
        return awaitMain {
            layOut(list)
            // Always the first row; the tests that use it hold a single lease, or two where the
            // second one is never opened from the list.
            list.findViewHolderForAdapterPosition(0)?.itemView
        }
    }

    /** Picks one of the row's other actions from its action sheet. */
    private fun chooseAction(row: View, name: String) {
        row.findViewById<View>(R.id.btnLeaseSecondaryAction).performClick()
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Depth-first search of the sheet's window for the exact text; the !! fails if no entry
        // matches.
        findText(sheet.window!!.decorView, name)!!.performClick()
    }

    private fun nav() = main.findNavController(R.id.nav_host_fragment)

    /**
     * Matches on the destination id only; awaitScreen also checks the fragment.
     */
    private fun awaitDestination(id: Int) = awaitMain { nav().currentDestination?.takeIf { it.id == id } }

    /** The view of the destination's screen once the navigation to it has been carried out. */
    private fun awaitScreen(id: Int): View = awaitMain {
        val destination = nav().currentDestination as? FragmentNavigator.Destination
        // The id and the class name must both match, so the previous screen's view is never
        // returned while the navigation is pending.
        navFragment()?.takeIf { destination?.id == id && it.javaClass.name == destination.className }?.view
    }

    private fun navFragment() =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Taps [button] (once its screen has set it up) until the dialog it opens is shown. */
    /** Adds the tenant Tess Reyes through the tenants step's add dialog and waits for the row. */
    private fun addTenant(tenants: FragmentTenantsListBinding) {
        // Waits for exactly one tenant row, so it suits a step that starts without tenants.
        saveTenantDialog(tenants)
        awaitMain { tenants.addedTenantsContainer.adapter?.itemCount?.takeIf { it == 1 } }
    }

    /** Opens the tenants step's add dialog, enters [first] Reyes with the tenant's email and taps Save. */
    private fun saveTenantDialog(tenants: FragmentTenantsListBinding, first: String = "Tess"): DialogFragment {
        // The dialog is awaited until it is resumed before its fields are bound.
        val dialog = awaitMain { openDialog(tenants.btnAddTenant, "AddTenantsDialogFragment") }
        val add = FragmentAddTenantsDialogBinding.bind(dialog.requireView())
        add.etLeaseFirstName.setText(first)
        add.etLeaseLastName.setText("Reyes")
        add.etLeaseEmailAddress.setText(TENANT)
        add.btnSave.performClick()
        // Returned without waiting, so callers can check whether validation kept it open.
        return dialog
    }

    private fun openDialog(button: View, className: String): DialogFragment? {
        // The click happens only when no fragment of that simple name exists and the button is
        // visible, so repeated polls do not stack dialogs.
        if (main.supportFragmentManager.fragments.none { it.javaClass.simpleName == className } && button.isShown) {
            button.performClick()
        }
        return dialogOf(className)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : DialogFragment> dialogOf(className: String): T? =
        main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == className && it.isResumed } as T?

    private fun findText(view: View, text: String): View? = when {
        // Exact match on the whole text; the first match in depth-first order wins.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** A view showing [text] in the activity (a snackbar's message), else null. */
    private fun shownText(text: String) = findText(main.window.decorView, text)

    private fun layOut(list: RecyclerView) {
        // A fixed 1080 × 4000 px size, enough for the rows these tests look up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** Runs the main looper until [value] gives non-null (20 s at most: the host may be busy). */
    private fun <T> awaitMain(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        // The value is read once before the loop, so one that is ready at once costs no sleep.
        var result = value()
        // At 20 ms a pass, the 20 s deadline allows roughly 1,000 polls.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            result = value()
        }
        // A timeout fails with this message instead of returning null.
        assertTrue("condition not met in time", result != null)
        return result!!
    }

    private companion object {
        /**
         * Matches the signed-in user and the landlord email in FIELDS.
         */
        const val OWNER = "owner@example.com"
        /**
         * The tenant email used by seeded tenants, added tenants and the tenant's signature.
         */
        const val TENANT = "tess@example.com"

        /** What each wizard step saves for a lease starting a month ago. */
        val FIELDS = mapOf(
            LeaseUISection.LANDLORD_SECTION to listOf(
                "landlord_firstName" to "Dana", "landlord_lastName" to "Owens", "landlord_email" to OWNER,
                "colandlord0_isEnabled" to "false"
            ),
            LeaseUISection.TENANT_SECTION to listOf(
                "tenant0_isEnabled" to "true", "tenant0_firstName" to "Tess", "tenant0_lastName" to "Reyes",
                "tenant0_email" to TENANT
            ),
            LeaseUISection.TERMS_SECTION to listOf(
                "terms_monthToMonth_isEnabled" to "true",
                "terms_startDate" to (System.currentTimeMillis() - 30L * 86_400_000L).toString()
            ),
            LeaseUISection.MONTHLY_RENT to listOf("baseRent_amount" to "1500"),
            LeaseUISection.SECURITY_DEPOSIT to listOf("securityDeposit_amount" to "1500"),
        )
    }
}
