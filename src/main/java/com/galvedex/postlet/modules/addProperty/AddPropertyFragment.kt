/*
 * Drives the screen for adding a rental property or editing an existing one: the user types an
 * address, picks a suggestion, chooses a property type and optionally a unit and the room-for-rent
 * box, then submits. Address and unit typing is debounced through two Handlers, so address
 * searches and restriction checks run only after typing pauses. Requests go to
 * AddPropertyViewModel, and its results come back through LiveData observers registered in
 * setUpViewModel. Those observers decode JSON with Gson and then refresh the shared resultList
 * behind the suggestion adapter, write into the errordisp TextView, or navigate away. Starting a
 * request hides the submit button behind the progress bar, and the observers restore it.
 */
package com.galvedex.postlet.modules.addProperty

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Filterable
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.util.UtilJobs
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.ui.NoUnderlineClickableSpan
import com.galvedex.postlet.util.Util

/**
 * Holds the mode (add or edit), the edited listing's id, the current address suggestions and the
 * debounce runnables; all of it is touched only from UI callbacks on the main thread.
 */
class AddPropertyFragment : BaseFragment() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, which holds only because every access
     * happens on the main thread; ViewModelProviders.of(this) scopes the model to this fragment,
     * so it outlives configuration changes.
     */
    private val viewModel: AddPropertyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(AddPropertyViewModel::class.java)
    }

    /**
     * Stays Add when the fragment has no arguments; otherwise onViewCreated parses it with
     * valueOf, which throws IllegalArgumentException for a name that matches no constant.
     */
    private var propertyAction: PropertyAction = PropertyAction.Add
    /**
     * Empty means no listing is being edited; when it is set, duplicate ids from the server are
     * compared against it, so the listing being edited is never reported as its own duplicate.
     */
    var listingId: String = ""

    // Views of add_property_fragment and the add_listing_layout it includes
    private val add_property: Button get() = requireView().findViewById(R.id.addProperty)
    /**
     * Each of these getters runs findViewById through requireView on every access, so reading one
     * after the view is destroyed throws IllegalStateException instead of returning a stale view.
     */
    private val progress_bar: ProgressBar get() = requireView().findViewById(R.id.progress_bar)
    private val addressLocation: AutoCompleteTextView get() = requireView().findViewById(R.id.addressLocation)
    private val errordisp: TextView get() = requireView().findViewById(R.id.errordisp)
    private val learnMoreLink: TextView get() = requireView().findViewById(R.id.learn_more_link)
    private val property_type: Spinner get() = requireView().findViewById(R.id.propertyType)
    private val roomForRentCheckBox: CheckBox get() = requireView().findViewById(R.id.roomForRent_checkbox)
    private val unit: EditText get() = requireView().findViewById(R.id.unit)

    /**
     * Backs AutoCompleteAdapter, which reads it directly; the addresses observer replaces it
     * wholesale and onResume clears it.
     */
    private var resultList: MutableList<Address> = mutableListOf()
    /**
     * Rebuilt on every onResume together with the address watcher.
     */
    private var adapter: AddPropertyFragment.AutoCompleteAdapter? = null
    /**
     * Kept so onResume can detach the previous watcher before adding a new one; without that, each
     * resume would stack another watcher and every keystroke would schedule duplicate searches.
     */
    private var addressTextWatcher: TextWatcher? = null

    /**
     * Debounces the address search: every edit removes the pending runnable and posts it again, so
     * getAddresses runs only once typing has paused for typingTimeout. For example, keystrokes at
     * 0, 200 and 400 ms lead to a single search at 900 ms.
     */
    val addressTimeoutHandler = Handler()
    /**
     * Debounce delay in milliseconds, shared by the address and unit watchers.
     */
    val typingTimeout = 500L
    val addressTypingTimeout = Runnable {
        getAddresses()
    }

    /**
     * A separate handler and runnable, so removing a pending unit check never cancels a pending
     * address search, and the reverse.
     */
    val unitTimeoutHandler = Handler()
    val unitTypingTimeout = Runnable {
        getRestrictions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_property_fragment, container, false)
    }

    /**
     * In edit mode the submit button starts enabled and the stored listing is loaded into the
     * form; in add mode the address watcher decides later whether the button is enabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTool.sendScreen(AnalyticsScreen.AddProperty.value)
        // Observers are registered first and tied to viewLifecycleOwner, so they are removed with
        // the view and do not pile up when the view is recreated.
        setUpViewModel()

        arguments?.let {
            propertyAction =
                PropertyAction.valueOf(AddPropertyFragmentArgs.fromBundle(it).propertyAction)
            listingId = AddPropertyFragmentArgs.fromBundle(it).listingId
        }

        if (propertyAction == PropertyAction.Add) {
            add_property.text = getString(R.string.add_property)
            (getLifecycleActivity() as AppCompatActivity).let {
                it.supportActionBar?.title = getString(R.string.add_property)
            }
        } else {
            add_property.text = getString(R.string.save_changes)
            (getLifecycleActivity() as AppCompatActivity).let {
                it.supportActionBar?.title = getString(R.string.edit_property)
            }
            add_property.isEnabled = true
            // Without an id, edit mode shows an empty form that is still titled and labelled for
            // saving.
            if (listingId.isNotEmpty()) {
                viewModel.getListing(listingId)
                // LiveData hands its current value to a newly added observer, so subscribing after
                // the getListing call still delivers the loaded listing.
                viewModel.listingData.observe(viewLifecycleOwner, Observer {
                    setUpView(it)
                })
            }

        }

        setUpClickListeners()
    }

    /**
     * Wires submit, suggestion picks, unit typing, type selection and the room-for-rent box; each
     * path ends in a view-model request whose result arrives in one of the setUpViewModel
     * observers.
     */
    private fun setUpClickListeners() {
        add_property.setOnClickListener {
            errordisp.visibility = View.GONE
            // Hidden on every tap, so a previous message does not linger once validation passes.
            val unitNo = getUnitNo(unit.text.toString())
            val selectedItem = property_type.selectedItemPosition
            // Position 0 is the placeholder entry (getListingSelectedItem maps unknown codes to
            // PropertyType.Select's ordinal), so submitting without a real type stops here and
            // shows a message.
            if (selectedItem == 0) {
                errordisp.visibility = View.VISIBLE
                errordisp.text = getString(R.string.please_select_property_type)
                return@setOnClickListener
            }
            showProgressBar(true)
            // The spinner position is used directly as an enum ordinal, so the spinner entries
            // must be in the same order as the PropertyType constants; position 2, for example,
            // sends the value code of the third constant.
            val propertyType = PropertyType.values()[selectedItem].value
            // Add creates a new property, while edit saves under listingId; either way the text
            // field's current address is sent, not a selected suggestion object.
            if (propertyAction == PropertyAction.Add) {
                viewModel.verifyAndCreateProperty(
                    addressLocation.text.toString(),
                    propertyType,
                    unitNo
                )
            } else {
                viewModel.verifyAndSaveProperty(
                    listingId,
                    addressLocation.text.toString(),
                    propertyType,
                    unitNo
                )
            }
        }
        // Picking a suggestion enables submit, asks for address details (which can preselect the
        // property type) and starts a restriction check right away; both requests show the
        // progress bar, and whichever response arrives first hides it.
        addressLocation.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                add_property?.let {
                    it.isEnabled = true
                }
                showProgressBar(true)
                viewModel.getAddressDetails(addressLocation.text.toString())
                getRestrictions()
            }

        // Each non-empty edit restarts the unit debounce, so the restriction check reruns with the
        // new unit. An empty field neither schedules nor cancels a check, so a check that is
        // already pending still runs, now with an empty unit.
        unit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    unitTimeoutHandler.removeCallbacks(unitTypingTimeout)
                    unitTimeoutHandler.postDelayed(unitTypingTimeout, typingTimeout)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        // Only add mode installs this listener; in edit mode setUpView installs its own, which
        // ignores the listing's saved type. The placeholder at position 0, which the spinner also
        // reports on first layout, starts no check.
        if (propertyAction == PropertyAction.Add) {
            property_type.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (position != 0) {
                            errordisp.visibility = View.GONE
                            getRestrictions()
                        }
                    }

                }
        }

        // The box feeds both the view model's listing type and the ROOM/RENTAL value in
        // getRestrictions, so a toggle refreshes the learn-more link and rechecks restrictions.
        // Setting isChecked from code in setUpView also triggers this listener whenever the value
        // changes.
        roomForRentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateListingType(isChecked)
            setupLearnMoreLink()
            getRestrictions()
        }

    }

    /**
     * Removes every '#' and trims the result, so " #4B " becomes "4B" and "  12 " becomes "12";
     * both branches trim, and an empty input returns an empty string.
     */
    private fun getUnitNo(unit: String): String {
        var unitNo = unit
        if (unitNo.contains("#")) {
            unitNo = unitNo.replace("#", "")
            return unitNo.trim()
        }
        return unitNo.trim()
    }

    /**
     * A null listing leaves the form untouched. Calling setText on the address field passes
     * through any attached address watcher, which may enable submit and schedule a search.
     */
    private fun setUpView(listing: ListingEntity?) {
        listing?.let {
            val address = it.address()
            addressLocation.setText(address)
            unit.setText(it.unit)
            property_type.setSelection(getListingSelectedItem(it.propertyTypeCode))
            // The checked state comes from the view model rather than from the listing entity, and
            // locking the box in edit mode keeps the listing type fixed.
            roomForRentCheckBox.isChecked = viewModel.isRoomForRent()
            // User can set room for rent when adding property only
            roomForRentCheckBox.isEnabled = propertyAction == PropertyAction.Add
            setupLearnMoreLink()

            // The listener captures the loaded listing, so each selection is compared with the
            // originally saved type; a selection equal to that type is ignored, so the
            // setSelection call above starts no check.
            property_type.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (position != getListingSelectedItem(it.propertyTypeCode)) {
                            errordisp.visibility = View.GONE
                            getRestrictions()
                        }
                    }

                }

        }
    }

    /**
     * Every observer has the same shape: null values are ignored, responses are acted on only
     * while the fragment is visible, and the progress bar is hidden in every case, even for null
     * or unseen responses.
     */
    private fun setUpViewModel() {
        viewModel.addressesApiCallbackLiveData.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // A response that arrives while the fragment is hidden is dropped rather than
                // queued; only the progress bar is reset.
                if (this.isVisible) {
                    if (!response.isSuccess) {
                        showSnackBar(response.errorMessage)
                    } else {
                        val addresses =
                            Gson().fromJson(
                                response.successResponse,
                                AddressesResponse::class.java
                            ).addresses
                        // Gson builds List fields as ArrayList, so the cast to MutableList holds;
                        // notifyDataSetChanged is all the adapter needs because it reads
                        // resultList directly.
                        resultList = addresses as MutableList<Address>
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            showProgressBar(false)
        })

        viewModel.addressVerificationApiCallbackLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->

                response?.let {
                    if (this.isVisible) {
                        if (!response.isSuccess) {
                            // A non-blank server message wins; a blank one falls back to the local
                            // not-found string.
                            val errorMessage =
                                if (response.errorMessage.isNotEmpty()) response.errorMessage else getString(
                                    R.string.address_not_Found
                                )
                            errordisp.visibility = View.VISIBLE
                            errordisp.text = errorMessage
                        } else {
                            val addressVerificationResponse =
                                Gson().fromJson(
                                    response.successResponse,
                                    AddressVerificationResponse::class.java
                                )
                            val formattedAddress =
                                addressVerificationResponse.normalizedAddress
                            // Writing the normalized address back into the field runs the address
                            // watcher again, which may schedule another suggestion search.
                            addressLocation.setText(formattedAddress)

                        }
                    }
                }
                showProgressBar(false)
            }
        )

        viewModel.createPropertyApiCallbackLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->

                response?.let {
                    if (this.isVisible) {
                        if (!response.isSuccess) {
                            // A reported duplicate id takes priority over any error message. When
                            // editing, an id equal to listingId shows nothing at all, so the
                            // failure ends with only the progress bar hidden.
                            val errorData = response.errorData
                            if (errorData?.duplicateListingId != null) {
                                if (listingId.isNotEmpty()) {
                                    if (errorData.duplicateListingId != listingId) {
                                        handleDupeListingId(errorData.duplicateListingId!!)
                                    }
                                } else {
                                    handleDupeListingId(errorData.duplicateListingId!!)
                                }
                            } else {
                                val errorMessage =
                                    if (response.errorMessage.isNotEmpty()) response.errorMessage else getString(
                                        R.string.error_creating_property
                                    )
                                errordisp.visibility = View.VISIBLE
                                errordisp.text = errorMessage

                            }
                        } else {
                            // On success an analytics event is sent and the screen moves to the
                            // property container for the new propertyId, decoded from the response
                            // body.
                            AnalyticsTool.sendEvent(
                                AnalyticsEventCategory.Listing.value,
                                AnalyticsListing.CreateListing.value
                            )
                            val propertyCreateResponse =
                                Gson().fromJson(
                                    response.successResponse,
                                    CreatePropertyResponse::class.java
                                )
                            navigate(
                                AddPropertyFragmentDirections.actionAddPropertyFragmentToPropertyContainerFragment(
                                    propertyCreateResponse.propertyId
                                )
                            )

                        }
                    }
                }
                showProgressBar(false)
            })

        viewModel.addressDetailsApiCallbackLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.let {
                    if (this.isVisible) {
                        if (response.isSuccess) {
                            // This shadows the outer response with the decoded body. A null
                            // propertyTypeCode leaves the spinner alone; otherwise setSelection
                            // runs the active item listener, which in add mode starts a
                            // restriction check for any non-placeholder type.
                            val response = Gson().fromJson(
                                response.successResponse,
                                AddressDetailsResponse::class.java
                            )
                            response.propertyTypeCode?.let { selection ->
                                property_type.setSelection(
                                    getListingSelectedItem(
                                        selection
                                    )
                                )
                            }
                        }
                    }
                }
                showProgressBar(false)
            })

        viewModel.saveAddressDetailsApiCallbackLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.let {
                    if (this.isVisible) {
                        if (!response.isSuccess) {
                            val errorMessage =
                                if (response.errorMessage.isNotEmpty()) response.errorMessage else getString(
                                    R.string.error_saving_property
                                )
                            errordisp.visibility = View.VISIBLE
                            errordisp.text = errorMessage
                        } else {
                            // A successful save returns to the previous screen rather than opening
                            // the property.
                            navigateUp()
                        }
                    }
                }
                showProgressBar(false)
            })

        // The branches below run in priority order and the first match wins: a duplicate flag, an
        // account duplicate id, the restrictedFromNyc flag, an existing for-sale listing,
        // willAppear being false, or else the message is cleared. For example,
        // duplicateExists=false with duplicateAccountListingId="a1" and forSaleExists=true shows
        // only the account-duplicate message.
        viewModel.addressRestrictionApiCallbackLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.let {
                    if (this.isVisible) {
                        if (!response.isSuccess) {
                            val errorMessage =
                                if (response.errorMessage.isNotEmpty()) response.errorMessage else getString(
                                    R.string.address_not_Found
                                )
                            errordisp.visibility = View.VISIBLE
                            errordisp.text = errorMessage
                        } else if (response.isSuccess) {

                            val addressVerificationResponse =
                                Gson().fromJson(
                                    response.successResponse,
                                    AddressRestrictionsResponse::class.java
                                )
                            //1. Duplicate listing exists
                            if (addressVerificationResponse.duplicateExists != null && addressVerificationResponse.duplicateExists == true) {
                                Util.log_d(
                                    Util.getLogTagWithMethod(),
                                    "duplicateExists"
                                )
                                // An account listing id takes precedence over a syndicated URL; if
                                // both are null, this branch shows nothing and errordisp keeps
                                // whatever it showed before.
                                if (addressVerificationResponse.duplicateAccountListingId != null) {
                                    if (listingId.isNotEmpty()) {
                                        if (addressVerificationResponse.duplicateAccountListingId != listingId) {
                                            handleDupeListingId(addressVerificationResponse.duplicateAccountListingId!!)
                                        }
                                    } else {
                                        handleDupeListingId(addressVerificationResponse.duplicateAccountListingId!!)
                                    }
                                } else if (addressVerificationResponse.duplicateSyndicatedUrl != null) {
                                    handleDupeListing(addressVerificationResponse)
                                }
                                //2. Listing already exists on this account
                            } else if (!addressVerificationResponse.duplicateAccountListingId.isNullOrBlank()) {
                                // A blank id falls through to the later checks, because
                                // isNullOrBlank treats "" and whitespace like null.
                                Util.log_d(
                                    Util.getLogTagWithMethod(),
                                    "duplicateAccountListingId"
                                )
                                if (listingId.isNotEmpty()) {
                                    if (addressVerificationResponse.duplicateAccountListingId != listingId) {
                                        handleDupeListingId(addressVerificationResponse.duplicateAccountListingId!!)
                                    }
                                } else {
                                    handleDupeListingId(addressVerificationResponse.duplicateAccountListingId!!)
                                }
                                //3. NYC restricted
                            } else if (addressVerificationResponse.restrictedFromNyc != null && addressVerificationResponse.restrictedFromNyc == true) {
                                Util.log_d(
                                    Util.getLogTagWithMethod(),
                                    "restrictedFromNyc"
                                )
                                handleNYCRestricted()
                                // 4. Duplicate for sale listing exists
                            } else if (addressVerificationResponse.forSaleExists != null && addressVerificationResponse.forSaleExists == true) {
                                handleForSaleListing(addressVerificationResponse)
                                //5. Listing will not appear
                            } else if (!addressVerificationResponse.willAppear) {
                                Util.log_d(
                                    Util.getLogTagWithMethod(),
                                    "willAppear"
                                )
                                handleWillNotAppear()
                            } else {
                                //6. Listing will appear
                                errordisp.visibility = View.GONE
                            }
                        }

                    }
                }
                showProgressBar(false)
            })
    }

    /**
     * Each resume swaps in a fresh address watcher and adapter and clears resultList, so
     * suggestions from before the pause are never shown against new input.
     */
    override fun onResume() {
        super.onResume()
        addressTextWatcher?.let { addressLocation.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Every edit first cancels the pending search. A trimmed length of 4 or less
                // disables submit and schedules nothing; longer text schedules a search and
                // enables submit. Because getAddresses also requires a raw length of at least 7,
                // "12 Ma" (5 characters) enables submit but sends no search.
                addressTimeoutHandler.removeCallbacks(addressTypingTimeout)
                if (addressLocation == null) return
                val searchTerm = addressLocation.text.toString()
                if (searchTerm.trim().length <= 4) {
                    add_property?.let {
                        it.isEnabled = false
                    }
                } else {
                    addressTimeoutHandler.postDelayed(addressTypingTimeout, typingTimeout)
                    add_property?.let {
                        it.isEnabled = true
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        }
        addressTextWatcher = watcher
        addressLocation.addTextChangedListener(watcher)

        resultList.clear()
        // The overridden getView inflates its own row layout, so this resource id is only handed
        // to the ArrayAdapter superclass.
        adapter = AutoCompleteAdapter(requireContext(), android.R.layout.two_line_list_item)
        addressLocation.setAdapter(adapter)

    }

    /**
     * Maps a server property-type code to a spinner position through the matching constant's
     * ordinal; a code that matches no constant selects the Select placeholder. If the code belongs
     * to the third declared constant, the result is 2.
     */
    private fun getListingSelectedItem(propertyTypeCode: Int): Int {
        val map = PropertyType.values().associateBy(PropertyType::value)
        return if (map.containsKey(propertyTypeCode)) {
            val pt = map.getValue(propertyTypeCode)
            pt.ordinal
        } else PropertyType.Select.ordinal
    }

    /**
     * While a request is in flight the submit button is hidden rather than disabled, so it cannot
     * be tapped again until an observer hides the bar.
     */
    private fun showProgressBar(show: Boolean) {
        if (show) {
            progress_bar.visibility = View.VISIBLE
            add_property.visibility = View.GONE
        } else {
            progress_bar.visibility = View.GONE
            add_property.visibility = View.VISIBLE
        }
    }

    /**
     * Runs from the debounce runnable, which can fire after the view is gone, hence the view check
     * before any view getter is touched.
     */
    private fun getAddresses() {
        if (view == null) return
        // The limit counts raw characters, spaces included, while the term sent is trimmed.
        if (addressLocation.text.length < 7) return
        val searchTerm = addressLocation.text.toString()
        viewModel.getAddresses(searchTerm.trim())
    }

    // A delayed runnable that fires after the view is gone does nothing.
    private fun getRestrictions() {
        // requireView-based getters would throw past this point when no view exists, so the early
        // return guards the whole method.
        if (view == null) return
        addressLocation?.let {
            unit?.let {
                property_type?.let {
                    add_property?.let {
                        // 1. Get listingType
                        val listingTypeValue =
                            roomForRentCheckBox?.let {
                                // A checked box sends the ROOM listing type and an unchecked one
                                // sends RENTAL.
                                if (roomForRentCheckBox.isChecked) {
                                    UtilJobs.LISTINGTYPE.ROOM.Value
                                } else {
                                    UtilJobs.LISTINGTYPE.RENTAL.Value

                                }
                            } ?: run {
                                UtilJobs.LISTINGTYPE.RENTAL.Value
                            }

                        // 2. Make api call
                        if (add_property.isEnabled ||
                            addressLocation.text.isNotEmpty()
                        ) {
                            // The check is sent when submit is enabled or the address is
                            // non-empty, and a non-empty address also re-enables submit. An empty
                            // address with a disabled button sends nothing; an empty address with
                            // an enabled button, as in edit mode before the listing loads, sends
                            // an empty search term.
                            if (addressLocation.text.isNotEmpty()) {
                                add_property.isEnabled = true
                            }
                            // The restriction observer hides this again whatever the outcome.
                            showProgressBar(true)
                            val searchTerm = addressLocation.text.toString()
                            viewModel.getAddressRestrictions(
                                searchTerm,
                                getUnitNo(unit.text.toString()),
                                listingTypeValue
                            )

                        }
                    }
                }
            }
        }

    }

    /**
     * Shows one plain message for an address whose listing will not be posted.
     */
    private fun handleWillNotAppear() {
        val bulletString = resources.getString(R.string.willnotbeposted)
        val sb = SpannableString(bulletString)
        sb.setSpan(StyleSpan(Typeface.NORMAL), 0, bulletString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        Util.log_d(Util.getLogTagWithMethod(), "restricted")
        errordisp.visibility = View.VISIBLE
        errordisp.text = sb
        // Turning clickability off keeps a click listener left over from an earlier message from
        // reacting to taps on this one.
        errordisp.isClickable = false
    }

    /**
     * Builds "nyc0 nyc1" plus a newline and nyc2, colors, underlines and links the nyc1 segment,
     * and makes a tap anywhere on errordisp open the same URL in a custom tab.
     */
    private fun handleNYCRestricted() {
        val bulletString0 = resources.getString(R.string.nyc0)
        val bulletString1 = resources.getString(R.string.nyc1)
        val bulletString2 = resources.getString(R.string.nyc2)

        // Span positions are found by searching this combined text; for example, with nyc0 "ab"
        // and nyc1 "cd" the text begins "ab cd", so the link covers indexes 3 to 5.
        val totalBulletString = bulletString0 + " " + bulletString1 + "\n" + bulletString2
        val sb = SpannableString(totalBulletString)
        sb.setSpan(StyleSpan(Typeface.NORMAL), 0, bulletString0.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.zillow_blue
                )
            ),
            startOfHyperLink(totalBulletString, bulletString1),
            lengthOfHyperLink(bulletString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            UnderlineSpan(),
            startOfHyperLink(totalBulletString, bulletString1),
            lengthOfHyperLink(bulletString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            URLSpan(resources.getString(R.string.streeteasydotcom)),
            startOfHyperLink(totalBulletString, bulletString1),
            lengthOfHyperLink(bulletString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        Util.log_d(Util.getLogTagWithMethod(), "NYC restricted")
        errordisp.visibility = View.VISIBLE
        errordisp.text = sb
        // setOnClickListener also makes the view clickable, so this message responds to taps
        // without setting isClickable.
        errordisp.setOnClickListener {
            Util.openCustomTab(
                Uri.parse(resources.getString(R.string.streeteasydotcom)),
                errordisp?.context
            )
        }
    }

    /**
     * Returns the first occurrence, so a link text that also appears earlier in the message marks
     * the earlier copy; a missing link text gives -1, and setSpan rejects that with
     * IndexOutOfBoundsException.
     */
    private fun startOfHyperLink(totalString: String, linkString: String): Int {
        return totalString.indexOf(linkString)
    }

    /**
     * Returns the exclusive end index that setSpan expects, not a length: for the text "Go here
     * now" and the link "here", start is 3 and the result is 7.
     */
    private fun lengthOfHyperLink(linkString: String, totalString: String): Int {
        return startOfHyperLink(totalString, linkString) + linkString.length
    }

    /**
     * Builds the for-sale message followed by the dupe1 link text, styling only that trailing
     * part. A tap opens the response's for-sale URL, and a null URL is only logged.
     */
    private fun handleForSaleListing(addressVerificationResponse: AddressRestrictionsResponse) {
        val bulletString = resources.getString(R.string.for_sale_property_message)
        val dupeString1 = resources.getString(R.string.dupe1)

        val totalBulletString = bulletString + " " + dupeString1
        val sb = SpannableString(totalBulletString)
        sb.setSpan(StyleSpan(Typeface.NORMAL), 0, bulletString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.zillow_blue
                )
            ),
            startOfHyperLink(totalBulletString, dupeString1),
            lengthOfHyperLink(dupeString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            UnderlineSpan(),
            startOfHyperLink(totalBulletString, dupeString1),
            lengthOfHyperLink(dupeString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        Util.log_d(Util.getLogTagWithMethod(), "For sale listing")
        errordisp.visibility = View.VISIBLE
        errordisp.text = sb
        errordisp.isClickable = true
        // The response is captured here, so the URL used is the one from the check that produced
        // this message, even if a later check replaces the message.
        errordisp.setOnClickListener {
            addressVerificationResponse.forSaleUrlOnZillow?.let {
                Util.openCustomTab(Uri.parse(it), errordisp?.context)
            } ?: run {
                Util.log_d(Util.getLogTagWithMethod(), "for sale url is invalid")
            }
        }
    }

    /**
     * Uses the same three-part layout and URL span as handleNYCRestricted, but a tap on errordisp
     * navigates in-app to the duplicate listing's property container instead of opening a browser
     * tab.
     */
    private fun handleDupeListingId(duplicateAccountListingId: String) {
        val bulletString0 = resources.getString(R.string.dupeId0)
        val bulletString1 = resources.getString(R.string.dupeId1)
        val bulletString2 = resources.getString(R.string.dupeId2)

        val totalBulletString = bulletString0 + " " + bulletString1 + "\n" + bulletString2
        val sb = SpannableString(totalBulletString)
        sb.setSpan(StyleSpan(Typeface.NORMAL), 0, bulletString0.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.zillow_blue
                )
            ),
            startOfHyperLink(totalBulletString, bulletString1),
            lengthOfHyperLink(bulletString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            UnderlineSpan(),
            startOfHyperLink(totalBulletString, bulletString1),
            lengthOfHyperLink(bulletString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sb.setSpan(
            URLSpan(resources.getString(R.string.streeteasydotcom)),
            startOfHyperLink(totalBulletString, bulletString1),
            lengthOfHyperLink(bulletString1, totalBulletString),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        Util.log_d(Util.getLogTagWithMethod(), "Account already has this listing")
        errordisp.visibility = View.VISIBLE
        errordisp.text = sb
        errordisp.isClickable = true
        // An empty id, which the callers here never pass, is logged as an error instead of
        // navigating to a blank listing.
        errordisp.setOnClickListener {
            if (duplicateAccountListingId.isNotEmpty()) {
                navigate(
                    AddPropertyFragmentDirections.actionAddPropertyFragmentToPropertyContainerFragment(
                        duplicateAccountListingId
                    )
                )
            } else {
                Util.log_e(Util.getLogTagWithMethod(), "NULL LISTINGID")
            }
        }
    }


    /**
     * Starts from the plain dupe0 text and adds the styled dupe1 link only when the response
     * carries an account id or a syndicated URL; in this class it is only called when the
     * syndicated URL is non-null, so the richer message is the one shown.
     */
    private fun handleDupeListing(addressVerificationResponse: AddressRestrictionsResponse) {
        val bulletString = resources.getString(R.string.dupe0)
        var sb = SpannableString(bulletString)

        // Clickability and the click listener are set only inside this branch, so a plain dupe0
        // message keeps whatever click behavior errordisp already had.
        if (addressVerificationResponse.duplicateAccountListingId != null ||
            addressVerificationResponse.duplicateSyndicatedUrl != null
        ) {
            val dupeString1 = resources.getString(R.string.dupe1)

            val totalBulletString = bulletString + " " + dupeString1
            sb = SpannableString(totalBulletString)
            sb.setSpan(StyleSpan(Typeface.NORMAL), 0, bulletString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            sb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.zillow_blue
                    )
                ),
                startOfHyperLink(totalBulletString, dupeString1),
                lengthOfHyperLink(dupeString1, totalBulletString),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.setSpan(
                UnderlineSpan(),
                startOfHyperLink(totalBulletString, dupeString1),
                lengthOfHyperLink(dupeString1, totalBulletString),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.setSpan(
                URLSpan(resources.getString(R.string.streeteasydotcom)),
                startOfHyperLink(totalBulletString, dupeString1),
                lengthOfHyperLink(dupeString1, totalBulletString),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            Util.log_d(Util.getLogTagWithMethod(), "Listing exists already ")
            errordisp.isClickable = true
            // The syndicated URL opens externally first; if it is null, the account listing opens
            // in-app, and if neither exists the tap is only logged.
            errordisp.setOnClickListener {
                if (addressVerificationResponse.duplicateSyndicatedUrl != null) {
                    openDuplicateListingExternally(addressVerificationResponse)
                } else if (addressVerificationResponse.duplicateAccountListingId != null) {
                    navigate(
                        AddPropertyFragmentDirections.actionAddPropertyFragmentToPropertyContainerFragment(
                            addressVerificationResponse.duplicateAccountListingId!!
                        )
                    )
                } else {
                    Util.log_d(Util.getLogTagWithMethod(), "Not enough info to show error")
                }
            }
        }

        errordisp.visibility = View.VISIBLE
        errordisp.text = sb

    }

    /**
     * Opens the duplicate's external URL in a custom tab using the fragment's current context; a
     * null URL is logged instead.
     */
    private fun openDuplicateListingExternally(restriction: AddressRestrictionsResponse) {
        restriction.duplicateSyndicatedUrl?.let {
            Util.openCustomTab(
                Uri.parse(it),
                context
            )
        }
            ?: run {
                Util.log_d(Util.getLogTagWithMethod(), "duplicate url is null")
            }
    }

    /**
     * getCount and getItem read the outer fragment's resultList, so the dropdown reflects that
     * list rather than the ArrayAdapter's own, always empty, item storage.
     */
    private inner class AutoCompleteAdapter(
        private val ctx: Context,
        textViewResourceId: Int
    ) : ArrayAdapter<String>(ctx, textViewResourceId), Filterable {

        /**
         * Reads resultList on each call, so swapping the list and calling notifyDataSetChanged is
         * enough to resize the dropdown.
         */
        override fun getCount(): Int {
            return resultList.size
        }

        /**
         * A position past the end, or a suggestion with a null name, yields an empty string rather
         * than an exception.
         */
        override fun getItem(position: Int): String {
            return if (resultList.size > position) resultList[position].name ?: "" else ""
        }


        /**
         * Recycles convertView when given and otherwise inflates the row with no parent, so the
         * row's XML layout params are dropped and the margins below are set in code. The name is
         * split on newlines: "12 Main St\nSpringfield" puts each line in its own TextView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.malone_autocomplete, null)
            }
            val add0 = view!!.findViewById(R.id.add0) as TextView
            val add1 = view.findViewById(R.id.add1) as TextView
            add1.visibility = View.GONE
            val layoutParams = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val layoutParams1 = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels: both lines are indented 30, the first gets 20 above and the
            // second 20 below, so each two-line pair is padded as one block.
            layoutParams.setMargins(30, 20, 0, 0)
            layoutParams1.setMargins(30, 0, 0, 20)
            if (position < resultList.size) {
                val str = getItem(position)
                // Trailing empty pieces are dropped, so a name ending in "\n" yields one line and
                // the second TextView stays hidden.
                val split = str.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                try {
                    add0.text = split[0]
                    add0.layoutParams = layoutParams

                } catch (e: Exception) {
                    Util.log_d(Util.getLogTagWithMethod(), e.localizedMessage)
                }
                try {
                    // A single-line name has no split[1]; the resulting
                    // ArrayIndexOutOfBoundsException is caught and add1 stays GONE, as set above.
                    add1.text = split[1]
                    add1.layoutParams = layoutParams1
                    add1.visibility = View.VISIBLE

                } catch (e: Exception) {
                    Util.log_d(Util.getLogTagWithMethod(), e.localizedMessage)
                }
            }

            return view
        }

    }

    /**
     * Refreshes the link text and shows it only while the view model reports room for rent; it is
     * called from both setUpView and the checkbox listener.
     */
    private fun setupLearnMoreLink() {
        learnMoreLink.text = createLearnMoreSpannable()
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span would
        // not react.
        learnMoreLink.movementMethod = LinkMovementMethod.getInstance()
        val visibility = if (viewModel.isRoomForRent()) View.VISIBLE else View.GONE
        learnMoreLink.visibility = visibility
    }

    /**
     * The clickable span covers the last N characters, where N is the length of the learn_more
     * string, so room_for_rent_learn_more must end with that text.
     */
    private fun createLearnMoreSpannable(): SpannableStringBuilder {
        val finalStr = SpannableStringBuilder(resources.getString(R.string.room_for_rent_learn_more))
        val clickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                Util.openCustomTab(
                    Uri.parse(resources.getString(R.string.room_for_rent_learn_more_url)),
                    context
                )
            }
        }
        clickableSpan.setColor(resources.getColor(R.color.zillow_blue))
        // For example, a 40-character message with a 10-character learn_more string gets the span
        // from 30 to 40; a suffix longer than the message gives a negative start, which setSpan
        // rejects.
        finalStr.setSpan(
            clickableSpan,
            finalStr.length - resources.getString(R.string.learn_more).length,
            finalStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return finalStr
    }
}
