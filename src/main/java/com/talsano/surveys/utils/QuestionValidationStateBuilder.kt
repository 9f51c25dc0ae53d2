/*
 * Turns the answer, comment and disclaimer status of each survey question type into a
 * QuestionValidationState holding two flags. Each builder ANDs up to three checks for the first
 * flag: the answer is present or not mandatory, any required comment is filled, and the disclaimer
 * is satisfied through the shared isDisclaimerSatisfied helper. The NPS, rating, smiley-scale,
 * single-choice and matrix builders compute the second flag, and the others always pass false. The
 * object holds no state, so the builders can be called in any order and as often as the inputs
 * change.
 */
package com.talsano.surveys.utils

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.cta.CtaSettings
import com.talsano.surveys.entities.survey.questions.form.SurveyFormPointSettings
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.SurveyPointRatingSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.presentation.matrix.micro.MicroSurveyPointMatrixAnswerItem
import com.talsano.surveys.presentation.multiple.micro.MicroSurveyPointMultipleAnswerItem
import com.talsano.surveys.presentation.single.micro.MicroSurveyPointSingleAnswerItem

internal object QuestionValidationStateBuilder {
    fun buildTextValidationState(
            pointSettings: SurveyPointTextSettings,
            isAnswerProvided: Boolean,
            isDisclaimerAccepted: Boolean
    ): QuestionValidationState {
        // An optional text question passes even when empty. A mandatory one passes only once
        // isAnswerProvided is true. There is no comment check, and the second flag is always
        // false.
        val isAnswerMandatoryAndProvided = pointSettings.isMandatory.not() || isAnswerProvided
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        return QuestionValidationState(
                isAnswerMandatoryAndProvided && isDisclaimerSatisfied,
                false
        )
    }

    fun buildDateValidationState(
            pointSettings: SurveyPointDateSettings,
            isCommentProvided: Boolean,
            isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        // A comment is required only when the comment field is enabled and isCommentMandatory is
        // exactly true, so null counts as not mandatory. The date answer itself is not checked, so
        // only the comment and the disclaimer decide the first flag.
        val shouldShowCommentValidationError = pointSettings.addComment && pointSettings.isCommentMandatory == true
        val isCommentCorrectProvided = isCommentProvided || !shouldShowCommentValidationError
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        return QuestionValidationState(isCommentCorrectProvided && isDisclaimerSatisfied, false)
    }

    fun buildNpsValidationState(
            pointSettings: SurveyNpsPointSettings,
            isAnswerProvided: Boolean,
            isCommentProvided: Boolean,
            isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val isAnswerMandatoryAndProvided = pointSettings.mandatory.not() || isAnswerProvided
        // The comment field only counts once a score is picked, so a mandatory comment cannot
        // block an unanswered optional question. With mandatory false, addComment true and no
        // score, the first flag depends on the disclaimer alone.
        val isAddingCommentAvailable = pointSettings.addComment && isAnswerProvided
        val shouldShowCommentValidationError = isAddingCommentAvailable && pointSettings.isCommentMandatory == true
        val isCommentCorrectProvided = isCommentProvided || !shouldShowCommentValidationError
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        // Only the checkbox's visibility matters here, not whether it is required or accepted.
        val shouldShowDisclaimerValidationError = pointSettings.disclaimerSettings?.checkboxVisible == true
        // The second flag is true only for a mandatory question with no comment field in play and
        // no visible disclaimer checkbox. For example, mandatory true, addComment false and no
        // disclaimer settings give true even before a score is chosen.
        return QuestionValidationState(
                isAnswerMandatoryAndProvided && isCommentCorrectProvided && isDisclaimerSatisfied,
                pointSettings.mandatory && isAddingCommentAvailable.not() && shouldShowDisclaimerValidationError.not()
        )
    }

