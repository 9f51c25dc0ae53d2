/*
 * Holds a survey point's answers and its disclaimer flag, with equality based on values.
 */
package com.talsano.surveys.presentation.base

import com.talsano.surveys.infrastructure.network.SurveyAnswer

class SurveyPointViewAnswer(
    answers: List<SurveyAnswer>,
    val disclaimerAccepted: Boolean?,
) {
    // An empty answer list is replaced by a single blank answer
    val answers: List<SurveyAnswer> =
        if (answers.isEmpty()) {
            listOf(SurveyAnswer())
        } else {
            answers
        }

    /**
     * The comparison runs after the empty-list substitution, and the exact class check makes
     * subclasses unequal to this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SurveyPointViewAnswer

        if (answers != other.answers) return false
        if (disclaimerAccepted != other.disclaimerAccepted) return false

        return true
    }

    /**
     * Matches equals: it combines the answer list hash with the flag hash, using 0 for a null
     * flag.
     */
    override fun hashCode(): Int {
        var result = answers.hashCode()
        result = 31 * result + (disclaimerAccepted?.hashCode() ?: 0)
        return result
    }
}
