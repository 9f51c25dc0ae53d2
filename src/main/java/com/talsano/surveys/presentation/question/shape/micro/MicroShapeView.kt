/*
 * Renders a shape rating question in the micro theme: it inflates a layout with a RecyclerView of
 * shapes between two description labels and fills them from a survey point. applyColorScheme must
 * run before bindData, because bindData passes the lateinit color scheme to a new
 * MicroShapeAdapter. bindData picks a vertical or horizontal list from the answer count and screen
 * orientation, then sets the adapter and the labels. setOnShapeItemClickListener only reaches the
 * adapter from an earlier bindData call.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Layout for displaying shape rating question in micro theme.
 */
internal class MicroShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val recyclerView: RecyclerView
    private val leftDescriptionTextView: TextView
    private val rightDescriptionTextView: TextView
    /**
     * Null until the first bindData call, so setOnShapeItemClickListener does nothing before then.
     * Each bindData call replaces it.
     */
    private var adapter: MicroShapeAdapter? = null
    /**
     * Set only by applyColorScheme. If bindData runs first, reading this property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var colorScheme: MicroColorScheme

    init {
        val view = inflate(context, R.layout.view_micro_shape, this)

        recyclerView = view.findViewById(R.id.view_micro_shape_recycler)
        leftDescriptionTextView = view.findViewById(R.id.view_micro_shape_label_left)
        rightDescriptionTextView = view.findViewById(R.id.view_micro_shape_label_right)
    }

    /**
     * Maps the settings' shape key to a micro drawable. Any other key, or null, gives null, and
     * that null is passed on to the adapter.
     */
    private fun createShapeDrawable(context: Context, shape: String?): Drawable? =
        when (shape) {
            "stars" ->
                ContextCompat.getDrawable(context, R.drawable.ic_micro_star)
            "hearts" ->
                ContextCompat.getDrawable(context, R.drawable.ic_micro_heart)
            "thumbs" ->
                ContextCompat.getDrawable(context, R.drawable.ic_micro_thumb)
            else ->
                null
        }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    fun bindData(isLandscape: Boolean, surveyPoint: SurveyQuestionSurveyPoint?) {
        val answersNumber = surveyPoint?.answers?.size ?: 0
        // For example, 7 answers in portrait give a vertical list, but 7 answers in landscape or 5
        // in portrait stay horizontal. A null survey point counts as zero answers.
        val shouldHaveVerticalOrientation = answersNumber > 5 && !isLandscape

        // The third argument reverses the layout only when the list is vertical, so a vertical
        // list is laid out from the bottom up. A horizontal list keeps its order.
        recyclerView.layoutManager =
            LinearLayoutManager(
                context,
                when (shouldHaveVerticalOrientation) {
                    true -> RecyclerView.VERTICAL
                    else -> RecyclerView.HORIZONTAL
                },
                shouldHaveVerticalOrientation
            )

        // The cast requires the recycler's parent in the layout to be a ConstraintLayout. Width 0
        // lets the constraints stretch the vertical list. Wrap content keeps the horizontal row
        // only as wide as its shapes.
        recyclerView.layoutParams = (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = if (shouldHaveVerticalOrientation) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // If the settings are of another type this is null, so the drawable is null and both
        // labels get empty text.
        val shapeSettings = surveyPoint?.settings as? SurveyPointShapeSettings
        val drawable = createShapeDrawable(context, shapeSettings?.shape)
        // A new adapter is made on every call, so a listener set before this call is not carried
        // over and must be set again.
        adapter = MicroShapeAdapter(
            surveyPoint?.answers ?: listOf(),
            shouldHaveVerticalOrientation,
            colorScheme,
            drawable,
            shapeSettings
        )
        recyclerView.adapter = adapter

        // The labels are hidden in the vertical layout. In the horizontal layout they are shown,
        // with empty text when the settings have none.
        leftDescriptionTextView.visibility = if (shouldHaveVerticalOrientation) View.GONE else View.VISIBLE
        leftDescriptionTextView.text = shapeSettings?.leftText ?: ""

        rightDescriptionTextView.visibility = if (shouldHaveVerticalOrientation) View.GONE else View.VISIBLE
        rightDescriptionTextView.text = shapeSettings?.rightText ?: ""
    }

    fun setOnShapeItemClickListener(listener: MicroShapeAdapter.Listener?) {
        adapter?.setListener(listener)
    }
}
