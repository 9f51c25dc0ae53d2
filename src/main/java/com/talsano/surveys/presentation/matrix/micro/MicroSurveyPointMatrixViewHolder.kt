/*
 * Renders one matrix row as a header that expands and collapses, and, when expanded, one column
 * view per column with a radio button and an optional comment field. Each bind rebuilds the whole
 * row: it stores the item, fills the header, clears the container and the column-to-field map,
 * then addColumnViews inflates each column and bindColumnView wires it and records its comment
 * field in the map. getSelectedItemCommentField looks up the stored item's selected column in that
 * map. Clicks, focus and comment edits go out through the callbacks passed to bind, and comment
 * text is also written onto the column item.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.MicroDrawableFactory
import com.talsano.surveys.presentation.theming.radio.MicroSelectionDrawableFactory
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.utils.AccessibilityUtils
import com.talsano.surveys.utils.extensions.clipChildrenToBackground

class MicroSurveyPointMatrixViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(itemView) {

    private val header: View = itemView.findViewById(R.id.item_micro_matrix_answer_header)
    private val headerTitle: TextView = itemView.findViewById(R.id.item_micro_matrix_answer_header_title)
    private val headerSubtitle: TextView = itemView.findViewById(R.id.item_micro_matrix_answer_header_subtitle)
    private val headerToggle: ImageView = itemView.findViewById(R.id.item_micro_matrix_answer_header_toggle)
    private val columnsContainer: LinearLayout = itemView.findViewById(R.id.item_micro_matrix_answer_columns_container)

    /**
     * Null until the first bind; getSelectedItemCommentField reads the selected column from it.
     */
    private var boundAnswerItem: MicroSurveyPointMatrixAnswerItem? = null
    /**
     * Replaced on every bind and left empty while the row is collapsed; lookups rely on the column
     * items' equality.
     */
    private var columnToCommentFieldMap: Map<MicroSurveyPointMatrixColumnItem, MicroTalsanoCommentField> = emptyMap()

    /**
     * Bundles each column's per-bind values so that bindColumnView and
     * buildColumnContentDescription read the same state.
     */
    data class ColumnBindingData(
        val columnView: View,
        val columnItem: MicroSurveyPointMatrixColumnItem,
        val isSelected: Boolean,
        val isCommentAvailable: Boolean,
        val commentLabel: String,
        val commentHint: String
    )

    /**
     * Runs setupViews once per holder, for styling that does not change between binds.
     */
    init {
        setupViews()
    }

    fun bind(
        answerItem: MicroSurveyPointMatrixAnswerItem,
        onHeaderClick: () -> Unit,
        onColumnClick: (MicroSurveyPointMatrixColumnItem) -> Unit,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        boundAnswerItem = answerItem
        headerTitle.text = answerItem.title
        headerTitle.configureMaxLines(answerItem.isExpanded)
        headerTitle.setTextColor(colorScheme.answer)
        // Shows the chosen column's name and hides the subtitle when nothing is selected.
        headerSubtitle.text = answerItem.selectedColumn?.name.orEmpty()
        headerSubtitle.configureMaxLines(answerItem.isExpanded)
        headerSubtitle.isVisible = answerItem.selectedColumn != null

        // The toggle points one way when expanded (90 degrees) and the opposite way when collapsed
        // (270 degrees).
        headerToggle.rotation = if (answerItem.isExpanded) 90f else 270f
        header.setOnClickListener { onHeaderClick() }

        // A recycled holder still holds the previous item's columns and fields, so both are
        // cleared before anything is added.
        columnsContainer.removeAllViews()
        columnToCommentFieldMap = emptyMap()

        // A collapsed row inflates no columns, so the map stays empty and
        // getSelectedItemCommentField returns null.
        if (answerItem.isExpanded) {
            addColumnViews(
                answerItem,
                onColumnClick,
                onCommentChanged,
                onCommentFieldFocus
            )
        }

        AccessibilityUtils.setExpandedState(header, answerItem.isExpanded)
    }

    /**
     * Returns null before any bind, when no column is selected, or when the row is collapsed.
     */
    fun getSelectedItemCommentField(): MicroTalsanoCommentField? {
        val selectedColumn = boundAnswerItem?.selectedColumn
        return selectedColumn?.let { columnToCommentFieldMap[it] }
    }

    private fun addColumnViews(
        answerItem: MicroSurveyPointMatrixAnswerItem,
        onColumnClick: (MicroSurveyPointMatrixColumnItem) -> Unit,
        onCommentChanged: () -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        // Each view is inflated against the container for its layout params without attaching it,
        // and is then added in column order.
        answerItem.columns.forEach { column ->
            val columnView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.item_micro_matrix_column, columnsContainer, false)
            columnsContainer.addView(columnView)
            bindColumnView(
                ColumnBindingData(
                    columnView = columnView,
                    columnItem = column,
                    isSelected = answerItem.selectedColumn == column,
                    isCommentAvailable = answerItem.isCommentAvailable,
                    commentLabel = answerItem.commentLabel,
                    commentHint = answerItem.commentHint
                ),
                onClick = onColumnClick,
                onCommentChanged = { value ->
                    column.comment = value
                    onCommentChanged()
                },
                onCommentFieldFocus = onCommentFieldFocus
            )
        }
    }

    private fun bindColumnView(
        data: ColumnBindingData,
        onClick: (MicroSurveyPointMatrixColumnItem) -> Unit,
        onCommentChanged: (String) -> Unit,
        onCommentFieldFocus: () -> Unit
    ) {
        val radioButton = data.columnView.findViewById<RadioButton>(R.id.item_micro_matrix_column_radio_button)
        val name = data.columnView.findViewById<TextView>(R.id.item_micro_matrix_column_name)
        val field = data.columnView.findViewById<MicroTalsanoCommentField>(R.id.item_micro_matrix_comment_field)
        // Adds one entry per column, so after the loop the map covers every column shown.
        columnToCommentFieldMap = columnToCommentFieldMap + (data.columnItem to field)

        data.columnView.isSelected = data.isSelected
        // Reads headerTitle.text, so it relies on bind setting the title before columns are added.
        data.columnView.contentDescription = buildColumnContentDescription(data)
        data.columnView.clipChildrenToBackground()
        data.columnView.background =
            MicroDrawableFactory.createAnswerItemBackground(itemView.context, colorScheme, data.isSelected)
        data.columnView.setOnClickListener { onClick(data.columnItem) }
        name.setTextAppearance(data.isSelected)
        name.text = data.columnItem.name
        radioButton.background = MicroSelectionDrawableFactory.createRipple(colorScheme)
        radioButton.buttonDrawable = getRadioButtonDrawable(colorScheme)
        radioButton.isChecked = data.isSelected

        // Every column's field is bound, but it is shown only for the selected column and only
        // when comments are allowed.
        field.isVisible = data.isCommentAvailable && data.isSelected
        field.applyColorScheme(colorScheme)
        field.setLabel(data.commentLabel)
        field.setInputHint(data.commentHint)
        field.bindTextInput(data.columnItem.comment, onCommentChanged)
        field.setOnInputFocus(onCommentFieldFocus)
    }

    /**
     * For example, column "Good" under title "Service" gives "Good: Service". It gives "Good:
     * Service. Comment" only when the column is selected, comments are available and the label
     * "Comment" is not blank.
     */
    private fun buildColumnContentDescription(bindingData: ColumnBindingData): String {
        return buildString {
            append(bindingData.columnItem.name)
            append(": ")
            append(headerTitle.text)

            if (bindingData.isCommentAvailable && bindingData.isSelected && bindingData.commentLabel.isNotBlank()) {
                append(". ")
                append(bindingData.commentLabel)
            }
        }
    }

    private fun TextView.configureMaxLines(isExpanded: Boolean) {
        // Expanded text shows every line; collapsed text is cut to one line with an ending
        // ellipsis.
        maxLines = if (isExpanded) Integer.MAX_VALUE else 1
        ellipsize = if (isExpanded) null else TextUtils.TruncateAt.END
    }

    private fun getRadioButtonDrawable(colorScheme: MicroColorScheme): Drawable? {
        return MicroSelectionDrawableFactory.createDrawable(
            itemView.context,
            colorScheme,
            MicroTalsanoSelectionType.Radio
        )
    }

    /**
     * The text color is set after the style because the style may carry its own color, which would
     * otherwise override the scheme's answer color.
     */
    private fun TextView.setTextAppearance(isSelected: Boolean) {
        TextViewCompat.setTextAppearance(
            this,
            if (isSelected) {
                R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
            } else {
                R.style.Widget_Talsano_QuestionOption_Text_Micro
            }
        )
        setTextColor(colorScheme.answer)
    }

    /**
     * The header background is always built in its unselected state; only the columns switch
     * backgrounds on selection.
     */
    private fun setupViews() {
        ViewCompat.setAccessibilityDelegate(header, AccessibilityUtils.ExpandableViewAccessibilityDelegate())
        header.clipChildrenToBackground()
        header.background = MicroDrawableFactory.createAnswerItemBackground(itemView.context, colorScheme, false)
        headerSubtitle.setTextColor(colorScheme.button)
        headerToggle.imageTintList = ColorStateList.valueOf(colorScheme.answer)
    }
}
