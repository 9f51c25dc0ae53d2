/*
 * Wraps a MicroQuestionHeader view and applies the color scheme once when the holder is
 * constructed.
 */
package com.talsano.surveys.presentation.base.micro

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

class MicroQuestionHeaderViewHolder(
    private val headerView: MicroQuestionHeader,
    colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(headerView) {

    /**
     * The colors are applied once here, so a reused holder only needs its data rebound.
     */
    init {
        headerView.applyColorScheme(colorScheme)
    }

    fun bind(data: QuestionHeaderBindingData) {
        headerView.bindData(data)
    }
}
