/*
 * Shows one property's payment activity: move-in costs, upcoming and past-due transactions,
 * current rent terms and the deposit account, and routes taps to editing, cancelling, reminding
 * and history screens. onViewCreated hides the collapsible sections, installs the list adapters,
 * then observes three LiveData streams from PaymentsViewModel. Each stream is filtered to the
 * property id from the navigation arguments, and move-in costs also to the rent-terms key. The
 * observers store their filtered results in fields that the tab and dialog handlers read later, so
 * those handlers show whatever the latest emissions left there. The move-in observer's total is
 * added into the upcoming total by the transaction observer, which therefore depends on move-in
 * costs having been observed first.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.activities

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.constellation.lib.tag.TagColorAppearance
import com.galvedex.android.constellation.lib.tag.setTagColorAppearance
import com.galvedex.payments.R as PaymentsR
import com.galvedex.payments.databinding.PaymentActivitiesBinding
import com.galvedex.payments.endDateStringBuilder
import com.galvedex.payments.dayOfMonth
import com.galvedex.payments.firstDateStringBuilder
import com.galvedex.payments.model.PaymentTypes
import com.galvedex.payments.model.PaymentsTestConstants
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.model.ga.Action
import com.galvedex.payments.model.ga.Label
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.ui.timesStamptoTimeString
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.PaymentsViewModelTest
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.payments.ui.propertydetails.CurrentMovinCostAdapter
import com.galvedex.payments.ui.propertydetails.MovinCostAdapter
import com.galvedex.payments.ui.propertydetails.UpcomingPaymentsListAdapter
import com.galvedex.payments.ui.propertydetails.paymentactivities.activities.pastdue.PastDueAdapter
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.MoveInCostsItemTenant
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.modules.payments.TransactionTenant
import com.galvedex.postlet.util.extensions.isNotNull

/**
 * Reads its property id and rent-terms key from navigation arguments; the fields below are rebuilt
 * by the observers set up in onViewCreated.
 */
class PaymentActivitiesFragment : Fragment() {
    /**
     * Pairs a chevron with its toggle state: 1f means the next tap reveals the section and -1f
     * means it hides it. The same value becomes the chevron's vertical scale, so the arrow is
     * mirrored while the section is open.
     */
    data class ButtonReveal(
        var chevron: ImageView,
        var flipperState: Float = 1f,
        var args: PaymentActivitiesFragmentArgs
    )

    /**
     * Replaced by an empty list at the start of onViewCreated, then by the property-info observer
     * with the entries for this property; the remind button returns early while it is empty.
     */
    lateinit var paymentPropertyInfoEntity: List<PaymentPropertyInfoEntity>

    /**
     * Sum of the filtered move-in cost amounts, formatted with penniesToDollars; reset to 0 on
     * every move-in emission and added into the upcoming total by the transaction observer.
     */
    private var totalCurrentMoveinCost: Int = 0

    /**
     * Group key of the first property transaction that has a non-empty one; stays empty until such
     * a transaction arrives and keeps its old value when a later emission has none. Passed to
     * cancelMoveinCosts.
     */
    private var groupKey: String = ""

    /**
     * Source of the LiveData streams observed below and receiver of the analytics events and the
     * cancel and remind requests.
     */
    private val viewModelPayments: PaymentsViewModel by viewModels()
    private val viewModelPaymentsTestData: PaymentsViewModelTest by viewModels()
    /**
     * Assigned only when the filtered move-in list is non-empty, so index 0 exists whenever
     * isInitialized is true; the cancel dialog falls back to the argument key otherwise.
     */
    private lateinit var moveInCostsItems: List<MoveInCostsItemTenant>

