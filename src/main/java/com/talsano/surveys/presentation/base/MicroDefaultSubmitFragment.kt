/*
 * Shows the micro theme's submit button and its divider, using the label, footer flag and
 * validation type stored in the fragment arguments by Factory.newInstance. findViews must bind
 * both lateinit views before bindData, applyColorScheme or onContentInitialValidationStateUpdate
 * touch them. A button click reports submission to submitListener with a null argument. Validation
 * updates then either hide or disable the button, depending on the stored type.
 */
package com.talsano.surveys.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory
import com.talsano.surveys.utils.ScreenUtils

internal class MicroDefaultSubmitFragment : DefaultSubmitFragment<MicroColorScheme>() {
    private lateinit var submitButton: Button
    private lateinit var divider: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_micro_default_submit, container, false)

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        // Passing a ColorStateList rather than a single color lets the text color change with the
        // button's state.
        val textColorStateList = TalsanoButtonDrawableFactory.createMicroButtonTextColorStateList(colorScheme)
        submitButton.setTextColor(textColorStateList)

        val backgroundDrawable = TalsanoButtonDrawableFactory.createMicroButtonDrawable(context, colorScheme)
        submitButton.background = backgroundDrawable

        // The divider uses the question color with the divider opacity applied, so it follows the
        // scheme's text tone.
        val dividerArgbColor = ColorHelper.getArgbValue(
            colorScheme.question,
            MicroColorControlOpacity.Divider.opacityValue
        )
        divider.setBackgroundColor(dividerArgbColor)
    }

    private fun positionViewForLandscape(hideFooter: Boolean) {
        // Portrait keeps the layout's own width for the button.
        if (!ScreenUtils.isLandscapeOrientation(resources)) {
            return
        }

        val layoutParams = submitButton.layoutParams as ConstraintLayout.LayoutParams
        // With the footer hidden, the button wraps its text, and constrainedWidth still keeps it
        // within its constraints. Otherwise it spans the parent.
        layoutParams.width =
            if (hideFooter) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.constrainedWidth = hideFooter
        // The params object is assigned back so the view picks up the changed width.
        submitButton.layoutParams = layoutParams
    }

    private fun setButtonText(submitText: String) {
        submitButton.text = submitText
    }

    private fun setClickListeners() {
        submitButton.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                submitListener.onSubmit(null)
            }
        })
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // A null label passed to the factory leaves an empty button text.
        val submitText = arguments?.getString(KEY_SUBMIT) ?: ""
        // getBoolean already returns false for a missing key, so the fallback only matters when
        // there are no arguments at all.
        val hideFooter = arguments?.getBoolean(KEY_HIDE_FOOTER) ?: false
        setClickListeners()
        setButtonText(submitText)
        positionViewForLandscape(hideFooter)
    }

    override fun findViews(view: View) {
        submitButton = view.findViewById(R.id.fragment_micro_default_submit_button)
        divider = view.findViewById(R.id.fragment_micro_default_submit_divider)
    }

    override fun onContentInitialValidationStateUpdate(isSuccess: Boolean) {
        // A missing or unrecognised type casts to null and hits the else branch, so validation
        // then leaves the button untouched.
        when (arguments?.getSerializable(KEY_SUBMIT_VALIDATION_TYPE) as? SubmitValidationType) {
            SubmitValidationType.HIDDEN -> onHiddenValidationTypeValidationStateUpdate(isSuccess)
            SubmitValidationType.DISABLED -> onDisabledValidationTypeValidationStateUpdate(isSuccess)
            else -> {}
        }
    }

    private fun onHiddenValidationTypeValidationStateUpdate(isSuccess: Boolean) {
        // GONE removes the divider and button from layout, so they take no space until validation
        // succeeds.
        val visibility = if (isSuccess) View.VISIBLE else View.GONE

        divider.visibility = visibility
        submitButton.visibility = visibility
    }

    private fun onDisabledValidationTypeValidationStateUpdate(isSuccess: Boolean) {
        // The DISABLED type keeps the button visible but stops it from accepting clicks until
        // validation succeeds.
        submitButton.isEnabled = isSuccess
    }

    companion object {
        private const val KEY_SUBMIT = "submit"
        private const val KEY_HIDE_FOOTER = "hide_footer"
        private const val KEY_SUBMIT_VALIDATION_TYPE = "submit_validation_type"
    }

    /**
     * Values go through the arguments Bundle rather than constructor parameters, so they are
     * restored when the system recreates the fragment.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            submitText: String?,
            hideFooter: Boolean,
            validationType: SubmitValidationType?
        ): MicroDefaultSubmitFragment {
            val fragment = MicroDefaultSubmitFragment()
            val args = Bundle()
            args.putString(KEY_SUBMIT, submitText)
            args.putBoolean(KEY_HIDE_FOOTER, hideFooter)
            // A null validation type is stored as null and later falls through to the else branch.
            args.putSerializable(KEY_SUBMIT_VALIDATION_TYPE, validationType)
            fragment.arguments = args
            return fragment
        }
    }
}
