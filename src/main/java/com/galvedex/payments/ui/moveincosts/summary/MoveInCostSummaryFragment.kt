/*
 * Shows the move-in cost summary for one property and rent-terms pair, using a PaymentsViewModel
 * shared with the host activity. Each emission of moveInCostsItems is filtered to the nav-arg pair
 * and summed into the total label. It is then split into deposit, prorated rent and other costs
 * and rebuilt into the adapter's rows, which end in an add row. Other costs with a zero or null
 * amount are deleted through the view model while the rows are built. onViewCreated must run
 * first, since it sets listingId and the observer sets multipleAdditionalCosts, and the up and
 * back handlers read both.
 */
package com.galvedex.payments.ui.moveincosts.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.payments.databinding.MoveInCostSummaryFragmentBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_e
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.MoveInCostsItem

class MoveInCostSummaryFragment : Fragment() {
    // Shared with the activity's view model store
    private val viewModelPayments: PaymentsViewModel by createViewModelLazy(
        PaymentsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Set from the nav args in onViewCreated, so the up handler only works after the view has been
     * created.
     */
    private lateinit var listingId: String
    /**
     * Set to true once the adapter holds more than one row and never set back to false in this
     * fragment, so it changes where the back button goes.
     */
    private var multipleAdditionalCosts = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not asked about menu items, so the up press below would
        // never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button, shown as a close icon, always goes to the checklist screen for this
            // listing with the flag true.
            findNavController().navigate(
                MoveInCostSummaryFragmentDirections.actionMoveincostssummaryToCheckListFragment(
                    listingId, true
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MoveInCostSummaryFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds again to the view from onCreateView rather than keeping a binding field, so each
        // binding lives only as long as this view.
        val binding = MoveInCostSummaryFragmentBinding.bind(view)
        val args: MoveInCostSummaryFragmentArgs by navArgs()
        listingId = args.argsPropertyId
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            R.drawable.ic_close_white_24dp
        )

        // Display error
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) { displayMessage ->
            processApiError(displayMessage, view, activity as MainActivity)
        }

        binding.totalError.visibility = View.GONE

        binding.mca.addCostList.layoutManager = LinearLayoutManager(context)
        binding.mca.addCostList.adapter = AdditionalMovinCostsAdapter()

        binding.botButtonsMics.savContBtn.setOnClickListener {
            findNavController().navigate(
                MoveInCostSummaryFragmentDirections.actionMoveincostssummaryToWhencollect(
                    args.argsPropertyId, args.argsRenttermskey
                )
            )
        }

        binding.botButtonsMics.backBtn.setOnClickListener {
            // With more than one row the back button jumps to the checklist with the flag true;
            // otherwise it pops like the system back press.
            if (multipleAdditionalCosts) {
                findNavController().navigate(
                    MoveInCostSummaryFragmentDirections.actionMoveincostssummaryToCheckListFragment(
                        args.argsPropertyId, true
                    )
                )
            } else {
                requireActivity().onBackPressed()
            }
        }

        // Rebuilds the whole list on every emission. It starts by hiding the over-limit error, so
        // the error only shows if this emission's sums pass the limit.
        viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner) { movInItems ->
            binding.totalError.visibility = View.GONE
            val costs = movInItems.filter { it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey }
            val otherList = mutableListOf<MoveInCostsItem>()
            // init deposits:
            var deposit = MoveInCostsItem(
                propertyId = args.argsPropertyId,
                amount = 0,
                subType = "",
                type = ItemType.DEPOSIT.itemType,
                rentTermsKey = args.argsRenttermskey
            )
            var proRatedRent = MoveInCostsItem(
                propertyId = args.argsPropertyId,
                amount = 0,
                subType = "",
                type = ItemType.PRORATEDRENT.itemType,
                rentTermsKey = args.argsRenttermskey
            )
            // local check to make sure total cost doesn't go over one million
            checkTotal(0, binding)
            run {
                // The fold result is discarded. The total reaches the screen through checkTotal on
                // each running sum, so the last call leaves the full sum, for example 500 then 800
                // for amounts 500 and 300.
                costs.fold(0) { total, item ->
                    val sum = total + (item.amount ?: 0)
                    checkTotal(sum, binding)
                    if (item.type == ItemType.DEPOSIT.itemType) {
                        // A later item of the same type replaces an earlier one, so only the last
                        // deposit and the last prorated rent are shown.
                        deposit = item
                    } else if (item.type == ItemType.PRORATEDRENT.itemType) {
                        proRatedRent = item
                    } else if (item.type == ItemType.OTHER.itemType) {
                        otherList.add(item)
                        (binding.mca.addCostList.adapter as AdditionalMovinCostsAdapter?)?.setData(otherList)
                    } else {
                        log_e(getLogTagWithMethod(), "MOVE IN COST ERROR TYPE: ${item.type}")
                    }
                    sum
                }
                val movInCostList = mutableListOf<MoveInCostsItem>()
                movInCostList.add(deposit)
                movInCostList.add(proRatedRent)

                var keepDelete = false
                // With no other costs, a zero-amount OTHER placeholder is used so the single-zero
                // check below picks the ADDONE row.
                if (otherList.isEmpty()) {
                    otherList.add(
                        MoveInCostsItem(
                            propertyId = args.argsPropertyId,
                            amount = 0,
                            subType = "",
                            type = ItemType.OTHER.itemType,
                            rentTermsKey = args.argsRenttermskey
                        )
                    )
                } else {
                    val localLegal = mutableListOf<MoveInCostsItem>()
                    localLegal.addAll(otherList)
                    // Iterates the original list and removes from the copy, so removal does not
                    // disturb the loop. Each zero or null other cost is also deleted through the
                    // view model.
                    otherList.forEach { oneSpecialCost ->
                        if (oneSpecialCost.amount == null || oneSpecialCost.amount == 0) {
                            localLegal.remove(oneSpecialCost)
                            viewModelPayments.deleteMoveInCost(oneSpecialCost)
                            keepDelete = true
                        }
                    }
                    // A single nonzero other cost also keeps the list as built. Example: two costs
                    // of 0 and 700 leave one row of 700, and keepDelete is already true from the
                    // deletion.
                    if (otherList.size == 1 && otherList[0].amount != null && otherList[0].amount != 0) {
                        keepDelete = true
                    }
                    otherList.clear()
                    otherList.addAll(localLegal)
                }
                movInCostList.addAll(otherList)

                // Only the placeholder case reaches here, because zero amounts were filtered out
                // in the else branch above.
                if (otherList.size == 1 && otherList[0].amount == 0) {
                    movInCostList.add(
                        MoveInCostsItem(
                            propertyId = args.argsPropertyId,
                            amount = 0,
                            subType = "add",
                            type = ItemType.ADDONE.itemType,
                            rentTermsKey = args.argsRenttermskey
                        )
                    )
                } else {
                    movInCostList.add(
                        MoveInCostsItem(
                            propertyId = args.argsPropertyId,
                            amount = 0,
                            subType = "add",
                            type = ItemType.ADD.itemType,
                            rentTermsKey = args.argsRenttermskey
                        )
                    )
                }

                // remove matches by equals, so it takes out an entry equal to the zero-amount
                // placeholder. With no other costs, the rows end up as deposit, prorated rent and
                // the ADDONE row.
                if (!keepDelete) {
                    movInCostList.remove(
                        MoveInCostsItem(
                            propertyId = args.argsPropertyId,
                            amount = 0,
                            subType = "",
                            type = ItemType.OTHER.itemType,
                            rentTermsKey = args.argsRenttermskey
                        )
                    )
                }

                (binding.mca.addCostList.adapter as AdditionalMovinCostsAdapter?)?.setData(
                    movInCostList
                )
                (binding.mca.addCostList.adapter as AdditionalMovinCostsAdapter?)?.notifyDataSetChanged()
                binding.mca.addCostList.adapter?.let {
                    // itemCount comes from whatever the adapter's setData stored from
                    // movInCostList.
                    if (it.itemCount > 1) {
                        multipleAdditionalCosts = true
                    }
                }
            }
        }
    }

    /**
     * Compares the raw pennies value against 1,000,000 and only ever shows the error. Hiding it is
     * left to the observer, which hides it at the start of each emission.
     */
    private fun checkTotal(total: Int, binding: MoveInCostSummaryFragmentBinding) {
        if (total > 1_000_000) {
            binding.totalError.visibility = View.VISIBLE
        }
        binding.mca.totalAmt.text = penniesToDollars(total)
    }
}
