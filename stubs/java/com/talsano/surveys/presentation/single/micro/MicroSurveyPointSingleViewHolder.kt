// Stand-in for the surveys SDK's micro single choice row (outside code, not served by any registry): an
// answer option with its selection mark and title; a selected option that takes a comment shows
// the comment field, whose edits are written back into the item.
package com.talsano.surveys.presentation.single.micro

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory
import com.talsano.surveys.presentation.theming.radio.MicroSelectionDrawableFactory
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField

internal class MicroSurveyPointSingleViewHolder(
    view: View,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.ViewHolder(view) {

    private val selectionButton: CompoundButton = view.findViewById(R.id.item_micro_single_button)
    private val titleView: TextView = view.findViewById(R.id.item_micro_single_title)
    val commentField: MicroTalsanoCommentField = view.findViewById(R.id.item_micro_single_comment_field)

    init {
        selectionButton.buttonDrawable =
            MicroSelectionDrawableFactory.createDrawable(view.context, colorScheme, MicroTalsanoSelectionType.Radio)
        titleView.setTextColor(colorScheme.answer)
        commentField.applyColorScheme(colorScheme)
    }

    fun bind(
        item: MicroSurveyPointSingleAnswerItem,
        onClick: () -> Unit,
        onCommentChanged: () -> Unit,
        onCommentFocus: () -> Unit,
    ) {
        itemView.background = MicroDrawableFactory.createAnswerItemBackground(itemView.context, colorScheme, item.isSelected)
        titleView.text = item.title
        selectionButton.isChecked = item.isSelected
        itemView.setOnClickListener { onClick() }

        commentField.isVisible = item.isCommentAvailable && item.isSelected
        commentField.setLabel(item.commentLabel)
        commentField.setInputHint(item.commentHint)
        commentField.bindTextInput(item.comment) {
            item.comment = it
            onCommentChanged()
        }
        commentField.setOnInputFocus(onCommentFocus)
    }
}
