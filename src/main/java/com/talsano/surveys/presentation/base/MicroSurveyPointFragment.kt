/*
 * Shows one survey point in the micro theme, inside a card that is either a pop-up or full screen
 * depending on the display engine. onViewCreated does the setup in a fixed order. It binds the
 * views first, because every later step reads those lateinit fields. Then it sets the card size,
 * the constraints and the colors, and has the point displayer attach the content and submit
 * fragments. Last, it fills in the title, the introduction, the header and the footer. Title and
 * introduction text first goes through the engine's tag replacement.
 */
package com.talsano.surveys.presentation.base

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.utils.extensions.setHtmlTextColor
import com.talsano.surveys.utils.extensions.setHtmlTextOrHide

class MicroSurveyPointFragment : SurveyPointFragment<MicroColorScheme>() {

    /**
     * All of these are assigned in findViews; reading one before onViewCreated has called it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var surveyContainer: ConstraintLayout
    private lateinit var viewContainer: CardView
    private lateinit var surveyHeaderView: MicroSurveyHeader
    private lateinit var poweredByContainer: ConstraintLayout
    private lateinit var poweredByLogo: ImageView
    private lateinit var poweredByText: TextView
    private lateinit var surveyTitleTextView: TextView
    private lateinit var surveyIntroductionTextView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_micro_survey_point, container, false)

    override fun onViewCreated(
        view: View,
        displayEngine: DisplayEngine,
        displayConfiguration: DisplayConfiguration,
        colorScheme: MicroColorScheme,
    ) {
        // This must stay first, since every call below reads the views it binds.
        findViews(view)
        setOnClickListeners(displayEngine)

        val isFullScreen = displayEngine.isSurveyFullScreen
        // Anything that is not full screen is treated as a pop-up, so the two flags never
        // disagree.
        val isPopUp = !isFullScreen

        adjustWindowSize(isPopUp)
        adjustConstraints(displayConfiguration.packContentAndSubmitTogether, isPopUp)
        adjustViewBackground(view, colorScheme.answer)
        // In full screen the status bar takes the answer color; a pop-up leaves it transparent
        // over the dimmed background.
        drawStatusBarColor(if (isFullScreen) colorScheme.answer else Color.TRANSPARENT)

        applyColorScheme(colorScheme)

        // The two child fragments fill the containers that adjustConstraints may already have
        // chained together.
        pointDisplayer.attachContentFragment(
            this,
            R.id.fragment_micro_survey_point_content_container
        )
        pointDisplayer.attachSubmitFragment(
            this,
            R.id.fragment_micro_survey_point_submit_container
        )

        surveyTitleTextView.setHtmlTextOrHide(
            displayEngine.textRecallingManager.replaceTags(
                pointDisplayer.surveyPoint.title
            )
        )
        surveyIntroductionTextView.setHtmlTextOrHide(
            displayEngine.textRecallingManager.replaceTags(
                pointDisplayer.surveyPoint.introduction
            )
        )
        setupHeader(displayEngine, pointDisplayer.surveyPoint)
        setupFooter(displayEngine, colorScheme.background)
    }

    // In full screen, packs the content and submit containers between header and footer.
    private fun adjustConstraints(packContentAndSubmitTogether: Boolean, isPopup: Boolean) {
        // The constraints from the layout stay unchanged unless packing is requested and the
        // survey is full screen.
        if (!packContentAndSubmitTogether || isPopup) return
        // clone copies the container's current constraints, so only the chain changes when applyTo
        // writes them back below.
        val constraintSet = ConstraintSet().apply {
            clone(surveyContainer)
            // The chain runs from the header's bottom to the footer's top and holds the scroll and
            // submit containers. CHAIN_PACKED keeps those two adjacent instead of spreading them
            // over the free height. The null weights leave them at their own sizes.
            createVerticalChain(
                R.id.fragment_micro_survey_point_card_header,
                ConstraintSet.BOTTOM,
                R.id.fragment_micro_survey_point_powered_by_talsano_root,
                ConstraintSet.TOP,
                intArrayOf(
                    R.id.fragment_micro_survey_point_scroll_container,
                    R.id.fragment_micro_survey_point_submit_container
                ),
                null,
                ConstraintSet.CHAIN_PACKED
            )
        }
        constraintSet.applyTo(surveyContainer)
    }

    /**
     * The root view behind the card gets the answer color at the SurveyBackgroundDim opacity,
     * which ColorHelper folds into one ARGB value.
     */
    private fun adjustViewBackground(view: View, @ColorInt backgroundColor: Int) {
        view.setBackgroundColor(
            ColorHelper.getArgbValue(
                backgroundColor,
                MicroColorControlOpacity.SurveyBackgroundDim.opacityValue
            )
        )
    }

