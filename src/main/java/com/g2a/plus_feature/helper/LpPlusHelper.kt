/*
 * Turns translated landing-page text into styled Compose text and builds the membership status
 * descriptions. parseMarkdownToAnnotatedString handles a small markup subset: leading "*" bullets
 * and [label](http or https URL) links, which are blue, underlined and annotated with their URL.
 * prepareLpPlusFaqTranslations picks the question and answer keys from the FAQ translations,
 * parses each answer, and pairs each question with the answer of the same number.
 * preparePlusStatusModels is a Context extension because every benefit text comes from string
 * resources.
 */
package com.g2a.plus_feature.helper

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.plus_feature.R
import com.g2a.plus_feature.compose.InfoItem

fun parseMarkdownToAnnotatedString(input: String): AnnotatedString {
    return buildAnnotatedString {
        val lines = input.split("\n")
        val linkRegex = """\[(.+?)\]\((https?://[^\s]+)\)""".toRegex()

        // The index is used only to put a newline between lines and none after the last one.
        lines.forEachIndexed { index, line ->
            var lineContent = line
            // Lines marked with "*" are rendered as bullet points
            if (lineContent.trim().startsWith("*")) {
                append("• ")
                lineContent = lineContent.trim().substringAfter("*").trim()
            }

            // lastIndex marks the end of the text already emitted, so the plain text before each
            // link is appended first.
            var lastIndex = 0
            linkRegex.findAll(lineContent).forEach { matchResult ->
                val start = matchResult.range.first
                // range.last is inclusive, so adding 1 gives the exclusive end used by substring.
                val end = matchResult.range.last + 1

                append(lineContent.substring(lastIndex, start))

                val linkText = matchResult.groupValues[1]
                val linkUrl = matchResult.groupValues[2]

                // push and pop wrap only the label, so the URL annotation under tag "URL" spans
                // exactly the visible link text.
                pushStringAnnotation(tag = "URL", annotation = linkUrl)
                withStyle(
                    SpanStyle(
                        color = Color.Blue,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(linkText)
                }
                pop()

                lastIndex = end
            }

            // Appends text after the last link, or the whole line when it has no links.
            if (lastIndex < lineContent.length) {
                append(lineContent.substring(lastIndex))
            }

            if (index < lines.size - 1) {
                append("\n")
            }
        }
    }
}

/**
 * Keys of the result are question texts, and values are the parsed answers; a missing plusLpFaq
 * map gives an empty result.
 */
fun prepareLpPlusFaqTranslations(translationsManager: ITranslationsManager):
        Map<String, AnnotatedString> {

    val plusLpFaqMap = translationsManager.getTranslations().plusLpFaq
    // Word boundaries mean "Q3" matches, but "Q10" and "FAQ3" do not, so only numbers 1 to 9 are
    // paired.
    val qRegex = """\b(?:Q)[1-9]\b""".toRegex()
    val aRegex = """\b(?:A)[1-9]\b""".toRegex()
    val qList = plusLpFaqMap?.filterKeys { key -> qRegex.containsMatchIn(key) }
    val aList =
        plusLpFaqMap?.filterKeys { key -> aRegex.containsMatchIn(key) }
            ?.mapValues { (_, value) ->
                parseMarkdownToAnnotatedString(value)
            }

    return try {
        // Each question "Qn" is paired with its answer "An"
        qList?.mapNotNull { (qKey, qValue) ->
            val aKey = "A${qKey.substringAfter("Q")}"
            val aValue = aList?.get(aKey)
            // toMap keeps the last pair when two questions have the same text.
            aValue?.let { qValue to it }
        }?.toMap() ?: emptyMap()
    } catch (e: Exception) {
        // Any exception while pairing gives an empty map instead of propagating.
        emptyMap()
    }
}

fun Context.preparePlusStatusModels(): List<PlusStatus> {

    // The suffix follows the tier slug, e.g. "G2A Plus Free " plus the active text.
    val statusActive = getString(R.string.plus_lp_suffix_active)

    // NONE has an empty label and no benefit rows.
    val noStatusDescription: PlusStatus = PlusStatus(
        type = PlusStatusType.NONE,
        label = "",
        listOfBenefits = emptyList()
    )

    val freeStatusDescription: PlusStatus = PlusStatus(
        type = PlusStatusType.FREE,
        label = "${PlusStatusType.FREE.slug} $statusActive",
        listOfBenefits = listOf(
            InfoItem(
                icon = R.drawable.ic_plus_points,
                text = getString(R.string.plus_lp_free_benefit_1)
            ),
            InfoItem(
                icon = R.drawable.ic_plus_dolar,
                text = getString(R.string.plus_lp_free_benefit_2)
            ),
            InfoItem(
                icon = R.drawable.ic_plus_newsletter,
                text = getString(R.string.plus_lp_free_benefit_3)
            ),
        )
    )

    val premiumStatusDescription: PlusStatus = PlusStatus(
        type = PlusStatusType.PREMIUM,
        label = "${PlusStatusType.PREMIUM.slug} $statusActive",
        listOfBenefits = listOf(
            InfoItem(
                icon = R.drawable.ic_plus_better,
                text = getString(R.string.plus_lp_premium_benefit_1)
            ),
            InfoItem(
                icon = R.drawable.ic_plus_coins,
                text = getString(R.string.plus_lp_premium_benefit_2)
            ),
            InfoItem(
                icon = R.drawable.ic_plus_gamepad,
                text = getString(R.string.plus_lp_premium_benefit_3)
            ),
            InfoItem(
                icon = R.drawable.ic_plus_headset,
                text = getString(R.string.plus_lp_premium_benefit_4)
            ),
        )
    )

    return mutableListOf(
        noStatusDescription,
        freeStatusDescription,
        premiumStatusDescription
    )
}
