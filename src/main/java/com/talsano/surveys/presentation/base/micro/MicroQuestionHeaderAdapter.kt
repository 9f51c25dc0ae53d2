/*
 * Shows a single question header row in a RecyclerView. The adapter inflates one
 * MicroQuestionHeader, and its view holder applies the color scheme once when it is created. Every
 * bind pushes the same fixed binding data.
 */
package com.talsano.surveys.presentation.base.micro

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.widget.MicroQuestionHeader
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData

class MicroQuestionHeaderAdapter(
    private val bindingData: QuestionHeaderBindingData,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<MicroQuestionHeaderViewHolder>() {

    /**
     * The layout root must be a MicroQuestionHeader, or the cast throws. It is inflated without
     * attaching, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroQuestionHeaderViewHolder =
        MicroQuestionHeaderViewHolder(
            headerView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_micro_question_header, parent, false) as MicroQuestionHeader,
            colorScheme = colorScheme
        )

    override fun onBindViewHolder(holder: MicroQuestionHeaderViewHolder, position: Int) {
        holder.bind(bindingData)
    }

    /**
     * Always exactly one row, so position is ignored when binding.
     */
    override fun getItemCount(): Int = 1

    companion object
}
