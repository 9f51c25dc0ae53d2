/*
 * Base fragment for micro-styled survey points that colors the status bar. It uses the scheme's
 * answer color in full-screen mode and transparent otherwise.
 */
package com.talsano.surveys.presentation.base.micro

import android.graphics.Color
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyPointFragment

abstract class MicroSurveyPointFragment(@LayoutRes layoutId: Int) : SurveyPointFragment<MicroColorScheme>(layoutId) {

    /**
     * Subclasses that override this must call super to keep the status bar coloring.
     */
    open fun onViewCreated(view: View, displayEngine: DisplayEngine, colorScheme: MicroColorScheme) {
        val color = if (displayEngine.isSurveyFullScreen)
            colorScheme.answer
        else
            Color.TRANSPARENT

        drawStatusBarColor(color)
    }

    /**
     * requireActivity throws if the fragment is not attached. The system-bar flag is added so that
     * the statusBarColor assignment takes effect.
     */
    private fun drawStatusBarColor(@ColorInt color: Int) {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
