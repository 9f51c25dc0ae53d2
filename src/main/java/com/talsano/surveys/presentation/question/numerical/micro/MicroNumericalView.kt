/*
 * Compound view showing the answer scale in a RecyclerView, flanked by left and right description
 * labels. applyColorScheme must run before bindData, because bindData passes the lateinit
 * colorScheme into a new MicroNumericalAdapter. Each bindData call replaces the adapter, and the
 * click listener lives on the adapter. So setOnNumericalItemClickListener has to be called after
 * binding to reach the rows.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroNumericalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    private val recyclerView: RecyclerView
    private val leftDescriptionTextView: TextView
    private val rightDescriptionTextView: TextView

    private var adapter: MicroNumericalAdapter? = null
    private lateinit var colorScheme: MicroColorScheme

    init {
        View.inflate(context, R.layout.view_micro_numerical, this).apply {
            recyclerView = findViewById(R.id.view_micro_numerical_recycler)
            leftDescriptionTextView = findViewById(R.id.view_micro_numerical_label_left)
            rightDescriptionTextView = findViewById(R.id.view_micro_numerical_label_right)
        }
    }

    /**
     * This stores the scheme for the next adapter and colors only the description labels; rows are
     * themed by the adapter.
     */
    fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    fun bindData(isLandscape: Boolean, surveyPoint: SurveyQuestionSurveyPoint?) {
        // Landscape lists answers left to right. Portrait lists them vertically with reverseLayout
        // true, so the first answer sits at the bottom.
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            if (isLandscape) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
            !isLandscape
        )
        // A safe cast, so other settings types give null settings, with no edge texts.
        val settings = surveyPoint?.settings as? SurveyPointNumericalSettings
        val answers = surveyPoint?.answers ?: emptyList()

        adapter = MicroNumericalAdapter(answers, isLandscape, colorScheme, settings).also {
            recyclerView.adapter = it
        }

        // Missing settings leave both labels empty rather than keeping earlier text.
        leftDescriptionTextView.text = settings?.leftText ?: ""
        rightDescriptionTextView.text = settings?.rightText ?: ""
    }

    fun setOnNumericalItemClickListener(listener: MicroNumericalAdapter.Listener?) {
        adapter?.setListener(listener)
    }
}
