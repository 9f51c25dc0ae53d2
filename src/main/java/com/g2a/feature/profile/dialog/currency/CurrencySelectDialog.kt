/*
 * Bottom-sheet dialog for picking a currency from a searchable list. newInstance stores the
 * selected code and a serializable copy of the currency map in the arguments, and the getters
 * reread them on each access. When the view is created the list is filled, typing then filters it
 * through CurrencyAdapter, and tapping a row reports the currency to the target ProfileFragment
 * and closes the dialog.
 */
package com.g2a.feature.profile.dialog.currency

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.ProfileFragment
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.CurrencyChooseDialogBinding
import rx.Subscription

class CurrencySelectDialog :
    BaseBottomSheetDialogFragment<CurrencyChooseDialogBinding>(CurrencyChooseDialogBinding::inflate) {

    /**
     * A missing argument becomes an empty string rather than null.
     */
    private val actualSelectedCurrencyCode: String
        get() = requireArguments().getString(EXTRA_SELECTED_CURRENCY_CODE).orEmpty()

    @Suppress("UNCHECKED_CAST")
    private val currenciesMap: Map<String, Currency>
        get() = requireArguments().getSerializable(EXTRA_CURRENCIES_MAP) as Map<String, Currency>

    private var updateCurrenciesSubscription: Subscription? = null

    /**
     * If the target fragment is not a ProfileFragment, the choice is dropped but the dialog still
     * closes.
     */
    private val selectedCurrencyListener: (Currency) -> Unit = { it ->
        (targetFragment as? ProfileFragment)?.onCurrencyChanged(it)
        dismiss()
    }


    private val currencyAdapter by lazy { CurrencyAdapter(selectedCurrencyListener) }

    private fun setClickListener() {
        binding.currencyDialogClose.setOnClickListenerThrottled { dismiss() }
    }


    private fun setRecycler() {
        with(binding.currencyRecycler) {
            setHasFixedSize(false)
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = currencyAdapter
        }

        // Items are set after the adapter is attached, and the map goes through toSortedList
        // first, so the entry keyed "G2A" never shows.
        currencyAdapter.setItems(actualSelectedCurrencyCode, currenciesMap.toSortedList())
        binding.root.invalidate()
    }

    private fun setTextWatcher() {
        binding.currencyEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                currencyAdapter.filter(s.toString())
            }
        })
    }


    /**
     * Takes the value stored under the key "G2A" and removes it from the copied values; a missing
     * key leaves the list unchanged. The rest is ordered by CurrencyComparator.
     */
    private fun Map<String, Currency>.toSortedList(): MutableList<Currency> {
        val currencies = values.toMutableList()

        get("G2A")?.let {
            currencies.remove(it)
        }

        currencies.sortWith(CurrencyComparator())
        return currencies
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
        setIsFullscreen(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        updateCurrenciesSubscription?.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is filled before the text watcher is added, so the first filter call has items
        // to search.
        setRecycler()
        setTextWatcher()
        setClickListener()
    }


    companion object {
        private const val CURRENCY_SELECT_DIALOG = "CURRENCY_SELECT_DIALOG"

        private const val EXTRA_SELECTED_CURRENCY_CODE = "SELECTED_CURRENCY_CODE"

        private const val EXTRA_CURRENCIES_MAP = "CURRENCIES_MAP"

        fun newInstance(
            selectedCurrencyCode: String,
            currenciesMap: Map<String, Currency>
        ) = CurrencySelectDialog().apply {
            arguments = bundleOf(
                EXTRA_SELECTED_CURRENCY_CODE to selectedCurrencyCode,
                EXTRA_CURRENCIES_MAP to HashMap(currenciesMap)
            )
        }


        /**
         * Returns null when there is no manager, when no fragment has this tag, or when the
         * fragment under the tag is of another type.
         */
        fun getDialog(fragmentManager: FragmentManager?) =
            fragmentManager?.findFragmentByTag(CURRENCY_SELECT_DIALOG) as? CurrencySelectDialog
    }
}
