/*
 * Shows a full-height bottom sheet where the user picks one applicant for a property and hands it
 * back through Listener. newInstance writes the arguments and onCreate reads them. onViewCreated
 * observes the view model's state: on Init it asks for the list to be loaded, and it renders each
 * Content through handleContent. Save is enabled only when some item is enabled and the projected
 * tenant count does not exceed LeaseAPIConstants.MAX_TENANT. In Edit mode a Reset button clears
 * the selection and asks the listener to remove the tenants at the edited index.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.postlet.leases.LeaseAPIConstants
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.SelectApplicantRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentSelectApplicantsBinding
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.leases.ui.TenantItem
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.extensions.snackBar

class SelectApplicantsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var propertyId : String

    private lateinit var mode: SelectApplicantMode

    /**
     * Count of tenants already added outside this sheet. It is used to project the total after a
     * selection.
     */
    private var tenantsAdded: Int? = null

    private var snackbar: Snackbar? = null

    private var _binding: FragmentSelectApplicantsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    var listener: Listener? = null

    private val viewModel: SelectApplicantsViewModel by viewModels {
        SelectApplicantsViewModel.create(
            SelectApplicantRepositoryService.instance,
            listingRepository,
            DispatcherProviderImpl()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing property id becomes an empty string, a missing mode becomes Creation, and a
        // missing count becomes 0 through Bundle's getInt default.
        propertyId = requireArguments().getString(PROPERTY_ID_ARG, "")
        mode = requireArguments().getParcelable<SelectApplicantMode>(MODE_ARG)?: SelectApplicantMode.Creation
        tenantsAdded  = requireArguments().getInt(TENANTS_ADDED_COUNT_ARG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        setupBottomSheet(d)
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSelectApplicantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A row click forwards the tapped item to the view model. The list then updates through
        // the observed state.
        val adapter = SelectApplicantAdapter { viewModel.selectApplicant(it) }
        binding.rcvApplicants.adapter = adapter
        binding.rcvApplicants.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcvApplicants.isNestedScrollingEnabled = false
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is SelectApplicantsState.Content -> {
                    handleContent(it, adapter)
                }

                SelectApplicantsState.Init -> {
                    // In Edit mode the applicant being edited is converted and passed with the
                    // load request. In Creation mode null is passed.
                    val eligibility = (mode as? SelectApplicantMode.Edit)
                        ?.selectedApplicant
                        ?.let { toSelectItem(it) }
                    viewModel.getApplicantList(propertyId, eligibility)
                }
            }
        }
        // The local copy lets the when branches and the Reset click listener smart-cast to Edit
        // and read index.
        val mode = mode
        when(mode){
            SelectApplicantMode.Creation -> {
                binding.btnReset.visibility = View.GONE
                binding.tvHeader.text = getString(R.string.select_a_tenant)
            }
            is SelectApplicantMode.Edit -> {
                binding.tvHeader.text = getString(R.string.change_tenants)
                with(binding.btnReset){
                    visibility = View.VISIBLE
                    setOnClickListener {
                        viewModel.deselectApplicants()
                        listener?.removeSelectedTenants(mode.index)
                        dismiss()
                    }
                }
            }
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            val selected = viewModel.getSelectedApplicant()
            // When nothing is selected or no listener is set, the case is only logged. The sheet
            // is dismissed either way.
            if (selected != null && listener != null) listener?.addTenant(selected)
            else Util.log_e(
                Util.getLogTagWithMethod(),
                "Tenant is not selected"
            )
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as? ViewGroup ?: return
        // Stretches the sheet's parent container to the full available height once the dialog is
        // shown.
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    /*Set dialog's height to same as phone's height*/
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Opens the sheet fully. Setting the peek height to the whole screen height means a
        // collapsed sheet still shows its full height. If the sheet view is not found, only the
        // state change applies.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.galvedex.postlet.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun handleContent(content: SelectApplicantsState.Content, adapter: SelectApplicantAdapter) {
        adapter.submitList(content.applications)
        val enabled = content.isEnabled
        // No item is enabled, so Save stays disabled and any over-limit warning is removed.
        if (!enabled) {
            binding.btnSave.isEnabled = enabled
            snackbar?.dismiss()
        } else {
            val current = getCurrentApplicantCount(content)
            if(current > LeaseAPIConstants.MAX_TENANT) {
                snackbar?.dismiss()
                // Any earlier snackbar is dismissed first so warnings do not stack. The new one
                // stays until dismissed and is anchored to the Save button.
                snackbar =
                    binding.root.snackBar(getString(R.string.alert_max_tenants_added), SnackbarAppearance.ERROR, Snackbar.LENGTH_INDEFINITE).setAnchorView(
                        R.id.btn_save
                    )
                snackbar?.show()
                binding.btnSave.isEnabled = false
            } else{
                snackbar?.dismiss()
                binding.btnSave.isEnabled = enabled
            }
        }
    }

    private fun getCurrentApplicantCount(content: SelectApplicantsState.Content): Int {
        val selectedFromEdit = when(mode){
            SelectApplicantMode.Creation ->{
                0
            }
            is SelectApplicantMode.Edit -> {
                (mode as SelectApplicantMode.Edit).selectedApplicant.tenants.size
            }
        }
        // Projects the total tenant count: the count added before, plus the selected application's
        // applicants, minus the tenants of the edited entry, which would be replaced. For example,
        // 4 added, 3 selected and 2 edited gives 4 + 3 - 2 = 5.
        return (tenantsAdded ?: 0) + (content.selectedApplication?.applicants?.size ?: 0) - selectedFromEdit
    }

    /**
     * Rebuilds the edited entry as a list item so it can be passed with the load request. Its
     * tenants are mapped to name and email only.
     */
    private fun toSelectItem(item: TenantItem.SelectedApplicantItem): SelectApplicantItem {
        return SelectApplicantItem(
            item.applicationId,
            true,
            item.status,
            item.tenants.map { toSelectApplicant(it) },
            item.rpEligibility
        )
    }

    private fun toSelectApplicant(tenant: Tenant): SelectApplicant{
        return SelectApplicant(tenant.firstName,tenant.lastName, tenant.email)
    }

    /**
     * addTenant receives the item chosen on Save. removeSelectedTenants receives the edited index
     * on Reset.
     */
    interface Listener {
        fun addTenant(tenant: SelectApplicantItem)
        fun removeSelectedTenants(index: Int)
    }

    companion object {
        private const val PROPERTY_ID_ARG = "property_id"
        private const val MODE_ARG = "mode_arg"
        private const val TENANTS_ADDED_COUNT_ARG = "tenants_added_count"

        fun newInstance(
            propertyId: String,
            tenantsAdded: Int,
            mode: SelectApplicantMode = SelectApplicantMode.Creation
        ): SelectApplicantsDialogFragment {
            // Values are stored in the arguments bundle so they are restored when the fragment is
            // recreated.
            return SelectApplicantsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PROPERTY_ID_ARG, propertyId)
                    putParcelable(MODE_ARG, mode)
                    putInt(TENANTS_ADDED_COUNT_ARG, tenantsAdded)
                }
            }
        }
    }
}
