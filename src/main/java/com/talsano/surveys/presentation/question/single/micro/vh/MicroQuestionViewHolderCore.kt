/*
 * Shared styling helpers for the micro answer option rows, which call them from their constructors
 * and bind methods. Every color comes from the scheme's answer color: a translucent fill for the
 * option background, a tint for the selected border, and the label text color. The button and
 * ripple drawables come from MicroSelectionDrawableFactory.
 */
package com.talsano.surveys.presentation.question.single.micro.vh

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.presentation.theming.radio.MicroSelectionDrawableFactory

abstract class MicroQuestionViewHolderCore(view: View) : RecyclerView.ViewHolder(view) {
    fun clipChildrenToViewBackground(view: View) {
        // Clipping to the background's outline keeps children from drawing outside it.
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
        view.clipToOutline = true
    }

    fun colorBorder(view: View, isSelected: Boolean, colorScheme: MicroColorScheme) {
        // SRC_IN keeps the background's shape but replaces its color: the answer color when
        // selected, fully transparent otherwise, so the border only shows on the selected row.
        // view.background must not be null here.
        val colorFilter = if (isSelected) {
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colorScheme.answer,
                BlendModeCompat.SRC_IN,
            )
        } else {
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.TRANSPARENT,
                BlendModeCompat.SRC_IN,
            )
        }
        view.background.colorFilter = colorFilter
    }

    fun getButtonDrawable(colorScheme: MicroColorScheme, isMultiQuestion: Boolean): Drawable? {
        val type = if (isMultiQuestion) MicroTalsanoSelectionType.Checkbox
        else MicroTalsanoSelectionType.Radio
        // This uses the holder's own itemView context, whatever view the other helpers are given.
        return MicroSelectionDrawableFactory.createDrawable(itemView.context, colorScheme, type)
    }

    fun getRippleDrawable(colorScheme: MicroColorScheme): RippleDrawable {
        return MicroSelectionDrawableFactory.createRipple(colorScheme)
    }

    fun setBackgroundColor(view: View, colorScheme: MicroColorScheme) {
        // The fill is the answer color combined with the AnswerBackground opacity.
        view.setBackgroundColor(
            ColorHelper.getArgbValue(
                baseColor = colorScheme.answer,
                opacity = MicroColorControlOpacity.AnswerBackground.opacityValue,
            ),
        )
    }

    fun setTextAppearance(textView: TextView, isSelected: Boolean, colorScheme: MicroColorScheme) {
        TextViewCompat.setTextAppearance(
            textView,
            if (isSelected) R.style.Widget_Talsano_QuestionOption_Text_Micro_Selected
            else R.style.Widget_Talsano_QuestionOption_Text_Micro,
        )
        // Set after the text appearance so the scheme's answer color wins over any color the style
        // sets.
        textView.setTextColor(colorScheme.answer)
    }
}
