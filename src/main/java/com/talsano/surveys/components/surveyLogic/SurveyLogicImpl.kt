/*
 * Picks the next survey point after a question is answered, with one public entry point per
 * question type. Each entry point sorts its logic rules by order and returns the goTo of the first
 * rule whose condition matches the answer, or null when no rule matches or the list is empty. The
 * private resolve methods each judge a single rule. Form rules combine several groups, and each
 * group combines several fields. The class has no fields, so every result depends only on the
 * arguments and calls may come in any order.
 */
package com.talsano.surveys.components.surveyLogic

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyPointMatrixLogic
import com.talsano.surveys.entities.survey.surveyLogic.matrix.isSatisfiedBy
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic

/**
 * Holds no state, so one instance can serve any number of questions.
 */
class SurveyLogicImpl : SurveyLogic {

    override fun getSingleQuestionNextPointId(answerId: Long?, logics: List<SurveyPointSingleLogic>): Long? {
        // sortedBy is stable, so rules with equal order keep their list order, and the first match
        // wins. Example: a rule of order 2 (IS [5] goTo 10) and a rule of order 1 (HAS_ANY_VALUE
        // goTo 20) give 20 for answer 5.
        val suitableLogic = logics
            .sortedBy { it.order }
            .firstOrNull {
                resolveSingleLogic(answerId, it)
            }
        return suitableLogic?.goTo
    }

    /**
     * The same first-match-by-order selection applies, but each rule is judged against the whole
     * set of chosen answer ids at once.
     */
    override fun getMultipleQuestionNextPointId(answersIds: List<Long>, logics: List<SurveyPointMultipleLogic>): Long? {
        val suitableLogic = logics
            .sortedBy { it.order }
            .firstOrNull {
                resolveMultipleLogic(answersIds, it)
            }
        return suitableLogic?.goTo
    }

    /**
     * The same selection applies, with the free-text answer, which may be null or blank.
     */
    override fun getTextQuestionNextPointId(answer: String?, logics: List<SurveyPointTextLogic>): Long? {
        val suitableLogic = logics
            .sortedBy { it.order }
            .firstOrNull {
                resolveTextLogic(answer, it)
            }
        return suitableLogic?.goTo
    }

    /**
     * The same selection applies, with the single chosen scale value id.
     */
    override fun getRangeQuestionNextPointId(answerId: Long?, logics: List<SurveyPointRangeLogic>): Long? {
        val suitableLogic = logics
            .sortedBy { it.order }
            .firstOrNull {
                resolveRangeLogic(answerId, it)
            }
        return suitableLogic?.goTo
    }

    override fun getFormQuestionNextPointId(
        answers: List<Pair<Long, String>>,
        logics: List<SurveyPointFormLogic>
    ): Long? {
        // The same selection applies. Each answer pair is a form field id and its entered text.
        val suitableLogic = logics
            .sortedBy { it.order }
            .firstOrNull {
                resolveFormLogic(answers, it)
            }
        return suitableLogic?.goTo
    }

    override fun getDateQuestionNextPointId(
        answer: String?,
        logics: List<SurveyPointDateLogic>
    ): Long? {
        // The same selection applies. Date rules only test whether an answer exists.
        val suitableLogic = logics
            .sortedBy { it.order }
            .firstOrNull { resolveDateLogic(answer, it) }

        return suitableLogic?.goTo
    }