    /**
     * A pop-up wraps its content and sits below a top margin taken from the dimension resource.
     * Full screen fills the parent with no margin. Both cases overwrite the side and bottom
     * margins with 0, and toInt truncates, so a top space of 24.6px becomes 24px.
     */
    private fun adjustWindowSize(isPopup: Boolean) = with(viewContainer.layoutParams as ViewGroup.MarginLayoutParams) {
        height = when (isPopup) {
            true -> ViewGroup.LayoutParams.WRAP_CONTENT
            false -> ViewGroup.LayoutParams.MATCH_PARENT
        }
        val topSpacing = when (isPopup) {
            true -> resources.getDimension(R.dimen.talsano_micro_survey_dialog_top_space)
            false -> 0f
        }
        setMargins(0, topSpacing.toInt(), 0, 0)
    }

    private fun findViews(rootView: View) = with(rootView) {
        viewContainer = findViewById(R.id.fragment_micro_survey_point_view_container)
        surveyContainer = findViewById(R.id.fragment_micro_survey_point_survey_container)
        surveyHeaderView = findViewById(R.id.fragment_micro_survey_point_card_header)
        surveyTitleTextView = findViewById(R.id.fragment_micro_survey_point_title)
        surveyIntroductionTextView = findViewById(R.id.fragment_micro_survey_point_introduction)
        poweredByContainer =
            findViewById(R.id.fragment_micro_survey_point_powered_by_talsano_root)
        poweredByText = findViewById(R.id.layout_micro_powered_by_talsano_label)
        poweredByLogo = findViewById(R.id.layout_micro_powered_by_talsano_image)
    }

    /**
     * Closing ends the survey through the engine. A footer click passes the hosting activity,
     * which is null if the fragment is detached.
     */
    private fun setOnClickListeners(displayEngine: DisplayEngine) {
        surveyHeaderView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                displayEngine.surveyClosed()
            }
        })
        poweredByContainer.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                pointDisplayer.onFooterClick(activity)
            }
        })
    }

    private fun setupFooter(displayEngine: DisplayEngine, @ColorInt backgroundColor: Int) = with(poweredByContainer) {
        // The engine alone decides whether the footer shows; the tinting below runs either way.
        isVisible = !displayEngine.shouldHideFooter()
        // Text and logo share one color picked to contrast with the card background. SRC_IN keeps
        // the logo's shape but replaces its pixels with that color.
        ColorHelper.getContrastColor(backgroundColor).let { contrastColor ->
            poweredByText.setTextColor(contrastColor)
            poweredByLogo.setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun setupHeader(displayEngine: DisplayEngine, point: SurveyPoint) = with(displayEngine) {
        // With no current survey, themeSettings is null, and the progress bar is off because a
        // null showProgressBar is not equal to true.
        val themeSettings = currentSurvey?.themeSettings
        val imageLoader = imageLoader
        surveyHeaderView.setupHeader(themeSettings, imageLoader)

        val progressPercent = getSurveyProgressInPercents(point)
        val hasProgressBar = currentSurvey?.settings?.showProgressBar == true
        surveyHeaderView.setProgressValue(progressPercent, hasProgressBar)
    }

    /**
     * This is public and can be run again to re-theme. SRC_IN keeps the background drawable's
     * shape but fills it with the background color, and the title and introduction both take the
     * question color.
     */
    fun applyColorScheme(colorScheme: MicroColorScheme) {
        surveyContainer.background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(colorScheme.background, BlendModeCompat.SRC_IN)
        surveyHeaderView.applyColorScheme(colorScheme)
        surveyTitleTextView.setHtmlTextColor(colorScheme.question)
        surveyIntroductionTextView.setHtmlTextColor(colorScheme.question)
    }
}
