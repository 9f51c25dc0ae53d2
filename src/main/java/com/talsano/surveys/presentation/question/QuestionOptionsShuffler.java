/*
 * Returns a survey point's answers in display order and shuffles them when its single- or
 * multiple-choice settings ask for randomized answers. With no settings, another settings type, or
 * randomization off, the survey point's own list is returned as it is. Otherwise a new list is
 * built, so the stored answers are never reordered.
 */
package com.talsano.surveys.presentation.question;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings;
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class QuestionOptionsShuffler {

    public static List<QuestionPointAnswer> shuffleListIfNecessary(SurveyQuestionSurveyPoint surveyPoint) {
        SurveyQuestionPointSettings settings = surveyPoint.settings;
        if (settings == null) {
            return surveyPoint.answers;
        }
        // These are Boolean objects checked with Boolean.TRUE.equals below, so a null from either
        // getter counts as false.
        Boolean shouldRandomize = false;
        Boolean exceptLast = false;
        if (settings instanceof SurveyPointSingleSettings) {
            shouldRandomize = ((SurveyPointSingleSettings) surveyPoint.settings).getRandomizeAnswers();
            exceptLast = ((SurveyPointSingleSettings) surveyPoint.settings).getRandomizeExceptLast();
        }
        // For any other settings type both flags stay false, and the original list is returned.
        if (surveyPoint.settings instanceof SurveyPointMultipleSettings) {
            shouldRandomize = ((SurveyPointMultipleSettings) surveyPoint.settings).getRandomizeAnswers();
            exceptLast = ((SurveyPointMultipleSettings) surveyPoint.settings).getRandomizeExceptLast();
        }
        if (!Boolean.TRUE.equals(shouldRandomize)) {
            return surveyPoint.answers;
        }
        // Shuffle a copy so surveyPoint.answers keeps its order for other users of the survey
        // point.
        List<QuestionPointAnswer> itemsToShuffle = new ArrayList<>(surveyPoint.answers);
        // The last answer keeps its position when only the others are randomized
        if (Boolean.TRUE.equals(exceptLast)) {
            // This needs at least one answer. The removed last item is added back after shuffling.
            itemsToShuffle.remove(itemsToShuffle.size() - 1);
        }
        Collections.shuffle(itemsToShuffle);
        if (Boolean.TRUE.equals(exceptLast)) {
            // For answers A,B,C,D, only A,B,C are shuffled, for example to C,A,B, and then D is
            // appended to give C,A,B,D.
            itemsToShuffle.add(surveyPoint.answers.get(surveyPoint.answers.size() - 1));
        }
        return itemsToShuffle;
    }
}
