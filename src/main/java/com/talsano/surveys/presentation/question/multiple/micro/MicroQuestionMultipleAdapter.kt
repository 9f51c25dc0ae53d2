/*
 * Lists a multiple-choice question's options and lets the user toggle any number of them, handing
 * the result out through getSelectedItems. Options that allow a comment get their own view type
 * and holder. Selection lives only in selectedItems. Each bind reads that list, and each click
 * replaces it with a new list and then rebinds the clicked row.
 */
package com.talsano.surveys.presentation.question.multiple.micro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.question.single.micro.vh.MicroQuestionCommentViewHolder
import com.talsano.surveys.presentation.question.single.micro.vh.MicroQuestionViewHolder
import com.talsano.surveys.utils.TalsanoViewUtils

internal class MicroQuestionMultipleAdapter(
    private val items: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept in click order, because adding appends, so getSelectedItems lists options in the order
     * they were picked.
     */
    private var selectedItems: List<QuestionPointAnswer> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].let {
        if (it.addingCommentAvailable) ITEM_VIEW_TYPE_WITH_COMMENT else ITEM_VIEW_TYPE_REGULAR
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A new listener is made on each bind so that it captures this row's item.
        val onClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                // Starting the transition before the selection changes lets the layout change
                // caused by the rebind be animated.
                TransitionManager.beginDelayedTransition(
                    TalsanoViewUtils.getMicroHolderAnimationRoot(holder),
                    TalsanoViewUtils.DEFAULT_QUESTION_COMMENT_TRANSITION
                )
                onItemClicked(item)
            }
        }
        val isSelected = selectedItems.contains(item)
        when (holder) {
            is MicroQuestionViewHolder -> holder.bind(item, isSelected, onClickListener)
            is MicroQuestionCommentViewHolder -> holder.bind(item, isSelected, onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE_REGULAR) {
            val itemView = inflater.inflate(R.layout.item_micro_question, parent, false)
            MicroQuestionViewHolder(itemView, colorScheme, true)
        } else {
            val itemView = inflater.inflate(R.layout.item_micro_question_comment, parent, false)
            MicroQuestionCommentViewHolder(itemView, colorScheme, true)
        }
    }

    private fun onItemClicked(item: QuestionPointAnswer) {
        // Toggles by equality: picking A, then C, then A again leaves [C].
        selectedItems = if (selectedItems.contains(item)) {
            selectedItems - item
        } else {
            selectedItems + item
        }
        // Only the clicked row is rebound, so only its selected state is redrawn.
        notifyItemChanged(items.indexOf(item))
    }

    fun getSelectedItems(): List<QuestionPointAnswer> = selectedItems

    companion object {
        /**
         * These values are only compared with each other in getItemViewType and
         * onCreateViewHolder, so they just need to differ.
         */
        private const val ITEM_VIEW_TYPE_REGULAR = 101
        private const val ITEM_VIEW_TYPE_WITH_COMMENT = 102
    }
}
