/*
 * Shows a five-smiley scale for the micro theme. Factory.newInstance stores the survey point in
 * the arguments, and bindData reads it back. bindData indexes the answers by text, fills the two
 * side labels, and hides the extreme smileys for three-option scales. It then wires each smiley to
 * submit its matching answer through submitListener. findViews has to run before bindData and
 * applyColorScheme, because both use the lateinit views it assigns.
 */
package com.talsano.surveys.presentation.question.smileyscale.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleUtils

internal class MicroSmileyScaleContentFragment : SmileyScaleContentFragment<MicroColorScheme>() {

    companion object

    object Factory {
        @JvmStatic
        fun newInstance(smileyScalePoint: SurveyQuestionSurveyPoint): MicroSmileyScaleContentFragment {
            val fragment = MicroSmileyScaleContentFragment()
            val bundle = Bundle()
            // The key has to match the one bindData reads. Otherwise nothing gets bound.
            bundle.putParcelable("SURVEY_POINT", smileyScalePoint)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var extremelyUnhappyImageView: ImageView
    private lateinit var unhappyImageView: ImageView
    private lateinit var neutralImageView: ImageView
    private lateinit var happyImageView: ImageView
    private lateinit var extremelyHappyImageView: ImageView

    private lateinit var leftDescriptionTextView: TextView
    private lateinit var rightDescriptionTextView: TextView

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    private fun setDescriptionTexts(surveyPoint: SurveyQuestionSurveyPoint) {
        val settings = surveyPoint.settings as? SurveyPointSmileyScaleSettings
        // When the settings are missing or not smiley-scale settings, both labels become empty.
        leftDescriptionTextView.text = settings?.leftText.orEmpty()
        rightDescriptionTextView.text = settings?.rightText.orEmpty()
    }

    private fun setExtremeOptionsVisibility(hideExtremeOptions: Boolean) {
        // GONE removes the extreme smileys from the layout rather than leaving blank gaps.
        val visibility = if (hideExtremeOptions) View.GONE else View.VISIBLE
        extremelyUnhappyImageView.visibility = visibility
        extremelyHappyImageView.visibility = visibility
    }

    private fun setListeners(questionPointMap: Map<String, QuestionPointAnswer>) {
        // Each smiley is tied to a fixed answer text. A click looks that text up in the map, and
        // the !! throws if the survey has no answer with exactly that text. With three answers,
        // only the unhappy, neutral and happy texts need to exist, because the extremes are
        // hidden.
        listOf(
            extremelyUnhappyImageView to "Extremely unsatisfied",
            unhappyImageView to "Unsatisfied",
            neutralImageView to "Neutral",
            happyImageView to "Happy",
            extremelyHappyImageView to "Extremely happy"
        ).forEach { (imageView, possibleAnswer) ->
            imageView.setOnClickListener(object : DebouncingOnClickListener() {
                // The click is handled by doClick, which the base DebouncingOnClickListener calls.
                override fun doClick(v: View?) {
                    SmileyScaleUtils.onSmileyClicked(questionPointMap[possibleAnswer]!!, submitListener)
                }
            })
        }
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // If the arguments or the parcelled point are absent, the labels, visibility and listeners
        // are all left unset.
        arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")?.run {
            val questionPointMap = SmileyScaleUtils.convertAnswersToMap(answers)
            setDescriptionTexts(this)
            // Five answers leave all smileys visible, and three hide the two extremes. Duplicate
            // texts shrink the map, so the size here can differ from answers.size.
            setExtremeOptionsVisibility(SmileyScaleUtils.isThreeOptionsSmileyScale(questionPointMap.size))
            setListeners(questionPointMap)
        }
    }

    override fun findViews(view: View) {
        extremelyUnhappyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_extremely_unhappy)
        unhappyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_unhappy)
        neutralImageView = view.findViewById(R.id.fragment_micro_smiley_scale_neutral)
        happyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_happy)
        extremelyHappyImageView = view.findViewById(R.id.fragment_micro_smiley_scale_extremely_happy)
        leftDescriptionTextView = view.findViewById(R.id.fragment_micro_smiley_scale_left_text)
        rightDescriptionTextView = view.findViewById(R.id.fragment_micro_smiley_scale_right_text)
    }

    /**
     * attachToRoot is false because the fragment's container adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_micro_smiley_scale, container, false)
}
