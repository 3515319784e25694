/*
 * Shows a confirmation screen for a payment request on one property, whose id comes from the
 * navigation arguments. The screen first holds an entity built from that id alone. It then
 * observes the activity-scoped property info list, stores the entry whose id matches and puts that
 * entry's tenant name into two texts. The only visible bottom button opens payment activities with
 * the property id and the rent terms key of the stored entity. The home button pops back to the
 * my-properties destination.
 */
package com.galvedex.payments.ui.requestpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.payments.databinding.RequestPaymentAllsetBinding
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

class AllSetRequestPayment : Fragment() {
    /**
     * Scoped to the activity, so this fragment sees the same property info list that other screens
     * load into it.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    private lateinit var paymentPropertyInfoEntityIn: PaymentPropertyInfoEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, home and up presses would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Passing false keeps the my-properties destination and removes every screen above
                // it, this one included.
                findNavController().popBackStack(R.id.navigation_my_properties, false)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return RequestPaymentAllsetBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RequestPaymentAllsetBinding.bind(view)

        val args: AllSetRequestPaymentArgs by navArgs()
        // Set before the observer and the click listener so the button always has an entity, even
        // if no list arrives.
        paymentPropertyInfoEntityIn = PaymentPropertyInfoEntity(args.argsPropertyId)

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { paymentPropertyInfos ->
            if (paymentPropertyInfos.isNullOrEmpty()) {
                // A null or empty emission leaves the stored entity and the texts as they were.
                return@observe
            }
            // Fall back to an entity with only the property id when the list has no match
            val paymentPropertyInfoEntity =
                paymentPropertyInfos.firstOrNull { it.propertyId == args.argsPropertyId }
                    ?: PaymentPropertyInfoEntity(args.argsPropertyId)
            // The click handler reads this field when it is clicked, so it uses the latest match.
            paymentPropertyInfoEntityIn = paymentPropertyInfoEntity;

            // The layout texts use a placeholder tenant name that is swapped for the real one
            val tenantName = paymentPropertyInfoEntity.tenantName
            // With a null name the layout texts stay unchanged. The replacement runs on the text
            // already shown, so after the first swap a later name finds no placeholder to replace.
            if (tenantName != null) {
                binding.weve0.text = binding.weve0.text.toString().replace("Rachel", tenantName)
                binding.weve1.text = binding.weve1.text.toString().replace("Rachel", tenantName)
            }
        }

        // Only the save button stays visible; the back and save-and-continue buttons are hidden.
        binding.botButtonsVi.backBtn.visibility = View.GONE
        binding.botButtonsVi.savContBtn.visibility = View.GONE
        binding.botButtonsVi.savBtn.visibility = View.VISIBLE

        binding.botButtonsVi.savBtn.setOnClickListener {
            findNavController().navigate(
                AllSetRequestPaymentDirections.actionAllSetRequestPaymentToPaymentActivities(
                    args.argsPropertyId,
                    paymentPropertyInfoEntityIn.rentTermsKey))
        }
    }
}
