/*
 * Shows each matrix row as an expandable list item and keeps the row models in step with taps. A
 * header tap toggles the row open or closed. A column tap records the choice on the row. If the
 * row has no comment field, it closes and the next unanswered row below it opens. State changes
 * happen in place on the shared items and are followed by notifyItemChanged, and the nullable
 * callbacks tell the owner what happened. The list reference is held only between attach and
 * detach, and both animations and focus moves need it.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.utils.AccessibilityUtils
import com.talsano.surveys.utils.TalsanoViewUtils

class MicroSurveyPointMatrixAdapter(
    val items: List<MicroSurveyPointMatrixAnswerItem>,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<MicroSurveyPointMatrixViewHolder>() {
    /**
     * Fires after every column selection, with no details; the owner reads the items to see what
     * changed.
     */
    var onAnswerSelected: (() -> Unit)? = null
    var onCommentChanged: (() -> Unit)? = null
    /**
     * Receives the row whose comment field gained focus.
     */
    var onCommentFieldFocus: ((MicroSurveyPointMatrixAnswerItem) -> Unit)? = null
    /**
     * Receives the adapter index of the row that was just expanded.
     */
    var onItemExpanded: ((Int) -> Unit)? = null

    /**
     * Is null while detached, and then root animations and header focus are skipped.
     */
    private var recyclerView: RecyclerView? = null

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MicroSurveyPointMatrixViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val answerView: View = inflater.inflate(R.layout.item_micro_matrix_answer, parent, false)
        return MicroSurveyPointMatrixViewHolder(answerView, colorScheme)
    }

    public override fun onBindViewHolder(
        holder: MicroSurveyPointMatrixViewHolder,
        position: Int
    ) {
        val item: MicroSurveyPointMatrixAnswerItem = items.get(position)
        holder.bind(item,
            {
                // The transition is started before the model changes, so ChangeBounds records the
                // current layout and animates to the layout produced by the following rebind.
                scheduleRootAnimation(holder)
                onHeaderClick(item)
            },
            { column ->
                scheduleRootAnimation(holder)
                onColumnClick(column, item)
            },
            { onCommentChanged?.invoke() },
            { onCommentFieldFocus?.invoke(item) }
        )
    }

    public override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Animates bounds changes inside the holder's animation root, excluding the list itself,
     * unless TalkBack is enabled.
     */
    private fun scheduleRootAnimation(holder: MicroSurveyPointMatrixViewHolder) {
        if (AccessibilityUtils.isTalkbackEnabled(holder.itemView.getContext())) {
            return
        }
        val root: ViewGroup? = TalsanoViewUtils.getMicroHolderAnimationRoot(holder)
        val recyclerView: RecyclerView? = this.recyclerView
        if (root == null || recyclerView == null) {
            return
        }
        val transition: Transition = ChangeBounds()
        transition.excludeChildren(recyclerView, true)
        TransitionManager.beginDelayedTransition(root, transition)
    }

    private fun onHeaderClick(clicked: MicroSurveyPointMatrixAnswerItem) {
        // The row's current flag decides the toggle, so a second tap on an open header closes it.
        if (clicked.isExpanded) {
            collapseItem(clicked)
        } else {
            expandItem(clicked)
        }
    }

    private fun onColumnClick(
        column: MicroSurveyPointMatrixColumnItem,
        answer: MicroSurveyPointMatrixAnswerItem
    ) {
        answer.selectedColumnId = column.id
        // When a comment is possible, the row stays open so the user can type without it
        // collapsing.
        if (!answer.isCommentAvailable) {
            collapseItem(answer)
            // For example, with rows 0–3 where row 1 is already answered, selecting in row 0 skips
            // row 1 and opens row 2. Earlier unanswered rows are never reopened.
            expandNextItem(answer)
        }
        // The clicked row is rebound even when it stays open, so the new selection shows.
        notifyItemChanged(items.indexOf(answer))
        onAnswerSelected?.invoke()
    }

    private fun expandItem(item: MicroSurveyPointMatrixAnswerItem) {
        val adapterIndex: Int = items.indexOf(item)
        item.isExpanded = true
        notifyItemChanged(adapterIndex)
        onItemExpanded?.invoke(adapterIndex)
        // Focus moves to the expanded row's header only when TalkBack is not enabled.
        val context: Context? = recyclerView?.getContext()
        // The header focus needs a context, which it gets from the attached list.
        if ((context != null) && !AccessibilityUtils.isTalkbackEnabled(context)) {
            focusHeader(adapterIndex)
        }
    }

    private fun collapseItem(item: MicroSurveyPointMatrixAnswerItem) {
        val adapterIndex: Int = items.indexOf(item)
        item.isExpanded = false
        notifyItemChanged(adapterIndex)
    }

    private fun expandNextItem(item: MicroSurveyPointMatrixAnswerItem) {
        val itemIndex: Int = items.indexOf(item)
        // For the last row this range is empty, so nothing opens.
        for (i in itemIndex + 1..<items.size) {
            val nextItem: MicroSurveyPointMatrixAnswerItem = items.get(i)
            if (nextItem.selectedColumn == null) {
                expandItem(nextItem)
                return
            }
        }
    }

    private fun focusHeader(adapterIndex: Int) {
        val recyclerView: RecyclerView? = this.recyclerView
        // If the list is detached or no holder is laid out at that position, the cast check below
        // fails and no focus is requested.
        val holder: RecyclerView.ViewHolder? = (if (recyclerView == null) null else recyclerView.findViewHolderForAdapterPosition(adapterIndex + 1))
        if (holder !is MicroSurveyPointMatrixViewHolder) {
            return
        }
        holder.itemView.findViewById<View>(R.id.item_micro_matrix_answer_header).requestFocus()
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    public override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
