/*
 * Runs one page of an address verification flow. It inflates a data-bound layout, shares the
 * page's viewModel with it and attaches a state-code autocomplete with prefix filtering. Text
 * listeners on street, zip code, city and state show or clear each field's error, then call
 * validate. Validate enables the parent verifyFragment's next button only when
 * viewModel.isAllFieldsValid() is true. The binding is created in onCreateView and must exist
 * before onViewCreated and the listeners use it.
 */
package com.galvedex.postlet.modules.verify

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsVerifyAddressFragmentBinding
import com.galvedex.postlet.util.Constants
import org.jetbrains.anko.sdk27.coroutines.textChangedListener

class AddressFragment : VerifyBasePageFragment() {
    lateinit var binding: AppsVerifyAddressFragmentBinding

    companion object {
        fun create() = AddressFragment()
    }

    /**
     * Keeps stateList as the full source and items as the current filtered subset. getCount and
     * getItem read items, so the dropdown shows only matches.
     */
    inner class USStatesAdapter(context: Context, val stateList: List<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, stateList),
        Filterable {
        var items: List<String> = stateList

        override fun getCount(): Int = items.size
        override fun getItem(position: Int): String = items[position]

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                    // The cast holds because performFiltering always stores a List<String> in
                    // values.
                    items = filterResults.values as List<String>
                    notifyDataSetChanged()
                }

                // Case-insensitive prefix match on the state codes
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    // Both sides are lowercased, so for an entry "CA" the input "c" or "Ca"
                    // matches and "a" does not. A null or empty constraint returns the whole
                    // stateList.
                    val filteredList = constraint?.toString()?.toLowerCase()?.let { filter ->
                        if (filter.isEmpty()) stateList else stateList.filter {
                            (it.toLowerCase().startsWith(filter))
                        }
                    } ?: stateList
                    val filterResults = FilterResults()
                    filterResults.values = filteredList
                    return filterResults
                }

            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return super.getView(position, convertView, parent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.apps_verify_address_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val adapter = USStatesAdapter(requireContext(), Constants.STATE_CODES)
        //setting adapter on AutoCompleteTextView
        binding.stateAutoCompleteView
            .setAdapter(adapter)
        // Picking a suggestion fills the field with a listed code, so the error is cleared here
        // and the page is re-checked.
        binding.stateAutoCompleteView
            .setOnItemClickListener { _, _, _, _ ->
                validate()
                binding.stateField.isErrorEnabled=false
            }
        // UI Additions
        setMandatoryFields()

        setUpListeners()
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on each resume keeps the next button in step with the view model's current
        // values.
        validate()
    }

    private fun setUpListeners(){
        binding.street.textChangedListener {
            afterTextChanged {
                // Trimming makes a street of only spaces count as empty.
                if(it.toString().trim().isEmpty()) {
                    binding.streetField
                        ?.error = getString(R.string.street_required)
                    binding.streetField
                        ?.isErrorEnabled = true
                } else {
                    binding.streetField
                        ?.isErrorEnabled = false
                }
                validate()
            }
        }
        // The formatting watcher is registered first, so on each edit it runs before the validity
        // listener below.
        binding.zipCode
            .addTextChangedListener(ZipCodeFormattingTextWatcher(binding.zipCode))
        binding.zipCode.textChangedListener {
            afterTextChanged {
                // Validity is read from the view model, not from the raw text this callback
                // receives.
                if(viewModel.isZipCodeValid()) {
                    binding.zipCodeField
                        ?.isErrorEnabled = false
                } else {
                    binding.zipCodeField
                        ?.error = getString(R.string.zipcode_required)
                    binding.zipCodeField
                        ?.isErrorEnabled = true
                }
                validate()
            }
        }
        binding.city.textChangedListener {
            afterTextChanged {
                // Like the street check, a city of only spaces is treated as missing.
                if(it.toString().trim().isEmpty()) {
                    binding.cityField
                        .error = getString(R.string.city_required)
                    binding.cityField
                        .isErrorEnabled = true
                } else {
                    binding.cityField
                        .isErrorEnabled = false
                }
                validate()
            }
        }
        binding.stateAutoCompleteView.textChangedListener {
            afterTextChanged {
                // This raises the error on invalid input and clears it on valid input, then
                // re-checks the page.
                if(!viewModel.isStateValid()) {
                    binding.stateField
                        ?.error = getString(R.string.state_required)
                    binding.stateField
                        ?.isErrorEnabled = true
                } else {
                    binding.stateField
                        ?.isErrorEnabled = false
                }
                validate()
            }

        }
    }

    private fun validate () {
        // The button follows every field together, so any single invalid field keeps it disabled.
        verifyFragment.setNextButtonState(viewModel.isAllFieldsValid())
    }

    private fun setMandatoryFields() {
        // Each of the four fields is marked as required, matching the four validated in
        // setUpListeners.
        binding.streetField.setAsRequired()

        binding.zipCodeField.setAsRequired()
        binding.cityField.setAsRequired()
        binding.stateField.setAsRequired()
    }
}
