/*
 * Holds the state that both numerical answer adapters share: the answer list, the color scheme, an
 * optional listener, the one selected answer and two lazily built backgrounds. Rows call
 * getBackgroundDrawable while binding and updateSelectedAnswer when tapped. updateSelectedAnswer
 * notifies the old and new positions so both rows rebind with the right background.
 */
package com.talsano.surveys.presentation.numerical.micro.adapters

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.SelectableItemUtil

internal abstract class MicroNumericalBaseAdapter<T : RecyclerView.ViewHolder>(
	val items: List<QuestionPointAnswer>,
	val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<T>() {

	interface Listener {
		fun onMicroNumericalAnswer(answer: QuestionPointAnswer)
	}

	var listener: Listener? = null

	/**
	 * Only updateSelectedAnswer changes this; rows compare against it with equality to choose
	 * their background.
	 */
	var selectedAnswer: QuestionPointAnswer? = null
		private set

	/**
	 * One drawable per state is built on first use with the first context asked, then copied for
	 * every row.
	 */
	private var selectedDrawableCached: Drawable? = null
	private var unselectedDrawableCached: Drawable? = null

	/**
	 * The cache counts as filled only when the loader returned non-null, so a null result is
	 * loaded again on the next call.
	 */
	private fun getSelectedDrawable(context: Context): Drawable? =
		if (selectedDrawableCached == null) {
			selectedDrawableCached = SelectableItemUtil.loadRoundedBackground(
				context,
				colorScheme,
				true
			)
			selectedDrawableCached
		} else {
			selectedDrawableCached
		}

	private fun getUnselectedDrawable(context: Context): Drawable? =
		if (unselectedDrawableCached == null) {
			unselectedDrawableCached = SelectableItemUtil.loadRoundedBackground(
				context,
				colorScheme,
				false
			)
			unselectedDrawableCached
		} else {
			unselectedDrawableCached
		}

	/**
	 * Rows pick a drawable by state and each gets its own copy, so no instance is shared.
	 */
	fun getBackgroundDrawable(context: Context, isSelected: Boolean): Drawable? =
		(if (isSelected) {
			getSelectedDrawable(context)
		} else {
			getUnselectedDrawable(context)
		})?.constantState?.newDrawable(context.resources)

	override fun getItemCount(): Int = items.size

	fun updateSelectedAnswer(answer: QuestionPointAnswer) {
		// The old index must be read before the field is overwritten; for example, moving from
		// position 2 to 5 refreshes row 2, then row 5.
		val oldSelectedItem = selectedAnswer?.let(items::indexOf)
		selectedAnswer = answer
		oldSelectedItem?.let { notifyItemChanged(it) }
		notifyItemChanged(items.indexOf(answer))
	}
}