    /**
     * Property transactions from the latest emission: first all of them, then narrowed to the
     * UPCOMING ledger group before being handed to the upcoming list.
     */
    private var transctionsInfoEntities: List<TransactionTenant> = emptyList()
    /**
     * Transactions in the PASTDUE ledger group, read only when the past-due tab is tapped.
     */
    private var transctionsPastDueEntities: List<TransactionTenant> = emptyList()
    /**
     * Move-in cost items matching both the property id and the rent-terms key; read by the
     * upcoming tab and by currentTermVisibilitySection to choose between the add button and the
     * status tag.
     */
    private var moveInCostsItemEntities: List<MoveInCostsItemTenant> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Pops back to the my-properties destination without removing it (inclusive false),
            // dropping any screens stacked above it.
            findNavController().popBackStack(R.id.navigation_my_properties, false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Public; performs the same pop as the home button and the key listener below.
     */
    fun onBackPressed() {
        findNavController().popBackStack(R.id.navigation_my_properties, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept; onViewCreated binds the same root again, and every listener
        // captures that local binding.
        return PaymentActivitiesBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PaymentActivitiesBinding.bind(view)
        // navArgs resolves lazily from the fragment's arguments; args is captured by the listeners
        // and observers below.
        val args: PaymentActivitiesFragmentArgs by navArgs()
        // Both collapsible sections start hidden so that the first chevron tap, whose state starts
        // at 1f, reveals them.
        binding.tvMoveInCosts.visibility = View.GONE
        binding.moveinCosts.visibility = View.GONE
        binding.rentTerms.visibility = View.GONE
        binding.movincostadd.visibility = View.GONE
        binding.moveinCostsCurrenttag.visibility = View.GONE
        binding.bankingVisibilitySection(View.GONE)
        binding.apply {
            // Installs the toggle listeners. The transaction observer installs fresh ones with
            // state 1f on each emission, so the next tap after an emission always takes the reveal
            // branch.
            chevronButtonReveal(ButtonReveal(curTermChevron, 1f, args))
            chevronButtonReveal(ButtonReveal(bnkInfoChevron, 1f, args))
        }
        // Set here so the remind handler can check isEmpty before the property-info observer has
        // fired.
        paymentPropertyInfoEntity = emptyList()
        // The root must be focusable in touch mode to receive key events; the listener consumes
        // back and pops to my properties, leaving other keys to default handling.
        view.isFocusableInTouchMode = true
        view.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                findNavController().popBackStack(R.id.navigation_my_properties, false)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // Adapters are installed before the observers because the observers cast the adapter to a
        // concrete type, and a null adapter would fail that cast.
        binding.moveincostsListUpcoming.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MovinCostAdapter()
            isNestedScrollingEnabled = false
        }

        // Upcoming tab: switches the tab highlight, shows the move-in block and refills it from
        // the last filtered move-in items. Unlike the move-in observer, it shows the block even
        // when the move-in total is 0.
        binding.upcomingclick.setOnClickListener {
            binding.moveincostsListUpcoming.visibility = View.GONE
            binding.pastdueListUpcoming.visibility = View.GONE
            binding.upcomingPaymentsList.visibility = View.GONE
            binding.lefttabOff.visibility = View.GONE
            binding.lefttabOn.visibility = View.VISIBLE
            binding.rightOff.visibility = View.VISIBLE
            binding.rightOn.visibility = View.GONE
            binding.upcomingPaymentsList.visibility = View.VISIBLE
            binding.moveincostsListUpcoming.visibility = View.VISIBLE
            binding.moveinCostsTitleUpcoming.visibility = View.VISIBLE
            binding.moveinCostsTag.visibility = View.VISIBLE
            binding.moveinCostsDuedtUpcoming.visibility = View.VISIBLE
            binding.moveinCancelUpcoming.visibility = View.VISIBLE
            binding.moveinDividerUpcoming.visibility = View.VISIBLE
            binding.moveinReminderUpcoming.visibility = View.VISIBLE
            binding.tagBlue.visibility = View.VISIBLE
            binding.moveinCostsTenantUpcoming.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
            binding.nopastdue.visibility = View.GONE
            binding.nopastduetext.visibility = View.GONE
            // Each tap replaces the adapter with a new instance, which then receives the cached
            // items.
            binding.moveincostsListUpcoming.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = MovinCostAdapter()
                isNestedScrollingEnabled = false
            }
            (binding.moveincostsListUpcoming.adapter as MovinCostAdapter).items.clear()
            (binding.moveincostsListUpcoming.adapter as MovinCostAdapter).items.addAll(moveInCostsItemEntities)
            (binding.moveincostsListUpcoming.adapter as MovinCostAdapter).notifyDataSetChanged()
            viewModelPayments.sendGAEventPayments(
                Action.PaymentActivitiesUpcoming.value,
                Label.PaymentActivitiesUpcoming.value
            )
        }
        // Past-due tab: hides the move-in block and builds a new PastDueAdapter from the cached
        // past-due transactions, newest due date first with null due dates last. It then shows
        // either the list or an empty-state message.
        binding.pastdueclick.setOnClickListener {
            binding.moveincostsListUpcoming.visibility = View.GONE
            binding.upcomingPaymentsList.visibility = View.GONE
            binding.pastdueListUpcoming.visibility = View.GONE
            binding.lefttabOff.visibility = View.VISIBLE
            binding.lefttabOn.visibility = View.GONE
            binding.rightOff.visibility = View.GONE
            binding.rightOn.visibility = View.VISIBLE
            binding.pastdueListUpcoming.visibility = View.VISIBLE
            binding.moveinCostsTitleUpcoming.visibility = View.GONE
            binding.moveinCostsTag.visibility = View.GONE
            binding.moveinCostsDuedtUpcoming.visibility = View.GONE
            binding.moveinCancelUpcoming.visibility = View.GONE
            binding.moveinDividerUpcoming.visibility = View.GONE
            binding.moveinReminderUpcoming.visibility = View.GONE
            binding.tagBlue.visibility = View.GONE
            binding.moveinCostsTenantUpcoming.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.pastdueListUpcoming.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = PastDueAdapter()
                isNestedScrollingEnabled = false
            }
            (binding.pastdueListUpcoming.adapter as PastDueAdapter).setData(
                transctionsPastDueEntities.sortedByDescending {
                    it.transaction?.dueDate
                }
            )
            (binding.pastdueListUpcoming.adapter as PastDueAdapter).notifyDataSetChanged()
            // The analytics event is sent only when there are past-due rows; the empty state sends
            // none.
            if ((binding.pastdueListUpcoming.adapter as PastDueAdapter).itemCount == 0) {
                binding.nopastdue.visibility = View.VISIBLE
                binding.nopastduetext.visibility = View.VISIBLE
                // The string resource is parsed as HTML, then wrapped in a Spannable so a click
                // span can cover the first occurrence of the learn-more text.
                val spannable = Spannable.Factory.getInstance()
                val completetext = spannable.newSpannable(
                    HtmlCompat.fromHtml(
                        resources.getString(PaymentsR.string.no_past_due_text),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                val clickword = resources.getString(PaymentsR.string.learn_more)
                val startIndexOfLink = completetext.indexOf(clickword)
                completetext.setSpan(
                    object : ClickableSpan() {
                        // Keeps the link text free of an underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }

                        override fun onClick(v: View) {
                            // Opens the online rent payments page in a custom tab using the
                            // fragment view's context.
                            val uri = Uri.parse(UrlConstants.ONLINERENTPAYMENTS.url)
                            openCustomTab(uri, view.context)
                        }
                    },
                    startIndexOfLink,
                    startIndexOfLink + clickword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.nopastduetext.text = completetext
                // Without LinkMovementMethod the TextView would not pass touches to the
                // ClickableSpan.
                binding.nopastduetext.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.nopastdue.visibility = View.GONE
                binding.nopastduetext.visibility = View.GONE
                viewModelPayments.sendGAEventPayments(
                    Action.PaymentActivitiesPastDue.value,
                    Label.PaymentActivitiesPastDue.value
                )
            }

            // The status tag stays hidden on this tab in both branches.
            binding.tagBlue.visibility = View.GONE
        }


        // Installed early because the transaction observer casts to this adapter type.
        binding.upcomingPaymentsList.apply {
            adapter = UpcomingPaymentsListAdapter()
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }

        // Backs the move-in cost list inside the current-term section; the move-in observer fills
        // it.
        binding.mvicInclude.addCostListCl.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CurrentMovinCostAdapter()
            isNestedScrollingEnabled = false
        }
        // API responses are passed to processApiError; the cast requires the host activity to be
        // MainActivity.
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }

        // The transaction observer shows or hides this link according to completed transactions.
        binding.viewHistoryTitle.setOnClickListener {
            findNavController().navigate(
                R.id.paymentActivitiesHistory,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
            viewModelPayments.sendGAEventPayments(
                Action.PaymentActivitiesViewHistory.value,
                Label.PaymentActivitiesViewHistory.value
            )
        }
        // Opens the other move-in costs flow with subtype other and the rent-terms key from the
        // arguments.
        binding.requestpaymentbuttonRp.setOnClickListener {
            findNavController().navigate(
                R.id.othermoveincosts,
                bundleOf(
                    "args_property_id" to args.argsPropertyId,
                    "args_renttermskey" to args.argsRenttermskey,
                    "args_subtype" to "other"
                )
            )
        }

        // Shown when the property status asks for additional verification, as set by the
        // property-info observer.
        binding.addverificationId.setActionButtonClickListener {
            findNavController().navigate(
                R.id.verifyYourIdentityAdditionalVerificationFragment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }

        binding.moveinCancelUpcoming.text = this.resources.getText(PaymentsR.string.cancel)
        // Both confirming options send the same analytics event and cancel the move-in costs for
        // groupKey before navigating; they differ only in destination.
        binding.moveinCancelUpcoming.setOnClickListener {
            val options = arrayOf<CharSequence>(
                resources.getString(PaymentsR.string.yes_cancel),
                resources.getString(PaymentsR.string.cancel_create),
                resources.getString(PaymentsR.string.nvrMindGoBack)
            )

            val alertBuilder = MaterialAlertDialogBuilder(view.context)
            alertBuilder.setTitle(PaymentsR.string.cancel_moveingcosts)

            // setItems dismisses the dialog after any choice; i is the position in options, so 0
            // is yes-cancel, 1 is cancel-and-create and 2 is go back.
            alertBuilder
                .setItems(
                    options,
                    fun(
                        _: DialogInterface,
                        i: Int
                    ) {
                        when (i) {
                            0 -> {
                                viewModelPayments.sendGAEventPayments(
                                    Action.PaymentActivitiesCancelMIC.value,
                                    Label.PaymentActivitiesCancelMIC.value
                                )
                                // groupKey is still empty here if no transaction carrying a group
                                // key has been observed yet.
                                viewModelPayments.cancelMoveinCosts(
                                    groupKey,
                                    args.argsPropertyId
                                )
                                findNavController().navigate(
                                    R.id.checkListFragment,
                                    bundleOf(
                                        "args_property_id" to args.argsPropertyId
                                    )
                                )
                            }
                            1 -> {
                                viewModelPayments.sendGAEventPayments(
                                    Action.PaymentActivitiesCancelMIC.value,
                                    Label.PaymentActivitiesCancelMIC.value
                                )
                                viewModelPayments.cancelMoveinCosts(
                                    groupKey,
                                    args.argsPropertyId
                                )
                                // Restarts move-in cost entry at the summary, keyed by the rent
                                // terms of the first cached item when one exists.
                                findNavController().navigate(
                                    R.id.moveincostssummary,
                                    bundleOf(
                                        "args_property_id" to args.argsPropertyId,
                                        "args_renttermskey" to (
                                            if (::moveInCostsItems.isInitialized) {
                                                moveInCostsItems[0].moveInCostsItem?.rentTermsKey
                                            } else {
                                                args.argsRenttermskey
                                            }
                                            )
                                    )
                                )
                            }
                            // Go back only closes the dialog, with no request.
                            2 -> {}
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                ).show()
        }

        binding.moveinReminderUpcoming.text = this.resources.getText(PaymentsR.string.remind_tenant)
        binding.moveinReminderUpcoming.setOnClickListener {
            // Does nothing until property info for this property has arrived; then it reminds
            // using the first entry's property id.
            if (paymentPropertyInfoEntity.isEmpty()) return@setOnClickListener
            viewModelPayments.sendGAEventPayments(
                Action.PaymentActivitiesRemindMIC.value,
                Label.PaymentActivitiesRemindMIC.value
            )
            viewModelPayments.remindTenant(paymentPropertyInfoEntity[0].propertyId)
        }

        // Resets the move-in block to hidden and the total to 0, then rebuilds it from the items
        // for this property and rent-terms key. A null or empty emission leaves everything hidden,
        // and the adapters keep their previous items.
        viewModelPayments.moveInCostsItemsJoined.observe(
            viewLifecycleOwner
        ) { moveInCostsItems ->
            binding.moveinCostsTitleUpcoming.visibility = View.GONE
            binding.moveinCostsTag.visibility = View.GONE
            binding.moveincostsListUpcoming.visibility = View.GONE
            binding.tagBlue.visibility = View.GONE
            binding.moveinCancelUpcoming.visibility = View.GONE
            binding.moveinDividerUpcoming.visibility = View.GONE
            binding.moveinReminderUpcoming.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.mvicInclude.totalAmtCl.text = penniesToDollars(0)
            totalCurrentMoveinCost = 0
            moveInCostsItemEntities = emptyList()
            if (moveInCostsItems != null) {
                if (moveInCostsItems.isNotEmpty()) {
                    // An item is kept only when both its property id and its rent-terms key equal
                    // the navigation arguments.
                    moveInCostsItemEntities = moveInCostsItems.filter { moveincost ->
                        moveincost.moveInCostsItem?.propertyId == args.argsPropertyId &&
                            moveincost.moveInCostsItem?.rentTermsKey == args.argsRenttermskey
                    }
                    if (moveInCostsItemEntities.isNotEmpty()) {
                        // Tenant name and due date come from the first matching item only; a null
                        // due date is formatted as timestamp 0.
                        binding.moveinCostsTenantUpcoming.text =
                            moveInCostsItemEntities[0].tenant?.name
                        binding.moveinCostsDuedtUpcoming.text =
                            "${resources.getString(PaymentsR.string.duedate)}: " + (
                                timesStamptoTimeString(
                                    moveInCostsItemEntities[0].moveInCostsItem?.dueDate
                                        ?: 0L,
                                    "MMM dd,yyyy"
                                )
                                )
                        // Cached for the cancel dialog's rent-terms key.
                        this.moveInCostsItems = moveInCostsItemEntities
                        // Sets the status tag from the first item's due date, status and received
                        // date.
                        setmictags(moveInCostsItemEntities, binding, true)
                        // Null amounts are skipped: amounts 150000 and 25000 plus one null give
                        // 175000, which penniesToDollars formats for the total label.
                        totalCurrentMoveinCost = 0
                        moveInCostsItemEntities.forEach {
                            it.moveInCostsItem?.amount?.let { it1 ->
                                totalCurrentMoveinCost += it1
                            }
                        }
                    }
                    (binding.moveincostsListUpcoming.adapter as MovinCostAdapter).items.clear()
                    (binding.moveincostsListUpcoming.adapter as MovinCostAdapter).items.addAll(
                        moveInCostsItemEntities
                    )
                    (binding.moveincostsListUpcoming.adapter as MovinCostAdapter).notifyDataSetChanged()

                    (binding.mvicInclude.addCostListCl.adapter as CurrentMovinCostAdapter).items.clear()
                    (binding.mvicInclude.addCostListCl.adapter as CurrentMovinCostAdapter).items.addAll(
                        moveInCostsItemEntities
                    )
                    (binding.mvicInclude.addCostListCl.adapter as CurrentMovinCostAdapter).notifyDataSetChanged()
                    binding.mvicInclude.totalAmtCl.text = penniesToDollars(totalCurrentMoveinCost)
                    // The block is shown only for a positive total, so matching items whose
                    // amounts are all null or zero stay hidden.
                    if (totalCurrentMoveinCost > 0) {
                        binding.moveinCostsTitleUpcoming.visibility = View.VISIBLE
                        binding.moveinCostsTag.visibility = View.VISIBLE
                        binding.moveincostsListUpcoming.visibility = View.VISIBLE
                        binding.moveinCancelUpcoming.visibility = View.VISIBLE
                        binding.moveinDividerUpcoming.visibility = View.VISIBLE
                        binding.moveinReminderUpcoming.visibility = View.VISIBLE
                        binding.line2.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Derives, for this property, the history link, the group key, the past-due and upcoming
        // totals, the status text and both transaction lists. A null or empty emission changes
        // nothing.
        viewModelPayments.transactionTenantJoined.observe(
            viewLifecycleOwner
        ) { transactionsInfo ->
            if (transactionsInfo != null) {
                if (transactionsInfo.isNotEmpty()) {
                    val test = transactionsInfo.filter { transaction ->
                        transaction.transaction?.propertyId == args.argsPropertyId &&
                            (
                                transaction.transaction?.ledgerGroup ==
                                    PaymentTypes.COMPLETED.keyValue
                                )
                    }
                    // The history link shows while this property has completed transactions.
                    binding.viewHistoryTitle.visibility = if (test.isEmpty()) View.GONE else View.VISIBLE
                    // The test history data is read but not used here
                    PaymentsTestConstants.ADDPAYMENTTESTHISTORYDATA
                    // All transactions of this property, whatever their ledger group; used for the
                    // group key, list visibility and totals, then narrowed further below.
                    transctionsInfoEntities = transactionsInfo.filter { transaction ->
                        transaction.transaction?.propertyId == args.argsPropertyId
                    }
                    // Stops at the first transaction with a non-empty group key, so list order
                    // decides which key is kept.
                    for (i in transctionsInfoEntities) {
                        if (!i.transaction?.groupKey.isNullOrEmpty()) {
                            i.transaction?.groupKey?.let { groupKey = it }
                            break
                        }
                    }
                    // Visibility follows all property transactions, not just the upcoming group
                    // that is set into the adapter at the end.
                    if (transctionsInfoEntities.isEmpty())
                        binding.upcomingPaymentsList.visibility = View.GONE
                    else binding.upcomingPaymentsList.visibility = View.VISIBLE
                    (binding.upcomingPaymentsList.adapter as UpcomingPaymentsListAdapter).notifyDataSetChanged()
                    // Totals are summed by landlordStatus and payment category, whereas the list
                    // filters further down use ledgerGroup.
                    var pastdueAmount = 0
                    var upcomingAmount = 0
                    if (transctionsInfoEntities.isNotEmpty()) {
                        transctionsInfoEntities.forEach { transact ->

                            transact.transaction?.let { transaction ->
                                transaction.landlordStatus?.let {
                                    // Each transaction with a status overwrites the tag, so the
                                    // last one in list order sets the uppercased text.
                                    binding.moveinCostsCurrenttag.text = it.uppercase()
                                }
                                if (transaction.landlordStatus ==
                                    PaymentTypes.PASTDUE.keyValue
                                ) {
                                    transaction.amount?.let {
                                        pastdueAmount += it
                                    }
                                }
                                // Only unpaid rent payments count toward upcoming; unpaid
                                // transactions of other categories are left out.
                                if (transaction.landlordStatus == PaymentTypes.UNPAID.keyValue &&
                                    transaction.paymentCategory == PaymentTypes.RENTPAYMENT.keyValue
                                ) {
                                    transaction.amount?.let { amount ->
                                        upcomingAmount += amount
                                    }
                                }
                            }
                        }
                    }

                    // Adds the move-in total kept by the other observer, so it appears only if
                    // move-in costs were observed before this emission. Example: unpaid rent
                    // 120000 plus a move-in total of 50000 shows 170000 through penniesToDollars.
                    if (upcomingAmount + totalCurrentMoveinCost > 0) {
                        binding.totalupcomingUpcoming.visibility = View.VISIBLE
                        binding.totalupcomingUpcoming.text =
                            penniesToDollars(upcomingAmount + totalCurrentMoveinCost)
                    } else {
                        binding.totalupcomingUpcoming.visibility = View.GONE
                    }
                    // A positive past-due sum also shows the past-due notification icon.
                    if (pastdueAmount > 0) {
                        binding.totalpastdueUpcoming.visibility = View.VISIBLE
                        binding.totalpastdueUpcoming.text = penniesToDollars(pastdueAmount)
                        binding.pastduenotificationicon.visibility = View.VISIBLE
                    } else {
                        binding.totalpastdueUpcoming.visibility = View.GONE
                        binding.pastduenotificationicon.visibility = View.GONE
                    }

                    // Replaces the chevron listeners with new ones whose state is 1f.
                    binding.apply {
                        chevronButtonReveal(ButtonReveal(curTermChevron, 1f, args))
                    }

                    binding.apply {
                        chevronButtonReveal(ButtonReveal(bnkInfoChevron, 1f, args))
                    }

                    // Cached for the past-due tab, which builds its list from this field on tap.
                    transctionsPastDueEntities =
                        transactionsInfo.filter { transaction ->
                            transaction.transaction?.propertyId == args.argsPropertyId &&
                                (
                                    transaction.transaction?.ledgerGroup ==
                                        PaymentTypes.PASTDUE.keyValue
                                    )
                        }

                    // Narrowed to the UPCOMING ledger group and set into the upcoming list, most
                    // recently received first.
                    transctionsInfoEntities =
                        transactionsInfo.filter { transaction ->
                            transaction.transaction?.propertyId == args.argsPropertyId &&
                                (
                                    transaction.transaction?.ledgerGroup ==
                                        PaymentTypes.UPCOMING.keyValue
                                    )
                        }
                    (binding.upcomingPaymentsList.adapter as UpcomingPaymentsListAdapter).setData(
                        transctionsInfoEntities.sortedByDescending {
                            it.transaction?.dateReceived
                        }
                    )
                }
            }
        }

        // Keeps the entries for this property and fills the request cards, rent terms and account
        // label from the first one; an empty result leaves the views as they were.
        viewModelPayments.paymentPropertyInfo.observe(
            viewLifecycleOwner
        ) { paymntsPropertyInfo ->
            paymentPropertyInfoEntity =
                paymntsPropertyInfo.filter { payments -> payments.propertyId == args.argsPropertyId }
            if (paymentPropertyInfoEntity.isNotEmpty()) {
                // With exactly one entry the upcoming-term heading and its chevron are hidden.
                if (paymentPropertyInfoEntity.size == 1) {
                    binding.upcomingTermTitle.visibility = View.GONE
                    binding.upcomingTermChevron.visibility = View.GONE
                }
                // Additional-verification status swaps the request-payment card for the
                // request-more-info card; any other status shows request payment.
                if (paymentPropertyInfoEntity[0].statusLandLord ==
                    PaymentTypes.ADDITIONALVERIFICATIONNEEDED.keyValue
                ) {
                    binding.requestPaymentCard.visibility = View.GONE
                    binding.requestMoreinfoCard.visibility = View.VISIBLE
                } else {
                    binding.requestPaymentCard.visibility = View.VISIBLE
                    binding.requestMoreinfoCard.visibility = View.GONE
                }
                setPaymentsCurrentTerm(binding, paymentPropertyInfoEntity)
                // The account label is filled here, whether or not transactions arrived first.
                binding.depAcctEndingIn.text =
                    resources.getString(PaymentsR.string.acct_ending) +
                        " " +
                        paymentPropertyInfoEntity[0].accountLast4
            }
        }
        // Each rent-term row opens its own editing screen for this property.
        binding.rentTermsInclude.montlyEditCfr.setOnClickListener {
            findNavController().navigate(
                R.id.monthlyRentFragment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }
        binding.rentTermsInclude.montlyPymentCfr.setOnClickListener {
            findNavController().navigate(
                R.id.whenSendRentFragment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }
        binding.rentTermsInclude.tenantPerdCfr.setOnClickListener {
            findNavController().navigate(
                R.id.whoWillSendPayment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }
        binding.rentTermsInclude.montlyPerdCfr.setOnClickListener {
            findNavController().navigate(
                R.id.howLongRentFragment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }

        // Edits where deposits go; the banking chevron reveals this button.
        binding.bnkEdit.setOnClickListener {
            findNavController().navigate(
                R.id.whereDeposit,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }
        // Visible only while there are no matching move-in costs, as decided in
        // currentTermVisibilitySection; starts move-in cost entry at the security deposit step
        // with args_summary false.
        binding.movincostadd.setOnClickListener {
            findNavController().navigate(
                R.id.securityDepositFragmentPayments,
                bundleOf(
                    "args_property_id" to args.argsPropertyId,
                    "args_summary" to false,
                    "args_renttermskey" to args.argsRenttermskey
                )
            )
        }
    }

    /**
     * Picks the status tag from the first item only, so callers must pass a non-empty list; the
     * move-in observer calls it only after checking that.
     */
    private fun setmictags(
        moveInCostsItems: List<MoveInCostsItemTenant>,
        binding: PaymentActivitiesBinding,
        isDueDate: Boolean
    ) {
        // A due date still in the future shows requested without changing the tag colour.
        // Otherwise, with isDueDate true as at the only call here, the tag shows past due in red
        // or requested in blue by landlordStatus. A null due date becomes 0, so it always falls
        // through to the status branch.
        val currentTime = System.currentTimeMillis()
        val duedate = moveInCostsItems[0].moveInCostsItem?.dueDate ?: 0L
        if (currentTime < duedate) {
            binding.tagBlue.visibility = View.VISIBLE
            binding.tagBlue.text = binding.tagBlue.resources.getString(PaymentsR.string.requested)
        } else if (!isDueDate) {
            binding.tagBlue.visibility = View.GONE
        } else {
            binding.tagBlue.visibility = View.VISIBLE
            if (moveInCostsItems[0].moveInCostsItem?.landlordStatus ==
                PaymentTypes.PASTDUE.keyValue
            ) {
                binding.tagBlue.visibility = View.VISIBLE
                binding.tagBlue.text = binding.tagBlue.resources.getString(PaymentsR.string.past_due)
                binding.tagBlue.setTagColorAppearance(TagColorAppearance.RED_TAG)
            } else {
                binding.tagBlue.visibility = View.VISIBLE
                binding.tagBlue.text = binding.tagBlue.resources.getString(PaymentsR.string.requested)
                binding.tagBlue.setTagColorAppearance(TagColorAppearance.BLUE_TAG)
            }
        }
        // A received date overrides every earlier branch with paid in green.
        if (moveInCostsItems[0].moveInCostsItem?.dateReceived.isNotNull()) {
            binding.tagBlue.visibility = View.VISIBLE
            binding.tagBlue.visibility = View.VISIBLE
            binding.tagBlue.text = binding.tagBlue.resources.getString(PaymentsR.string.paid)
            binding.tagBlue.setTagColorAppearance(TagColorAppearance.GREEN_TAG)
        }
    }

    /**
     * Fills the current rent-terms block from the first entry; a null field sets null text, which
     * leaves that view empty.
     */
    private fun setPaymentsCurrentTerm(
        binding: PaymentActivitiesBinding,
        paymentPropertyInfoEntity: List<PaymentPropertyInfoEntity>
    ) {
        binding.rentTermsInclude.montlyRentValCfr.text =
            paymentPropertyInfoEntity[0].rentTermsAmount?.let { penniesToDollars(it) }
        binding.rentTermsInclude.montlyPymentValCfr.text =
            paymentPropertyInfoEntity[0].rentTermsFirstDueDate?.let { dayOfMonth(it) }
        binding.rentTermsInclude.ffPymnt.text =
            paymentPropertyInfoEntity[0].rentTermsFirstDueDate?.let { firstDateStringBuilder(it) }
        // The end line shows only for a non-null, non-zero end date when the terms are not
        // month-to-month; a null month-to-month flag counts as not month-to-month.
        paymentPropertyInfoEntity[0].endDateForPayments?.let {
            if (it != 0L && paymentPropertyInfoEntity[0].rentTermsMonthToMonth != true) {
                binding.rentTermsInclude.pymntEnds.visibility = View.VISIBLE
                binding.rentTermsInclude.pymntEnds.text =
                    paymentPropertyInfoEntity[0].endDateForPayments?.let { it1 ->
                        endDateStringBuilder(it1)
                    }
            } else {
                binding.rentTermsInclude.pymntEnds.visibility = View.GONE
            }
        } ?: run {
            binding.rentTermsInclude.pymntEnds.visibility = View.GONE
        }
        binding.rentTermsInclude.tenantPymnt.text =
            paymentPropertyInfoEntity[0].tenantName
        binding.rentTermsInclude.tenantEnds.text =
            paymentPropertyInfoEntity[0].tenantEmail
    }

    // Each tap toggles the section and flips the chevron upside down
    private fun PaymentActivitiesBinding.chevronButtonReveal(buttonReveal: ButtonReveal) {
        // Toggles from the current state first, then flips it: state 1f reveals and becomes -1f
        // with the chevron mirrored, and the next tap hides and returns it to 1f.
        buttonReveal.chevron.setOnClickListener {
            buttonRevealFlipper(buttonReveal, this)
            buttonReveal.flipperState *= -1f
            buttonReveal.chevron.scaleY = buttonReveal.flipperState
        }
    }

    /**
     * Chooses the section by comparing the chevron with the binding's own views by identity; a
     * chevron that matches neither changes nothing.
     */
    private fun buttonRevealFlipper(buttonReveal: ButtonReveal, binding: PaymentActivitiesBinding) {
        binding.apply {
            if (buttonReveal.flipperState > 0f) {
                if (buttonReveal.chevron === curTermChevron) {
                    currentTermVisibilitySection(View.VISIBLE)
                } else if (buttonReveal.chevron === bnkInfoChevron) {
                    bankingVisibilitySection(View.VISIBLE)
                }
            } else {
                if (buttonReveal.chevron === curTermChevron) {
                    currentTermVisibilitySection(View.GONE)
                } else if (buttonReveal.chevron === bnkInfoChevron) {
                    bankingVisibilitySection(View.GONE)
                }
            }
        }
    }

    /**
     * Shows or hides the deposit account title, the account label and its edit button together.
     */
    private fun PaymentActivitiesBinding.bankingVisibilitySection(visibility: Int) {
        depAcctInfoTitle.visibility = visibility
        depAcctEndingIn.visibility = visibility
        bnkEdit.visibility = visibility
    }

    /**
     * The add-costs button and the current tag exclude each other: with no matching move-in items
     * the add button follows visibility and the tag stays hidden; otherwise the tag follows
     * visibility and the add button stays hidden.
     */
    private fun PaymentActivitiesBinding.currentTermVisibilitySection(visibility: Int) {
        tvMoveInCosts.visibility = visibility
        moveinCosts.visibility = visibility
        rentTerms.visibility = visibility
        moveinCostsCurrenttag.visibility = visibility
        if (moveInCostsItemEntities.isEmpty()) {
            movincostadd.visibility = visibility
            moveinCostsCurrenttag.visibility = View.GONE
        } else {
            movincostadd.visibility = View.GONE
            moveinCostsCurrenttag.visibility = visibility
        }
    }
}
