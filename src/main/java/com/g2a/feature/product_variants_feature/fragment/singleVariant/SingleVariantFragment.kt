/*
 * Shows one product tab's variant options as a vertical list of chip cells, lets the user switch
 * variant or activation country, and reports the final choice to a host. The TabModel comes in
 * through the arguments. For the selected variant, the view model checks whether the chosen
 * country is valid, and each result rebuilds the cells and footer from an updated TabModel. A chip
 * tap either expands a hidden group or switches variant, directly or after a confirmation dialog.
 * Country picks return as a fragment result. The host learns of attach, detach and apply taps
 * through ICommunicationInterface.
 */
package com.g2a.feature.product_variants_feature.fragment.singleVariant

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.commons.model.variants.TabModel
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.databinding.SingleVariantFragmentBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.VariantsAdapter
import com.g2a.feature.product_variants_feature.fragment.countryList.CountryListFragment
import com.g2a.feature.product_variants_feature.fragment.dialog.ConfigurationChangeDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleVariantFragment :
    Hilt_SingleVariantFragment<SingleVariantFragmentBinding>(SingleVariantFragmentBinding::inflate),
    VariantsActions {
    /**
     * Working state for the tab. Each validity result replaces it with a copy, but
     * selectedVariant, selectedCountryCode and the expanded-cell list are also changed in place.
     */
    private var _tabModel: TabModel? = null

    /**
     * Set only through setCommunicationInterface; while null, no host callbacks are made.
     */
    private var communicationInterface: ICommunicationInterface? = null

    private val viewModel: SingleVariantViewModel by viewModels()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Created once per fragment instance with this fragment as its VariantsActions handler, so its
     * cells outlive a recreated view.
     */
    private val variantAdapter = VariantsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this argument _tabModel stays null, and the list, footer and analytics events
        // are never filled.
        _tabModel = arguments?.getParcelable("TAB_MODEL_BUNDLE_KEY")

        _tabModel?.let {
            // A fetch starts only when the selected variant has an id; the list is then drawn by
            // the validity observer.
            it.selectedVariant?.variantId?.let { variantId ->
                viewModel.setProductId(variantId)
                viewModel.fetchCountryValid()
            }
        }

        setupRecycler()

        setObservers()

        setCountryListFragmentListener()

        // Returns early while the adapter has no cells, as on first creation; it sends only when
        // cells survive from an earlier view.
        sendAppCanonicalParametersViewedEvent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fires only if the host called setCommunicationInterface before the fragment was
        // attached.
        communicationInterface?.onFragmentAttached(this)
    }

    override fun onDetach() {
        communicationInterface?.onFragmentDetached(this)
        super.onDetach()
    }

    override fun onChipClick(model: ChipModel, position: Int) {
        // An expand chip reveals the hidden group of its canonical type: the type is recorded in
        // the tab and the matching cell is redrawn expanded.
        if (model.isExpandModel) {
            sendAppCanonicalHiddenParameterButtonTapEvent(chipModel = model)
            model.type?.let { addCellToExpandedList(it) }
            model.type?.let { expandVariantCell(it) }
        } else {
            // Only the chip's first variant is used. A null list or id ends the tap with no event
            // sent.
            val variantId = model.listOfVariants?.first()?.variantId ?: return
            sendAppCanonicalParameterNameTapEvent(chipModel = model)

            val isConfigurationChangeDialogIsNeeded =
                VariantHelper.isConfigurationChangeDialogIsNeeded(model)

            // VariantHelper decides whether the switch needs confirmation; otherwise the variant
            // changes at once.
            if (isConfigurationChangeDialogIsNeeded) {
                openConfigurationChangeDialog(chip = model, variantId = variantId)
            } else {
                confirmChangeOfConfiguration(variantId = variantId)
            }
        }
    }

    /**
     * A null list skips the add. Duplicates are not checked, so expanding the same type twice
     * records it twice.
     */
    override fun addCellToExpandedList(type: CanonicalType) {
        (_tabModel?.listOfExpandedCells as? MutableList<CanonicalType>)?.add(type)
    }

    override fun onCountryActivateClicked(countryCode: String) {
        showCountryListDialogFragment(countryCode)
    }

    override fun onActivationGuideClicked() {
        // Falls back to a fixed support page when the variant has no guide URL. The page opens in
        // a Custom Tab before the click event is logged.
        val url = _tabModel?.selectedVariant?.activationGuideUrl
            ?: "https://supporthub.example/marketplace/en/Buying/i-purchased-a-digital-item-how-do-i-activate-my-key"
        urlOpener.openUrlInChromeCustomTab(url, requireActivity())
        viewModel.sendFirebaseActivationGuideClickedEvent()
    }

    fun setCommunicationInterface(communicationInterface: ICommunicationInterface) {
        this.communicationInterface = communicationInterface
    }

    private fun expandVariantCell(type: CanonicalType) {
        // Finds the cell by canonical type, flags it expanded and notifies only that cell, leaving
        // the rest of the list as is.
        val variantCell = variantAdapter.cells.find {
            (it as VariantCell).type == type
        } as VariantCell
        variantCell.isExpanded = true
        variantAdapter.notifyCellChanged(variantCell)
    }

    private fun setObservers() {
        // Bound to the view lifecycle. Each emission copies the tab with the view model's country
        // code, name and validity, then rebuilds everything.
        viewModel.getCountryValid().observe(viewLifecycleOwner) { isValid ->
            _tabModel = _tabModel?.copy(
                selectedCountryCode = viewModel.getCountryCode(),
                isCountryValid = isValid,
                countryName = viewModel.getCountryName()
            )
            updateVariants()
        }
    }

    /**
     * Switches only to a variant found among the tab's variants, then refetches validity so the
     * observer redraws. An unknown id shows a generic error toast and leaves the state unchanged.
     */
    fun confirmChangeOfConfiguration(variantId: String) {
        val selectedVariant =
            _tabModel?.listOfVariants?.find { selectedVariantCandidate -> selectedVariantCandidate.variantId == variantId }
        if (selectedVariant != null) {
            _tabModel?.selectedVariant = selectedVariant
            viewModel.setProductId(variantId)
            viewModel.fetchCountryValid()
        } else {
            showErrorToast()
        }
    }

    private fun openConfigurationChangeDialog(
        chip: ChipModel,
        variantId: String
    ) {
        val description = VariantHelper.prepareConfigurationChangeDesc(chip, _tabModel)

        ConfigurationChangeDialog.newInstance(
            desc = description,
            variantId = variantId
        ).apply {
            // Request code 1 ties the dialog to this fragment as its target.
            setTargetFragment(this@SingleVariantFragment, 1)
        }.show(
            parentFragmentManager,
            "VARIANT_INFO_DIALOG"
        )
    }

    private fun setupRecycler() {
        binding.singleVariantFragmentRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // No item animator, so notifyCellChanged redraws the expanded cell without animation.
            itemAnimator = null
            adapter = variantAdapter
        }
    }

    private fun showCountryListDialogFragment(currentCountry: String) {
        // Shown on childFragmentManager, the same manager the result listener below is registered
        // on.
        CountryListFragment
            .newInstance(currentCountry)
            .show(childFragmentManager, "COUNTRY_LIST_DIALOG")
    }

    private fun setCountryListFragmentListener() {
        childFragmentManager.setFragmentResultListener("COUNTRY_LIST_REQUEST_KEY", viewLifecycleOwner) { _, bundle ->
            val selectedCountry = bundle.getString("COUNTRY_LIST_BUNDLE_KEY")
            // A result without a country is ignored. After validation, the observer overwrites the
            // code again with viewModel.getCountryCode().
            if (selectedCountry != null) {
                _tabModel?.selectedCountryCode = selectedCountry
                viewModel.updateCountryCode(selectedCountry)
                viewModel.fetchCountryValid()
            }
        }
    }

    // region Apply button
    private fun updateFooter() {
        // Uses the plus price when hasPlus is true, otherwise the normal price. A missing price
        // becomes 0f, and a missing currency leaves the text null. For example, hasPlus true with
        // a plus price of 12.5 formats 12.5f in the offer's currency.
        _tabModel?.selectedVariant?.offer?.let { config ->
            binding.singleVariantFragmentFooterPrice.text =
                config.currency?.let {
                    it.mapLocalCurrencyWithPriceFloat(
                        (if (_tabModel?.hasPlus == true) {
                            config.prices?.plus?.price
                        } else {
                            config.prices?.normal?.price
                        })?.toFloat() ?: 0f
                    )
                }
        }

        binding.singleVariantFragmentFooterImage.loadImage(
            context = binding.root.context,
            url = _tabModel?.selectedVariant?.image?.url,
            placeHolder = null,
            hideLoadPlaceholder = true,
            corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius)
        )

        // Re-registered on every footer update. It reads the variant id when clicked, so a later
        // variant switch is reflected.
        binding.singleVariantFragmentApplyButton.setOnClickListenerThrottled {
            _tabModel?.selectedVariant?.variantId?.toLong()?.let {
                communicationInterface?.variantApplyClicked(it)
            }
        }
    }
    // endregion

    // region UI Update
    private fun updateVariants() {
        _tabModel?.let {
            // Replaces the whole cell list rather than patching it, then refreshes the footer for
            // the current variant.
            variantAdapter.cells = VariantHelper.createCells(it)
            updateFooter()
            // Sent after the cells are set, so the early return inside fires only if the helper
            // produced no cells.
            sendAppCanonicalParametersViewedEvent()
        }
    }
    // endregion

    // region Errors
    private fun showErrorToast() {
        Toasty.shortToast(
            requireContext(),
            requireContext().getString(R.string.cart_error_default_title)
        )
    }
    // endregion

    private fun sendAppCanonicalParametersViewedEvent() {
        // No viewed event is sent for an empty list.
        if (variantAdapter.cells.isEmpty()) return

        _tabModel?.let {
            viewModel.sendAppCanonicalParametersViewedSearchlightEvent(
                tabModel = it,
                cells = variantAdapter.cells.toList()
            )
        }
    }

    private fun sendAppCanonicalParameterNameTapEvent(chipModel: ChipModel) {
        _tabModel?.let {
            viewModel.sendAppCanonicalParameterNameTapSearchlightEvent(
                tabModel = it,
                chipModel = chipModel
            )
        }
    }

    private fun sendAppCanonicalHiddenParameterButtonTapEvent(chipModel: ChipModel) {
        if (variantAdapter.cells.isNullOrEmpty()) return

        _tabModel?.let {
            // Matches the tapped chip to its cell by canonical type so the event carries that
            // cell.
            val cell = variantAdapter.cells.find { cell ->
                (cell as VariantCell).type == chipModel.type
            }

            viewModel.sendAppCanonicalHiddenParameterButtonTapSearchlightEvent(
                tabModel = it,
                chipModel = chipModel,
                variantCell = cell as VariantCell
            )
        }
    }

    companion object {

        /**
         * Stores the tab under the same key that onViewCreated reads.
         */
        fun newInstance(tabModel: TabModel): SingleVariantFragment {
            val singleVariantFragment = SingleVariantFragment()

            val bundle = Bundle()
            bundle.putParcelable("TAB_MODEL_BUNDLE_KEY", tabModel)
            singleVariantFragment.arguments = bundle

            return singleVariantFragment
        }
    }
}
