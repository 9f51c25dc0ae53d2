/*
 * Base fragment for call-to-action submit views. A button click first reports a successful answer
 * to the submit listener. If the point has link settings, it then opens the link in a view
 * activity after a delay. The fragment also picks the button label from the settings, with a
 * fallback string for each settings type.
 */
package com.talsano.surveys.presentation.cta

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonLinkCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.SubmitFragment

abstract class CtaSubmitFragment<T : ColorScheme> : SubmitFragment<T>() {

    /**
     * Any exception thrown by the launch is swallowed, such as when no app can handle the URI. A
     * long toast appears only when showMessage is true.
     */
    private fun startActivity(activity: FragmentActivity, intent: Intent, showMessage: Boolean) {
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            if (showMessage) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.talsano_error_uri_app_missing),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }

    private fun startActivityDelayed(
        activity: FragmentActivity,
        intent: Intent,
        showMessage: Boolean,
    ) {
        // The launch waits the fragment animation duration plus 100 ms, so a 300 ms resource value
        // gives a 400 ms delay.
        val handler = Handler()
        handler.postDelayed(
            { startActivity(activity, intent, showMessage) },
            (activity.resources.getInteger(R.integer.talsano_fragment_anim_duration) + 100).toLong(),
        )
    }

    fun onCtaButtonClick(ctaSurveyPoint: SurveyCtaSurveyPoint?, showMessage: Boolean) {
        // The answer is submitted before the settings are checked, so every click reports
        // ctaSuccess. This includes a null point and non-link settings.
        val answer = SurveyAnswer()
        answer.ctaSuccess = true
        submitListener.onSubmit(answer)

        when (val settings = ctaSurveyPoint?.ctaSettings) {
            is ButtonLinkCtaSettings -> {
                val link = settings.link
                // A null, empty or whitespace-only link ends the click after the submit, and
                // nothing is opened.
                if (link.isNullOrBlank()) {
                    return
                }

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                val activity = requireActivity()
                startActivityDelayed(activity, intent, showMessage)
            }
        }
    }

    fun resolveCtaButtonText(ctaSurveyPoint: SurveyCtaSurveyPoint?): String {
        val settings = ctaSurveyPoint?.ctaSettings
        val defaultButtonText = when (settings) {
            is ButtonNextCtaSettings -> context?.getString(R.string.button_next).orEmpty()
            is ButtonCloseCtaSettings -> context?.getString(R.string.button_close).orEmpty()
            else -> context?.getString(R.string.button_link).orEmpty()
        }

        // A custom buttonText is used unless it is null or blank. For example, "  " with
        // ButtonCloseCtaSettings gives the close string. Null settings and any other settings type
        // get the link string, and an unattached fragment (null context) gets an empty string.
        return settings?.buttonText?.ifBlank { defaultButtonText } ?: defaultButtonText
    }
}
