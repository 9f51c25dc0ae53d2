/*
 * Shows a full-screen bottom sheet listing every ISO country by its name in the default locale,
 * sorted by that name, with the country whose code was passed in marked as selected. onCreate
 * builds the list from the arguments, and onViewCreated hands it to the adapter and starts the
 * search field. Each text change filters the full list by name, or by code when no name matches.
 * Tapping a row posts its code as a fragment result and then closes the sheet.
 */
package com.g2a.feature.product_variants_feature.fragment.countryList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.model.variants.SelectedCountry
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.databinding.CountryListFragmentBinding
import com.g2a.feature.product_variants_feature.fragment.adapter.country.CountryAdapter
import java.util.Locale

class CountryListFragment :
    BaseBottomSheetDialogFragment<CountryListFragmentBinding>(CountryListFragmentBinding::inflate) {

    private var listOfCountries: List<SelectedCountry> = emptyList()
    /**
     * Holds the current search matches. Because filtering keeps order, they stay sorted by name.
     * It is cleared and refilled on every keystroke.
     */
    val sortedList = mutableListOf<SelectedCountry>()
    private lateinit var selectedCountryCode: String
    /**
     * The lazy delegate delays building the adapter until onViewCreated. By then
     * countrySelectedClickListener, which is declared below, has been initialised and is not null.
     */
    private val countryAdapter by lazy {
        CountryAdapter(
            callback = countrySelectedClickListener,
        )
    }

    /**
     * The result is set before dismissNow, so the code is posted before the sheet is removed.
     */
    private var countrySelectedClickListener: ((SelectedCountry) -> Unit)? = { country ->
        updateSelectedCountryCode(country.countryCode)
        dismissNow()
    }

    companion object {
        /**
         * A null code is accepted here, but onCreate then throws IllegalArgumentException.
         */
        fun newInstance(selectedCountryCode: String?) = CountryListFragment().apply {
            arguments = bundleOf("SELECTED_COUNTRY_CODE_KEY" to selectedCountryCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView,
        )
        setIsFullscreen(true)

        selectedCountryCode = arguments?.getString("SELECTED_COUNTRY_CODE_KEY")
            ?: throw IllegalArgumentException("missing arguments")

        // Each two-letter code becomes a Locale with no language. For example, "DE" becomes
        // Locale("", "DE"), and displayCountry gives its name in the device's default language.
        listOfCountries = Locale.getISOCountries().map {
            val displayCountry = Locale("", it).displayCountry

            @Suppress("DuplicatedCode")
            SelectedCountry(
                countryCode = it,
                countryName = displayCountry,
                isSelected = (selectedCountryCode == it),
            )
        }.sortedBy { it.countryName }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnCloseImageButtonListener()
        setCountryRecyclerView()
        setCountryList(listOfCountries)
        setTextWatcher()
    }

    private fun setCountryList(countries: List<SelectedCountry>) {
        updateItems(countries)
    }

    private fun updateItems(countries: List<SelectedCountry>) {
        countryAdapter.setItems(countries)
    }

    private fun setCountryRecyclerView() {
        with(binding.countryListRecyclerView) {
            setHasFixedSize(false)
            adapter = countryAdapter
        }
    }

    private fun updateSelectedCountryCode(countryCodeItem: String) {
        // Whoever listens must use "COUNTRY_LIST_REQUEST_KEY" and read "COUNTRY_LIST_BUNDLE_KEY",
        // because these string keys are the only link to the caller.
        setFragmentResult(
            "COUNTRY_LIST_REQUEST_KEY",
            bundleOf("COUNTRY_LIST_BUNDLE_KEY" to countryCodeItem)
        )
    }

    private fun setOnCloseImageButtonListener() {
        binding.countryListCloseImageButton.setOnClickListener {
            // Closing this way sets no fragment result, so the caller gets nothing.
            dismissAllowingStateLoss()
        }
    }

    private fun setTextWatcher() {
        binding.countryListEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Both sides are lowercased with Locale.ROOT, so matching ignores case. An
                    // empty query matches every name and brings back the whole list.
                    val searchString = s.toString().lowercase(Locale.ROOT)
                    sortedList.clear()
                    sortedList.addAll(listOfCountries.filter {
                        it.countryName.lowercase(Locale.ROOT).contains(searchString)
                    })
                    // Fall back to matching by country code when no name matches
                    if (sortedList.isEmpty()) {
                        sortedList.addAll(listOfCountries.filter {
                            it.countryCode.lowercase(Locale.ROOT).contains(searchString)
                        })
                    }
                    // The same sortedList instance is passed to the adapter on every change.
                    setCountryList(sortedList)
                }
            }
        )
    }
}
