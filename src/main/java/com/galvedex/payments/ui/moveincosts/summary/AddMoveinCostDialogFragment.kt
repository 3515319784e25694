/*
 * Dialog that collects a description, an amount and a note for one move-in cost and hands a
 * MoveInCost to PaymentsViewModel. onCreate reads a property id from the arguments. onViewCreated
 * binds the fields and the save button. When the description is not blank and the amount passes
 * isNumeric, the button builds the cost, calls addMovingCost and then removes this dialog through
 * the activity's fragment manager. Because the view model is scoped to the activity, other
 * fragments in that activity see the added cost.
 */
package com.galvedex.payments.ui.moveincosts.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.payments.R
import com.galvedex.payments.ui.MoveInCost
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.isNumeric
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import java.math.BigDecimal

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AddMoveinCostDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so this is the same instance the activity's other fragments get
     * from activityViewModels.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    private var param1: String? = null
    private var param2: String? = null

    private var forCostDesc: TextInputEditText? = null
    private var forCost: TextInputEditText? = null
    private var tenantNote: TextInputEditText? = null
    private var buttonSave: Button? = null

    private var paymentPropertyInfoEntity: PaymentPropertyInfoEntity? = null
    private var listingId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // orEmpty turns a missing key into an empty string, so listingId is never null.
            listingId = it.getString("args_property_id").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.move_in_cost_add, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forCostDesc = view.findViewById(R.id.other_amt_mvi)
        forCost = view.findViewById(R.id.amt_mvi)
        tenantNote = view.findViewById(R.id.tenanct_note)
        buttonSave = view.findViewById(R.id.btnSave_mica)
        buttonSave?.setOnClickListener {
            // A blank or absent description sets an error on the layout and nothing is added.
            if (forCostDesc != null) {
                if (forCostDesc?.text.toString().isBlank()) {
                    view.findViewById<TextInputLayout>(R.id.for_mvi).error = resources.getString(R.string.short_name_for_cost)
                    return@setOnClickListener
                }
            } else {
                view.findViewById<TextInputLayout>(R.id.for_mvi).error = resources.getString(R.string.short_name_for_cost)
                return@setOnClickListener
            }

            // Only input accepted by isNumeric reaches the BigDecimal constructor; otherwise only
            // the amount field shows an error, and the dialog stays open with nothing added.
            if (isNumeric(forCost?.text.toString())) {
                val desc = forCostDesc?.text.toString()
                val cost = forCost?.text.toString()
                // Parsing the string keeps the decimal digits exactly, so "1200.50" becomes
                // 1200.50 with scale 2, not a rounded binary fraction.
                val moneyCost: BigDecimal = BigDecimal(cost)
                val note = tenantNote?.text.toString()

                val moveInCost = MoveInCost(desc, moneyCost, note)

                // The cost is added before the dialog is removed, so it is in the shared view
                // model even though the dialog then goes away.
                viewModelPayments.addMovingCost(moveInCost)

                // commit schedules the removal on the fragment manager rather than running it at
                // once, and it is skipped when the fragment has no activity.
                this.activity?.supportFragmentManager?.beginTransaction()?.remove(this@AddMoveinCostDialogFragment)?.commit()
            } else {
                forCost?.error = resources.getString(R.string.valid_cost)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AddMoveinCostDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddMoveinCostDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
