/*
 * Lets the user pick a state and, when that state's maximum tax is not "0", a zip code rate, then
 * confirms the choice through the view model and posts a fragment result. onViewCreated reads the
 * source-screen argument, registers observers and requests the states. The states observer fills
 * the state field and may request rates. The rates observer either rebuilds the zip code field or
 * swaps its adapter for filtered results. Typing in the zip code field requests filtered rates for
 * the current state. The companion shows the dialog and runs a caller action once that result
 * arrives, or runs it at once when no check is needed.
 */
package com.g2a.vat_moss_feature

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.hideKeyboard
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.vat_moss_feature.R
import com.g2a.feature.vat_moss_feature.databinding.DialogFragmentVatMossChooseBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class VatMossChooseDialog :
    Hilt_VatMossChooseDialog<DialogFragmentVatMossChooseBinding>(DialogFragmentVatMossChooseBinding::inflate) {

    private val viewModel by viewModels<VatMossViewModel>()

    /**
     * Replaced on every rates update, so the click handlers read from whichever adapter was set
     * last; the rates observer checks isInitialized before replacing it.
     */
    internal lateinit var rateAdapter: RateAdapter

    override fun getTheme(): Int = R.style.TranslucentDialog

    private fun configureStateAutoCompleteText(list: List<VatMossState>) {
        // Null when nothing was stored before, in which case only the "Other state" fallback below
        // can match.
        val previouslySelectedStateName = viewModel.getAlreadySelectedState()?.name

        // Fall back to the generic state when the stored one is not in the list
        val defaultSelectedState = list.firstOrNull {
            it.name == previouslySelectedStateName
        } ?: list.firstOrNull { it.name == "Other state" }
        if (defaultSelectedState == null)
            return

        // Maximum tax is compared as a string, so only the exact text "0" counts as tax-free. For
        // a taxed state, rates are requested using the stored zip code as the query, with
        // filtering left false so the rates observer rebuilds the field.
        if (defaultSelectedState.maxTaxValue != "0") {
            binding.dialogFragmentVatMossZipCodesGroup.isVisible = true

            getZipcodes(
                defaultSelectedState.state,
                zipcodeQuery = viewModel.getAlreadySelectedRate()?.zipCode
            )
        }

        val stateAdapter = StateAdapter(requireContext(), list)
        binding.dialogFragmentVatMossAutoCompleteState.apply {
            setAdapter(stateAdapter)
            setText(stateAdapter.getTextItem(defaultSelectedState))

            // Picking a state stores it and either requests unfiltered rates for it or clears the
            // zip selection. The selectedState observer then shows or hides the zip and warning
            // groups.
            setOnItemClickListener { _, _, position, _ ->
                showDropDown()
                val selectedItem = stateAdapter.getItem(position)

                selectAll()
                setText(stateAdapter.getTextItem(selectedItem))

                viewModel.setSelectedState(selectedItem)
                if (selectedItem.maxTaxValue != "0") {
                    binding.dialogFragmentVatMossZipCodesGroup.isVisible = true
                    getZipcodes(selectedItem.state)
                } else {
                    viewModel.setSelectedZipCode(null)
                }

                Timber.d("VatMoss -> selected ${selectedItem.name}")
            }
        }
    }

    private fun configureZipCodesAutoCompleteText(list: List<VatMossRate>) {
        // The warning stays hidden until a rate with a non-zero value is picked or the selected
        // state changes.
        binding.dialogFragmentVatMossWarningNonZeroGroup.isVisible = false


        rateAdapter = RateAdapter(requireContext(), list)
        binding.dialogFragmentVatMossAutoCompleteZipCodes.apply {
            setAdapter(rateAdapter)
            // The first rate, if any, becomes both the shown text and the selection stored in the
            // view model.
            val defaultZipcode = list.firstOrNull()
            // Setting text here also fires the text watcher added in onViewCreated, which requests
            // rates filtered by this text.
            setText(defaultZipcode?.let { rateAdapter.getTextItem(it) } ?: "")
            // A null first rate, from an empty list, clears the stored zip code, so confirming is
            // blocked while the zip group is visible.
            viewModel.setSelectedZipCode(defaultZipcode)

            setOnClickListener {
                selectAll()
            }
            setOnItemClickListener { _, _, position, _ ->
                val selectedItem = rateAdapter.getItem(position)
                selectAll()
                showDropDown()
                // This setText also fires the text watcher, so a click is followed by a filtered
                // request using the picked item's text.
                setText(rateAdapter.getTextItem(selectedItem))
                viewModel.setSelectedZipCode(selectedItem)

                binding.dialogFragmentVatMossZipCodesGroup.isVisible = true
                // A rate whose value is "0" hides the warning; any other value shows it.
                binding.dialogFragmentVatMossWarningNonZeroGroup.visibility =
                    if (selectedItem.value == "0") View.GONE else View.VISIBLE

                this.hideKeyboard()
                Timber.d("VatMoss -> selected zipcode ${selectedItem.zipCode}")
            }
        }
    }

    /**
     * zipCodeChanged is forwarded as isFiltering; only the text watcher passes true.
     */
    private fun getZipcodes(state: String?, zipcodeQuery: String? = null, zipCodeChanged: Boolean = false) {
        viewModel.getVatMossRates(state, query = zipcodeQuery, isFiltering = zipCodeChanged)
    }

    /**
     * Swaps only the adapter, so the typed text and the stored selection are left as they were.
     */
    private fun replaceItemsOnRateAdapter(newElements: List<VatMossRate>) {
        rateAdapter = RateAdapter(requireContext(), newElements)
        binding.dialogFragmentVatMossAutoCompleteZipCodes.setAdapter(rateAdapter)
    }

    private fun setObservers() {
        viewModel.vatMossStates.observe(viewLifecycleOwner) {
            configureStateAutoCompleteText(it)
        }

        // When the second value is true, the field gets a new adapter of the filtered rates and
        // keeps its typed text. Otherwise the field is rebuilt and reset to the first rate. A true
        // value is treated as false when rateAdapter has not been created yet.
        viewModel.vatMossRates.observe(viewLifecycleOwner) { statesPair ->
            if (statesPair.second && ::rateAdapter.isInitialized)
                replaceItemsOnRateAdapter(statesPair.first)
            else
                configureZipCodesAutoCompleteText(statesPair.first)
        }

        viewModel.closeDialog.observe(viewLifecycleOwner) {
            // Allowing state loss lets the dismiss go through even after the fragment's state has
            // been saved.
            dismissAllowingStateLoss()
        }

        viewModel.selectedState.observe(viewLifecycleOwner) {
            // A null state gives false here, so both groups are shown. A state with maxTaxValue
            // "0" hides both.
            val invisible = it?.maxTaxValue == "0"
            binding.dialogFragmentVatMossZipCodesGroup.isVisible = !invisible
            binding.dialogFragmentVatMossWarningNonZeroGroup.isVisible = !invisible
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentVatMossCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.dialogFragmentVatMossAutoCompleteState.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Posted so selectAll runs after the focus change has been handled rather than
                // during it.
                binding.dialogFragmentVatMossAutoCompleteState.post {
                    binding.dialogFragmentVatMossAutoCompleteState.selectAll()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always sets this argument; a dialog created without it fails here.
        val argumentSourceScreen = arguments?.getString(KEY_DIALOG_SOURCE_SCREEN)
            ?: throw IllegalArgumentException("missing dialog source screen argument")
        viewModel.sendSearchlightScreenEvent()
        setOnCloseClickListener()
        // Observers are registered before the first request below, which loads the states that
        // drive the rest of the flow.
        setObservers()

        viewModel.setDialogSourceScreen(argumentSourceScreen)
        viewModel.getVatMossStates()

        // Hidden until a state with a non-zero maximum tax is chosen or restored.
        binding.dialogFragmentVatMossZipCodesGroup.isVisible = false

        binding.dialogFragmentVatMossAutoCompleteZipCodes.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every text change, including programmatic setText calls, requests rates for
                    // the currently selected state filtered by the full field text.
                    getZipcodes(
                        viewModel.getSelectedState()?.state,
                        zipcodeQuery = s.toString(),
                        zipCodeChanged = true
                    )
                }
            }
        )

        binding.dialogFragmentVatMossConfirmButton.setOnClickListener {
            // Confirming needs a zip code only while the zip group is shown. Otherwise a missing
            // zip selection is allowed, for example for a tax-free state.
            if (binding.dialogFragmentVatMossZipCodesGroup.isVisible && !viewModel.isZipCodeSelected()) {
                Toasty.showToastWithImage(
                    requireContext(),
                    requireContext().getString(R.string.vat_moss_select_zipcode_hint),
                    R.drawable.admob_close_button_white_circle_black_cross,
                    Toast.LENGTH_LONG,
                    Gravity.TOP
                )
                return@setOnClickListener
            }
            viewModel.confirmSelectedState()
            // The empty bundle is only a signal; the listener in runAfterVatMossCheck ignores its
            // contents and runs the caller's action.
            setFragmentResult(KEY_VAT_MOSS_SUBMITTED, bundleOf())
        }
    }

    companion object {

        private const val VAT_MOSS_CHOOSE_DIALOG_TAG = "VAT_MOSS_CHOOSE_DIALOG"

        private const val KEY_VAT_MOSS_SUBMITTED = "VAT_MOSS_CONFIRM_SUBMIT"

        private const val KEY_DIALOG_SOURCE_SCREEN =
            "VAT_MOSS_CHOOSE_DIALOG_EXTRA_DIALOG_SOURCE_SCREEN"

        fun newInstance(
            dialogSourceScreen: String,
        ): VatMossChooseDialog {
            return VatMossChooseDialog().apply {
                arguments = bundleOf(
                    KEY_DIALOG_SOURCE_SCREEN to dialogSourceScreen,
                )
            }
        }

        fun runAfterVatMossCheck(
            shouldLoadVatMoss: Boolean,
            sourcePage: String,
            fragment: Fragment,
            action: () -> Unit,
        ) {
            // When false, the action runs at once and no dialog is shown.
            if (shouldLoadVatMoss) {
                newInstance(sourcePage)
                    .show(fragment.parentFragmentManager, VAT_MOSS_CHOOSE_DIALOG_TAG)
                // The dialog is shown in the fragment's parent manager and the listener is
                // registered there too, so the dialog's result reaches this listener and triggers
                // the action after confirmation.
                fragment.setFragmentResultListener(KEY_VAT_MOSS_SUBMITTED) { _, _ ->
                    action()
                }
            } else
                action()
        }
    }
}
