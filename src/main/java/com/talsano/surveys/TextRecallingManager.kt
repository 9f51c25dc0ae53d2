/*
 * Fills recall tags inside a text with stored values. replaceTags runs each RecallingTag's regex
 * over the text in turn. For every match, replaceTag looks up the captured key: visitor traits
 * come from persistenceManager and earlier answers come from answersStore. When the lookup finds
 * nothing, or only a blank value, the match's fallback text is used instead.
 */
package com.talsano.surveys

import com.talsano.surveys.infrastructure.storage.interfaces.SurveyAnswersStore
import com.talsano.surveys.utils.DateUtils
import kotlin.text.MatchResult

class TextRecallingManager(
    private val persistenceManager: PersistenceManager,
    private val answersStore: SurveyAnswersStore
) {

    private fun getFormattedTraitValue(traitValue: String): String {
        // ISO zoned date-time traits are shown as their date part only, and the full string is
        // kept if that extraction returns null.
        return if (DateUtils.isZonedDateTimeIsoString(traitValue)) {
            DateUtils.getDateOnlyPart(traitValue) ?: traitValue
        } else {
            traitValue
        }
    }

    // Group 1 holds the lookup key, group 2 the fallback text used when nothing is found.
    private fun replaceTag(result: MatchResult, recallingTag: RecallingTag): String {
        var replacement = result.groups[2]?.value.orEmpty()
        result.groups[1]?.value?.let { key ->
            when (recallingTag) {
                RecallingTag.VISITOR -> persistenceManager.findUserTrait(key)
                    ?.value
                    ?.takeIf { it.isNotBlank() }
                    ?.let { value ->
                        replacement = getFormattedTraitValue(value)
                    }

                // The key must be numeric for toLong, and an answer with several text values
                // becomes one string joined with ", ".
                RecallingTag.ANSWER -> answersStore.findAnswerBy(key.toLong())
                    ?.answerTextValue
                    ?.joinToString(", ")
                    ?.takeIf { it.isNotBlank() }
                    ?.let { value ->
                        replacement = value
                    }
            }
        }
        return replacement
    }

    fun replaceTags(input: String?): String? {
        var output: String? = input
        // Null or blank input is returned unchanged without any lookups.
        if (input.isNullOrBlank()) return output
        // Tags are applied in enum order, each pass working on the previous output, so text
        // inserted by an earlier tag can be matched by a later tag's regex.
        RecallingTag.values().forEach { recallingTag ->
            output = output!!.replace(recallingTag.regex) { result ->
                replaceTag(result, recallingTag)
            }
        }
        return output
    }

    private companion object
}
