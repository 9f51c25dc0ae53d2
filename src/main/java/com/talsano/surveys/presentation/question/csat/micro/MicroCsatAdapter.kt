/*
 * Shows each CSAT answer of the micro design as a tinted label in a RecyclerView. Each view holder
 * colours its label once, when it is created. Every bind sets the answer's text and a click
 * handler, and that handler reports the bound answer to whatever listener is set on the adapter at
 * click time.
 */
package com.talsano.surveys.presentation.question.csat.micro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ColorHelper

class MicroCsatAdapter(private val answers: List<QuestionPointAnswer>, private val colorScheme: MicroColorScheme) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onCsatItemClick(answer: QuestionPointAnswer)
    }

    /**
     * This is read at click time, not at bind time, so it can be swapped or cleared without
     * rebinding. While it is null, clicks are dropped.
     */
    var listener: Listener? = null

    override fun getItemCount(): Int {
        return answers.size
    }

    /**
     * Holders of any other type are left unbound. onCreateViewHolder only ever returns
     * CsatViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CsatViewHolder)?.onBind(answers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_csat_answer, parent, false)
        return CsatViewHolder(view, colorScheme)
    }

    inner class CsatViewHolder(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {
        private val labelTextView: TextView = view.findViewById(R.id.item_micro_csat_label)

        /**
         * The tint depends only on the colour scheme, so it is applied once per holder rather than
         * on every bind. SRC_IN keeps the background drawable's shape and replaces its colour with
         * the answer colour at the answer-background opacity. The text uses the full answer
         * colour.
         */
        init {
            val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ColorHelper.getArgbValue(
                    colorScheme.answer,
                    MicroColorControlOpacity.AnswerBackground.opacityValue
                ),
                BlendModeCompat.SRC_IN
            )
            labelTextView.background.setColorFilter(colorFilter)
            labelTextView.setTextColor(colorScheme.answer)
        }

        fun onBind(answer: QuestionPointAnswer) {
            labelTextView.text = answer.possibleAnswer
            // A new click handler is set on each bind, so a recycled view reports the answer it
            // currently shows and not an earlier one.
            labelTextView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    listener?.onCsatItemClick(answer)
                }
            })
        }
    }
}
