// Stand-in for the surveys SDK's micro disclaimer of a point (outside code, not served by any
// registry): the consent checkbox when the settings show it; its state is kept in the UI state and
// each toggle is reported.
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    data class BindingData(val disclaimerSettings: DisclaimerSettings?)

    private val checkBox = CheckBox(context)
    private var onToggle: (() -> Unit)? = null

    init {
        addView(checkBox)
        checkBox.setOnCheckedChangeListener { _, _ -> onToggle?.invoke() }
    }

    val isDisclaimerAccepted: Boolean
        get() = checkBox.isChecked

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        checkBox.setTextColor(colorScheme.answer)
    }

    fun bindData(data: BindingData, savedState: Bundle?) {
        checkBox.visibility = if (data.disclaimerSettings?.checkboxVisible == true) View.VISIBLE else View.GONE
        checkBox.isChecked = savedState?.getBoolean(ACCEPTED_KEY) ?: false
    }

    fun setOnCheckboxToggle(onToggle: () -> Unit) {
        this.onToggle = onToggle
    }

    fun getCurrentUiState(): Bundle = bundleOf(ACCEPTED_KEY to checkBox.isChecked)

    private companion object {
        const val ACCEPTED_KEY = "DISCLAIMER_ACCEPTED"
    }
}
