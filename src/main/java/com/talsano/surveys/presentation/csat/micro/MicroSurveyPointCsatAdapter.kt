/*
 * Shows a CSAT point's answers as clickable labels in a RecyclerView and tracks one selected
 * answer. Clicking a label stores it as the selection, rebinds the old and new rows, and then
 * tells the listener. On each bind, a row's background is chosen from the selection state using
 * two drawables that are cached on the adapter and shared by all holders.
 */
package com.talsano.surveys.presentation.csat.micro

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.SelectableItemUtil

internal class MicroSurveyPointCsatAdapter(
    private val answers: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<ViewHolder>() {
    interface Listener {
        fun notifyAnswerSelected(answer: QuestionPointAnswer)
    }

    /**
     * When this is null, a click still updates the selection but notifies no one.
     */
    var listener: Listener? = null

    /**
     * The selection changes only through updateSelectedAnswer, and onBind matches it to rows by
     * equality.
     */
    var selectedAnswer: QuestionPointAnswer? = null
        private set

    /**
     * Cached per adapter and loaded on first need, so every holder gets its own copy of one
     * selected and one unselected drawable.
     */
    private var selectedDrawableCached: Drawable? = null
    private var unselectedDrawableCached: Drawable? = null

    override fun getItemCount() = answers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is CsatViewHolder -> holder.onBind(answers[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_micro_csat, parent, false)
        return CsatViewHolder(view, colorScheme)
    }

    /**
     * The old index is read before the field is overwritten, so both rows rebind; for example,
     * moving from index 1 to index 3 notifies row 1 and then row 3.
     */
    fun updateSelectedAnswer(answer: QuestionPointAnswer) {
        val previousAnswer = selectedAnswer?.let { answers.indexOf(it) }
        selectedAnswer = answer

        previousAnswer?.let {
            notifyItemChanged(previousAnswer)
        }
        notifyItemChanged(answers.indexOf(answer))
    }

    /**
     * The holder is inner so it can read the adapter's selection, drawable caches and listener.
     */
    inner class CsatViewHolder(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {
        private val labelTextView: TextView = view.findViewById(R.id.item_micro_csat_label)

        init {
            labelTextView.setTextColor(colorScheme.answer)
        }

        /**
         * The holder builds a new drawable from the cached drawable's constant state. If the
         * cached drawable has no constant state, it loads a fresh rounded background directly.
         */
        private fun getBackgroundDrawable(context: Context, isSelected: Boolean): Drawable =
            (if (isSelected) getSelectedDrawable(context)
            else getUnselectedDrawable(context)).constantState?.newDrawable(context.resources)
                ?: SelectableItemUtil.loadRoundedBackground(context, colorScheme, isSelected)

        /**
         * The first call loads the drawable and stores it on the adapter. Later calls from any
         * holder return that same instance.
         */
        private fun getSelectedDrawable(context: Context): Drawable {
            val cache = selectedDrawableCached
            return if (cache == null) {
                val drawable = SelectableItemUtil.loadRoundedBackground(context, colorScheme, true)
                selectedDrawableCached = drawable
                drawable
            } else {
                cache
            }
        }

        private fun getUnselectedDrawable(context: Context): Drawable {
            val cache = unselectedDrawableCached
            return if (cache == null) {
                val drawable = SelectableItemUtil.loadRoundedBackground(context, colorScheme, false)
                unselectedDrawableCached = drawable
                drawable
            } else {
                cache
            }
        }

        /**
         * The click listener is replaced on every bind, so a recycled row always reports the
         * answer it currently shows.
         */
        fun onBind(answer: QuestionPointAnswer) {
            labelTextView.text = answer.possibleAnswer

            val isSelected = selectedAnswer == answer

            labelTextView.background = getBackgroundDrawable(itemView.context, isSelected)

            labelTextView.setOnClickListener(
                object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        // The selection is updated before the listener runs, so the listener
                        // already sees the new selectedAnswer.
                        updateSelectedAnswer(answer)
                        listener?.notifyAnswerSelected(answer)
                    }
                }
            )
        }
    }
}
