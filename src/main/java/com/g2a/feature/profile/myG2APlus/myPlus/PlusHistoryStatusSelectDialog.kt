/*
 * Shows a bottom sheet that lists plus-points history statuses with the current one marked, and
 * passes the tapped status to the target MyPlusFragment. onViewCreated reads the selected status
 * from the arguments, falling back to the ALL status, and setRecycler fills the adapter from
 * ProfileHelper.getStatusList. Tapping a row runs the adapter's listener, which calls setStatus on
 * the target and then dismisses the sheet. The close button only dismisses.
 */
package com.g2a.feature.profile.myG2APlus.myPlus

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.plus.PlusHistoryStatus
import com.g2a.commons.model.plus.PlusPointsStatusEnum
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.R
import com.g2a.feature.profile.adapter.ProfileHelper
import com.g2a.feature.profile.databinding.PlusPointsHistoryStatusChooseDialogBinding
import rx.Subscription

class PlusHistoryStatusSelectDialog :
    BaseBottomSheetDialogFragment<PlusPointsHistoryStatusChooseDialogBinding>(
        PlusPointsHistoryStatusChooseDialogBinding::inflate
    ) {

    private var updateCurrenciesSubscription: Subscription? = null

    /**
     * Lazy because the listener below is declared later: properties initialize in declaration
     * order, so an eager initializer would hand the adapter a listener that is not yet set.
     */
    private val plusHistoryStatusAdapter: PlusHistoryStatusAdapter by lazy {
        PlusHistoryStatusAdapter(selectedCurrencyListener)
    }

    /**
     * If no target fragment is set, or it is not a MyPlusFragment, the choice is dropped, yet the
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
            // The adapter is attached before items are set, so the rows go straight into the
            // recycler on screen. getStatusList builds them from the fragment's resources and the
            // selected status string.
            plusHistoryStatusAdapter.setItems(
                ProfileHelper.getStatusList(this@PlusHistoryStatusSelectDialog.resources, selectedPlusHistoryStatus)
            )
        }

        binding.root.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate because a DialogFragment style only takes effect if it is set before
        // the dialog is created.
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
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or the null that newInstance(null) stores, yields ALL, so that sheet
        // opens with ALL as the selection.
        val selectedPlusHistoryStatus =
            arguments?.getString(EXTRA_SELECTED_PLUS_POINTS_STATUS)
                ?: PlusPointsStatusEnum.ALL.status
        setRecycler(selectedPlusHistoryStatus)

        setClickListener()
    }

    companion object {
        private const val PLUS_HISTORY_POINTS_SELECT_DIALOG = "PLUS_HISTORY_POINTS_SELECT_DIALOG"

        private const val EXTRA_SELECTED_PLUS_POINTS_STATUS = "SELECTED_HISTORY_PLUS_STATUS"

        /**
         * Stores the status under the extra key even when it is null; onViewCreated maps that null
         * to ALL.
         */
        fun newInstance(selectedPlusHistoryStatus: String?) =
            PlusHistoryStatusSelectDialog().apply {
                arguments = bundleOf(
                    EXTRA_SELECTED_PLUS_POINTS_STATUS to selectedPlusHistoryStatus
                )
            }

        /**
         * Looks up an instance by tag. Returns null when the manager is null, when nothing is
         * registered under the tag, or when the fragment found is of another type.
         */
        fun getDialog(fragmentManager: FragmentManager?) =
            fragmentManager?.findFragmentByTag(PLUS_HISTORY_POINTS_SELECT_DIALOG) as? PlusHistoryStatusSelectDialog
    }
}
