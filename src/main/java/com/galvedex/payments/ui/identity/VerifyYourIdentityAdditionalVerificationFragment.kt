/*
 * Collects a full SSN and front and back document images for one property's identity check, then
 * starts the upload. The shared PaymentsViewModel publishes the chosen file paths, which the
 * observer stores in uriSides and shows as previews, and it also publishes property info, which
 * replaces paymentPropertyInfoEntity. The add buttons open a document dialog carrying the property
 * id, the side, rentTermsKey and the SSN. The save button checks the SSN, then the front and then
 * the back, and only then calls upLoadVerificationDocs and returns to checkListFragment.
 */
package com.galvedex.payments.ui.identity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.databinding.VerifyIdentityAdditionalVerificationBinding
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog

class VerifyYourIdentityAdditionalVerificationFragment : Fragment() {

    /**
     * Scoped to the activity, so paths and property info set by other screens of the same activity
     * reach this fragment.
     */
    private val viewModelPayments by activityViewModels<PaymentsViewModel>()
    /**
     * Assigned at the start of onViewCreated, before any listener can read rentTermsKey from it.
     */
    private lateinit var paymentPropertyInfoEntity : PaymentPropertyInfoEntity
    /**
     * Paths by side, index 0 front and 1 back; the save checks read its first entry and its size.
     */
    private var uriSides: List<String> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This binding only supplies the root view; onViewCreated binds the same view again to
        // reach the child views.
        return VerifyIdentityAdditionalVerificationBinding.inflate(inflater, container, false).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the toolbar home press reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up asks for confirmation first; on OK the stack pops back to checkListFragment,
            // keeping that destination. Returning true consumes the press whether or not the user
            // confirms.
            showMaterialDialog(requireContext(), getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                getString(com.galvedex.postlet.R.string.cancel),
                getString(com.galvedex.postlet.R.string.ok), positiveAction = {
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                })
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val verificationBinding = VerifyIdentityAdditionalVerificationBinding.bind(view)
        val args by navArgs<VerifyYourIdentityFragmentArgs>()
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)
        verificationBinding.fssn.setAsRequired()

        // A default entity built from the property id keeps rentTermsKey readable before any
        // property info arrives.
        paymentPropertyInfoEntity = PaymentPropertyInfoEntity(args.argsPropertyId)

        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            // Errors reported by the view model are shown through processApiError, with this view
            // and the hosting MainActivity.
            processApiError(it, view, activity as MainActivity)
        }

        // Index 0 holds the front side image, index 1 the back side image
        viewModelPayments.fileFullPathsLiveData.observe(viewLifecycleOwner) { uris ->
            uriSides = uris
            // Only indexes 0 and 1 touch the views. Extra entries are ignored, and an empty list
            // or an empty path (a side not chosen yet) changes nothing.
            uriSides.forEachIndexed { ind, uri ->
                if (uri.isEmpty()) return@forEachIndexed
                // For ["", "/b.jpg"], the empty path at index 0 is skipped and only the back
                // preview changes.
                when (ind) {
                    0 -> {
                        verificationBinding.addFrntImg.setImageURI(Uri.parse(uriSides[ind]))
                        verificationBinding.replaceFrnt.visibility = View.VISIBLE
                        verificationBinding.fileNameFrnt.visibility = View.VISIBLE
                        verificationBinding.addFrntText.visibility = View.GONE
                        verificationBinding.fileNameFrnt.text = resources.getText(com.galvedex.payments.R.string.front)
                    }
                    1 -> {
                        verificationBinding.addBckImg.setImageURI(Uri.parse(uriSides[ind]))
                        verificationBinding.replaceBck.visibility = View.VISIBLE
                        verificationBinding.fileNameBck.visibility = View.VISIBLE
                        verificationBinding.addBckText.visibility = View.GONE
                        verificationBinding.fileNameBck.text = resources.getText(com.galvedex.payments.R.string.back)
                    }
                }
            }
        }

        // A null or empty list keeps the current entity; otherwise the entry for this property is
        // used, or a fresh default if none matches.
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { paymentPropertyInfos ->
            if (paymentPropertyInfos.isNullOrEmpty()) return@observe else {
                val paymentPropertyInfo = paymentPropertyInfos.firstOrNull {
                    it.propertyId == args.argsPropertyId
                }
                paymentPropertyInfoEntity = paymentPropertyInfo ?: PaymentPropertyInfoEntity(args.argsPropertyId)
            }
        }

        verificationBinding.replaceFrnt.setOnClickListener {
            // Empties the whole list, so any back path is dropped as well, while the back preview
            // views are left as they are.
            uriSides = listOf()
            verificationBinding.addFrntImg.setImageURI(null)
            verificationBinding.replaceFrnt.visibility = View.GONE
            verificationBinding.fileNameFrnt.visibility = View.GONE
            verificationBinding.addFrntText.visibility = View.VISIBLE
        }

        verificationBinding.replaceBck.setOnClickListener {
            // Keeps only the front path if there is one; an empty list stays empty.
            uriSides = uriSides.take(1)
            verificationBinding.addBckImg.setImageURI(null)
            verificationBinding.replaceBck.visibility = View.GONE
            verificationBinding.fileNameBck.visibility = View.GONE
            verificationBinding.addBckText.visibility = View.VISIBLE
        }

        verificationBinding.addFrnt.setOnClickListener {
            // The SSN must be entered before choosing a document because it is passed on to the
            // dialog.
            if (verificationBinding.fullssn.text.isNullOrEmpty()) {
                verificationBinding.fssn.error = resources.getString(com.galvedex.payments.R.string.required_field)
                return@setOnClickListener
            }
            // The side is sent as the plain string "front", together with the property id,
            // rentTermsKey and the SSN as typed.
            findNavController().navigate(
                VerifyYourIdentityAdditionalVerificationFragmentDirections.actionVerifyYourIdentityAdditionalVerificationFragmentToAdditionalDocDialog(
                    args.argsPropertyId,"front", paymentPropertyInfoEntity.rentTermsKey, verificationBinding.fullssn.text.toString())
            )
        }

        verificationBinding.addBck.setOnClickListener {
            if (verificationBinding.fullssn.text.isNullOrEmpty()) {
                verificationBinding.fssn.error = resources.getString(com.galvedex.payments.R.string.required_field)
                return@setOnClickListener
            }
            findNavController().navigate(
                VerifyYourIdentityAdditionalVerificationFragmentDirections.actionVerifyYourIdentityAdditionalVerificationFragmentToAdditionalDocDialog(
                    args.argsPropertyId,"back", paymentPropertyInfoEntity.rentTermsKey, verificationBinding.fullssn.text.toString())
            )
        }

        verificationBinding.botButtonsVi.savContBtn.setOnClickListener {
            when {
                // isBlank treats an SSN made only of spaces as missing, which is stricter than the
                // isNullOrEmpty check on the add buttons.
                verificationBinding.fullssn.text.toString().isBlank() -> {
                    verificationBinding.fssn.error = resources.getText(com.galvedex.payments.R.string.required_field)
                    (activity as MainActivity).showSnackBar(
                        resources.getString(com.galvedex.payments.R.string.please_check),
                        0,
                        view
                    )
                    return@setOnClickListener
                }
                // No path or an empty first path means the front is missing. One path means the
                // front is present and the back is missing.
                uriSides.firstOrNull().isNullOrEmpty() -> {
                    // The error colour is set as the button background and is not reset anywhere
                    // in this class.
                    verificationBinding.addFrnt.background = resources.getDrawable(com.galvedex.postlet.R.color.error_color, null)
                    return@setOnClickListener
                }
                // ["/f.jpg"] has size 1, so the back is flagged. ["/f.jpg", ""] has size 2 and
                // passes this check.
                uriSides.size < 2 -> {
                    verificationBinding.addBck.background = resources.getDrawable(com.galvedex.postlet.R.color.error_color, null)
                    return@setOnClickListener
                }
                else -> {
                    val rentTermsKey = paymentPropertyInfoEntity.rentTermsKey

                    // Only the SSN is passed here; the stack pops back to the checklist as soon as
                    // this call returns.
                    viewModelPayments.upLoadVerificationDocs(
                        verificationBinding.fullssn.text.toString()
                    )
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                }
            }
        }

        verificationBinding.botButtonsVi.backBtn.setOnClickListener{
            // Leaves through the activity's back handling, without the confirmation dialog that
            // the toolbar Up shows.
            requireActivity().onBackPressed()
        }
    }
}
