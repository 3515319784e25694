/*
 * Runs the screen for cancelling a lease signing request. onCreate reads propertyId and leaseId
 * from the navigation arguments and registers the view model observers. onViewCreated then wires
 * the message field and buttons and asks for the list of who has signed. Both view model requests
 * go out only when leaseId is non-zero and propertyId is non-empty. A progress bar replaces the
 * main container while a request is pending, and the observers restore it when a result arrives. A
 * successful cancel navigates forward with the typed message, and a failed one shows a snackbar.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentCancelSigningRequestBinding
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.SignedUser
import com.galvedex.postlet.leases.model.UserType
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.animateCollapse
import com.galvedex.postlet.util.animateExpand

class CancelSigningRequestFragment : BaseFragment() {

    /**
     * viewModels() scopes this view model to the fragment, so both the requests and the observers
     * use the same instance.
     */
    private val viewModel: LeasesViewModel by viewModels()
    /**
     * This is non-null only between onCreateView and onDestroyView, and the binding getter throws
     * if it is read outside that window.
     */
    private var _binding: FragmentCancelSigningRequestBinding? = null
    /**
     * Records whether the signed-users list is open. The header click listener toggles it, and
     * each rebuild of the list forces it to true.
     */
    var isWhoHasSignedExpanded = false
    private val binding get() = _binding!!
    private lateinit var propertyId: String
    /**
     * A value of 0 means no lease was given, because the args default leaseId to 0L when the key
     * is absent.
     */
    private var leaseId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws IllegalArgumentException when propertyId is missing or null, so
        // propertyId is always initialised past this line.
        propertyId = CancelSigningRequestFragmentArgs.fromBundle(requireArguments()).propertyId
        leaseId = CancelSigningRequestFragmentArgs.fromBundle(requireArguments()).leaseId
        // An empty or zero id is only logged here. The request guards in onViewCreated and the
        // cancel button are what skip the network calls for such ids.
        if (propertyId.isNullOrEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }

        if (leaseId == 0.toLong()) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }

        setHasOptionsMenu(true)
        // The observers are registered before onViewCreated issues any request, so no result
        // emitted by the view model is missed.
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentCancelSigningRequestBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // This reads binding, so it must run after onCreateView has set _binding.
        setupFullStoryElements(view)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            com.galvedex.postlet.R.drawable.ic_close_white_24dp
        )

        binding.etCancelSigningMessageText.hint = (getString(R.string.cancel_signing_hint_text))
        // The cancel button is enabled only while the message is non-empty. Typing text and then
        // deleting all of it disables the button again.
        binding.etCancelSigningMessageText.afterTextChanged {
            binding.btnCancelSigning.isEnabled = it.isNotEmpty()
        }

        binding.btnCancelSigning.setOnClickListener {
            // This uses the same guard as the initial data request, so invalid ids make the click
            // do nothing.
            if (leaseId != 0.toLong() && propertyId.isNotEmpty()) {
                viewModel.leaseCancelSigning(
                    cancelSigningRequest = LeaseSigningRequest(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        message = binding.etCancelSigningMessageText.text.toString()
                    )
                )
                // The progress bar stays up until the isLeaseSigningCanceledSuccess observer sees
                // a non-null value.
                showProgressBar()
            }
        }

        binding.btnBack.setOnClickListener {

            // The inclusive flag true pops this destination too, returning to whatever screen was
            // below it.
            findNavController().popBackStack(com.galvedex.postlet.R.id.cancelSigningRequestFragment, true)
        }

        // retrieve data
        if (leaseId != 0.toLong() && propertyId.isNotEmpty()) {
            // The result arrives through the signedUsers observer, which hides the progress bar
            // and builds the rows.
            viewModel.getWhoHasSigned(propertyId, leaseId)
            showProgressBar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView runs again.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the close icon set in onViewCreated, and it leaves the screen the same
        // way the back button does.
        if (item.itemId == android.R.id.home) {

            findNavController().popBackStack(com.galvedex.postlet.R.id.cancelSigningRequestFragment, true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupObservers() {
        // shortMessageId carries a string resource id, which is resolved here before it is shown.
        viewModel.shortMessageId.observe(this) {
            showSnackBar(getString(it))
        }
        viewModel.signedUsers.observe(this) {
            // A null list is ignored, and the progress bar is left as it is.
            it ?: return@observe
            hideProgressBar()
            updateWhoHasSignedLayout(it)
        }

        // isLeaseSigningCanceledSuccess
        viewModel.isLeaseSigningCanceledSuccess.observe(this, {
            it ?: return@observe
            hideProgressBar()
            // Only true navigates. false shows a generic error snackbar, and null was already
            // filtered out above.
            if (it == true) {
                navigateToCancelSignCompleteFragment()
            } else {
                showSnackBar(getString(R.string.something_went_wrong))
            }
        })
    }

    /**
     * A null or empty list leaves the layout, its visibility and its click listener untouched.
     * Otherwise the rows are rebuilt from scratch, so repeated emissions do not duplicate them.
     */
    private fun updateWhoHasSignedLayout(signedUsersData: List<SignedUser>?) {
        if (!signedUsersData.isNullOrEmpty()) {
            binding.viewSignedBuilder.removeAllViews()
            for (user in signedUsersData) {

                // The row is inflated with no parent. It is attached below by addView on
                // viewSignedBuilder.
                val elementSignedUserView = LayoutInflater.from(this.context)
                    .inflate(R.layout.leases_signed_user_layout, null) as ConstraintLayout

                val ivStatus =
                    elementSignedUserView.findViewById<ImageView>(R.id.ivSignStatus)
                val signUserName =
                    elementSignedUserView.findViewById<MaterialTextView>(R.id.tvSignUserName)

                // A null hasSigned is shown as unsigned, the same as false.
                user.hasSigned.run {
                    if (this != null) {
                        if (this) ivStatus.setBackgroundResource(R.drawable.ic_circle_signed)
                        else ivStatus.setBackgroundResource(R.drawable.ic_circle_unsigned)

                    } else {
                        ivStatus.setBackgroundResource(R.drawable.ic_circle_unsigned)
                    }
                }
                // TENANT maps to the tenant string, any other non-null type maps to the landlord
                // string, and a null type gives an empty label.
                var signUserType = if (user.userType != null) {
                    if (user.userType == UserType.TENANT) {
                        requireContext().getString(R.string.tenant)
                    } else {
                        requireContext().getString(R.string.landlord_lowercase)

                    }
                } else {
                    ""
                }

                // If isItMe is true, the "you" string replaces the type label.
                user.isItMe.run {
                    if (this != null) {
                        if (this)
                            signUserType = requireContext().getString(R.string.you)
                    }
                }

                // The text is fullName followed by the label in parentheses. For example, name X
                // with label Y gives "X (Y)", and an empty label leaves just the name.
                val userName = StringBuilder()
                userName.append(user.fullName)
                if (signUserType.isNotEmpty()) {
                    userName.append(" (")
                    userName.append(signUserType)
                    userName.append(")")
                }
                signUserName.text = userName.toString()

                binding.viewSignedBuilder.addView(elementSignedUserView)
                // These run for each row but set the same state, so after any rebuild the list is
                // visible and expanded.
                binding.layoutWhoHasSigned.visibility = View.VISIBLE
                showWhoHasSignedUsersLayout()
            }

            // Setting the listener replaces the one set by an earlier rebuild. Each tap flips
            // between collapsed with a down chevron and expanded with an up chevron.
            binding.layoutWhoHasSigned.setOnClickListener {
                if (isWhoHasSignedExpanded) {
                    binding.viewSignedBuilder.animateCollapse()
                    binding.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_down)

                    isWhoHasSignedExpanded = false
                } else {
                    binding.viewSignedBuilder.animateExpand()
                    binding.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_up)

                    isWhoHasSignedExpanded = true
                }
            }
        }
    }

    private fun showWhoHasSignedUsersLayout() {
        binding.viewSignedBuilder.visibility = View.VISIBLE
        binding.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_up)
        isWhoHasSignedExpanded = true
    }

    private fun showProgressBar() {

        binding.mainLayoutContainer.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {

        binding.mainLayoutContainer.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }

    private fun setupFullStoryElements(view: View) {

        // The whole view gets the default class, and the two containers that show signed users'
        // names get the mask class.
        FullStoryTool.addDefaultClass(view)

        val layoutWhoHasSigned = binding.layoutWhoHasSigned
        FullStoryTool.addMaskClass(layoutWhoHasSigned)

        val layoutViewSignedBuilder = binding.viewSignedBuilder
        FullStoryTool.addMaskClass(layoutViewSignedBuilder)
    }

    private fun navigateToCancelSignCompleteFragment() {
        // The cancel result can arrive while the fragment is hidden or leaving, and in that case
        // navigation is skipped.
        if (!isVisible || isRemoving || isDetached) return
        // The typed cancel message is passed on as the argument for the completion screen.
        val direction = CancelSigningRequestFragmentDirections
            .actionCancelSigningRequestFragmentToCancelSigningCompleteFragment(
                binding.etCancelSigningMessageText.text.toString()
            )
        navigate(direction)
    }
}
