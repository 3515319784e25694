package com.galvedex.postlet.modules.listing

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.model.SeattleHousingConnectorStatus
import com.galvedex.postlet.modules.addProperty.PropertyAction
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.sdk27.coroutines.textChangedListener

// Detail screen of a single listing.
class PDPFragment : BaseFragment(), View.OnClickListener {

    enum class InputFieldType { MonthlyRent, SecurityDeposit, Beds, Baths, SquareFeet, DateAvailable, LeaseDuration, LeaseTerms, Description, HideStreetAddress, ContactName, ContactEmailAddress, ContactPhoneNumber, HidePhoneNumber, ForRentBy, Laundry, PetPolicy, Amenities, AdditionalAmenities, Availability, RentalApplications, LicenseType, BrokerExclusive }

    companion object {
        @JvmStatic
        fun newInstance(listingId: String, propertyContainerFragment: PropertyContainerFragment): PDPFragment {
            // Only listingId goes into the arguments bundle. The container fragment is set on this
            // instance as a plain field.
            val fragment = PDPFragment()
            fragment.propertyContainerFragment = propertyContainerFragment
            val args = Bundle()
            args.putString("listingId", listingId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var listingId: String
    private var isNavigatedExternally = false
    private var rentZestimateBottomSheet: BottomSheetDialog? = null

    private fun addAddressClickListener(addressField: View) {
        addressField.setOnClickListener {
            // If address is editable for user, go to Add Property to edit it
            if (postlet?.isAddressEditable == true) {
                navigateHelper(PropertyContainerFragmentDirections.actionPropertyContainerFragmentToAddPropertyFragment(PropertyAction.Edit.name, listingId))
            } else {
                // else show a snackbar
                val actionsLayout = view?.findViewById<View>(R.id.listingActionsLayout)
                if (actionsLayout != null) {
                    Snackbar.make(actionsLayout, getString(R.string.address_cannot_be_edited), Snackbar.LENGTH_LONG).apply { show() }.setAction(getString(R.string.contact)) {
                        navigateHelper(R.id.action_PropertyContainerFragment_to_feedbackFragment)
                    }.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }
    }

    private fun hideKeyboardOnFocus(addressField: View){
        // Focusing this field always hides the soft keyboard.
        addressField.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
           if(hasFocus) ViewUtil.hideKeyboard(requireActivity())
        }
    }

    private fun addBrokerExclusiveListener(brokerExclusiveView: View) {
        brokerExclusiveView.setOnClickListener {
            // A null isBrokerExclusive makes the click do nothing.
            if (postlet?.isBrokerExclusive != null) {
                updateListingDetails(InputFieldType.BrokerExclusive)
            }
        }
    }

    private fun addListingAliasClickListener(listingAliasView: View) {
        listingAliasView.setOnClickListener {
            // A blank listing id, a null address or a null alias only logs or does nothing. No
            // navigation happens.
            if (listingId.isBlank()) {
                Util.log_e(Util.getLogTagWithMethod(), "Listing ID is empty")
            } else {
                val value = viewModel.listingData.value
                if (value?.address() == null) {
                    Util.log_e(Util.getLogTagWithMethod(), "Address is null")
                } else {
                    postlet?.listingAlias?.let { listingAlias ->
                        navigateHelper(
                            PropertyContainerFragmentDirections.
                                actionPropertyContainerFragmentToAppsEnablementFragment(listingAlias)
                        )
                    }
                }
            }

        }
    }

    private fun addRentZestimateClickListener(rentZestimateLinkContainer: View){
        rentZestimateLinkContainer.setOnClickListener {
            // The sheet is built once and reused on later clicks. With no context nothing is
            // built, and show() on the null sheet does nothing.
            if(rentZestimateBottomSheet == null && context != null) {
                // Lazy Initialize the bottom sheet
                rentZestimateBottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
                val sheetView: View = layoutInflater.inflate(R.layout.rent_zestimate_bottom_sheet, null)
                val closeButton = sheetView.findViewById<View>(R.id.rent_zestimate_sheet_close_button)
                sheetView.findViewById<View>(R.id.rent_zestimate_learn_more).setOnClickListener {
                    Util.openCustomTab(Uri.parse("https://www.listings.example/rental/what-is-a-rent-estimate/"), context)
                }
                closeButton.setOnClickListener {
                    rentZestimateBottomSheet?.cancel()
                }
                rentZestimateBottomSheet?.setContentView(sheetView)
            }
            rentZestimateBottomSheet?.show()
        }
    }

    private fun onListingLoaded(listingEntity: ListingEntity?) {
        postlet = listingEntity

        // A null listing stops here, so nothing below is set up for it.
        if (postlet == null) {
            Util.log_d(Util.getLogTagWithMethod(), "Postlet is null")
            return
        }

        // The VR tour view model is set up only when the feature is on, and before setUpView.
        if(AppConfigManager.hasFeature(Feature.VrTour)) {
            setUpVrTourViewModel()
        }
        setUpView(postlet)
        // schedulerAPI is called only for editable listings.
        if (postlet?.isEditable == true) {
            schedulerAPI()
        }

        // Mark Applications Accepted
        if(postlet?.isApplicationAccessRestricted == true){
            // Restricted access hides the whole section; otherwise it shows Yes or No.
            view?.findViewById<FrameLayout>(R.id.allowAppsSection)!!.visibility = View.GONE
        }
        else{
            if (postlet?.isApplicationsAccepted == true) view?.findViewById<TextView>(R.id.appsAllowStatusListings)!!.text = getString(R.string.yes)
            else view?.findViewById<TextView>(R.id.appsAllowStatusListings)!!.text = getString(R.string.no)
        }

        // Runs 300 ms later on the main thread. An editable listing is fetched again; otherwise
        // the dialog is dismissed. In both cases a not-found error then sends the user home.
        Handler(Looper.getMainLooper()).postDelayed(ListingLoadedRunnable(this), 300)
        // The title is set only while the fragment is visible, and it relies on the host being
        // MainActivity.
        if(this.isVisible) {
            (this.lifecycleActivity as MainActivity).supportActionBar?.title = this.postlet?.addressWithUnit()
        }
        if(postlet != null) viewModel.checkAddressRestriction(postlet!!)
        // Missing settings count as false, which hides the section.
        if(AppConfigManager.getSettings()?.isSeattleHousingConnector ?: false){
            // Seattle Housing Connector status
            view?.findViewById<FrameLayout>(R.id.housingConnectorSection)!!.visibility = View.VISIBLE
            if(postlet != null && postlet?.seattleHousingConnectorStatus != null){
                // The match is case-sensitive. A status matching none of the three values leaves
                // no option checked.
                if(postlet?.seattleHousingConnectorStatus.equals(SeattleHousingConnectorStatus.GLOBAL.value, false)){
                   view?.findViewById<RadioButton>(R.id.allowUniversalPostOption)!!.isChecked = true
                }
                else if(postlet?.seattleHousingConnectorStatus.equals(SeattleHousingConnectorStatus.EXCLUSIVE.value, false)){
                    view?.findViewById<RadioButton>(R.id.onlyHousingConnectorOption)!!.isChecked = true
                }
                else if(postlet?.seattleHousingConnectorStatus.equals(SeattleHousingConnectorStatus.DISABLED.value, false)){
                    view?.findViewById<RadioButton>(R.id.onlyZillowNetworkOption)!!.isChecked = true
                }
                // In this call, the saved status is preset above before this listener is attached.
                view?.findViewById<RadioGroup>(R.id.housingConnectorRadioGroup)!!.setOnCheckedChangeListener { _, checkedId ->
                    when(checkedId){
                        R.id.allowUniversalPostOption ->{
                            viewModel.housingConnectorValueChanged(postlet!!, SeattleHousingConnectorStatus.GLOBAL.value)
                        }
                        R.id.onlyHousingConnectorOption ->{
                            viewModel.housingConnectorValueChanged(postlet!!, SeattleHousingConnectorStatus.EXCLUSIVE.value)
                        }
                        R.id.onlyZillowNetworkOption ->{
                            viewModel.housingConnectorValueChanged(postlet!!, SeattleHousingConnectorStatus.DISABLED.value)
                        }
                    }
                }
            }
        }
        else{
            view?.findViewById<FrameLayout>(R.id.housingConnectorSection)!!.visibility = View.GONE
        }
    }

    private inner class ListingLoadedRunnable(private val fragment: PDPFragment) : Runnable {
        override fun run() {
            if(postlet != null && postlet!!.isEditable) {
                fragment.viewModel.retrieveListing(listingId)
            }
            else Util.dismissDialog(fragment)
            // Listing was not found, go back home
            if(viewModel.ListingFoundError == true)  {
                fragment.navigate(PDPFragmentDirections.actionPDPFragmentToHome())
            }
        }
    }


    private fun setUpFullStoryElements(view: View){
        FullStoryTool.addDefaultClass(view)

        // These fields hold the contact name, email, phone and description.
        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.name_EditText)!!)
        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.email_addr)!!)
        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.phone_edittext)!!)
        FullStoryTool.addMaskClass(this.view?.findViewById<View>(R.id.property_description)!!)

    }


    /**
     * Only an Int action id or a NavDirections navigates. An Int goes with the bundle when one is
     * given. The flag below is set after the when, whatever type arg has.
     */
    fun navigateHelper(arg: Any, bundle: Bundle? = null) {
        when (arg) {
            is Int -> {
                if (bundle == null) {
                    super.navigate(arg)
                } else {
                    super.navigate(arg, bundle)
                }
            }
            is NavDirections -> {
                super.navigate(arg)
            }
        }
        isNavigatedExternally = true
    }

    private fun setTextChangedListeners() {
        // Every text field except phone gets a listener built with the same 1000L and this
        // fragment.
        view?.findViewById<TextView>(R.id.mnthlyRentEditText)!!.textChangedListener { afterTextChanged(MonthlyRentListener(1000L,this@PDPFragment)) }
        view?.findViewById<TextView>(R.id.deposit_editText)!!.textChangedListener { afterTextChanged(DepositListener(1000L,this@PDPFragment)) }
        view?.findViewById<TextView>(R.id.square_feet_editText)!!.textChangedListener { afterTextChanged(SquareFeetListener(1000L,this@PDPFragment)) }
        view?.findViewById<TextView>(R.id.lease_terms)!!.textChangedListener { afterTextChanged(LeaseTermsListener(1000L,this@PDPFragment)) }
        view?.findViewById<TextView>(R.id.name_EditText)!!.textChangedListener { afterTextChanged(NameListener(1000L,this@PDPFragment)) }
        view?.findViewById<TextView>(R.id.email_addr)!!.textChangedListener { afterTextChanged(EmailListener(1000L,this@PDPFragment)) }
        // Phone uses its own handler and also intercepts key events below.
        view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.textChangedListener {
            afterTextChanged(PhoneAfterTextChangedHandler(this@PDPFragment))
        }
        view?.findViewById<TextInputEditText>(R.id.phone_edittext)!!.setOnKeyListener {
                keyView, keyCode, keyEvent -> return@setOnKeyListener handlePhoneKey(this@PDPFragment,
                keyView, keyCode, keyEvent)
        }
    }
}
