/*
 * Shows each numerical answer as a label in a vertical list, adds the scale's end texts to the
 * first and last rows, and reports taps. Each holder sets its text color once when it is created.
 * Each bind builds the label, picks the background from the base adapter's selection state and
 * installs a debounced click handler that records the selection before calling the listener.
 */
package com.talsano.surveys.presentation.numerical.micro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener

internal class MicroNumericalVerticalAdapter(
		items: List<QuestionPointAnswer>,
		colorScheme: MicroColorScheme,
		private val settings: SurveyPointNumericalSettings?
) : MicroNumericalBaseAdapter<MicroNumericalVerticalAdapter.VerticalVH>(items, colorScheme) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalVH {
		val itemView = LayoutInflater.from(parent.context)
				.inflate(R.layout.item_micro_numerical_vertical, parent, false)

		return VerticalVH(itemView, colorScheme)
	}

	override fun onBindViewHolder(holder: VerticalVH, position: Int) {
		holder.onBind(
				item = items[position],
				settings = settings,
				onItemClick = listener
		)
	}

	inner class VerticalVH(
			view: View,
			colorScheme: MicroColorScheme
	) : RecyclerView.ViewHolder(view) {
		private val labelTextView: TextView = view.findViewById(R.id.item_micro_numerical_vertical_label)

		init {
			labelTextView.setTextColor(colorScheme.answer)
		}

		fun onBind(
				item: QuestionPointAnswer,
				settings: SurveyPointNumericalSettings?,
				onItemClick: MicroNumericalBaseAdapter.Listener?
		) {
			// The first and last items get the scale's edge labels appended
			val label = when {
				// Rows are matched by id, not by position; with a single item the first branch
				// wins, so only the left text is added.
				items.firstOrNull()?.id == item.id -> {
					buildString {
						append(item.possibleAnswer)
						// A null settings object or a blank text adds nothing; for example, an
						// item "1" with left text "Low" reads "1 - Low".
						append(if(settings?.leftText != null && settings.leftText.isNotBlank()) " - ${settings.leftText}" else "")
					}
				}
				// With right text "High", a last item "5" reads "5 - High"; middle items show
				// their answer unchanged.
				items.lastOrNull()?.id == item.id -> {
					buildString {
						append(item.possibleAnswer)
						append(if(settings?.rightText != null && settings.rightText.isNotBlank()) " - ${settings.rightText}" else "")
					}
				}
				else -> item.possibleAnswer
			}

			labelTextView.text = label

			labelTextView.background = getBackgroundDrawable(
					itemView.context,
					selectedAnswer == item
			)
			labelTextView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    // The listener captured at bind time may be null, in which case only the
                    // selection changes.
                    updateSelectedAnswer(item)
                    if (onItemClick != null) {
                        onItemClick.onMicroNumericalAnswer(item)
                    }
                }
            })
		}
	}
}
