/*
 * Shows a static help screen for deposit routing and turns the action bar's up button into a close
 * button. onCreate opts into options-menu callbacks, onViewCreated swaps the up icon for a close
 * icon, and onOptionsItemSelected turns a press on that icon into a back press, so the close icon
 * only works because of the opt-in.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galvedex.payments.databinding.RouteCcountHelpBinding
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

class RouteAccountHelp : Fragment() {

    private var paymentPropertyInfoEntity: PaymentPropertyInfoEntity? = null
    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this opt-in, onOptionsItemSelected never receives the home item, so the close
        // icon would do nothing.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = RouteCcountHelpBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be an AppCompatActivity, or this cast throws a ClassCastException.
        val activity: AppCompatActivity = activity as AppCompatActivity

        // If the activity has no support action bar, the icon is left unchanged and no error
        // occurs.
        activity.supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up button, which now shows the close icon; it is handled as back, and
        // returning true consumes the event.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
