/*
 * Shows a checklist for one property, given by the navigation argument, with five sections: rent
 * terms, move-in costs, bank info, tenant info and verification. onViewCreated wires observers on
 * the activity-scoped PaymentsViewModel, and each emission of paymentPropertyInfo swaps in that
 * property's entity, may redirect to another destination, and re-lays-out the sections. The
 * move-in cost observers refill the shared item lists and the adapter rows, which in turn feed the
 * checkListStatus getter. setUpWizardStepSections reads that getter and applies one of several
 * visibility and tint layouts, then installs chevron listeners that expand or collapse each
 * section through a ButtonReveal. paymentPropertyInfoEntity and verificationInfo are lateinit, so
 * anything that reads checkListStatus must run after onViewCreated has assigned both.
 */
package com.galvedex.payments.ui.checklist

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.galvedex.payments.databinding.ChecklistFragmentBinding
import com.galvedex.payments.dayOfMonth
import com.galvedex.payments.endDateStringBuilder
import com.galvedex.payments.firstDateStringBuilder
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.log_e
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.model.verification.Verification
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.isRentSectionComplete
import com.galvedex.payments.ui.moveincosts.summary.AdditionalMovinCostsAdapterCL
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

/**
 * Screen that routes the user to each setup step of a property and, once the steps are complete,
 * lets the user send a payment request; all of its state is rebuilt each time the view is created.
 */
class ChecklistFragment : Fragment() {

    /**
     * Scoped to the activity, so values such as verification and requestPaymentSent outlive this
     * fragment and are shared with the other destinations it navigates to.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    private val args: ChecklistFragmentArgs by navArgs()
    /**
     * Filled only by the observer nested inside the paymentPropertyInfo observer; it holds deposit
     * items for this property and is cleared before each refill.
     */
    private val depositItems = mutableListOf<MoveInCostsItem>()
    /**
     * Prorated-rent items for this property; checkListStatus reads them to decide whether move-in
     * costs are complete.
     */
    private val proRatedRentItems = mutableListOf<MoveInCostsItem>()
    /**
     * Holds every item for this property whatever its type, because its filter checks only
     * propertyId, so deposit and prorated items are counted here as well.
     */
    private val otherMovinCostItems = mutableListOf<MoveInCostsItem>()
    /**
     * Starts as a placeholder holding only the property id and is replaced on each
     * paymentPropertyInfo emission; click handlers, checkListStatus and onPause all read the
     * current value, not a copy.
     */
    lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity

    /**
     * Holds the reference the view model has when the view is created; checkListStatus counts its
     * nine fields to decide whether verification is complete.
     */
    private lateinit var verificationInfo: Verification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive the toolbar Up press in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up returns straight to the properties screen instead of the previous step; false
            // keeps that destination itself on the back stack.
            findNavController().popBackStack(R.id.navigation_my_properties, false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept in a field; onViewCreated binds the same root again and passes
        // that binding to every helper.
        val binding = ChecklistFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ChecklistFragmentBinding.bind(view)
        // The adapter is attached before any observer runs, so the casts to
        // AdditionalMovinCostsAdapterCL and the null check in openMoveInCostSummarySection find it
        // in place.
        binding.mcallchklst.addCostListCl.layoutManager = LinearLayoutManager(context)
        binding.mcallchklst.addCostListCl.adapter = AdditionalMovinCostsAdapterCL()
        // The placeholder lets checkListStatus and the click handlers run before the first
        // paymentPropertyInfo emission arrives.
        paymentPropertyInfoEntity = PaymentPropertyInfoEntity(args.argsPropertyId)
        verificationInfo = viewModelPayments.verification
        // The cast requires the host activity to be MainActivity, or it throws when the first
        // message arrives.
        viewModelPayments.userResponseMessageMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            processApiError(it, view, activity as MainActivity)
        }
        // Hands each phone verification result to onPhoneVerificationResult, which only acts when
        // the value is false.
        viewModelPayments.phoneVerifiedDtoLiveData.observe(viewLifecycleOwner, ::onPhoneVerificationResult)

