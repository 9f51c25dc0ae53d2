/*
 * RecyclerView adapter for the answer rows of a micro single-choice question. Selection and
 * comment state live in the item objects themselves. A row click clears the last comment focus,
 * unselects the previous item, selects the clicked one, rebinds both rows and then reports the
 * choice through onAnswerSelected. The adapter keeps the attached RecyclerView so it can reach the
 * comment fields of rows on screen. restoreCommentFocus uses that to refocus the comment that last
 * had focus.
 */
package com.talsano.surveys.presentation.single.micro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.widget.MicroTalsanoCommentField
import com.talsano.surveys.utils.TalsanoViewUtils

internal class MicroSurveyPointSingleAdapter(
    private val items: List<MicroSurveyPointSingleAnswerItem>,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<MicroSurveyPointSingleViewHolder>() {

    /**
     * Called after selection state and row rebinds are already updated.
     */
    var onAnswerSelected: ((MicroSurveyPointSingleAnswerItem) -> Unit)? = null
    /**
     * Forwarded from each row's comment-change callback without saying which item changed.
     */
    var onCommentChanged: (() -> Unit)? = null

    /**
     * Set when a row's comment field reports focus. It is cleared only after that field's focus
     * has actually been cleared.
     */
    private var itemOfLastFocusedComment: MicroSurveyPointSingleAnswerItem? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroSurveyPointSingleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_single, parent, false)

        return MicroSurveyPointSingleViewHolder(view, colorScheme)
    }

    override fun onBindViewHolder(holder: MicroSurveyPointSingleViewHolder, position: Int) {
        val item = items[position]

        holder.bind(
            item,
            {
                // The delayed transition starts before the selection changes, so the following
                // rebind and layout animate the comment area.
                setupExpandCollapseAnimation(holder)
                onItemClicked(item)
            },
            { onCommentChanged?.invoke() },
            { itemOfLastFocusedComment = item }
        )
    }

    override fun getItemCount(): Int = items.size

    private fun onItemClicked(item: MicroSurveyPointSingleAnswerItem) {
        // Only this method sets isSelected, so at most one item is selected at a time. Clicking
        // the selected item unselects it and selects it again at the same position.
        val previouslySelectedItem = items.firstOrNull { it.isSelected }
        if (previouslySelectedItem != null) {
            clearCommentFieldFocus()
            previouslySelectedItem.isSelected = false
            notifyItemChanged(items.indexOf(previouslySelectedItem))
        }

        // Update the selected item
        item.isSelected = true
        notifyItemChanged(items.indexOf(item))

        onAnswerSelected?.invoke(item)
    }

    /**
     * Returns null when the adapter is not attached or the item's row is not currently laid out,
     * because findViewHolderForAdapterPosition gives null for rows off screen.
     */
    private fun findCommentFieldForItem(item: MicroSurveyPointSingleAnswerItem): MicroTalsanoCommentField? {
        val safeRecyclerView = recyclerView ?: return null
        val itemPosition = items.indexOf(item)
        val holder = safeRecyclerView.findViewHolderForAdapterPosition(itemPosition) as? MicroSurveyPointSingleViewHolder
        return holder?.commentField
    }

    private fun clearCommentFieldFocus() {
        itemOfLastFocusedComment?.let { item ->
            findCommentFieldForItem(item)?.apply {
                clearInputFocus()
                // If the row is off screen the field is not found, and the remembered item is
                // kept.
                itemOfLastFocusedComment = null
            }
        }
    }

    private fun setupExpandCollapseAnimation(holder: MicroSurveyPointSingleViewHolder) {
        TalsanoViewUtils.getMicroHolderAnimationRoot(holder)?.let { animationRoot ->
            TransitionManager.beginDelayedTransition(animationRoot, TalsanoViewUtils.COMMENT_EXPAND_COLLAPSE_TRANSITION)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The reference is held only between attach and detach, so lookups fail safely to null
        // afterwards.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Returns the same list instance, so callers see the in-place selection and comment changes.
     */
    fun getItems() = items

    fun restoreCommentFocus() {
        itemOfLastFocusedComment?.let { item ->
            findCommentFieldForItem(item)?.apply {
                // Focus is requested only on a view that is still attached to a window.
                if (isAttachedToWindow) {
                    requestInputFocus()
                }
            }
        }
    }
}
