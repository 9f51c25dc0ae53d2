/*
 * Compact-theme CTA submit bar with one button and a divider. onCreateView inflates the layout and
 * findViews fills the lateinit fields. bindData and applyColorScheme read those fields, so
 * findViews must run before either of them. bindData reads the arguments written by
 * Factory.newInstance, then sets the label, the click listener and the landscape layout. Clicks
 * pass through a debouncing listener to onCtaButtonClick with showMessage false.
 */
package com.talsano.surveys.presentation.cta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory
import com.talsano.surveys.utils.ScreenUtils

class MicroCtaSubmitFragment : CtaSubmitFragment<MicroColorScheme>() {

    private lateinit var submitButton: Button
    private lateinit var divider: View

    /**
     * The text color is picked to contrast with the button color. The divider uses the question
     * color at the divider opacity.
     */
    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        val buttonTextColor = ColorHelper.getContrastColor(colorScheme.button)
        submitButton.setTextColor(buttonTextColor)

        val drawable = TalsanoButtonDrawableFactory.createMicroButtonDrawable(context, colorScheme)
        submitButton.background = drawable

        val dividerColor = ColorHelper.getArgbValue(
            colorScheme.question,
            MicroColorControlOpacity.Divider.opacityValue,
        )
        divider.setBackgroundColor(dividerColor)
    }

    /**
     * Only landscape is adjusted, and portrait keeps the layout file's values. With hideFooter
     * true, the button wraps its content and constrainedWidth keeps it inside its constraints.
     * With false, it fills the parent width.
     */
    private fun positionViewForLandscape(hideFooter: Boolean) {
        val resources = this.resources

        if (!ScreenUtils.isLandscapeOrientation(resources)) {
            return
        }

        // The cast requires the button's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        val layoutParams = submitButton.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.width = if (hideFooter) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.constrainedWidth = hideFooter
        // The params are assigned back so the changed width settings take effect in the next
        // layout.
        submitButton.layoutParams = layoutParams
    }

    private fun setButtonText(submitText: String) {
        submitButton.text = submitText
    }

    private fun setClickListeners(ctaSurveyPoint: SurveyCtaSurveyPoint?) {
        submitButton.setOnClickListener(object : DebouncingOnClickListener() {
            public override fun doClick(v: View) {
                // With showMessage false, no toast appears when no app can open the link.
                onCtaButtonClick(ctaSurveyPoint, false)
            }
        })
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // A missing argument yields null. Null gives the default link label, and clicks then only
        // submit.
        val ctaSurveyPoint = arguments?.getParcelable<SurveyCtaSurveyPoint>(CTA_POINT_ARG)
        // Missing arguments default to not hiding the footer.
        val hideFooter = arguments?.getBoolean(HIDE_FOOTER_ARG) ?: false

        setButtonText(resolveCtaButtonText(ctaSurveyPoint))

        setClickListeners(ctaSurveyPoint)

        positionViewForLandscape(hideFooter)
    }

    override fun findViews(view: View) {
        submitButton = view.findViewById(R.id.fragment_micro_cta_submit_button)
        divider = view.findViewById(R.id.fragment_micro_cta_submit_divider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_micro_cta_submit, container, false)
    }

    companion object {
        /**
         * These keys are shared by Factory, which writes them, and bindData, which reads them.
         */
        private const val CTA_POINT_ARG = "cta_point"
        private const val HIDE_FOOTER_ARG = "hide_footer"
    }

    object Factory {
        @JvmStatic
        fun newInstance(ctaPoint: SurveyCtaSurveyPoint, hideFooter: Boolean): MicroCtaSubmitFragment {
            val fragment = MicroCtaSubmitFragment()

            val args = Bundle()
            args.putParcelable(CTA_POINT_ARG, ctaPoint)
            args.putBoolean(HIDE_FOOTER_ARG, hideFooter)
            fragment.arguments = args

            return fragment
        }
    }
}
