/*
 * Shows each numerical answer as a label in a horizontal row and reports taps. Each holder sets
 * its text color once when it is created. Every bind then sets the label and picks the selected or
 * unselected background by comparing the item with the base adapter's selectedAnswer. It also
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
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener

internal class MicroNumericalHorizontalAdapter(
		items: List<QuestionPointAnswer>,
		colorScheme: MicroColorScheme
) : MicroNumericalBaseAdapter<MicroNumericalHorizontalAdapter.HorizontalVH>(items, colorScheme) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalVH {
		val itemView = LayoutInflater.from(parent.context)
				.inflate(R.layout.item_micro_numerical_horizontal, parent, false)

		return HorizontalVH(itemView, colorScheme)
	}

	override fun onBindViewHolder(holder: HorizontalVH, position: Int) {
		// The listener is read at bind time, so a listener set later reaches only rows bound after
		// that.
		holder.onBind(
				item = items[position],
				listener = listener
		)
	}

	inner class HorizontalVH(
			view: View,
			colorScheme: MicroColorScheme
	) : RecyclerView.ViewHolder(view) {
		private val labelTextView: TextView = view.findViewById(R.id.item_micro_numerical_horizontal_label)

		init {
			labelTextView.setTextColor(colorScheme.answer)
		}

		fun onBind(
				item: QuestionPointAnswer,
				listener: MicroNumericalBaseAdapter.Listener?
		) {
			labelTextView.text = item.possibleAnswer

			labelTextView.background = getBackgroundDrawable(
					itemView.context,
					selectedAnswer == item
			)
			labelTextView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    // Updating first makes the old and new rows rebind with swapped backgrounds
                    // before the callback runs.
                    updateSelectedAnswer(item)
                    if (listener != null) {
                        listener.onMicroNumericalAnswer(item)
                    }
                }
            })
		}
	}
}