    fun buildRatingValidationState(
            pointSettings: SurveyPointRatingSettings,
            isAnswerProvided: Boolean,
            isAddingCommentAvailable: Boolean,
            isCommentProvided: Boolean,
            isDisclaimerAccepted: Boolean
    ): QuestionValidationState {
        val isAnswerMandatoryAndProvided = pointSettings.isMandatory.not() || isAnswerProvided
        // Here the caller decides through isAddingCommentAvailable whether a comment field exists.
        // As with NPS, it only counts once an answer is given, and the second flag follows the
        // same rule.
        val shouldUseComment = isAddingCommentAvailable && isAnswerProvided
        val shouldShowCommentValidationError = shouldUseComment && pointSettings.isCommentMandatory == true
        val isCommentCorrectProvided = isCommentProvided || !shouldShowCommentValidationError
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        val shouldShowDisclaimerValidationError = pointSettings.disclaimerSettings?.checkboxVisible == true
        return QuestionValidationState(
                isAnswerMandatoryAndProvided && isCommentCorrectProvided && isDisclaimerSatisfied,
                pointSettings.isMandatory && shouldUseComment.not() && shouldShowDisclaimerValidationError.not(),
        )
    }

    fun buildSmileyScaleValidationState(
            pointSettings: SurveyPointSmileyScaleSettings,
            isAddingCommentAvailable: Boolean,
            isAnswerProvided: Boolean,
            isCommentProvided: Boolean,
            isDisclaimerAccepted: Boolean,
    ): QuestionValidationState {
        val isAnswerMandatoryAndProvided = pointSettings.isMandatory.not() || isAnswerProvided

        // This is shouldUseComment combined with isCommentMandatory, so a comment is demanded only
        // after an answer is given while the comment field is available.
        val shouldShowCommentValidationError = pointSettings.isCommentMandatory == true &&
                isAddingCommentAvailable && isAnswerProvided

        val isCommentCorrectProvided = isCommentProvided || shouldShowCommentValidationError.not()
        val shouldUseComment = isAddingCommentAvailable && isAnswerProvided
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        val shouldShowDisclaimerValidationError = pointSettings.disclaimerSettings?.checkboxVisible == true
        return QuestionValidationState(
                isAnswerMandatoryAndProvided && isCommentCorrectProvided && isDisclaimerSatisfied,
                pointSettings.isMandatory && shouldUseComment.not() && shouldShowDisclaimerValidationError.not()
        )
    }

    fun buildSingleChoiceValidationState(
            pointSettings: SurveyPointSingleSettings,
            answerItems: List<MicroSurveyPointSingleAnswerItem>,
            wasAnswerWithCommentSelectedFirst: Boolean,
            isDisclaimerAccepted: Boolean
    ): QuestionValidationState {
        // A mandatory question needs at least one selected item, so an empty list fails it.
        val isAnswerMandatoryAndProvided = pointSettings.isMandatory.not() || answerItems.any { it.isSelected }
        // all() is true on an empty list, and unselected items always pass, so only selected items
        // that offer a comment are really checked.
        val areCommentsCorrectProvided = answerItems.all { isSingleChoiceCommentSuccess(it, pointSettings) }
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        val shouldShowDisclaimerValidationError = pointSettings.disclaimerSettings?.checkboxVisible == true
        // The second flag depends on the caller's wasAnswerWithCommentSelectedFirst rather than on
        // the current answerItems. It is false whenever that flag is true, whatever is selected
        // now.
        return QuestionValidationState(
                isAnswerMandatoryAndProvided && areCommentsCorrectProvided && isDisclaimerSatisfied,
                pointSettings.isMandatory && wasAnswerWithCommentSelectedFirst.not() && shouldShowDisclaimerValidationError.not(),
        )
    }

    fun buildMultipleChoiceValidationState(
            pointSettings: SurveyPointMultipleSettings,
            answerItems: List<MicroSurveyPointMultipleAnswerItem>,
            isDisclaimerAccepted: Boolean
    ): QuestionValidationState {
        val isAnswerMandatoryAndProvided = pointSettings.isMandatory.not() || answerItems.any { it.isSelected }
        val areCommentsCorrectProvided = answerItems.all { isMultipleChoiceCommentSuccess(it, pointSettings) }
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        // Several selected items may each need their own comment, and the second flag is always
        // false.
        return QuestionValidationState(
                isAnswerMandatoryAndProvided && areCommentsCorrectProvided && isDisclaimerSatisfied,
                false,
        )
    }

