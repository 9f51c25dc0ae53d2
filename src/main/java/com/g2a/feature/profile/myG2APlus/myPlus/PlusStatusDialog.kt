/*
 * Presents a bottom-sheet status picker: a list of plus-points history statuses built by
 * ProfileHelper, plus a throttled close button. onViewCreated takes the selected status from the
 * arguments under the extra key, defaulting to ALL, and setRecycler attaches the adapter and fills
 * it. Choosing a row forwards the status to a target MyPlusFragment through setStatus and then
 * dismisses the sheet.
 */
package com.g2a.feature.profile.myG2APlus.myPlus

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.plus.PlusHistoryStatus
import com.g2a.commons.model.plus.PlusPointsStatusEnum
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.R
import com.g2a.feature.profile.adapter.ProfileHelper
import com.g2a.feature.profile.databinding.PlusPointsHistoryStatusChooseDialogBinding
import rx.Subscription

class PlusStatusDialog :
    BaseBottomSheetDialogFragment<PlusPointsHistoryStatusChooseDialogBinding>(
        PlusPointsHistoryStatusChooseDialogBinding::inflate
    ) {

    private var updateCurrenciesSubscription: Subscription? = null

    /**
     * Lazy because selectedCurrencyListener is declared after this property. With
     * declaration-order initialization, an eager initializer would pass the adapter an unset
     * listener.
     */
    private val plusHistoryStatusAdapter: PlusHistoryStatusAdapter by lazy {
        PlusHistoryStatusAdapter(selectedCurrencyListener)
    }

    /**
     * When the target fragment is absent or not a MyPlusFragment, the selection is ignored but the
     * sheet still closes.
     */
    private val selectedCurrencyListener: (PlusHistoryStatus) -> Unit = { plusHistoryStatus ->
        (targetFragment as? MyPlusFragment)?.setStatus(plusHistoryStatus)
        dismiss()
    }

    /**
     * Initialize click listeners
     */
    private fun setClickListener() = binding.run {
        plusPointsHistoryStatusChooseDialogClose.setOnClickListenerThrottled {
            dismiss()
        }
    }

    private fun setRecycler(selectedPlusHistoryStatus: String) {
        binding.plusPointsHistoryStatusChooseRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = plusHistoryStatusAdapter
            plusHistoryStatusAdapter.setItems(
                ProfileHelper.getStatusList(this@PlusStatusDialog.resources, selectedPlusHistoryStatus)
            )
        }

        binding.root.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView
        )
        setIsFullscreen(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        updateCurrenciesSubscription?.unsubscribe()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // An absent argument bundle, a missing key or a stored null all fall back to the ALL
        // status.
        val selectedPlusHistoryStatus =
            arguments?.getString(EXTRA_SELECTED_PLUS_POINTS_STATUS)
                ?: PlusPointsStatusEnum.ALL.status
        setRecycler(selectedPlusHistoryStatus)

        setClickListener()
    }

    companion object {
        /**
         * This is the same key string PlusHistoryStatusSelectDialog uses, so an arguments bundle
         * from its newInstance would be read the same way here.
         */
        private const val EXTRA_SELECTED_PLUS_POINTS_STATUS = "SELECTED_HISTORY_PLUS_STATUS"
    }
}
