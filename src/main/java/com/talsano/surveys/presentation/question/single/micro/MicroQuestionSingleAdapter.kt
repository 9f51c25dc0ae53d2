/*
 * Lists the answers of a single choice question in the micro theme and tracks the selected one.
 * Every row gets a debounced click listener that starts a delayed transition on the holder's
 * animation root and then calls onItemClicked. onItemClicked updates selectedItem and reports to
 * onAnswerSelected. Answers that allow a comment use their own view type and holder.
 */
package com.talsano.surveys.presentation.question.single.micro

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

/**
 * Displays list of single choice selectable options.
 */
internal class MicroQuestionSingleAdapter(
    private val items: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * Returned by getItemViewType and checked in onCreateViewHolder. Any view type other than
         * VIEW_TYPE_SIMPLE builds a comment holder.
         */
        private const val VIEW_TYPE_SIMPLE = 101
        private const val VIEW_TYPE_COMMENT = 102
    }

    /**
     * During binding, each item is compared with this by equality to mark the selected row.
     */
    var selectedItem: QuestionPointAnswer? = null
        private set

    /**
     * Called after every click with the current value of wasAnswerWithCommentSelectedFirst.
     */
    var onAnswerSelected: ((Boolean) -> Unit)? = null

    /**
     * Once set to true it never goes back to false. After any comment answer is clicked, every
     * later click redraws rows and reports true.
     */
    private var wasAnswerWithCommentSelectedFirst = false

    internal fun onItemClicked(item: QuestionPointAnswer) {
        if (item.addingCommentAvailable) {
            wasAnswerWithCommentSelectedFirst = true
        }

        val selectedItemBefore = selectedItem
        selectedItem = item

        // Rows are redrawn only in this mode. For example, picking a comment answer at index 2
        // while index 0 was selected refreshes row 2 and then row 0.
        if (wasAnswerWithCommentSelectedFirst) {
            notifyItemChanged(items.indexOf(item))
            notifyItemChanged(items.indexOf(selectedItemBefore))
        }

        onAnswerSelected?.invoke(wasAnswerWithCommentSelectedFirst)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].addingCommentAvailable) {
            VIEW_TYPE_COMMENT
        } else {
            VIEW_TYPE_SIMPLE
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        val onClickListener = object : DebouncingOnClickListener() {

            override fun doClick(v: View?) {
                // The transition starts before the selection changes, so the rebind that follows
                // is animated.
                TransitionManager.beginDelayedTransition(
                    TalsanoViewUtils.getMicroHolderAnimationRoot(holder),
                    TalsanoViewUtils.DEFAULT_QUESTION_COMMENT_TRANSITION
                )
                this@MicroQuestionSingleAdapter.onItemClicked(item)
            }
        }

        // Rows of both holder types are bound the same way. Only the layout chosen in
        // onCreateViewHolder differs.
        val isSelected = item == selectedItem
        when (holder) {
            is MicroQuestionViewHolder -> {
                holder.bind(item, isSelected, onClickListener)
            }

            is MicroQuestionCommentViewHolder -> {
                holder.bind(item, isSelected, onClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_TYPE_SIMPLE) {
            val view = layoutInflater.inflate(
                R.layout.item_micro_question,
                parent,
                false
            )
            MicroQuestionViewHolder(view, colorScheme, false)
        } else {
            val view = layoutInflater.inflate(
                R.layout.item_micro_question_comment,
                parent,
                false
            )
            MicroQuestionCommentViewHolder(view, colorScheme, false)
        }
    }
}
