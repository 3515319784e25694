package com.galvedex.payments

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galvedex.payments.ui.timesStamptoTimeString
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import java.util.concurrent.Executors

/** Rent payments jobs, from the property's payments tab (the landing page) through the setup wizard. */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobTest {

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var nav: NavController

    /** A property of its own per test: the payments cache (DBAccess) outlives one test's app. */
    private var PROPERTY = "P" + System.nanoTime()

    @Before
    fun signedInOwner() {
        Backend.start()
        BackendCalls.signIn(OWNER)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        nav = main.findNavController(com.galvedex.postlet.R.id.nav_host_fragment)
    }

    @After
    fun stopBackend() {
        // Calls still running finish here, not in the next test's start (where they would find no application).
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Backend.stop()
    }

    @Test
    fun landingChecksTheLandlordAndGoesOnToTheChecklist() {
        nav.navigate(com.galvedex.postlet.R.id.paymentsLandingPageFragment,
            bundleOf("args_property_id" to PROPERTY, "args_property_unit_address" to "12 Oak St"))
        shadowOf(Looper.getMainLooper()).idle()
        val start = screen<View>(R.id.lp_start_collecting_button)
        awaitMain { start.visibility == View.VISIBLE && stored()?.statusLandLord == "notStarted" }

        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.galvedex.postlet.R.id.checkListFragment, nav.currentDestination!!.id)
    }

    @Test
    fun monthlyRentIsCheckedAndCached() {
        nav.navigate(com.galvedex.postlet.R.id.monthlyRentFragment,
            bundleOf("args_property_id" to PROPERTY, "args_cancel" to false))
        shadowOf(Looper.getMainLooper()).idle()
        val rent = screen<EditText>(R.id.monthlyRent)

        rent.setText("50")
        screen<View>(R.id.sav_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.required_field), screen<TextInputLayout>(R.id.mnthRent).error)
        assertEquals(com.galvedex.postlet.R.id.monthlyRentFragment, nav.currentDestination!!.id)

        rent.setText("1250.00")
        screen<View>(R.id.sav_btn).performClick()
        awaitMain { stored()?.rentTermsAmount == 125000 }
        assertEquals(com.galvedex.postlet.R.id.whenSendRentFragment, nav.currentDestination!!.id)
    }

    @Test
    fun dueDateAndLeaseLengthAreSentAsRentTerms() {
        val terms = enterRentTerms(dueDay = 2) // the 15th, on a property with no terms yet
        assertEquals(125000, terms.get("amount").asInt)
        assertEquals(15, java.util.Calendar.getInstance().apply { timeInMillis = terms.get("firstDueDate").asLong }
            .get(java.util.Calendar.DAY_OF_MONTH))
        assertEquals(stored()!!.rentTermsNumberOfPayments, terms.get("numberOfPayments").asInt)
    }

    @Test
    fun dueDatePickedEastOfUtcIsKeptAsThatDay() {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val terms = enterRentTerms(dueDay = 2) // the 15th
            assertEquals("15", timeStampUTCto_YYYY_MM_DD(terms.get("firstDueDate").asLong).substringAfterLast("-"))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun depositAccountRefusesABadRoutingNumberAndKeepsAGoodOne() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.whereDeposit, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        screen<View>(R.id.link_mnually1).performClick()
        screen<EditText>(R.id.routing_number).setText("123456789")
        screen<EditText>(R.id.accounting_number).setText("000123456789")
        screen<EditText>(R.id.accounting_number_confirm).setText("000123456789")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { snackbarText()?.contains("The routing number is not valid") == true }
        assertEquals(com.galvedex.postlet.R.id.whereDeposit, nav.currentDestination!!.id)

        screen<EditText>(R.id.routing_number).setText("021000021")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.whoWillSendPayment }
        // The payment service's bank-account token is kept and is the account the backend holds.
        val account = stub.backend.PaymentsApi.landlord(stub.backend.State.userByEmail(OWNER))!!
            .properties[PROPERTY]!!.getAsJsonObject("account")
        assertTrue(stored()!!.bankIdStripeToken!!.startsWith("btok_"))
        assertEquals(stored()!!.bankIdStripeToken, account.get("bankAccountToken").asString)
        // The payment activity names the account by the last four digits typed.
        openMoveInCostsRequested(termsEntered = true)
        awaitMain { screen<android.widget.TextView>(R.id.depAcctEndingIn).text.toString() == "Account ending in 6789" }
    }

    @Test
    fun tenantInfoIsCheckedThenSentToTheBackend() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.whoWillSendPayment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        screen<View>(R.id.sav_cont_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.required_field), screen<TextInputLayout>(R.id.f_name).error)
        assertEquals(com.galvedex.postlet.R.id.whoWillSendPayment, nav.currentDestination!!.id)

        val tenant = enterTenant()
        assertEquals("ann.lee@example.com", tenant.get("tenantEmail").asString)
        assertEquals("Ann Lee", tenant.get("tenantName").asString)
        assertEquals(com.galvedex.postlet.R.id.verifyYourIdentityFragment, nav.currentDestination!!.id)
    }

    @Test
    fun oneTimePaymentRequestKeepsToItsLimitsAndShowsAmongThePropertysPayments() {
        openMoveInCostsRequested()
        nav.navigate(com.galvedex.postlet.R.id.paymentRequest, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen<android.widget.Spinner>(R.id.whatforspinner).adapter?.count == 3 }
        // The kinds come from every property's cached limits, whose changes refill the list: pick "other" by name.
        val kinds = screen<android.widget.Spinner>(R.id.whatforspinner)
        // Listed by limit, lowest first: the deposit, up to twice the rent, comes last.
        assertEquals("deposit", kinds.adapter.getItem(kinds.adapter.count - 1))
        val pickOther = { kinds.setSelection((0 until kinds.adapter.count).first { kinds.adapter.getItem(it) == "other" }) }
        pickOther()
        screen<EditText>(R.id.other_amt_note).setText("Key replacement")
        screen<EditText>(R.id.monthlyRent).setText("2000.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.less_than) + " " + penniesToDollars(125000),
            screen<TextInputLayout>(R.id.amt_prq).error)

        screen<EditText>(R.id.monthlyRent).setText("80.00")
        pickOther()
        screen<View>(R.id.sav_cont_btn).performClick()
        val user = stub.backend.State.userByEmail(OWNER)
        val transactions = stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.getAsJsonArray("transactions")
        awaitMain { transactions.size() == 2 && nav.currentDestination!!.id == com.galvedex.postlet.R.id.paymentActivities }
        val payment = transactions[1].asJsonObject
        assertEquals(8000, payment.get("amount").asInt)
        assertEquals("other", payment.get("paymentType").asString)

        // The landing page fetches the property's payments: the request is among the upcoming ones, and the move-in
        // costs listed before it still show.
        nav.navigate(com.galvedex.postlet.R.id.paymentsLandingPageFragment,
            bundleOf("args_property_id" to PROPERTY, "args_property_unit_address" to "12 Oak St"))
        awaitMain { shown(R.id.lp_start_collecting_button) }
        screen<View>(R.id.lp_start_collecting_button).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.paymentActivities &&
            row(R.id.upcoming_payments_list, penniesToDollars(8000)) != null && shown(R.id.movein_reminder_upcoming) }

        // Cancelling the move-in costs drops only their group: once it is gone from the cache too, the request still shows.
        screen<View>(R.id.movein_cancel_upcoming).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(dialog.listView).performItemClick(0)
        val rentTermsKey = stored()!!.rentTermsKey
        awaitMain { transactions.size() == 1 && nav.currentDestination!!.id == com.galvedex.postlet.R.id.paymentActivities &&
            Executors.newSingleThreadExecutor().submit<Boolean> { DBAccess.moveInCostsTable.getMoveInCosts(PROPERTY, rentTermsKey).isNullOrEmpty() }.get() }
        nav.navigate(com.galvedex.postlet.R.id.paymentActivities, bundleOf("args_property_id" to PROPERTY,
            "args_renttermskey" to rentTermsKey))
        awaitMain { row(R.id.upcoming_payments_list, penniesToDollars(8000)) != null }
        assertEquals(false, shown(R.id.movein_cancel_upcoming))
    }

    @Test
    fun paymentRequestTappedBeforeItsKindsArriveIsNotSent() {
        // The cache's answers (the kinds of payment and their limits among them) are held back until after the tap.
        val held = mutableListOf<Runnable>()
        val executor = androidx.arch.core.executor.ArchTaskExecutor.getInstance()
        val defaults = androidx.arch.core.executor.DefaultTaskExecutor()
        executor.setDelegate(object : androidx.arch.core.executor.TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { synchronized(held) { held += runnable } }
            override fun postToMainThread(runnable: Runnable) = defaults.postToMainThread(runnable)
            override fun isMainThread() = defaults.isMainThread
        })
        try {
            nav.navigate(com.galvedex.postlet.R.id.paymentRequest, bundleOf("args_property_id" to PROPERTY))
            shadowOf(Looper.getMainLooper()).idle()
            screen<EditText>(R.id.other_amt_note).setText("Key replacement")
            screen<EditText>(R.id.monthlyRent).setText("80.00")
            screen<View>(R.id.sav_cont_btn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            executor.setDelegate(null)
            synchronized(held) { held.forEach { executor.executeOnDiskIO(it) } }
        }
        assertEquals(com.galvedex.postlet.R.id.paymentRequest, nav.currentDestination!!.id)
        // A snackbar another test left showing slides away first.
        awaitMain(java.time.Duration.ofMillis(100)) { snackbarText() == main.getString(R.string.please_check) }
    }

    @Test
    fun paymentRequestForAPropertyWithNoRenterNamedIsNotSent() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.paymentRequest, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        val kinds = screen<android.widget.Spinner>(R.id.whatforspinner)
        awaitMain { (0 until (kinds.adapter?.count ?: 0)).any { kinds.adapter.getItem(it) == "other" } }
        screen<EditText>(R.id.other_amt_note).setText("Key replacement")
        screen<EditText>(R.id.monthlyRent).setText("80.00")
        kinds.setSelection((0 until kinds.adapter.count).first { kinds.adapter.getItem(it) == "other" })
        // The renter list is empty: there is no one to request from.
        screen<View>(R.id.sav_cont_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.galvedex.postlet.R.id.paymentRequest, nav.currentDestination!!.id)
    }

    @Test
    fun checklistRequestsPaymentFromTheRenter() {
        enterRentTerms()
        openAndEnterTenant()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen<View>(R.id.requestPaymentButton).visibility == View.VISIBLE }
        screen<View>(R.id.requestPaymentButton).performClick()
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("invitation") }
        val invitation = stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.getAsJsonObject("invitation")
        assertEquals("ann.lee@example.com", invitation.get("email").asString)
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.allSetRequestPayment }
    }

    @Test
    fun checklistRequestPaymentTappedTwiceGoesOnOnce() {
        enterRentTerms()
        openAndEnterTenant()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen<View>(R.id.requestPaymentButton).visibility == View.VISIBLE }
        val request = screen<View>(R.id.requestPaymentButton)
        request.performClick()
        request.performClick()
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("invitation") &&
            nav.currentDestination!!.id == com.galvedex.postlet.R.id.allSetRequestPayment }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals(com.galvedex.postlet.R.id.allSetRequestPayment, nav.currentDestination!!.id)
    }

    @Test
    fun aRenterWithAMiddleNameKeepsTheWholeNameWhenSavedAndInvited() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.whoWillSendPayment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann Marie Lee", enterTenant(first = "Ann Marie").get("tenantName").asString)

        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen<View>(R.id.requestPaymentButton).visibility == View.VISIBLE }
        screen<View>(R.id.requestPaymentButton).performClick()
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("invitation") }
        val property = stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!
        assertEquals("Lee", property.getAsJsonObject("invitation").get("lastName").asString)
        assertEquals("Ann Marie Lee", property.get("tenantName").asString)
    }

    @Test
    fun moveInCostsAreWalkedEditedAndSentOnceTheTenantIsSet() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.securityDepositFragmentPayments, bundleOf("args_property_id" to PROPERTY,
            "args_renttermskey" to stored()!!.rentTermsKey, "args_summary" to false, "args_cancel" to false))
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.sec_dep_amount).setText("1000.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.proratedRent }
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.pro_rent_amount).setText("400.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.othermoveincosts }
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.sub_type).setText("Pet fee")
        screen<EditText>(R.id.other_amt).setText("150.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.moveincostssummary }

        // Summary: add a cost, edit one, delete the added one, each in the edit dialog.
        awaitMain { summaryRow("Pet fee") != null && screen<android.widget.TextView>(R.id.total_amt).text == penniesToDollars(155000) }
        summaryRow(null)!!.findViewById<View>(R.id.add_another_cost_click).performClick()
        editDialog(null, "Key", "25.00") { it.findViewById<View>(R.id.sav_btn).performClick() }
        awaitMain { summaryRow("Key") != null }
        summaryRow("Pet fee")!!.findViewById<View>(R.id.additional_edit).performClick()
        editDialog("Pet fee", null, "175.00") { it.findViewById<View>(R.id.sav_btn).performClick() }
        awaitMain { screen<android.widget.TextView>(R.id.total_amt).text == penniesToDollars(160000) }
        summaryRow("Key")!!.findViewById<View>(R.id.additional_edit).performClick()
        editDialog("Key", null, null) { it.findViewById<View>(R.id.delete_omf).performClick() }
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.moveincostssummary && summaryRow("Pet fee") != null && summaryRow("Key") == null }
        assertEquals(penniesToDollars(157500), screen<android.widget.TextView>(R.id.total_amt).text)

        screen<View>(R.id.sav_cont_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pickCollectionDate(java.time.LocalDate.of(2027, 1, 15))
        // Closing with the date changed asks first; Cancel stays on the screen.
        screen<View>(R.id.topnav_wmcc).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.continueCancelDialog }
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.cancelAD).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.whencollect }
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.whereDeposit }

        // Once the tenant is set the checklist sends the move-in costs, due on the date picked.
        openAndEnterTenant()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("moveInCosts") }
        val property = stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!
        val sent = property.getAsJsonArray("moveInCosts").map { it.asJsonObject }
            .associate { (it.get("subType").asString.ifEmpty { it.get("type").asString }) to it.get("amount").asInt }
        assertEquals(mapOf("deposit" to 100000, "prorated-rent" to 40000, "Pet fee" to 17500), sent)
        val due = java.util.Calendar.getInstance().apply { timeInMillis = property.get("moveInDueDate").asLong }
        assertEquals(listOf(2027, 0, 15), listOf(due.get(java.util.Calendar.YEAR), due.get(java.util.Calendar.MONTH),
            due.get(java.util.Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun moveInCostSummaryWithNothingStoredYetOffersTheDepositAndProratedRent() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.moveincostssummary, bundleOf("args_property_id" to PROPERTY,
            "args_renttermskey" to stored()!!.rentTermsKey))
        // Before any cost is stored both rows show, at nothing, and the deposit's edit link opens its screen.
        awaitMain { summaryRow(main.getString(R.string.sec_dep)) != null && summaryRow(main.getString(R.string.pro_rent)) != null }
        assertEquals(penniesToDollars(0), screen<android.widget.TextView>(R.id.total_amt).text)
        summaryRow(main.getString(R.string.sec_dep))!!.findViewById<View>(R.id.additional_edit).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.securityDepositFragmentPayments }
    }

    @Test
    fun whenToCollectClosesWithoutAskingAfterBackFromTheDepositAccount() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        awaitMain { shown(R.id.moveInContinueButton) }
        screen<View>(R.id.moveInContinueButton).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.securityDepositFragmentPayments }
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.sec_dep_amount).setText("1000.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.proratedRent }
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.pro_rent_amount).setText("400.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.othermoveincosts }
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.sub_type).setText("Pet fee")
        screen<EditText>(R.id.other_amt).setText("150.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.moveincostssummary && summaryRow("Pet fee") != null }
        screen<View>(R.id.sav_cont_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pickCollectionDate(java.time.LocalDate.of(2027, 1, 15))
        val costs = androidx.lifecycle.ViewModelProvider(main)[com.galvedex.payments.ui.PaymentsViewModel::class.java].moveInCostsItems
        val shown = costs.value
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.whereDeposit }
        val key = stored()!!.rentTermsKey
        val db = Executors.newSingleThreadExecutor()
        awaitMain { db.submit<Boolean> { DBAccess.moveInCostsTable.getMoveInCosts(PROPERTY, key)!!.all { it.dueDate != null } }.get() }

        // Back, and once the screen has the stored costs (with their date), closed unchanged: it goes to the
        // checklist without asking about unsaved changes.
        main.onBackPressedDispatcher.onBackPressed()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.whencollect && costs.value !== shown &&
            costs.value!!.filter { it.propertyId == PROPERTY }.all { it.dueDate != null } }
        screen<View>(R.id.topnav_wmcc).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.galvedex.postlet.R.id.checkListFragment, nav.currentDestination!!.id)
    }

    @Test
    fun paidMoveInCostsShowInThePaymentHistoryAsSentThenAsDeposited() {
        openMoveInCostsRequested()
        val user = stub.backend.State.userByEmail(OWNER)
        val groupKey = cachedGroupKey()
        val payment = stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.getAsJsonArray("transactions")[0].asJsonObject
        fun date(field: String) = timesStamptoTimeString(payment.get(field).asLong, "M/d/yyyy")
        // The renter pays: pending, sent on the day it was requested and not yet deposited.
        stub.backend.PaymentsApi.renterPays(user, PROPERTY, groupKey)
        openHistory("PENDING") { it.text(R.id.paymentSent) == "Payment sent: ${date("dateCreated")}" && !it.shown(R.id.date_line) }
        // Deposited: the day it was received.
        stub.backend.PaymentsApi.deposit(user, PROPERTY, groupKey)
        openHistory("COMPLETE") {
            it.text(R.id.date_line) == "Deposited: ${date("dateReceived")}" && it.text(R.id.paymentSent) == "Payment sent: ${date("dateCreated")}"
        }
    }

    @Test
    fun moveInCostsDueBeforeTodayShowAsPastDueAndTheirRefundedPaymentAsAReturn() {
        openMoveInCostsRequested(due = java.time.LocalDate.now().minusDays(3))
        val user = stub.backend.State.userByEmail(OWNER)
        val due = timesStamptoTimeString(stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.get("moveInDueDate").asLong, "M/d/yyyy")
        // The past-due part lists the request, unpaid since its due date.
        awaitMain {
            screen<View>(R.id.pastdueclick).performClick()
            row(R.id.pastdue_list_upcoming, penniesToDollars(100000))
                ?.let { it.text(R.id.date_line) == "Due date: $due" && it.text(R.id.tagStatus) == "Unpaid" } == true
        }
        assertEquals(penniesToDollars(100000), screen<android.widget.TextView>(R.id.totalpastdue_upcoming).text)
        // The renter pays late and the payment is refunded: a return started, dated by the due date, with its reason.
        val groupKey = cachedGroupKey()
        stub.backend.PaymentsApi.renterPays(user, PROPERTY, groupKey)
        stub.backend.PaymentsApi.refund(user, PROPERTY, groupKey)
        openHistory("REFUNDED") {
            it.text(R.id.date_line) == "Return started: $due" && it.text(R.id.reason_line) == "This payment was refunded." &&
                !it.shown(R.id.paymentSent)
        }
    }

    @Test
    fun paymentActivityRemindsTheTenantOfTheMoveInCosts() {
        openMoveInCostsRequested()
        val user = stub.backend.State.userByEmail(OWNER)
        screen<View>(R.id.movein_reminder_upcoming).performClick()
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("reminders") }
        assertEquals("ann.lee@example.com", stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!
            .getAsJsonArray("reminders")[0].asJsonObject.get("email").asString)
    }

    @Test
    fun paymentActivityTotalsOnlyItsOwnPropertysMoveInCosts() {
        openMoveInCostsRequested()
        PROPERTY = "Q" + System.nanoTime()
        openMoveInCostsRequested()
        assertEquals(penniesToDollars(100000), screen<android.widget.TextView>(R.id.total_amt_cl).text)
    }

    @Test
    fun paymentActivityCancelsTheMoveInCosts() {
        openMoveInCostsRequested()
        screen<View>(R.id.movein_cancel_upcoming).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(dialog.listView).performItemClick(0)

        val user = stub.backend.State.userByEmail(OWNER)
        val property = stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!
        awaitMain { !property.has("moveInCosts") }
        assertEquals(0, property.getAsJsonArray("transactions").size())
        // Back to the checklist, which goes on to the payment activity: the renter is set.
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.paymentActivities }

        // The app drops them as well: the payment activity no longer shows move-in costs due.
        val rentTermsKey = stored()!!.rentTermsKey
        awaitMain {
            cachedGroupKey() == null && Executors.newSingleThreadExecutor()
                .submit<Boolean> { DBAccess.moveInCostsTable.getMoveInCosts(PROPERTY, rentTermsKey).isNullOrEmpty() }.get()
        }
        nav.navigate(com.galvedex.postlet.R.id.paymentActivities, bundleOf("args_property_id" to PROPERTY,
            "args_renttermskey" to rentTermsKey))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, shown(R.id.movein_cancel_upcoming))
    }

    @Test
    fun paymentActivityWithNoMoveInCostsCancelsOnToTheirSummary() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.paymentActivities, bundleOf("args_property_id" to PROPERTY,
            "args_renttermskey" to stored()!!.rentTermsKey))
        shadowOf(Looper.getMainLooper()).idle()
        // The upcoming tab shows the cancel button; "cancel and create new" opens the move-in costs summary.
        screen<View>(R.id.upcomingclick).performClick()
        screen<View>(R.id.movein_cancel_upcoming).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(dialog.listView).performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.galvedex.postlet.R.id.moveincostssummary, nav.currentDestination!!.id)
    }

    @Test
    fun extraIdentityDocumentsArePickedFromTheGalleryAndUploaded() = pickIdentityImagesAndSave(
        listOf(Triple(R.id.add_frnt, "front", R.id.file_name_frnt), Triple(R.id.add_bck, "back", R.id.file_name_bck)))

    @Test
    fun identityImagesPickedBackFirstAreUploadedAsTheirOwnSides() = pickIdentityImagesAndSave(
        listOf(Triple(R.id.add_bck, "back", R.id.file_name_bck), Triple(R.id.add_frnt, "front", R.id.file_name_frnt)))

    /** Picks each side's image from the gallery in the given order (button, side, label view), saves, and checks the upload. */
    private fun pickIdentityImagesAndSave(sides: List<Triple<Int, String, Int>>) {
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        nav.navigate(com.galvedex.postlet.R.id.verifyYourIdentityAdditionalVerificationFragment,
            bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.fullssn).setText("123456789")
        for ((button, side, shownAs) in sides) {
            val label = main.getString(if (side == "front") R.string.front else R.string.back)
            screen<View>(button).performClick()
            awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.additionalDocDialog }
            shadowOf(Looper.getMainLooper()).idle()
            val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
            host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btn_gallery).performClick()
            val picker = shadowOf(main).nextStartedActivityForResult
            val file = java.io.File(main.cacheDir, "$side.jpg").apply { writeBytes("$side page".toByteArray()) }
            controller.pause()
            shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().setData(android.net.Uri.fromFile(file)))
            controller.resume()
            awaitMain { screen<android.widget.TextView>(shownAs).text == label }
        }
        screen<View>(R.id.sav_cont_btn).performClick()

        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.documents != null }
        val documents = stub.backend.PaymentsApi.landlord(user)!!.documents!!
        assertEquals("123456789", documents["ssn"])
        assertEquals(listOf("front page", "back page"), listOf(documents["identityFileFront"], documents["identityFileBack"]))
    }

    @Test
    fun closingTheRentScreenWithEditsAsksBeforeDroppingThem() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        nav.navigate(com.galvedex.postlet.R.id.monthlyRentFragment,
            bundleOf("args_property_id" to PROPERTY, "args_cancel" to false))
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen<EditText>(R.id.monthlyRent).text.isNotEmpty() }
        screen<EditText>(R.id.monthlyRent).setText("1300.00")

        shadowOf(main).clickMenuItem(android.R.id.home)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(com.galvedex.postlet.R.id.monthlyRentFragment, nav.currentDestination!!.id)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.galvedex.postlet.R.id.checkListFragment, nav.currentDestination!!.id)
        assertEquals(125000, stored()!!.rentTermsAmount)
    }

    @Test
    fun closingTheLeaseLengthScreenWithAnEditAsksFirst() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        nav.navigate(com.galvedex.postlet.R.id.howLongRentFragment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen<android.widget.Spinner>(R.id.payment_term_ends).adapter != null }
        screen<View>(R.id.chk_no_end).performClick()

        shadowOf(main).clickMenuItem(android.R.id.home)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog?
        assertTrue(dialog?.isShowing == true)
        assertEquals(com.galvedex.postlet.R.id.howLongRentFragment, nav.currentDestination!!.id)
    }

    @Test
    fun closingTheRenterScreenWithTypedValuesAsksAndCancelKeepsThem() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        nav.navigate(com.galvedex.postlet.R.id.whoWillSendPayment, bundleOf("args_property_id" to PROPERTY))
        // Typed once the screen has filled its fields from the property's cached row.
        awaitMain { shownTerms() != null }
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.first_n).setText("Ann")

        shadowOf(main).clickMenuItem(android.R.id.home)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The button the user reads as Cancel.
        listOf(android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEUTRAL,
            android.content.DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it) }
            .first { it.visibility == View.VISIBLE && it.text == main.getString(com.galvedex.postlet.R.string.cancel) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.galvedex.postlet.R.id.whoWillSendPayment, nav.currentDestination!!.id)
        assertEquals("Ann", screen<EditText>(R.id.first_n).text.toString())
    }

    @Test
    fun depositAccountIsLinkedThroughTheBankLink() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.whereDeposit, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        screen<View>(R.id.link_btn).performClick()
        // The bank link opens with the token the backend issued; the user links one account.
        val user = stub.backend.State.userByEmail(OWNER)
        var link: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        awaitMain {
            link = link ?: generateSequence { shadowOf(main).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == com.pelleza.link.Plaid.OPEN_ACTION }
            link != null
        }
        assertEquals(stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.get("linkToken").asString,
            link!!.intent.getStringExtra("link_token"))
        shadowOf(main).receiveResult(link!!.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("public_token", "public-1").putStringArrayListExtra("account_ids", arrayListOf("acct-7")))

        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.whoWillSendPayment }
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("account") }
        val account = stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.getAsJsonObject("account")
        assertEquals("acct-7", account.get("accountNumberAbbreviation").asString)
        assertEquals("linked", account.get("accountType").asString)
    }

    /**
     * Sets rent terms (unless [termsEntered]), renter and a security deposit, lets the checklist request the move-in costs, then opens the
     * payment activity from the landing page (which fetches the property's payments) showing them.
     */
    private fun openMoveInCostsRequested(termsEntered: Boolean = false, due: java.time.LocalDate? = null) {
        if (!termsEntered) enterRentTerms()
        openAndEnterTenant()
        nav.navigate(com.galvedex.postlet.R.id.securityDepositFragmentPayments, bundleOf("args_property_id" to PROPERTY,
            "args_renttermskey" to stored()!!.rentTermsKey, "args_summary" to false, "args_cancel" to false))
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.sec_dep_amount).setText("1000.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.proratedRent }
        due?.let {
            // When to collect them: the date [due] picked, once the screen has the costs.
            val key = stored()!!.rentTermsKey
            nav.navigate(com.galvedex.postlet.R.id.whencollect, bundleOf("args_property_id" to PROPERTY, "args_renttermskey" to key))
            val costs = androidx.lifecycle.ViewModelProvider(main)[com.galvedex.payments.ui.PaymentsViewModel::class.java].moveInCostsItems
            awaitMain { costs.value.orEmpty().any { c -> c.propertyId == PROPERTY } }
            shadowOf(Looper.getMainLooper()).idle()
            pickCollectionDate(it)
            screen<View>(R.id.sav_cont_btn).performClick()
            awaitMain { Executors.newSingleThreadExecutor().submit<Boolean> {
                DBAccess.moveInCostsTable.getMoveInCosts(PROPERTY, key).orEmpty().let { c -> c.isNotEmpty() && c.all { it.dueDate != null } }
            }.get() }
        }
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("transactions") }

        nav.navigate(com.galvedex.postlet.R.id.paymentsLandingPageFragment,
            bundleOf("args_property_id" to PROPERTY, "args_property_unit_address" to "12 Oak St"))
        // With the renter's information sent, Finish setup goes on past the checklist to the payment activity.
        awaitMain { cachedGroupKey() != null && stored()?.statusProperty == "tenantInfoSet" }
        screen<View>(R.id.lp_start_collecting_button).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.paymentActivities && shown(R.id.movein_reminder_upcoming) }
    }

    /**
     * From the landing page (which fetches the property's payments) on to the payment activity, until its move-in costs
     * tag (under the current term) reads [status], then to the history, until its row of the move-in costs [shows].
     */
    private fun openHistory(status: String, shows: (View) -> Boolean) {
        nav.navigate(com.galvedex.postlet.R.id.paymentsLandingPageFragment,
            bundleOf("args_property_id" to PROPERTY, "args_property_unit_address" to "12 Oak St"))
        awaitMain { shown(R.id.lp_start_collecting_button) }
        screen<View>(R.id.lp_start_collecting_button).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.paymentActivities &&
            screen<android.widget.TextView>(R.id.movein_costs_currenttag).text == status && shown(R.id.view_history_title) &&
            shown(R.id.movein_reminder_upcoming) }
        // The current term, opened, shows the tag once the screen has the move-in costs (their rows show).
        screen<View>(R.id.curTermChevron).performClick()
        assertTrue(shown(R.id.movein_costs_currenttag))
        screen<View>(R.id.view_history_title).performClick()
        awaitMain { row(R.id.payments_history_list, penniesToDollars(100000))?.let(shows) == true }
    }

    /** Picks [date] in the when-to-collect screen's date picker. */
    private fun pickCollectionDate(date: java.time.LocalDate) {
        screen<View>(R.id.mv_cost_dt).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of the list [listId] now shown whose amount reads [amount], if any. */
    private fun row(listId: Int, amount: String): View? {
        if (!shown(listId)) return null
        val list = screen<androidx.recyclerview.widget.RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1000, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.item_amount).text == amount }
    }

    /** The text of the view [id] in this row, if shown. */
    private fun View.text(id: Int): String? = findViewById<android.widget.TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun View.shown(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE

    /** The group key of the property's payments in the payments cache, if it holds any. */
    private fun cachedGroupKey(): String? =
        Executors.newSingleThreadExecutor().submit<String?> { DBAccess.transactionTable.getTransActions(PROPERTY) }.get()

    /** The summary's row titled [title] (the add row for null), if shown. */
    private fun summaryRow(title: String?): View? {
        val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
        val list = host.childFragmentManager.primaryNavigationFragment?.view
            ?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.add_cost_list) ?: return null
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1000, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            if (title == null) row.findViewById<View>(R.id.add_another_cost_click) != null
            else row.findViewById<android.widget.TextView>(R.id.additional_title)?.text?.toString() == title
        }
    }

    /**
     * Once the edit dialog shows the cost [shown] (null: a new one), fills it (null leaves a field as it is),
     * then [act]s on its view.
     */
    private fun editDialog(shown: String?, subType: String?, amount: String?, act: (View) -> Unit) {
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.editMoveInCostDialog }
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
        val dialog = host.childFragmentManager.fragments.last().requireView()
        shown?.let { awaitMain { dialog.findViewById<EditText>(R.id.sub_type).text.toString() == it } }
        subType?.let { dialog.findViewById<EditText>(R.id.sub_type).setText(it) }
        amount?.let { dialog.findViewById<EditText>(R.id.other_amt).setText(it) }
        act(dialog)
        awaitMain { nav.currentDestination!!.id != com.galvedex.postlet.R.id.editMoveInCostDialog }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the renter's screen and fills it in (see [enterTenant]). */
    private fun openAndEnterTenant(): com.google.gson.JsonObject {
        nav.navigate(com.galvedex.postlet.R.id.whoWillSendPayment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        return enterTenant()
    }

    /** Fills the renter's screen now shown and continues; the property as the backend then holds it. */
    private fun enterTenant(first: String = "Ann"): com.google.gson.JsonObject {
        val user = stub.backend.State.userByEmail(OWNER)
        // The screen fills its fields again, and starts its unsaved changes over, when the property's cached row
        // arrives (its e-mail field then no longer holds the renter's). The renter is typed in, and Save is tapped in
        // a later turn of the main thread, as a person's tap comes: a row handed on before it is shown first (and the
        // renter typed in again). The tap runs the navigation's fragment transaction at once, so the screen pauses and
        // sends the renter in the same turn: a row handed on meanwhile cannot come between (it would start over).
        awaitMain {
            if (nav.currentDestination?.id == com.galvedex.postlet.R.id.whoWillSendPayment) {
                if (screen<EditText>(R.id.e_mail).text.toString() == "ann.lee@example.com") {
                    android.os.Handler(Looper.getMainLooper()).post {
                        screen<View>(R.id.sav_cont_btn).performClick()
                        main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
                            .childFragmentManager.executePendingTransactions()
                    }
                } else {
                    screen<EditText>(R.id.first_n).setText(first)
                    screen<EditText>(R.id.last_n).setText("Lee")
                    screen<EditText>(R.id.e_mail).setText("ann.lee@example.com")
                }
                shadowOf(Looper.getMainLooper()).idle()
            }
            stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.has("tenantEmail")
        }
        return stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!
    }

    @Test
    fun checklistShowsTheRentSectionDoneAndLeadsOnToMoveInCosts() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen<View>(R.id.moveInContinueButton).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen<View>(R.id.rentContinueButton).visibility)

        screen<View>(R.id.moveInContinueButton).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.securityDepositFragmentPayments }
    }

    @Test
    fun securityDepositKeepsToTheLimitsOfTheRentTerms() {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.securityDepositFragmentPayments, bundleOf("args_property_id" to PROPERTY,
            "args_renttermskey" to stored()!!.rentTermsKey, "args_summary" to false, "args_cancel" to false))
        shadowOf(Looper.getMainLooper()).idle()
        val amount = screen<EditText>(R.id.sec_dep_amount)
        // The limits arrive from getFeaturePermissions; the field's watcher checks them once they have.
        awaitMain { amount.setText("3000.00"); screen<TextInputLayout>(R.id.sec_dep_amt).error != null }
        screen<View>(R.id.sav_cont_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.less_than) + " " + penniesToDollars(250000), amount.error)
        assertEquals(com.galvedex.postlet.R.id.securityDepositFragmentPayments, nav.currentDestination!!.id)

        amount.setText("1000.00")
        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.proratedRent }
        // The screen stores the deposit in the background as it moves on.
        val db = Executors.newSingleThreadExecutor()
        awaitMain { db.submit<Boolean> {
            DBAccess.moveInCostsTable.getMoveInCosts(PROPERTY, stored()!!.rentTermsKey).orEmpty()
                .any { it.type == "deposit" && it.amount == 100000 }
        }.get() }
    }

    @Test
    fun identityIsSentAndThePhoneConfirmedWithTheTextedCode() {
        submitIdentity(ssn4 = "1234")

        // Back on the checklist the phone is found unverified: a code is texted and asked for.
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.verifyConfirmationCodeFragment }
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.identity?.get("ssn4")?.asString == "1234" }
        awaitMain { stub.backend.PaymentsApi.sentCode("5035550123") != null }
        val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
        val dialog = host.childFragmentManager.fragments.last().requireView()
        stub.backend.PaymentsApi.sentCode("5035550123").forEachIndexed { i, digit ->
            val box = dialog.findViewById<View>(listOf(R.id.cd0, R.id.cd1, R.id.cd2, R.id.cd3, R.id.cd4)[i])
            box.findViewById<EditText>(R.id.codeedt).setText(digit.toString())
        }
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.applicationVerifyFragment }
    }

    @Test
    fun aRejectedCodeClearsTheFieldsWithoutSendingAnEmptyOne() {
        submitIdentity(ssn4 = "1234")
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.verifyConfirmationCodeFragment }
        awaitMain { stub.backend.PaymentsApi.sentCode("5035550123") != null }
        // The texting call's own success answers through the code check's LiveData: let it arrive before typing.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
        val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
        val dialog = host.childFragmentManager.fragments.last().requireView()
        val boxes = listOf(R.id.cd0, R.id.cd1, R.id.cd2, R.id.cd3, R.id.cd4)
            .map { dialog.findViewById<View>(it).findViewById<EditText>(R.id.codeedt) }
        val wrong = stub.backend.PaymentsApi.sentCode("5035550123").map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        wrong.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        // Refused: the fields are cleared for the next try, which sends nothing: the code last sent stays the one typed.
        awaitMain { boxes.all { it.text.isEmpty() } }
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals(wrong, androidx.lifecycle.ViewModelProvider(main)[com.galvedex.payments.ui.PaymentsViewModel::class.java]
            .lastverificationCode)
    }

    @Test
    fun identityTheServiceCannotMatchAsksForMoreVerification() {
        submitIdentity(ssn4 = "0000")
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)!!.identity != null }

        // Finish setup goes past the checklist to the payment activity, which asks for more information.
        nav.navigate(com.galvedex.postlet.R.id.paymentsLandingPageFragment,
            bundleOf("args_property_id" to PROPERTY, "args_property_unit_address" to "12 Oak St"))
        awaitMain { stored()?.statusLandLord == "additionalVerificationNeeded" && shown(R.id.lp_start_collecting_button) }
        screen<View>(R.id.lp_start_collecting_button).performClick()
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.paymentActivities && shown(R.id.request_moreinfo_card) }
    }

    /** Enters the rent terms, then fills in the landlord's identity from the checklist with [ssn4] and sends it. */
    private fun submitIdentity(ssn4: String) {
        enterRentTerms()
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        nav.navigate(com.galvedex.postlet.R.id.verifyYourIdentityFragment, bundleOf("args_property_id" to PROPERTY))
        shadowOf(Looper.getMainLooper()).idle()
        mapOf(R.id.first_name to "Ann", R.id.last_name to "Lee", R.id.y_home_address to "12 Oak St",
            R.id.y_home_address_city to "Portland", R.id.stateAutoCompleteView to "OR", R.id.zip to "97201",
            R.id.phone_vi to "5035550123", R.id.datob_vi to "04/12/1980", R.id.socsec_vi to ssn4)
            .forEach { (id, text) -> screen<EditText>(id).setText(text) }
        screen<View>(R.id.sav_cont_btn).performClick()
    }

    /**
     * Monthly rent, due date (the due-day list's [dueDay], if given) and lease length, as the wizard walks them;
     * the terms the backend stored.
     */
    private fun enterRentTerms(dueDay: Int? = null): com.google.gson.JsonObject {
        nav.navigate(com.galvedex.postlet.R.id.monthlyRentFragment,
            bundleOf("args_property_id" to PROPERTY, "args_cancel" to false))
        shadowOf(Looper.getMainLooper()).idle()
        screen<EditText>(R.id.monthlyRent).setText("1250.00")
        screen<View>(R.id.sav_btn).performClick()
        // The next screens start from the cached terms as the screens see them: wait until those hold the rent.
        awaitMain { nav.currentDestination!!.id == com.galvedex.postlet.R.id.whenSendRentFragment && shownTerms()?.rentTermsAmount == 125000 }

        shadowOf(Looper.getMainLooper()).idle()
        dueDay?.let { day ->
            val days = screen<android.widget.Spinner>(R.id.monthlyPaymentDate)
            days.setSelection(day)
            // The screen hears of the pick once the list has laid the picked day out.
            awaitMain { (days.selectedView as? android.widget.TextView)?.text == days.adapter.getItem(day) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        screen<View>(R.id.sav_cont_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.galvedex.postlet.R.id.howLongRentFragment, nav.currentDestination!!.id)
        // The lease-length screen sends the terms as it closes only when they hold the due date: wait until it has it.
        awaitMain { shownTerms()?.rentTermsFirstDueDate != null }

        screen<View>(R.id.sav_cont_btn).performClick()
        awaitMain { stored()?.rentTermsNumberOfPayments != null }
        // Back on the checklist and on: terms the screens left unsent (dirty in the cache) go out as it pauses,
        // once it has them.
        nav.navigate(com.galvedex.postlet.R.id.checkListFragment, bundleOf("args_property_id" to PROPERTY))
        awaitMain { shownTerms()?.rentTermsNumberOfPayments != null }
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // The screens key move-in costs by the cached terms' key: wait until the backend's answer stored it.
        val terms = awaitTerms()
        awaitMain { stored()?.rentTermsKey == terms.get("rentTermsKey").asString }
        return terms
    }

    /** The text of the snackbar now shown, if any. */
    private fun snackbarText(): String? =
        main.window.decorView.findViewById<android.widget.TextView>(
            com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The property's rent terms as the backend stored them (20 s at most). */
    private fun awaitTerms(): com.google.gson.JsonObject {
        val user = stub.backend.State.userByEmail(OWNER)
        awaitMain { stub.backend.PaymentsApi.landlord(user)?.properties?.get(PROPERTY)?.has("rentTerms") == true }
        return stub.backend.PaymentsApi.landlord(user)!!.properties[PROPERTY]!!.getAsJsonObject("rentTerms")
    }

    /** Whether the screen now shown has the view [id], visible. */
    private fun shown(id: Int): Boolean {
        val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(id)?.visibility == View.VISIBLE
    }

    /** The view of the screen now shown in the navigation host. */
    private fun <T : View> screen(id: Int): T {
        val host = main.supportFragmentManager.findFragmentById(com.galvedex.postlet.R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)
    }

    /** The property's terms as the payments screens see them (the activity's view of the cache), if there yet. */
    private fun shownTerms(): PaymentPropertyInfoEntity? =
        androidx.lifecycle.ViewModelProvider(main)[com.galvedex.payments.ui.PaymentsViewModel::class.java]
            .paymentPropertyInfo.value?.find { it.propertyId == PROPERTY }

    /** The property's row in the payments cache, read off the main thread as Room wants. */
    private fun stored(): PaymentPropertyInfoEntity? =
        Executors.newSingleThreadExecutor().submit<PaymentPropertyInfoEntity?> {
            DBAccess.propertyinfoTable.getPaymentPropertyInfo(PROPERTY)
        }.get()

    private companion object {
        const val OWNER = "owner@example.com"
    }
}