    /**
     * Text matching is a case-insensitive substring test done by lowercasing both sides. A rule
     * with a null condition, or a null operator under the contain conditions, never matches.
     */
    private fun resolveTextLogic(answer: String?, surveyLogic: SurveyPointTextLogic): Boolean {
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicTextCondition.ANSWER_CONTAINS -> {
                when (surveyLogic.operator ?: return false) {
                    SurveyLogicOperator.OR -> {
                        // Under OR, an empty value list never matches. Under AND, an empty list
                        // matches vacuously, even for a null answer.
                        if (surveyLogic.values.isEmpty()) return false

                        surveyLogic.values.forEach {
                            // A null answer never contains anything, so it fails every OR value
                            // here.
                            if (answer?.lowercase()?.contains(it.lowercase()) == true) return true
                        }
                        return false
                    }
                    SurveyLogicOperator.AND -> {
                        if (surveyLogic.values.isEmpty()) return true

                        surveyLogic.values.forEach {
                            if (answer?.lowercase()?.contains(it.lowercase()) != true) return false
                        }
                        return true
                    }
                }
            }
            SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> {
                when (surveyLogic.operator ?: return false) {
                    SurveyLogicOperator.OR -> {
                        if (surveyLogic.values.isEmpty()) return false

                        surveyLogic.values.forEach {
                            // A null answer fails "does not contain" too. With values ["a"], a
                            // null answer gives false, while "b" gives true.
                            if (answer != null && !answer.lowercase().contains(it.lowercase())) return true
                        }
                        return false
                    }
                    SurveyLogicOperator.AND -> {
                        if (surveyLogic.values.isEmpty()) return true

                        surveyLogic.values.forEach {
                            // Under AND, any value found in the answer, or a null answer, fails
                            // the whole rule.
                            if (answer == null || answer.lowercase().contains(it.lowercase())) return false
                        }
                        return true
                    }
                }
            }
            // Whitespace-only text counts as not answered, so "  " matches
            // QUESTION_IS_NOT_ANSWERED.
            SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> answer.isNullOrBlank()
            SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> !answer.isNullOrBlank()
            // Matches even when the answer is null, so it works as a catch-all rule.
            SurveyLogicTextCondition.HAS_ANY_VALUE -> true
        }
    }

    /**
     * A null answer matches only HAS_ANY_VALUE. It does not match IS_NOT, although null is in no
     * value list.
     */
    private fun resolveSingleLogic(answerId: Long?, surveyLogic: SurveyPointSingleLogic): Boolean {
        return if (answerId == null) {
            surveyLogic.condition == SurveyLogicSingleCondition.HAS_ANY_VALUE
        } else {
            when (surveyLogic.condition ?: return false) {
                SurveyLogicSingleCondition.IS -> {
                    surveyLogic.values.contains(answerId)
                }
                // With an empty value list, IS_NOT matches any non-null answer.
                SurveyLogicSingleCondition.IS_NOT -> {
                    !surveyLogic.values.contains(answerId)
                }

                SurveyLogicSingleCondition.HAS_ANY_VALUE -> true
            }
        }
    }

    /**
     * A null condition never matches. HAS_ANY_VALUE matches even when nothing is selected.
     */
    private fun resolveMultipleLogic(answerIds: List<Long>, surveyLogic: SurveyPointMultipleLogic): Boolean {
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicMultipleCondition.INCLUDES_ANY -> {
                // Needs at least one selected id that is also in values. With answers [2,4] and
                // values [4], the result is true.
                answerIds.isNotEmpty() && answerIds.find { surveyLogic.values.contains(it) } != null
            }
            SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY -> {
                // An empty selection is false here, so "selected nothing" does not count as
                // "selected none of these".
                answerIds.isNotEmpty() && !answerIds.any { surveyLogic.values.contains(it) }
            }
            SurveyLogicMultipleCondition.INCLUDES_ALL -> {
                // Extra selections are allowed: answers [1,2,3] with values [1,2] give true. An
                // empty value list is false.
                surveyLogic.values.isNotEmpty() && answerIds.containsAll(surveyLogic.values)
            }
            SurveyLogicMultipleCondition.IS_EXACTLY -> {
                // Order is ignored but duplicates are not: [2,1] equals [1,2], but [1,1,2] does
                // not.
                answerIds.isNotEmpty() && answerIds.sorted() == surveyLogic.values.sorted()
            }
            SurveyLogicMultipleCondition.HAS_ANY_VALUE -> true
        }
    }

    /**
     * A null answer matches only HAS_ANY_VALUE, as in the single-choice case.
     */
    private fun resolveRangeLogic(answerId: Long?, surveyLogic: SurveyPointRangeLogic): Boolean {
        if (answerId == null) {
            return surveyLogic.condition == SurveyLogicRangeCondition.HAS_ANY_VALUE
        }
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicRangeCondition.IS -> {
                surveyLogic.values.contains(answerId)
            }
            SurveyLogicRangeCondition.IS_NOT -> {
                !surveyLogic.values.contains(answerId)
            }
            SurveyLogicRangeCondition.IS_BETWEEN -> {
                if (surveyLogic.values.size == 2) {
                    // The range is inclusive and needs exactly two values, lower bound first.
                    // Values [3,7] match answer 7. Values [7,3] form an empty range and match
                    // nothing.
                    val range = surveyLogic.values[0]..surveyLogic.values[1]
                    range.contains(answerId)
                } else {
                    false
                }
            }
            SurveyLogicRangeCondition.HAS_ANY_VALUE -> {
                true
            }
        }
    }

    /**
     * A null operator never matches. An empty group list is false under both OR and AND.
     */
    private fun resolveFormLogic(answers: List<Pair<Long, String>>, surveyLogic: SurveyPointFormLogic): Boolean {
        val logicOperator = surveyLogic.logicOperator ?: return false
        return when (logicOperator) {
            SurveyLogicOperator.OR -> {
                surveyLogic.groups
                    .firstOrNull { resolveFormGroup(answers, it) } != null
            }
            SurveyLogicOperator.AND -> {
                if (surveyLogic.groups.isEmpty()) return false
                surveyLogic.groups
                    .firstOrNull { !resolveFormGroup(answers, it) } == null
            }
        }
    }

    private fun resolveFormGroup(answers: List<Pair<Long, String>>, group: SurveyLogicFormGroup): Boolean {
        // A group with a null condition never matches.
        return when (group.condition ?: return false) {
            SurveyLogicFormCondition.IS_NOT_FILLED_IN -> {
                return resolveIsNotFilledInFormLogic(answers, group)
            }
            SurveyLogicFormCondition.IS_FILLED_IN -> {
                return resolveIsFilledInFormLogic(answers, group)
            }

            SurveyLogicFormCondition.HAS_ANY_VALUE -> resolveHasAnyValueFormLogic(answers, group)
        }
    }

    /**
     * Only checks that a field id appears among the answers. A blank value still counts. The -1
     * check runs before the operator check, so it matches even when fieldOperator is null.
     */
    private fun resolveHasAnyValueFormLogic(answers: List<Pair<Long, String>>, group: SurveyLogicFormGroup): Boolean {
        val values = group.fields
        // A field id of -1 matches any field.
        if (values.any { it == -1L }) return true

        return when (group.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> {
                // Under OR, an empty field list gives false.
                values.forEach { fieldId ->
                    answers.any { it.first == fieldId }.let { if (it) return true }
                }
                return false
            }
            SurveyLogicOperator.AND -> {
                if (values.isEmpty()) return false

                values.forEach { fieldId ->
                    answers.find { it.first == fieldId } ?: return false
                }
                return true
            }
        }
    }

    /**
     * A field counts as filled only if its first matching answer exists and is not blank. Example:
     * fields [1,2] with answers [(1,"a")] give true under OR and false under AND.
     */
    private fun resolveIsFilledInFormLogic(answers: List<Pair<Long, String>>, group: SurveyLogicFormGroup): Boolean {
        return when (group.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> {
                group.fields.forEach { fieldId ->
                    answers.firstOrNull { item -> item.first == fieldId }
                        ?.second?.let { if (it.isNotBlank()) return true }
                }
                return false
            }
            SurveyLogicOperator.AND -> {
                if (group.fields.isEmpty()) return false

                group.fields.forEach { fieldId ->
                    answers.find { item -> item.first == fieldId }?.second
                        ?.let { if (it.isBlank()) return false } ?: return false
                }
                return true
            }
        }
    }

    /**
     * A field counts as not filled only if it is present with a blank value. A field missing from
     * the answers counts neither way, so empty answers give false under both operators.
     */
    private fun resolveIsNotFilledInFormLogic(answers: List<Pair<Long, String>>, group: SurveyLogicFormGroup): Boolean {
        return when (group.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> {
                group.fields.forEach { fieldId ->
                    answers.firstOrNull { item -> item.first == fieldId }
                        ?.second?.let { if (it.isBlank()) return true }
                }
                return false
            }
            SurveyLogicOperator.AND -> {
                if (group.fields.isEmpty()) return false

                // Under AND, any non-blank value or any absent field fails the whole group.
                group.fields.forEach { fieldId ->
                    answers.find { item -> item.first == fieldId }?.second
                        ?.let { if (!it.isBlank()) return false } ?: return false
                }
                return true
            }
        }
    }

    /**
     * The date text is never parsed. Only its presence matters, and a blank string counts as
     * unanswered.
     */
    private fun resolveDateLogic(answer: String?, surveyLogic: SurveyPointDateLogic): Boolean {
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> !answer.isNullOrBlank()
            SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> answer.isNullOrBlank()
            SurveyLogicDateCondition.HAS_ANY_VALUE -> true
        }
    }

    /**
     * The answer maps ids to ids. Each rule is judged by the isSatisfiedBy extension, with the
     * same order-then-first-match selection as the other types.
     */
    override fun getMatrixQuestionNextPointId(
        answer: Map<Long, Long>,
        logics: List<SurveyPointMatrixLogic>
    ): Long? {
        return logics
            .sortedBy { it.order }
            .firstOrNull { matrixLogic -> matrixLogic.isSatisfiedBy(answer) }?.goTo
    }

    companion object
}
