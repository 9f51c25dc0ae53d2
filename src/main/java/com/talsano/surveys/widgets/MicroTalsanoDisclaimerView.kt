/*
 * Inflates a disclaimer layout made of a container, an icon and a label, and themes all three from
 * one colour scheme. applyColorScheme tints each part from the scheme's answer colour, and
 * setDisclaimerLabel sets the text. The two methods are independent, so either can be called first
 * or called again.
 */
package com.talsano.surveys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

class MicroTalsanoDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val disclaimerContainer: View
    private val disclaimerImage: ImageView
    private val disclaimerLabel: TextView

    init {
        val view = inflate(context, R.layout.view_micro_talsano_disclaimer, this)

        disclaimerContainer = view.findViewById<View>(R.id.view_micro_talsano_disclaimer_container)!!
        disclaimerImage = view.findViewById<ImageView>(R.id.view_micro_talsano_disclaimer_icon)!!
        disclaimerLabel = view.findViewById<TextView>(R.id.view_micro_talsano_disclaimer_label)!!
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        // The container gets the answer colour at AnswerBackground opacity, matching the checkbox
        // input's container.
        disclaimerContainer.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ColorHelper.getArgbValue(
                    colorScheme.answer,
                    MicroColorControlOpacity.AnswerBackground.opacityValue
                ),
                BlendModeCompat.SRC_IN
            )

        // The icon gets the full answer colour, and SRC_IN keeps the icon's own alpha so that only
        // its shape is recoloured.
        disclaimerImage.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colorScheme.answer,
            BlendModeCompat.SRC_IN
        )

        disclaimerLabel.setTextColor(colorScheme.answer)
    }

    fun setDisclaimerLabel(label: String?) {
        // A null label clears the text instead of leaving the previous one.
        disclaimerLabel.text = label ?: ""
    }
}
