/*
 * Shows a confirmation dialog that closes itself on cancel and, on OK, navigates onward carrying
 * the property id. Its arguments come from AreYouSureDialogFragmentArgs, and the argsOtherCost
 * flag chooses the destination.
 */
package com.galvedex.payments.ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.payments.databinding.AreYouSureDialogBinding
import com.galvedex.postlet.R

class AreYouSureDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val binding = AreYouSureDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds again to the view that is already inflated instead of keeping the binding from
        // onCreateView.
        val binding = AreYouSureDialogBinding.bind(view)
        // The navArgs delegate is lazy, so the arguments are parsed only when OK is tapped. A
        // missing property id therefore throws at tap time, not when the dialog opens.
        val args: AreYouSureDialogFragmentArgs by navArgs()
        binding.cancelAD.setOnClickListener {
            // cancel() also fires any cancel listener before it dismisses.
            dialog?.cancel()
        }

        binding.okAD.setOnClickListener {
            // argsOtherCost true goes to moveincostssummary. False, which is the default, goes to
            // checkListFragment. Both pass the same id under "args_property_id".
            if (args.argsOtherCost) {
                findNavController().navigate(
                    R.id.moveincostssummary,
                    bundleOf(
                        "args_property_id" to args.argsPropertyId,
                    ),
                )
            } else {
                findNavController().navigate(
                    R.id.checkListFragment,
                    bundleOf(
                        "args_property_id" to args.argsPropertyId,
                    ),
                )
            }
        }
    }
}
