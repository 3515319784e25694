/*
 * A confirmation dialog for cancelling a property's move-in costs, driven by two navigation
 * arguments, the property id and the group key. Two of its three buttons ask the activity-scoped
 * PaymentsViewModel to cancel the move-in costs, and one of those then opens the move-in cost
 * summary screen. The third button only closes the dialog. While the dialog is shown, the toolbar
 * home button gets a close icon and pops back to the my-properties destination.
 */
package com.galvedex.payments.ui.propertydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.payments.databinding.AreYouSureCancelMoveincostDialogBinding
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.postlet.R

class AreYouSureCancelMoveInCostDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the cancel request reaches the same PaymentsViewModel
     * instance that other screens in that activity use.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected never receives the toolbar home click.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Passing false keeps my-properties on the back stack and pops only the destinations
            // above it; returning true marks the click as handled.
            findNavController().popBackStack(R.id.navigation_my_properties, false)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = AreYouSureCancelMoveincostDialogBinding.inflate(inflater, container, false).root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view already inflated in onCreateView instead of inflating a second copy.
        val binding = AreYouSureCancelMoveincostDialogBinding.bind(view)
        // The arguments are read lazily, on first access inside a click listener, so a missing or
        // null key throws IllegalArgumentException at click time.
        val args: AreYouSureCancelMoveInCostDialogFragmentArgs by navArgs()
        val appCompatActivity = activity as AppCompatActivity
        // This icon is set on the host activity's action bar, not on the dialog, and the cast
        // throws if the host is not an AppCompatActivity.
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        binding.yesCancel.setOnClickListener {
            val propertyId = args.argsPropertyId
            val agreementGroupKey = args.argsGroupKey
            // The group key comes first, then the property id, matching the view model's parameter
            // order.
            viewModelPayments.cancelMoveinCosts(agreementGroupKey, propertyId)
            dialog?.cancel()
        }

        binding.cancelCreate.setOnClickListener {
            val propertyId = args.argsPropertyId
            val agreementGroupKey = args.argsGroupKey

            viewModelPayments.cancelMoveinCosts(agreementGroupKey, propertyId)
            // Only the property id is forwarded, under the same key name this dialog's own
            // arguments use; the group key is not passed on.
            findNavController().navigate(
                R.id.moveincostssummary,
                bundleOf(
                    "args_property_id" to args.argsPropertyId
                )
            )
            dialog?.cancel()
        }

        binding.nvrMindGoBack.setOnClickListener {
            // Closes the dialog without calling the view model.
            dialog?.cancel()
        }
    }
}
