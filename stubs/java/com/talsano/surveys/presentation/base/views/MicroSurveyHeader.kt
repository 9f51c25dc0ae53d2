// Stand-in for the surveys SDK's micro survey header (outside code, not served by any registry):
// the survey's logo (when the theme has one and an image loader is given), a close button and a
// progress bar shown on request.
package com.talsano.surveys.presentation.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.survey.theme.ThemeSettings
import com.talsano.surveys.helpers.ImageLoader

class MicroSurveyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val logoView = ImageView(context).apply { visibility = View.GONE }
    private val closeButton = ImageView(context).apply {
        setImageResource(R.drawable.talsano_ic_close)
        contentDescription = context.getString(R.string.button_close)
    }
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(logoView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(closeButton)
        })
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnCloseButtonListener(listener: OnClickListener) {
        closeButton.setOnClickListener(listener)
    }

    fun setupHeader(themeSettings: ThemeSettings?, imageLoader: ImageLoader?) {
        val logoUrl = themeSettings?.logoUrl
        if (logoUrl.isNullOrBlank() || imageLoader == null) {
            logoView.visibility = View.GONE
        } else {
            imageLoader.loadImage(logoUrl, logoView)
            logoView.visibility = View.VISIBLE
        }
    }

    fun setProgressValue(percent: Int, isVisible: Boolean) {
        progressBar.progress = percent
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        closeButton.setColorFilter(colorScheme.answer)
        progressBar.progressTintList = android.content.res.ColorStateList.valueOf(colorScheme.answer)
    }
}
