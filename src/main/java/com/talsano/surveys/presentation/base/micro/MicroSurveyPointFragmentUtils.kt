/*
 * Sizes a survey card to fit its content in a dialog, or to fill its parent otherwise.
 */
package com.talsano.surveys.presentation.base.micro

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

internal fun CardView.adjustCardHeightToPresentationStyle(isDialog: Boolean) {
    // The cast throws unless the card's parent supplies MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.height = if (isDialog) {
        FrameLayout.LayoutParams.WRAP_CONTENT
    } else {
        FrameLayout.LayoutParams.MATCH_PARENT
    }

    // The params are assigned back so that the new height is applied.
    layoutParams = params
}
