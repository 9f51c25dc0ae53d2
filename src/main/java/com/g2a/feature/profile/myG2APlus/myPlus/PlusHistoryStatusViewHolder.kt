/*
 * Binds one status row in the picker sheets. It tints the row's icon with the status colour and
 * shows its text and radio state. On a throttled tap it flips the radio, then reports the status
 * to the callback the adapter supplies.
 */
package com.g2a.feature.profile.myG2APlus.myPlus

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.plus.PlusHistoryStatus
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.databinding.PlusPointsHistoryStatusChooseDialogItemBinding

class PlusHistoryStatusViewHolder(
    private val viewBinding: PlusPointsHistoryStatusChooseDialogItemBinding,
    private val onClickListener: (PlusHistoryStatus) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(plusHistoryStatus: PlusHistoryStatus) = viewBinding.run {
        // mutate() gives this view its own drawable state, so the recolour does not leak to other
        // views sharing the same background. The cast throws if the background is not a
        // GradientDrawable.
        plusPointsHistoryStatusChooseImageView.background.mutate().run {
            (this as GradientDrawable).setColor(plusHistoryStatus.iconColor)
        }

        plusPointsHistoryStatusChooseFull.text = plusHistoryStatus.text
        plusPointsHistoryStatusChooseRadioButton.isChecked = plusHistoryStatus.isSelected

        root.setOnClickListenerThrottled {
            // The radio shows the opposite of isSelected, but the PlusHistoryStatus object itself
            // is left unchanged.
            plusPointsHistoryStatusChooseRadioButton.isChecked =
                plusHistoryStatus.isSelected.not()
            onClickListener(plusHistoryStatus)
        }
    }
}
