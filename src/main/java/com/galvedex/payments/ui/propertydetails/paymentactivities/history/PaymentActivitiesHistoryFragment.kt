/*
 * Shows the completed payment history for the property whose id arrives in the navigation
 * arguments. Every observer is tied to the view lifecycle. Response messages go to
 * processApiError. Transactions are kept only if they match the property and the completed ledger
 * group, then sorted newest first and passed to PaymentsHistoryAdapter. Move-in cost items and
 * property info are filtered by the same id into fields, and the home menu item pops the back
 * stack.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.payments.databinding.PaymentActivitiesHistoryBinding
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.processApiError
import com.galvedex.payments.ui.propertydetails.paymentactivities.history.historyadapter.PaymentsHistoryAdapter
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.payments.MoveInCostsItemTenant
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.modules.payments.TransactionTenant

class PaymentActivitiesHistoryFragment : Fragment() {

    private val viewModelPayments: PaymentsViewModel by viewModels()
    /**
     * Declared lateinit and only set in onViewCreated, so reading it before then throws.
     */
    lateinit var paymentPropertyInfoEntity : List<PaymentPropertyInfoEntity>

    var transctionsInfoEntities: List<TransactionTenant> = listOf()
    var moveInCostsItemEntities: List<MoveInCostsItemTenant> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onOptionsItemSelected is not called for the home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            findNavController().popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PaymentActivitiesHistoryBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers below capture this binding, so they always work on the current view's
        // list.
        val binding = PaymentActivitiesHistoryBinding.bind(view)
        val args : PaymentActivitiesHistoryFragmentArgs by navArgs()
        paymentPropertyInfoEntity = listOf()
        val recyclerViewHistory = binding.paymentsHistoryList
        recyclerViewHistory.adapter = PaymentsHistoryAdapter()
        recyclerViewHistory.layoutManager = LinearLayoutManager(recyclerViewHistory.context)
        recyclerViewHistory.isNestedScrollingEnabled = false

        // Each non-null message goes to processApiError, which requires the host activity to be
        // MainActivity, or the cast throws.
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) { postletResponseMessage ->
            postletResponseMessage?.let {
                processApiError(it, view, activity as MainActivity)
            }
        }

        // A null or empty emission returns early, so the list filtered from the last emission
        // stays.
        viewModelPayments.moveInCostsItemsJoined.observe(viewLifecycleOwner) { moveInCostsItemTenants ->
            if (moveInCostsItemTenants.isNullOrEmpty()) return@observe

            moveInCostsItemEntities = moveInCostsItemTenants.filter { it -> it.moveInCostsItem?.propertyId == args.argsPropertyId }
        }

        // A null or empty emission returns early, so the adapter keeps its last rows instead of
        // being cleared.
        viewModelPayments.transactionTenantJoined.observe(viewLifecycleOwner) { tranactionTenants ->
            if (tranactionTenants.isNullOrEmpty()) return@observe
            // A row needs both a matching propertyId and a ledgerGroup of "completed".
            // compareByDescending puts the latest dateReceived first, and rows with a null date
            // sort last. For example, dates 3, null and 7 come out as 7, 3, null.
            transctionsInfoEntities = tranactionTenants.filter{ it ->
                (it.transaction?.propertyId == args.argsPropertyId) &&
                        (it.transaction?.ledgerGroup == "completed")
            }
            (binding.paymentsHistoryList.adapter as PaymentsHistoryAdapter).notifyDataSetChanged()
            (binding.paymentsHistoryList.adapter as PaymentsHistoryAdapter).setData(
                transctionsInfoEntities.sortedWith(compareByDescending { it.transaction?.dateReceived }).toMutableList()
            )
        }


        // This stream has no null or empty guard, so an empty emission replaces the stored list
        // with an empty one.
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { payments ->
            paymentPropertyInfoEntity = payments.filter{ it -> it.propertyId == args.argsPropertyId }
        }
    }
}
