/*
 * Shows a full-screen bottom sheet that lists every ISO country, lets the user search it, and
 * sends the tapped country's code back to the caller. The current code comes in through the
 * arguments set by newInstance and is read in onCreate. onViewCreated then wires the close button
 * and the list, builds preparedList, and installs the search watcher, which filters preparedList
 * into sortedList. A tap publishes the code as a fragment result and dismisses the sheet.
 */
package com.g2a.feature.product_details.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.model.variants.SelectedCountry
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.product_details.adapter.country.CountryAdapter
import com.g2a.feature.product_details.databinding.CountryListDialogBinding
import com.g2a.feature.product_variants_feature.R
import java.util.Locale

class CountryListDialogFragment :
    BaseBottomSheetDialogFragment<CountryListDialogBinding>(
        CountryListDialogBinding::inflate
    ) {

    private var selectedCountryCode: String? = null

    /**
     * Lazy so the adapter is built on first use in onViewCreated, after
     * countrySelectedClickListener, declared below, has been initialized; an eager initializer
     * here would still see that property as null.
     */
    private val countryAdapter by lazy {
        CountryAdapter(
            countrySelectedClickListener
        )
    }

    /**
     * preparedList holds the full sorted list of countries; sortedList is reused as the filtered
     * list handed to the adapter on every keystroke.
     */
    private val preparedList: MutableList<SelectedCountry> = mutableListOf()
    private val sortedList: MutableList<SelectedCountry> = mutableListOf()

    private var countrySelectedClickListener:
        ((SelectedCountry) -> Unit)? =
        { country ->
            updateSelectedCountryCode(country.countryCode)
            this@CountryListDialogFragment.dismissAllowingStateLoss()
        }

    private fun setCountryList() {
        // Names come from the default display locale, so the alphabetical order follows that
        // language; only the entry whose code equals selectedCountryCode is marked selected, so
        // with "DE" passed in, just the DE row gets isSelected true.
        preparedList.addAll(
            Locale.getISOCountries().map { country ->
                val countryCode = country
                val countryLocale = Locale("", countryCode)
                val countryName = countryLocale.displayCountry
                val isSelected = selectedCountryCode == countryCode

                SelectedCountry(
                    countryCode,
                    countryName,
                    isSelected
                )
            }.sortedBy { country ->
                country.countryName
            }
        )

        countryAdapter.setItems(preparedList)
    }

    private fun setCountryRecyclerView() {
        binding.countryListDialogRecyclerView.apply {
            setHasFixedSize(false)
            adapter = countryAdapter
        }
    }

    private fun setOnCloseImageButtonListener() {
        binding.countryListDialogCloseImageButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setTextWatcher() {
        binding.countryListDialogEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Matching is a case-insensitive substring test on both name and code, so typing
                // "de" keeps the row coded DE plus every name containing "de"; an empty query
                // matches every row and restores the full list.
                val lowerCaseQuery = s.toString().lowercase(Locale.ROOT)
                sortedList.clear()
                sortedList.addAll(
                    preparedList.filter { country ->
                        country.countryName.lowercase(Locale.ROOT).contains(lowerCaseQuery) ||
                                country.countryCode.lowercase(Locale.ROOT).contains(lowerCaseQuery)
                    }
                )
                if (sortedList.isEmpty()) {
                    sortedList.addAll(
                        preparedList.filter { country ->
                            country.countryName.lowercase(Locale.ROOT).contains(lowerCaseQuery) ||
                                    country.countryCode.lowercase(Locale.ROOT).contains(lowerCaseQuery)
                        }
                    )
                }
                countryAdapter.setItems(sortedList)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun updateSelectedCountryCode(countryCode: String) {
        // The caller gets the code by registering a fragment result listener under this request
        // key and reading this bundle key, so both strings must match on that side.
        setFragmentResult(
            "COUNTRY_LIST_DIALOG_REQUEST_KEY",
            bundleOf("COUNTRY_LIST_DIALOG_BUNDLE_KEY" to countryCode)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
        setIsFullscreen(true)
        // The argument must hold a string; if it is missing or null, onCreate throws before any
        // view is built.
        selectedCountryCode = arguments?.getString("SELECTED_COUNTRY_CODE_KEY")
            ?: throw IllegalArgumentException("missing arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseImageButtonListener()
        setCountryRecyclerView()
        setCountryList()
        setTextWatcher()
    }

    companion object {

        /**
         * The code passed here must not be null, because onCreate rejects a missing value.
         */
        fun newInstance(selectedCountryCode: String?): CountryListDialogFragment {
            return CountryListDialogFragment().apply {
                arguments = bundleOf(
                    "SELECTED_COUNTRY_CODE_KEY" to selectedCountryCode
                )
            }
        }
    }
}