        // First layout pass, run with the placeholder entity and empty item lists, so it reflects
        // only whatever verificationInfo already holds.
        setUpWizardStepSections(binding, args)
        // Every emission re-resolves the entity, may leave the screen, and otherwise re-lays-out
        // the sections and registers another move-in costs observer.
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) {
            // Picks the first entity whose propertyId matches the argument; if the list has none,
            // a fresh placeholder is used, so later reads never see an uninitialized field.
            paymentPropertyInfoEntity =
                it.find { entity ->
                    entity.propertyId == args.argsPropertyId
                } ?: PaymentPropertyInfoEntity(args.argsPropertyId)
            // The landlord status is checked before the property status; in either case the
            // move-in costs are written first and return@observe skips the layout and the nested
            // observer below.
            if (paymentPropertyInfoEntity.statusLandLord == "additionalVerificationNeeded") {
                writeApiMoveInCosts()
                findNavController().navigate(
                    R.id.paymentActivities,
                    bundleOf(
                        "args_property_id" to args.argsPropertyId,
                        "args_renttermskey" to paymentPropertyInfoEntity.rentTermsKey
                    )
                )
                return@observe
            }
            // Reached only when the landlord status did not match; it leaves for the same
            // destination with the same two arguments.
            if (paymentPropertyInfoEntity.statusProperty == "tenantInfoSet") {
                writeApiMoveInCosts()
                findNavController().navigate(
                    R.id.paymentActivities,
                    bundleOf(
                        "args_property_id" to args.argsPropertyId,
                        "args_renttermskey" to paymentPropertyInfoEntity.rentTermsKey
                    )
                )
                return@observe
            }

            // Re-run with the entity just chosen so the rent section reflects the newly emitted
            // values.
            setUpWizardStepSections(binding, args)

            // A null flag counts as false; when the flag is false the request-payment button
            // appears only if checkListStatus reports tenant info as set, and the move-in costs
            // are written at that point.
            if (paymentPropertyInfoEntity.additionalVerificationRequired == true) {
                findNavController().navigate(
                    R.id.verifyYourIdentityAdditionalVerificationFragment,
                    bundleOf("args_property_id" to args.argsPropertyId)
                )
            } else if (checkListStatus.tenantInfoSet) {
                writeApiMoveInCosts()
                binding.requestPaymentButton.visibility = View.VISIBLE
            }

            // This observer is added again on every emission of `paymentPropertyInfo`. The three
            // lists are cleared and refilled on each emission.
            viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner) { moveInCostsItems ->
                depositItems.clear()
                proRatedRentItems.clear()
                otherMovinCostItems.clear()
                // Only deposit items for this property; checkListStatus does not read this list.
                depositItems.addAll(
                    moveInCostsItems.filter { item ->
                        item.propertyId == args.argsPropertyId && item.type == ItemType.DEPOSIT.itemType
                    }
                )

                proRatedRentItems.addAll(
                    moveInCostsItems.filter { item ->
                        item.propertyId == args.argsPropertyId &&
                            item.type == ItemType.PRORATEDRENT.itemType
                    }
                )

                // Because the type is not filtered, the total below covers deposit, prorated and
                // other items together.
                otherMovinCostItems.addAll(
                    moveInCostsItems.filter { item ->
                        item.propertyId == args.argsPropertyId
                    }
                )

                // in case Other costs are set total them.
                var moveInOtherCosts = 0
                // Null amounts are skipped; for example a deposit of 150000, a prorated item of
                // 50000 and an item with a null amount give 200000, which penniesToDollars then
                // formats as the shown total.
                for (otherMoveInCost in otherMovinCostItems) {
                    otherMoveInCost.amount?.let { moveInOtherCosts += it }
                }
                binding.mcallchklst.totalAmtCl.text = penniesToDollars(moveInOtherCosts)

                // Called again because checkListStatus depends on the lists just refilled, so the
                // move-in section can change its state here.
                setUpWizardStepSections(binding, args)
            }
        }
        // Builds the adapter rows separately from the lists above; it is registered once, outside
        // the paymentPropertyInfo observer.
        viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner) {
            val moveInCostsItems = it.filter { item ->
                item.propertyId == args.argsPropertyId
            }
            // Default deposit row with amount 0 and the current rent terms key; it is shown
            // whenever the property has items but none of them is a deposit.
            var depositItem = MoveInCostsItem(
                args.argsPropertyId,
                null,
                null,
                0,
                null,
                "",
                ItemType.DEPOSIT.itemType,
                paymentPropertyInfoEntity.rentTermsKey
            )
            // Default prorated-rent row, built the same way as the deposit default.
            var proRentedItem = MoveInCostsItem(
                args.argsPropertyId,
                null,
                null,
                0,
                null,
                "",
                ItemType.PRORATEDRENT.itemType,
                paymentPropertyInfoEntity.rentTermsKey
            )
            val otherCosts = mutableListOf<MoveInCostsItem>()
            // With no items for this property the adapter is left holding whatever data it had
            // before.
            if (moveInCostsItems.isNotEmpty()) {
                for (costItem in moveInCostsItems) {
                    // For deposit and prorated types the last matching item in the list wins, so
                    // duplicate items never add extra rows.
                    when (costItem.type) {
                        ItemType.DEPOSIT.itemType -> {
                            depositItem = costItem
                        }
                        ItemType.PRORATEDRENT.itemType -> {
                            proRentedItem = costItem
                        }
                        // setData is called once per other item with the growing list; the final
                        // setData after the loop replaces these partial lists.
                        ItemType.OTHER.itemType -> {
                            otherCosts.add(costItem)
                            (
                                binding.mcallchklst.addCostListCl.adapter
                                    as AdditionalMovinCostsAdapterCL?
                                )?.setData(
                                otherCosts
                            )
                        }
                        else -> {
                            // Items of unknown types are only logged and never appear in the list.
                            log_e(
                                getLogTagWithMethod(),
                                "MOVE IN COST ERROR TYPE: ${costItem.type}"
                            )
                        }
                    }
                }

                // Rows always run in this order: deposit, then prorated rent, then the other
                // costs.
                val movInList = mutableListOf<MoveInCostsItem>()
                movInList.add(depositItem)
                movInList.add(proRentedItem)

                // Iterating otherCosts while removing from the tempOther copy avoids changing the
                // list being looped over; other items with a null or zero amount are dropped from
                // the rows and deleted through the view model.
                val tempOther = mutableListOf<MoveInCostsItem>()
                tempOther.addAll(otherCosts)
                otherCosts.forEach { item ->
                    if (item.amount == null || item.amount == 0) {
                        tempOther.remove(item)
                        viewModelPayments.deleteMoveInCost(item)
                    }
                }
                otherCosts.clear()
                otherCosts.addAll(tempOther)

                // Deposit and prorated rows stay even when their amount is 0; only other costs are
                // pruned.
                movInList.addAll(otherCosts)
                (
                    binding.mcallchklst.addCostListCl.adapter
                        as AdditionalMovinCostsAdapterCL?
                    )?.setData(
                    movInList
                )
                (
                    binding.mcallchklst.addCostListCl.adapter
                        as AdditionalMovinCostsAdapterCL?
                    )?.notifyDataSetChanged()
            }
        }
        view.isFocusableInTouchMode = true
        view.requestFocus()

        // The flag lives in the activity-scoped view model, so the button stays disabled when the
        // user comes back to this screen after a request was sent.
        if (viewModelPayments.requestPaymentSent) {
            binding.requestPaymentButton.isEnabled = false
        }
        // Each click starts a request and registers one more observer on the response;
        // requestPaymentSent makes sure only the first successful response navigates.
        binding.requestPaymentButton.setOnClickListener {
            viewModelPayments.requestPayment(paymentPropertyInfoEntity)
            viewModelPayments.rentPaymentApiResponseDtoLiveData.observe(viewLifecycleOwner) {
                it?.let { rentPaymentApiResponseDto ->
                    if (rentPaymentApiResponseDto.success == true && !viewModelPayments.requestPaymentSent) {
                        viewModelPayments.requestPaymentSent = true
                        findNavController().navigate(
                            ChecklistFragmentDirections
                                .actionCheckListFragmentToAllSetRequestPayment(args.argsPropertyId)
                        )
                    }
                }
            }
        }
        // Opens the move-in costs summary for editing, passing the current rent terms key.
        binding.mcallchklst.editEdit.setOnClickListener {
            findNavController().navigate(
                ChecklistFragmentDirections
                    .actionCheckListFragmentToMoveincostssummary(
                        args.argsPropertyId,
                        paymentPropertyInfoEntity.rentTermsKey
                    )
            )
        }
        // Edit link for the verification section; it uses a raw destination id and a bundle
        // instead of generated directions.
        binding.vfi.verifEditCfr.setOnClickListener {
            findNavController().navigate(
                R.id.verifyYourIdentityFragment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }
        // Same destination as rentContinueButton, but it passes false where the continue button
        // passes true.
        binding.rt.montlyEditCfr.setOnClickListener {
            findNavController().navigate(
                ChecklistFragmentDirections
                    .actionCheckListFragmentToMonthlyRentFragment(false, args.argsPropertyId)
            )
        }

        binding.rt.montlyPymentCfr.setOnClickListener {
            findNavController().navigate(
                ChecklistFragmentDirections
                    .actionCheckListFragmentToWhenSendRentFragment(args.argsPropertyId, false)
            )
        }
        // The tenant edit link and tenantInfoContinueButton both go to the same destination with
        // the same bundle.
        binding.cft.tenantEditCfr.setOnClickListener {
            findNavController().navigate(
                R.id.whoWillSendPayment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }
        binding.tenantInfoContinueButton.setOnClickListener {
            findNavController().navigate(
                R.id.whoWillSendPayment,
                bundleOf("args_property_id" to args.argsPropertyId)
            )
        }
        binding.rt.montlyPerdCfr.setOnClickListener {
            findNavController().navigate(
                ChecklistFragmentDirections
                    .actionCheckListFragmentToHowLongRentFragment(args.argsPropertyId, false)
            )
        }
        // Continue step for the bank section, taking the property id only.
        binding.bankInfoContinueButton.setOnClickListener {
            findNavController().navigate(
                ChecklistFragmentDirections.actionCheckListFragmentToWhereDeposit(args.argsPropertyId)
            )
        }
        // Each click registers an observer, and processMoveInDirection registers one more inside
        // it, so the routing decision is made again on every later emission of moveInCostsItems.
        binding.moveInContinueButton.setOnClickListener {
            viewModelPayments.moveInCostsItems.observe(
                viewLifecycleOwner
            ) {
                processMoveInDirection(args, binding)
            }
        }
        // Starts the rent step, passing true as the first argument.
        binding.rentContinueButton.setOnClickListener {
            findNavController().navigate(
                ChecklistFragmentDirections
                    .actionCheckListFragmentToMonthlyRentFragment(true, args.argsPropertyId)
            )
        }
        // Starts verification through generated directions, unlike the edit link above, which uses
        // a bundle.
        binding.verificationContinueButton.setOnClickListener {
            findNavController().navigate(
                ChecklistFragmentDirections
                    .actionCheckListFragmentToVerifyYourIdentityFragment(args.argsPropertyId)
            )
        }

        // update verification section
        binding.vfi.verifName.text = "${verificationInfo.firstName} ${verificationInfo.lastName}"
        // toString() on a nullable value yields the text "null" when the field is absent, so this
        // line always shows some text.
        binding.vfi.verifStreet.text = verificationInfo.homeAddress.toString()
        binding.vfi.verifCitySt.text =
            "${verificationInfo.city}, ${verificationInfo.state} ${verificationInfo.zip}"
        binding.vfi.verifPhone.text = verificationInfo.phone.toString()
        // The label strings come from the payments module's own R class, not from the app module's
        // R imported above.
        binding.vfi.verifDob.text =
            "${resources.getString(com.galvedex.payments.R.string.dob)}: ${verificationInfo.date}"
        binding.vfi.verifSsn.text =
            "${resources.getString(com.galvedex.payments.R.string.lastfrssn)}: ${verificationInfo.lastFourSSN}"
    }

    /**
     * A null result is ignored and true needs no action; false sends a code by text to the stored
     * phone and opens code entry, and nothing happens when no phone is stored.
     */
    private fun onPhoneVerificationResult(result: Boolean?) {
        result?.let {
            if (result) {
                return
            } else {
                viewModelPayments.verification.phone?.let { phoneNumber ->
                    viewModelPayments.textMe(phoneNumber)
                    findNavController().navigate(
                        R.id.verifyConfirmationCodeFragment,
                        bundleOf(
                            "args_property_id" to args.argsPropertyId,
                            "args_phone_number" to phoneNumber,
                            "args_contact_type" to "phone",
                            "args_contact_method" to "text"
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the current entity's id and rent terms key, so callers must first assign the entity for
     * this property.
     */
    private fun writeApiMoveInCosts() {
        viewModelPayments.createMoveInCostsRequest(
            paymentPropertyInfoEntity.propertyId,
            paymentPropertyInfoEntity.rentTermsKey
        )
    }

    /**
     * checkListStatus is recomputed on every read here, and later blocks override the visibility
     * set by earlier ones; for example, with rent and move-in complete, rentTermsSet shows
     * moveInContinueButton and moveInInfoSet then hides it again.
     */
    private fun setUpWizardStepSections(
        binding: ChecklistFragmentBinding,
        args: ChecklistFragmentArgs
    ) {

        // notStarted is true only when all five sections are incomplete, so it cannot overlap with
        // any block below.
        if (checkListStatus.notStarted) {
            notStartedSetup(binding)
        }
        if (checkListStatus.rentComplete) {
            rentTermsSet(binding, args)
        }
        // Rent is done but move-in costs are not, so the move-in continue button stays visible
        // even after rentTermsSet has run.
        if (checkListStatus.rentComplete && !checkListStatus.moveInCostsSet) {
            binding.rentChevron.visibility = View.VISIBLE
            binding.moveInContinueButton.visibility = View.VISIBLE
        }
        if (checkListStatus.moveInCostsSet) {
            moveInInfoSet(binding, args)
        }

        if (checkListStatus.bankInfoSet) {
            bankInfoSet(binding, args)
        }

        // Runs last, so when tenant info is set its all-complete layout replaces every earlier
        // layout.
        if (checkListStatus.tenantInfoSet) {
            tenantInfoSet(binding, args)
        }
    }

    /**
     * Decides where the move-in step leads: skipped items do not count, and the choice is made
     * again on every emission of the observer registered here.
     */
    private fun processMoveInDirection(
        args: ChecklistFragmentArgs,
        binding: ChecklistFragmentBinding
    ) {
        viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner) { costsItems ->
            val depositItems =
                costsItems.filter { depositItem ->
                    depositItem.propertyId == args.argsPropertyId &&
                        depositItem.type == ItemType.DEPOSIT.itemType &&
                            depositItem.skip != true
                }
            val prorateRentItems = costsItems.filter { prorateRentItem ->
                prorateRentItem.propertyId == args.argsPropertyId &&
                    prorateRentItem.type == ItemType.PRORATEDRENT.itemType &&
                        prorateRentItem.skip != true
            }
            val otherCostItems = costsItems.filter { otherCostItem ->
                otherCostItem.propertyId == args.argsPropertyId &&
                    otherCostItem.type == ItemType.OTHER.itemType &&
                        otherCostItem.skip != true
            }
            // If any non-skipped item exists, the chevron is shown before navigating to the
            // summary.
            if (depositItems.isNotEmpty() || prorateRentItems.isNotEmpty() || otherCostItems.isNotEmpty()) {
                binding.moveInChevron.visibility = View.VISIBLE
            }
            // With no non-skipped items of the three types, the flow starts at the security
            // deposit screen with both flags false; otherwise it opens the summary.
            if (depositItems.isEmpty() && prorateRentItems.isEmpty() && otherCostItems.isEmpty()) {
                findNavController().navigate(
                    ChecklistFragmentDirections
                        .actionCheckListFragmentToSecurityDepositFragmentPayments(
                            args.argsPropertyId,
                            false,
                            false,
                            paymentPropertyInfoEntity.rentTermsKey
                        )
                )
            } else {
                findNavController().navigate(
                    ChecklistFragmentDirections
                        .actionCheckListFragmentToMoveincostssummary(
                            args.argsPropertyId,
                            paymentPropertyInfoEntity.rentTermsKey
                        )
                )
            }
        }
    }

    /**
     * The rent summary shows only once the property status has moved past "notStarted"; until then
     * only the continue button is shown.
     */
    private fun openRentSummaryBasedOnStatus(binding: ChecklistFragmentBinding) {
        if (paymentPropertyInfoEntity.statusProperty == "notStarted") {
            binding.rentContinueButton.visibility = View.VISIBLE
            binding.rentTerms.visibility = View.GONE
        } else {
            binding.rentContinueButton.visibility = View.GONE
            binding.rentTerms.visibility = View.VISIBLE
        }
    }
    /**
     * The list section is shown only when the adapter has rows; with no rows, or no adapter, the
     * continue button is shown instead.
     */
    private fun openMoveInCostSummarySection(binding: ChecklistFragmentBinding) {
        if (binding.mcallchklst.addCostListCl.adapter != null) {
            val adaptor = binding.mcallchklst.addCostListCl.adapter!!
            if (adaptor.itemCount > 0) {
                binding.moveInContinueButton.visibility = View.GONE
                binding.moveinCosts.visibility = View.VISIBLE
                binding.mcallchklst.addCostListCl.adapter!!.notifyDataSetChanged()
            } else {
                binding.moveInContinueButton.visibility = View.VISIBLE
                binding.moveinCosts.visibility = View.GONE
            }
        } else {
            binding.moveInContinueButton.visibility = View.VISIBLE
            binding.moveinCosts.visibility = View.GONE
        }
    }

    /**
     * The tenant section itself always becomes visible; only the continue button and tentInfo
     * depend on whether tenant info is set.
     */
    private fun openTenantInfoSection(binding: ChecklistFragmentBinding) {
        binding.cft.tentName.text = paymentPropertyInfoEntity.tenantName
        binding.cft.tentEmail.text = paymentPropertyInfoEntity.tenantEmail
        if (checkListStatus.tenantInfoSet) {
            binding.tenantInfoContinueButton.visibility = View.GONE
            binding.tenantSect.visibility = View.VISIBLE
        } else {
            binding.tenantInfoContinueButton.visibility = View.VISIBLE
            binding.tenantSect.visibility = View.VISIBLE
            binding.tentInfo.visibility = View.GONE
        }
    }

    /**
     * The tenant texts are refreshed here too; the verification details show only when all nine
     * fields are present.
     */
    private fun openVerificationInfoSection(binding: ChecklistFragmentBinding) {
        binding.cft.tentName.text = paymentPropertyInfoEntity.tenantName
        binding.cft.tentEmail.text = paymentPropertyInfoEntity.tenantEmail
        if (checkListStatus.verificationSet) {
            binding.verifInfo.visibility = View.VISIBLE
            binding.verificationContinueButton.visibility = View.GONE
        } else {
            binding.verifInfo.visibility = View.GONE
            binding.verificationContinueButton.visibility = View.VISIBLE
        }
    }

    /**
     * Layout for all five sections complete: continue buttons hidden, every chevron shown, every
     * check tinted blue_400 and every title gray_600.
     */
    private fun tenantInfoSet(binding: ChecklistFragmentBinding, args: ChecklistFragmentArgs) {
        binding.rentContinueButton.visibility = View.GONE
        binding.moveInContinueButton.visibility = View.GONE
        binding.bankInfoContinueButton.visibility = View.GONE
        binding.tenantInfoContinueButton.visibility = View.GONE
        binding.verificationContinueButton.visibility = View.GONE
        binding.rentChevron.visibility = View.VISIBLE
        binding.moveInChevron.visibility = View.VISIBLE
        binding.bankInfoChevron.visibility = View.VISIBLE
        binding.tenantInfoChevron.visibility = View.VISIBLE
        binding.verificationChevron.visibility = View.VISIBLE

        // Each tint is read as a string from the color resource and parsed, so the resource must
        // resolve to text that parseColor accepts.
        binding.rentCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.blue_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.moveinCostCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.blue_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.bankInfoCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.blue_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.tenantCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.blue_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.verificationCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.blue_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.tvReview.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tvMoveInCosts.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.bankInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tenantInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.verification.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )

        // Each call installs a new listener with a new ButtonReveal, so every chevron starts in
        // the expand state after this layout runs.
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.moveInChevron,
                binding.moveInContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.rentChevron,
                binding.rentContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.bankInfoChevron,
                binding.bankInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.tenantInfoChevron,
                binding.tenantInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.verificationChevron,
                binding.verificationContinueButton,
                args = args
            )
        )
    }

    /**
     * Layout for rent, move-in and bank complete: only the tenant continue button is shown, the
     * verification chevron is hidden and the last two checks stay gray_400.
     */
    private fun bankInfoSet(binding: ChecklistFragmentBinding, args: ChecklistFragmentArgs) {
        binding.rentContinueButton.visibility = View.GONE
        binding.moveInContinueButton.visibility = View.GONE
        binding.bankInfoContinueButton.visibility = View.GONE
        binding.tenantInfoContinueButton.visibility = View.VISIBLE
        binding.verificationContinueButton.visibility = View.GONE

        binding.rentChevron.visibility = View.VISIBLE
        binding.moveInChevron.visibility = View.VISIBLE
        binding.bankInfoChevron.visibility = View.VISIBLE
        binding.tenantInfoChevron.visibility = View.VISIBLE
        binding.verificationChevron.visibility = View.GONE

        binding.rentCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.blue_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.moveinCostCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.blue_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.bankInfoCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.blue_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.tenantCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.verificationCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.gray_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.tvReview.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tvMoveInCosts.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.bankInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tenantInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.verification.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )

        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.moveInChevron,
                binding.moveInContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.rentChevron,
                binding.rentContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.bankInfoChevron,
                binding.bankInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.tenantInfoChevron,
                binding.tenantInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.verificationChevron,
                binding.verificationContinueButton,
                args = args
            )
        )
    }

    /**
     * Layout for rent and move-in complete: every continue button and the last three chevrons are
     * hidden, and the later titles and checks are gray_400.
     */
    private fun moveInInfoSet(binding: ChecklistFragmentBinding, args: ChecklistFragmentArgs) {
        binding.rentContinueButton.visibility = View.GONE
        binding.moveInContinueButton.visibility = View.GONE
        binding.bankInfoContinueButton.visibility = View.GONE
        binding.tenantInfoContinueButton.visibility = View.GONE
        binding.verificationContinueButton.visibility = View.GONE

        binding.rentChevron.visibility = View.VISIBLE
        binding.moveInChevron.visibility = View.VISIBLE
        binding.bankInfoChevron.visibility = View.GONE
        binding.tenantInfoChevron.visibility = View.GONE
        binding.verificationChevron.visibility = View.GONE

        binding.rentCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.blue_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.moveinCostCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.blue_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.bankInfoCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.tenantCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.verificationCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.gray_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.tvReview.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tvMoveInCosts.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.bankInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tenantInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        binding.verification.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.moveInChevron,
                binding.moveInContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.rentChevron,
                binding.rentContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.bankInfoChevron,
                binding.bankInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.tenantInfoChevron,
                binding.tenantInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.verificationChevron,
                binding.verificationContinueButton,
                args = args
            )
        )
    }
    /**
     * Layout for only rent complete: the move-in continue button is the next step; it also fills
     * the rent summary texts at the end.
     */
    private fun rentTermsSet(binding: ChecklistFragmentBinding, args: ChecklistFragmentArgs) {
        binding.rentContinueButton.visibility = View.GONE
        binding.moveInContinueButton.visibility = View.VISIBLE
        binding.bankInfoContinueButton.visibility = View.GONE
        binding.tenantInfoContinueButton.visibility = View.GONE
        binding.verificationContinueButton.visibility = View.GONE

        binding.rentChevron.visibility = View.VISIBLE
        binding.moveInChevron.visibility = View.GONE
        binding.bankInfoChevron.visibility = View.GONE
        binding.tenantInfoChevron.visibility = View.GONE
        binding.verificationChevron.visibility = View.GONE

        binding.rentCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.blue_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.moveinCostCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.bankInfoCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        // moveinCostCheck is tinted gray_400 a second time here; the bank and tenant checks are
        // tinted separately.
        binding.moveinCostCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.tenantCheck.setColorFilter(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.verificationCheck
            .setColorFilter(
                android.graphics.Color.parseColor(
                    resources.getString(R.color.gray_400)
                ),
                PorterDuff.Mode.SRC_IN
            )
        binding.tvReview.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tvMoveInCosts.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.bankInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        binding.tenantInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        binding.verification.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                chevron = binding.moveInChevron,
                continueButton = binding.moveInContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                chevron = binding.rentChevron,
                continueButton = binding.rentContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.bankInfoChevron,
                binding.bankInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.tenantInfoChevron,
                binding.tenantInfoContinueButton,
                args = args
            )
        )
        chevronButtonReveal(
            binding,
            ButtonReveal(
                binding.verificationChevron,
                binding.verificationContinueButton,
                args = args
            )
        )

        // A null amount or due date leaves the matching text null, which clears the view.
        binding.rt.montlyRentValCfr.text = paymentPropertyInfoEntity.rentTermsAmount?.let { penniesToDollars(it) }
        binding.rt.montlyPymentValCfr.text = paymentPropertyInfoEntity.rentTermsFirstDueDate?.let { dayOfMonth(it) }
        binding.rt.ffPymnt.text = paymentPropertyInfoEntity.rentTermsFirstDueDate?.let { firstDateStringBuilder(it) }
        // The end line is hidden when there is no end date, when the end date is 0L, or when rent
        // is month to month, even if an end date is stored.
        if (paymentPropertyInfoEntity.endDateForPayments == null || paymentPropertyInfoEntity.endDateForPayments == 0L ||
            paymentPropertyInfoEntity.rentTermsMonthToMonth == true
        ) {
            binding.rt.pymntEnds.visibility = View.GONE
        } else {
            binding.rt.pymntEnds.visibility = View.VISIBLE
            binding.rt.pymntEnds.text = paymentPropertyInfoEntity.endDateForPayments?.let { endDateStringBuilder(it) }
        }
    }

    /**
     * All sections are not started
     */
    private fun notStartedSetup(binding: ChecklistFragmentBinding) {
        binding.rentContinueButton.visibility = View.VISIBLE
        binding.rentChevron.visibility = View.GONE
        binding.tvReview.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_600)
            )
        )
        binding.tvMoveInCosts.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        binding.bankInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        binding.tenantInfo.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
        binding.verification.setTextColor(
            android.graphics.Color.parseColor(
                resources.getString(R.color.gray_400)
            )
        )
    }

    /**
     * Toggles a section: the first click sees flipperState 1, so buttonRevealFlipper expands it;
     * the state then becomes -1 and scaleY -1 flips the icon, and the next click collapses it and
     * restores 1.
     */
    private fun chevronButtonReveal(binding: ChecklistFragmentBinding, buttonReveal: ButtonReveal) {
        buttonReveal.chevron.setOnClickListener {
            // Set before the flipper runs, which hides the button again on the collapse branch.
            buttonReveal.continueButton.visibility = View.VISIBLE
            buttonRevealFlipper(buttonReveal, binding)
            buttonReveal.flipperState = buttonReveal.flipperState * -1f
            buttonReveal.chevron.scaleY = buttonReveal.flipperState
        }
    }

    /**
     * Must run before flipperState is negated, because it reads the state from before the click;
     * the bank chevron matches no branch, so only its continue button changes.
     */
    private fun buttonRevealFlipper(
        buttonReveal: ButtonReveal,
        binding: ChecklistFragmentBinding
    ) {
        if (buttonReveal.flipperState > 0f) {
            buttonReveal.continueButton.visibility = View.VISIBLE
            when (buttonReveal.chevron) {
                binding.rentChevron -> {
                    // The rent branch may hide the continue button that was just shown, when the
                    // property status is no longer "notStarted".
                    openRentSummaryBasedOnStatus(binding)
                }
                binding.moveInChevron -> {
                    openMoveInCostSummarySection(binding)
                }
                binding.tenantInfoChevron -> {
                    openTenantInfoSection(binding)
                }
                binding.verificationChevron -> {
                    // verifSect must be made visible here because the helper only switches
                    // verifInfo and the continue button inside it.
                    binding.verifSect.visibility = View.VISIBLE
                    openVerificationInfoSection(binding)
                }
            }
        } else {
            buttonReveal.continueButton.visibility = View.GONE
            when (buttonReveal.chevron) {
                binding.rentChevron -> {
                    // Collapsing also hides the continue button, so no section keeps its action
                    // button while folded.
                    binding.rentContinueButton.visibility = View.GONE
                    binding.rentTerms.visibility = View.GONE
                }
                binding.moveInChevron -> {
                    binding.moveInContinueButton.visibility = View.GONE
                    binding.moveinCosts.visibility = View.GONE
                }
                binding.tenantInfoChevron -> {
                    binding.tenantSect.visibility = View.GONE
                }
                binding.verificationChevron -> {
                    binding.verifSect.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Derived fresh on every read from the entity, the item lists and verificationInfo, so it
     * always matches the latest emission, at the cost of recomputing each time.
     */
    private val checkListStatus: CheckListStatus
        get() {
            // Rent counts as complete with more than 0 payments or month to month; a non-null
            // amount must also be above 0. For example 12 payments with amount 0 gives false,
            // while a null amount leaves the first result unchanged.
            var rentComplete: Boolean =
                paymentPropertyInfoEntity.rentTermsNumberOfPayments != null &&
                    (paymentPropertyInfoEntity.rentTermsNumberOfPayments ?: 0) > 0
            if (paymentPropertyInfoEntity.rentTermsMonthToMonth == true) {
                rentComplete = true
            }
            paymentPropertyInfoEntity.rentTermsAmount?.let { rentAmount ->
                rentComplete = rentComplete && rentAmount > 0
            }
            // Deposit items enter only through otherMovinCostItems; with both lists empty the
            // result is false, and an item in both lists is counted twice.
            val moveInCompleted =
                if (proRatedRentItems.isNotEmpty() || otherMovinCostItems.isNotEmpty()) {
                    val allMoveInCostItems = proRatedRentItems + otherMovinCostItems
                    var moveCostListReady = false
                    // Any item with a positive amount, or with a non-null amount of 0 or less that
                    // is skipped, makes the list ready; for example a single item with a null
                    // amount and skip false leaves it false.
                    for (items in allMoveInCostItems) {
                        if (items.amount != null && (items.amount ?: 0) > 0) {
                            moveCostListReady = true
                        }
                        if (items.amount != null && (items.amount ?: 0) <= 0 && items.skip == true) {
                            moveCostListReady = true
                        }
                    }
                    // When every item is skipped, the list is ready whatever the amounts are.
                    if (allMoveInCostItems.filter { filterItem -> filterItem.skip == true }.size == allMoveInCostItems.size) {
                        moveCostListReady = true
                    }
                    moveCostListReady
                } else {
                    false
                }

            // Bank info is set once plaidTokenAccountId holds any non-empty text.
            val bankComplete = !paymentPropertyInfoEntity.plaidTokenAccountId.isNullOrEmpty()
            // Tenant info counts as set if the tenant is onboarded, or if both the name and the
            // email are non-blank.
            var tenantAndPropertyComplete = paymentPropertyInfoEntity.tenantOnBoarded == true
            if (!paymentPropertyInfoEntity.tenantEmail.isNullOrBlank() &&
                !paymentPropertyInfoEntity.tenantName.isNullOrBlank()
            ) {
                tenantAndPropertyComplete = true
            }
            // verification is set only when every one of the nine fields is present
            val totalInfoPoints = listOfNotNull(
                verificationInfo.firstName,
                verificationInfo.lastName,
                verificationInfo.homeAddress,
                verificationInfo.city,
                verificationInfo.state,
                verificationInfo.zip,
                verificationInfo.phone,
                verificationInfo.date,
                verificationInfo.lastFourSSN
            )
            // listOfNotNull drops only nulls, so an empty string still counts toward the nine.
            val verificationSet = totalInfoPoints.size == 9
            // Starts true only when every section is incomplete; one complete section clears it.
            val notStarted =
                !rentComplete && !moveInCompleted && !bankComplete && !tenantAndPropertyComplete && !verificationSet
            // The arguments are positional and follow the constructor order, so moveInCompleted
            // fills moveInCostsSet and tenantAndPropertyComplete fills tenantInfoSet.
            return CheckListStatus(
                rentComplete,
                notStarted,
                bankComplete,
                tenantAndPropertyComplete,
                verificationSet,
                moveInCompleted
            )
        }

    /**
     * Rent terms are sent only when isRentSectionComplete accepts the entity and dirtyRec is true;
     * a null or false dirtyRec sends nothing.
     */
    override fun onPause() {
        super.onPause()
        if (isRentSectionComplete(paymentPropertyInfoEntity)) {
            paymentPropertyInfoEntity.apply {
                when (dirtyRec) {
                    true -> {
                        log_d(getLogTagWithMethod(), "UPDATING")
                        viewModelPayments.updateRentTermsApi(this)
                    }
                    else -> {}
                }
            }
        }
    }

// Create a custom class to hold the chevron, the button, and the flipperState
    data class ButtonReveal(
        var chevron: ImageView,
        var continueButton: MaterialButton,
        var flipperState: Float = 1f,
        var args: ChecklistFragmentArgs
    )

    /**
     * Every field defaults to true, but checkListStatus is the only place shown that builds one,
     * and it passes all six values explicitly.
     */
    data class CheckListStatus(
        var rentComplete: Boolean = true,
        var notStarted: Boolean = true,
        var bankInfoSet: Boolean = true,
        var tenantInfoSet: Boolean = true,
        var verificationSet: Boolean = true,
        var moveInCostsSet: Boolean = true
    )
}
