/*
 * Lists a numerical question's answers as themed, tappable labels in a RecyclerView. Orientation
 * picks one layout and one view holder for every row. Landscape uses HorizontalVH with the bare
 * answer text. Portrait uses VerticalVH, which adds the settings' left and right texts to the
 * first and last answers. Each holder tints its label from the scheme's answer color once, when
 * created, and forwards debounced clicks to the Listener passed in at bind time.
 */
package com.talsano.surveys.presentation.question.numerical.micro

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
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ColorHelper

class MicroNumericalAdapter(
    private val items: List<QuestionPointAnswer>,
    private val isLandscape: Boolean,
    private val colorScheme: MicroColorScheme,
    private val settings: SurveyPointNumericalSettings?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HORIZONTAL_ITEM_TYPE = 0
        private const val VERTICAL_ITEM_TYPE = 1
    }

    /**
     * Each bound row's click handler captures the value this field had when onBind ran.
     * setListener alone does not rebind rows.
     */
    private var listener: Listener? = null

    override fun getItemCount(): Int = items.size

    /**
     * The type depends only on isLandscape, so every position in one adapter gets the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isLandscape -> HORIZONTAL_ITEM_TYPE
            else -> VERTICAL_ITEM_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HorizontalVH -> holder.onBind(item, listener)
            is VerticalVH -> holder.onBind(item, settings, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                when (viewType) {
                    HORIZONTAL_ITEM_TYPE -> R.layout.item_micro_numerical_horizontal
                    else -> R.layout.item_micro_numerical_vertical
                },
                parent, false
            )
        // Type 0 gets HorizontalVH and any other type gets VerticalVH, matching the layout chosen
        // just above.
        return when {
            viewType == HORIZONTAL_ITEM_TYPE -> HorizontalVH(itemView, colorScheme)
            else -> VerticalVH(itemView, colorScheme)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * The background takes the answer color at the AnswerBackground opacity, while the text uses
     * the full answer color. SRC_IN keeps the drawable's shape and replaces its color.
     */
    private fun TextView.setTheme(colorScheme: MicroColorScheme) {
        background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                ColorHelper.getArgbValue(
                    colorScheme.answer,
                    MicroColorControlOpacity.AnswerBackground.opacityValue
                ),
                BlendModeCompat.SRC_IN
            )
        setTextColor(colorScheme.answer)
    }

    inner class HorizontalVH(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {
        private val labelTextView: TextView =
            view.findViewById(R.id.item_micro_numerical_horizontal_label)

        /**
         * Theming happens once per holder because the scheme is fixed for the adapter's lifetime;
         * onBind changes only the text and click handler.
         */
        init {
            labelTextView.setTheme(colorScheme)
        }

        fun onBind(item: QuestionPointAnswer, listener: Listener?) {
            labelTextView.text = item.possibleAnswer
            // Each bind sets a fresh listener, replacing the one left on a recycled view, so a tap
            // reports the item now shown.
            labelTextView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    listener?.onNumericalItemClick(item)
                }
            })
        }
    }

    inner class VerticalVH(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {
        private val labelTextView: TextView =
            view.findViewById(R.id.item_micro_numerical_vertical_label)

        init {
            labelTextView.setTheme(colorScheme)
        }

        /**
         * As an inner class, the holder reads the adapter's items to find out whether this answer
         * is first or last.
         */
        fun onBind(
            item: QuestionPointAnswer,
            settings: SurveyPointNumericalSettings?,
            onItemClick: Listener?
        ) {
            // The first and last answers carry the scale's edge descriptions
            labelTextView.text = when {
                // Positions are matched by id. With a single answer, the first branch wins, so
                // only leftText is appended. Example: ids 1..5 with leftText "Poor" make item 1
                // read "1 - Poor", while items 2..4 show the bare answer.
                items.firstOrNull()?.id == item.id -> {
                    when {
                        settings?.leftText.isNullOrBlank() -> item.possibleAnswer
                        else -> "${item.possibleAnswer} - ${settings?.leftText}"
                    }
                }
                items.lastOrNull()?.id == item.id -> {
                    when {
                        settings?.rightText.isNullOrBlank() -> item.possibleAnswer
                        else -> "${item.possibleAnswer} - ${settings?.rightText}"
                    }
                }
                else -> item.possibleAnswer
            }

            labelTextView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    onItemClick?.onNumericalItemClick(item)
                }
            })
        }
    }

    /**
     * Called with the tapped answer; the content fragment implements it to submit.
     */
    interface Listener {
        fun onNumericalItemClick(answer: QuestionPointAnswer)
    }
}
