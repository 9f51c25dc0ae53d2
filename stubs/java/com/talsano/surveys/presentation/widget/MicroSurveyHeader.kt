// Stand-in for the surveys SDK's micro survey header of the view-based point screens (outside code,
// not served by any registry): the same logo, close button and progress as the frame header, bound
// from SurveyHeaderBindingData.
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MicroSurveyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val header = com.talsano.surveys.presentation.base.views.MicroSurveyHeader(context)

    init {
        addView(header)
    }

    fun setOnCloseButtonListener(listener: OnClickListener) = header.setOnCloseButtonListener(listener)

    fun applyColorScheme(colorScheme: com.talsano.surveys.entities.survey.theme.MicroColorScheme) =
        header.applyColorScheme(colorScheme)

    fun bindData(data: SurveyHeaderBindingData) {
        header.setupHeader(data.themeSettings, data.imageLoader)
        header.setProgressValue(data.progressPercent, data.showProgress)
    }
}
