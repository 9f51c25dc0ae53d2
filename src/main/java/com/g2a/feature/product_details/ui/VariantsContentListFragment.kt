/*
 * Shows a full-screen, searchable list of options and returns the one the user taps to the caller
 * as a fragment result. The options are either every ISO country or the strings passed in the
 * arguments, and the entry matching the current selection is marked. newInstance packs the type,
 * list and selected code into arguments, and onCreate reads them back and builds the adapter
 * around the click callback. onViewCreated attaches the adapter, fills the full list once, then
 * adds the search filter, close button and title. preparedList keeps every item, while sortedList
 * is rebuilt from it on each keystroke.
 */
package com.g2a.feature.product_details.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.product_details.adapter.main.ContentDetails
import com.g2a.feature.product_details.adapter.main.ContentItems
import com.g2a.feature.product_details.adapter.main.VariantsContentListType
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.ContentAdapter
import com.g2a.feature.product_details.databinding.FragmentVariantsContentListBinding
import com.g2a.feature.product_variants_feature.R
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

class VariantsContentListFragment :
    Hilt_VariantsContentListFragment<FragmentVariantsContentListBinding>(
        FragmentVariantsContentListBinding::inflate
    ) {
    @Inject
    lateinit var gson: Gson

    private var contentAdapter: ContentAdapter? = null

    /**
     * Compared with each item's country code in country mode, or with the raw string otherwise, to
     * set isSelected; onCreate throws if it is missing.
     */
    private var selectedContent: String? = null
    private var contentList: List<String>? = null
    private var type: VariantsContentListType? = null

    /**
     * Full unfiltered items; the search filter only reads it.
     */
    private val preparedList = mutableListOf<ContentItems.Item>()
    /**
     * Buffer for the current search matches, cleared and refilled on each text change.
     */
    private val sortedList = mutableListOf<ContentItems.Item>()

    private val callback: (ContentDetails) -> Unit =
        { contentDetailsModel -> onContentSelected(contentDetailsModel) }

    private fun onContentSelected(contentDetailsModel: ContentDetails) {
        // Callers must read the JSON string under the details key and parse it back into
        // ContentDetails with Gson.
        setFragmentResult(
            "CONTENT_LIST_REQUEST_KEY", bundleOf(
                "CONTENT_LIST_CONTENT_DETAILS_KEY" to gson.toJson(contentDetailsModel)
            )
        )
        // Closes at once, right after the result is posted.
        dismissNow()
    }

    private fun setContentList() {
        if (type == VariantsContentListType.COUNTRY_LIST) {
            // Country mode ignores contentList and builds items from the JVM's two-letter ISO
            // codes.
            val countryCodes = Locale.getISOCountries()
            val countryPairs = countryCodes.map { countryCode ->
                val locale = Locale("", countryCode)
                ContentItems.Item(
                    name = locale.displayCountry,
                    isSelected = countryCode == selectedContent,
                    optionalCountryCode = countryCode
                )
            }.sortedBy { it.name }
            preparedList.addAll(countryPairs)
        } else {
            // Keeps the given order; a null list leaves the adapter empty. Each string also fills
            // the country-code field.
            contentList?.forEach {
                preparedList.add(
                    ContentItems.Item(
                        name = it,
                        isSelected = it == selectedContent,
                        optionalCountryCode = it
                    )
                )
            }
        }
        contentAdapter?.setItems(preparedList)
    }

    private fun setOnCloseImageButtonListener() {
        binding.contentListCloseImageButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setTextWatcher() {
        binding.contentListEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Case-insensitive substring match; empty text matches every item and restores the
                // full list.
                val pattern = text.toString().lowercase()
                sortedList.clear()
                sortedList.addAll(preparedList.filter { it.name.lowercase().contains(pattern) })

                if (sortedList.isEmpty()) {
                    sortedList.addAll(preparedList.filter { it.name.lowercase().contains(pattern) })
                }
                contentAdapter?.setItems(sortedList)
            }
        })
    }

    private fun setTitle() {
        binding.contentListLabelText.text = binding.root.context.getString(
            when (type) {
                VariantsContentListType.COUNTRY_LIST -> R.string.activation_country_title
                VariantsContentListType.REGION_LIST -> R.string.product_page_attributes_region
                else -> R.string.profile_currency_title
            }
        )
    }

    private fun setupRecycler() {
        binding.contentListRecyclerView.apply {
            setHasFixedSize(false)
            adapter = contentAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
        setIsFullscreen(true)
        (arguments ?: throw IllegalArgumentException(
            "missing selectedContent argument in VariantsContentListFragment"
        )).apply {
            selectedContent = getString("SELECTED_CONTENT_OPTION_CODE_KEY") ?: throw IllegalArgumentException(
                "missing selectedContent argument in VariantsContentListFragment"
            )
            // Optional; only the non-country branch of setContentList reads it.
            contentList = getStringArrayList("CONTENT_LIST_KEY")
            val contentType = getParcelable<VariantsContentListType>("CONTENT_TYPE_KEY")
                ?: throw IllegalArgumentException("missing type argument in VariantsContentListFragment")
            type = contentType
            // Built here so setupRecycler can attach it before setContentList fills it.
            contentAdapter = ContentAdapter(callback, contentType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before the list is set, because setContentList pushes items
        // through contentAdapter.
        setupRecycler()
        setContentList()
        setTextWatcher()
        setOnCloseImageButtonListener()
        setTitle()
    }

    companion object {
        fun newInstance(
            type: VariantsContentListType,
            listOfContent: List<String>,
            selectedOption: String
        ) =
            VariantsContentListFragment().apply {
                // Keys must match the ones onCreate reads, or it throws for the selection and
                // type.
                arguments = bundleOf(
                    "SELECTED_CONTENT_OPTION_CODE_KEY" to selectedOption,
                    "CONTENT_LIST_KEY" to listOfContent,
                    "CONTENT_TYPE_KEY" to type
                )
            }
    }
}
