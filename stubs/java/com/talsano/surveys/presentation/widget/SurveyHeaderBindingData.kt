// Stand-in for the surveys SDK's survey header data (outside code, not served by any registry):
// the theme's logo settings with the image loader, and the survey progress with whether to show it.
package com.talsano.surveys.presentation.widget

import com.talsano.surveys.entities.survey.theme.ThemeSettings
import com.talsano.surveys.helpers.ImageLoader

data class SurveyHeaderBindingData(
    val themeSettings: ThemeSettings?,
    val imageLoader: ImageLoader?,
    val progressPercent: Int,
    val showProgress: Boolean,
)
