// Stand-in for the surveys SDK's micro question header view (outside code, not served by any registry):
// a title and an optional description, coloured with the micro theme's answer colour.
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroQuestionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(descriptionView)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        titleView.setTextColor(colorScheme.answer)
        descriptionView.setTextColor(colorScheme.answer)
    }

    fun bindData(data: QuestionHeaderBindingData) {
        titleView.text = data.title
        descriptionView.text = data.description
        descriptionView.visibility = if (data.description.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
