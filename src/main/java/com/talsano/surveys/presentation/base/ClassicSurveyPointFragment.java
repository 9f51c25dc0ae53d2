/*
 * Lays out one survey point in the classic theme: a card with a close button, title, introduction,
 * a scrolling content area and a submit card. Setup happens in the four-argument onViewCreated,
 * which looks up every view first because each later step writes to those fields. It then sizes
 * the card for small-popup, full-screen or default mode, picks the overlay and status bar colours,
 * and hides sections according to the display configuration. Next it colours the views and asks
 * pointDisplayer to place the content and submit fragments into their containers. Title and
 * introduction pass through the text recalling manager's tag replacement before being shown or
 * hidden.
 */
package com.talsano.surveys.presentation.base;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

public class ClassicSurveyPointFragment extends SurveyPointFragment<ClassicColorScheme> {

    private NestedScrollView scrollView;
    private View scrollGradientOverlay;
    private ImageView closeButton;
    private TextView surveyTitle;
    private TextView surveyIntroduction;
    private CardView cardContainer;
    private View mainContainer;
    private LinearLayout contentContainer;
    private CardView submitContainer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classic_survey_point, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @NonNull DisplayEngine displayEngine, @NonNull DisplayConfiguration configuration, @NonNull ClassicColorScheme colors) {
        cardContainer = view.findViewById(R.id.fragment_classic_survey_point_fragment_card);
        mainContainer = view.findViewById(R.id.fragment_classic_survey_point_fragment_main_container);
        surveyTitle = view.findViewById(R.id.fragment_classic_survey_point_fragment_title);
        surveyIntroduction = view.findViewById(R.id.fragment_classic_survey_point_fragment_introduction);
        closeButton = view.findViewById(R.id.fragment_classic_survey_point_fragment_close_btn);
        scrollView = view.findViewById(R.id.fragment_classic_survey_point_fragment_scroll_container);
        scrollGradientOverlay = view.findViewById(R.id.fragment_classic_survey_point_fragment_scroll_top_gradient_overlay);
        submitContainer = view.findViewById(R.id.fragment_classic_survey_point_fragment_submit_container);
        contentContainer = view.findViewById(R.id.fragment_classic_survey_point_fragment_content_container);

        // All lookups above must come first, because every helper from here on writes to these
        // fields.
        setOnClickListeners(displayEngine);

        adjustScrollTopGradientVisibility(configuration.shouldShowScrollTopGradient);

        // Here a null isSmallPopup counts as false. CTA points get the fixed content width only in
        // small-popup mode.
        adjustWindowSize(cardContainer, Boolean.TRUE.equals(configuration.isSmallPopup), pointDisplayer.surveyPoint instanceof SurveyCtaSurveyPoint);

        // A non-small popup on a full-screen survey gets a transparent backdrop even when the
        // scheme defines an overlay. Otherwise the scheme's overlay is used, and a missing overlay
        // also falls back to transparent.
        int overlay = (!configuration.isSmallPopup && pointDisplayer.displayEngine.isSurveyFullScreen()) || colors.getOverlay() == null
                ? Color.TRANSPARENT
                : colors.getOverlay();

        adjustViewBackground(view, overlay);

        // The status bar takes the primary background only when the card fills the screen (not a
        // small popup, and full screen); otherwise it stays transparent.
        int statusBarColor = (!configuration.isSmallPopup && pointDisplayer.displayEngine.isSurveyFullScreen()) ?
                colors.getBackgroundPrimary() : Color.TRANSPARENT;
        drawStatusBarColor(statusBarColor);

        adjustContentAndTitlesVisibility(configuration.shouldShowTitles, configuration.shouldShowContent);

        applyColorScheme(colors);

        setSubmitSectionElevation(configuration.hasSubmitBackground, colors);

        // The content fragment goes into the container with id talsano_standard_content_container,
        // and the submit fragment goes into the submit card found above.
        pointDisplayer.attachContentFragment(this, R.id.talsano_standard_content_container);
        pointDisplayer.attachSubmitFragment(this, R.id.fragment_classic_survey_point_fragment_submit_container);

        String title = pointDisplayer.surveyPoint.getTitle();
        // Tags are replaced before setTextOrHide, so the show-or-hide decision is made on the
        // final text.
        title = displayEngine.getTextRecallingManager().replaceTags(title);
        setTextOrHide(surveyTitle, title);

        String introduction = pointDisplayer.surveyPoint.getIntroduction();
        introduction = displayEngine.getTextRecallingManager().replaceTags(introduction);
        setTextOrHide(surveyIntroduction, introduction);
    }

    private void adjustContentAndTitlesVisibility(Boolean shouldShowTitles, Boolean shouldShowContent) {
        // Lookups go through getView(), so this must run after the fragment's view exists. If the
        // layout has no titles container, neither section is hidden.
        View contentTitleContainer = getView().findViewById(R.id.fragment_classic_survey_point_fragment_titles_container);
        if (contentTitleContainer != null) {
            if (!shouldShowContent) {
                // Content is hidden by hiding the whole scroll container rather than only
                // contentContainer.
                getView().findViewById(R.id.fragment_classic_survey_point_fragment_scroll_container).setVisibility(View.GONE);
            }
            if (!shouldShowTitles) {
                contentTitleContainer.setVisibility(View.GONE);
            }
        }
    }

    private void adjustScrollTopGradientVisibility(boolean shouldShowScrollTopGradient) {
        if (shouldShowScrollTopGradient) {
            scrollGradientOverlay.setVisibility(View.VISIBLE);
            // The top padding equals the gradient height, so at rest the first content sits below
            // the gradient overlay.
            int scrollTopGradientHeight = (int) getResources().getDimension(R.dimen.talsano_scrollable_gradient_height);
            scrollView.setPadding(0, scrollTopGradientHeight, 0, 0);
        } else {
            scrollGradientOverlay.setVisibility(View.GONE);
            // Padding is set back to zero so no offset remains when the gradient is hidden.
            scrollView.setPadding(0, 0, 0, 0);
        }
    }

    private void adjustViewBackground(View view, int overlayColor) {
        view.setBackgroundColor(overlayColor);
    }

    private void adjustWindowSize(CardView cardContainer, boolean isSmallPopup, boolean isCta) {
        if (isSmallPopup) {
            // Small-popup mode is checked first and wins over full screen; it only shrinks the
            // card to wrap its content.
            cardContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (isCta) {
                int contentWidth = (int) getResources().getDimension(R.dimen.talsano_cta_content_width);
                contentContainer.getLayoutParams().width = contentWidth;
            }
        } else if (pointDisplayer.displayEngine.isSurveyFullScreen()) {
            // Full-screen mode removes the corner radius, shadow and margins and stretches the
            // height, so the card covers the window; other modes keep the layout's values.
            cardContainer.setRadius(0);
            cardContainer.setCardElevation(0);
            cardContainer.setMaxCardElevation(0);

            // The cast requires the card's parent to give it margin-capable layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardContainer.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(0, 0, 0, 0);
        }
    }

    private void setOnClickListeners(DisplayEngine displayEngine) {
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                displayEngine.surveyClosed();
            }
        });
    }

    private void setSubmitSectionElevation(Boolean hasSubmitBackground, ClassicColorScheme colorScheme) {
        // With a submit background, the card gets the talsano_submit_elevation dimension and the
        // secondary background colour. Without one, elevation is 0 and the colour is transparent,
        // so the submit area blends into the main card.
        float elevation = hasSubmitBackground ? getResources().getDimension(R.dimen.talsano_submit_elevation) : 0;
        submitContainer.setCardElevation(elevation);
        submitContainer.setCardBackgroundColor(hasSubmitBackground ? colorScheme.getBackgroundSecondary() : Color.TRANSPARENT);
    }

    public void applyColorScheme(@NonNull ClassicColorScheme colorScheme) {
        cardContainer.setCardBackgroundColor(colorScheme.getBackgroundPrimary());
        mainContainer.setBackgroundColor(colorScheme.getBackgroundPrimary());

        surveyTitle.setTextColor(colorScheme.getTextPrimary());
        surveyIntroduction.setTextColor(colorScheme.getTextPrimary());
        closeButton.setColorFilter(colorScheme.getAccent());
        // SRC_ATOP tints the gradient drawable with the primary background colour while keeping
        // the drawable's own alpha, so it fades into the card colour.
        scrollGradientOverlay.getBackground().setColorFilter(colorScheme.getBackgroundPrimary(), PorterDuff.Mode.SRC_ATOP);
    }
}