    fun buildCtaValidationState(
            pointSettings: CtaSettings,
            isDisclaimerAccepted: Boolean
    ): QuestionValidationState {
        // A call-to-action has no answer to check, so only the disclaimer decides the first flag.
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        return QuestionValidationState(
                isDisclaimerSatisfied,
                false,
        )
    }

    fun buildMatrixValidationState(
            pointSettings: SurveyPointMatrixSettings,
            answerItems: List<MicroSurveyPointMatrixAnswerItem>,
            isDisclaimerAccepted: Boolean
    ): QuestionValidationState {
        // Unlike the choice questions, a mandatory matrix needs every row answered, and an empty
        // row list passes because all() is true on it. For 3 mandatory rows with one
        // selectedColumn null, the first flag is false and the second is true.
        val isAnswerMandatoryAndProvided = pointSettings.mandatory.not() || answerItems.all { it.selectedColumn != null }
        val areCommentsCorrectProvided = answerItems.all { isMatrixCommentSuccess(it, pointSettings) }
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.getDisclaimerSettings(), isDisclaimerAccepted)
        return QuestionValidationState(
                isAnswerMandatoryAndProvided && areCommentsCorrectProvided && isDisclaimerSatisfied,
                isAnswerMandatoryAndProvided.not()
        )
    }

    fun buildFormInitialValidationState(
            pointSettings: SurveyFormPointSettings,
            areRequiredFieldFilled: Boolean,
            isDisclaimerAccepted: Boolean
    ): QuestionValidationState {
        // This reads the disclaimerSettings property instead of calling getDisclaimerSettings() as
        // the other builders do. Checking the required fields is left to the caller, which passes
        // the result in areRequiredFieldFilled.
        val isDisclaimerSatisfied = isDisclaimerSatisfied(pointSettings.disclaimerSettings, isDisclaimerAccepted)
        return QuestionValidationState(
                areRequiredFieldFilled && isDisclaimerSatisfied,
                false
        )
    }

    private fun isSingleChoiceCommentSuccess(
            answerItem: MicroSurveyPointSingleAnswerItem,
            pointSettings: SurveyPointSingleSettings,
    ): Boolean {
        // An item fails only when it is selected, offers a comment, has a blank comment, and
        // isCommentMandatory is not exactly false. So a null setting requires the comment, and a
        // comment of only spaces counts as blank.
        return answerItem.isSelected.not() || answerItem.isCommentAvailable.not() ||
                answerItem.comment.isNotBlank() || pointSettings.isCommentMandatory == false
    }

    private fun isMultipleChoiceCommentSuccess(
            answerItem: MicroSurveyPointMultipleAnswerItem,
            pointSettings: SurveyPointMultipleSettings,
    ): Boolean {
        // This uses the same rule as the single-choice check and applies it to each selected item
        // on its own.
        return answerItem.isSelected.not() || answerItem.isCommentAvailable.not() ||
                answerItem.comment.isNotBlank() || pointSettings.isCommentMandatory == false
    }

    private fun isMatrixCommentSuccess(
            matrixItem: MicroSurveyPointMatrixAnswerItem,
            pointSettings: SurveyPointMatrixSettings,
    ): Boolean {
        // The comment sits on the selected column. Copying the column into a local lets the
        // compiler smart-cast it after the null check. Here isCommentMandatory is a plain Boolean,
        // not compared against true or false.
        val selectedColumn = matrixItem.selectedColumn
        return selectedColumn == null || !matrixItem.isCommentAvailable ||
                selectedColumn.comment.isNotBlank() || !pointSettings.isCommentMandatory
    }

    // A missing disclaimer or one without a visible, required checkbox never blocks the answer.
    fun isDisclaimerSatisfied(
        disclaimerSettings: DisclaimerSettings?,
        isAccepted: Boolean
    ): Boolean {
        // With a visible, required checkbox, the result is just isAccepted.
        return disclaimerSettings?.let { settings ->
            isAccepted || !settings.checkboxVisible || !settings.checkboxRequired
        } ?: true
    }
}
