/*
 * Renders a card that explains how to open the Plus Mystery Box: a title, three numbered steps, a
 * footer sentence and a text button that calls the caller's callback. Each step row is drawn by
 * HowToOpenStep, which pairs a circled number with the step text. Most text goes through
 * prepareFormattedStepText, which bolds two fixed phrases wherever they appear, so styling depends
 * on those phrases surviving translation verbatim. The title is the only text whose phrases also
 * get a highlight colour. No state is kept, so the card is rebuilt from resources on each
 * recomposition.
 */
package com.g2a.plus_feature.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.g2a.commons.R

@Composable
fun PlusBoxHowToOpenComponent(
    modifier: Modifier = Modifier,
    onCheckRewardChancesClick: () -> Unit = {}
) {
    // titleColor, subtitleColor and stepNumberColor all resolve the same resource, so editing that
    // resource changes all three at once.
    val titleColor = colorResource(id = R.color.white)
    val subtitleColor = colorResource(id = R.color.white)
    // The card background and highlight colours are hardcoded instead of read from resources.
    val cardBackground = Color(0xFF1E1B2E)
    val highlightColor = Color(0xFFBD97F4)
    val stepNumberColor = colorResource(id = R.color.white)
    val linkColor = colorResource(id = R.color.blue_400)

    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The literal suffix ends in "Plus Mystery Box?", so the keyword match takes the
            // question mark along and bolds and colours it with highlightColor.
            Text(
                text = prepareFormattedStepText(
                    "${stringResource(id = R.string.plus_box_how_open_title)} Plus Mystery Box?",
                    highlightColor
                ),
                style = MaterialTheme.typography.headlineSmall,
                color = titleColor,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Step 1
            val formattedStep1 = stringResource(id = R.string.plus_box_how_open_1, "G2A Plus Premium")
            HowToOpenStep(
                stepNumber = "1",
                text = prepareFormattedStepText(formattedStep1),
                stepNumberColor = stepNumberColor,
                stepNumberBorderColor = highlightColor,
                stepTextColor = subtitleColor
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Step 2
            HowToOpenStep(
                stepNumber = "2",
                text = buildAnnotatedString {
                    // Step 2 bolds a resource-defined segment rather than a fixed phrase, so it is
                    // assembled by hand. The spaces are added here, so the three resources must
                    // not carry their own edge spaces or the text gets double spaces.
                    append(stringResource(id = R.string.plus_box_how_open_2_install))
                    append(" ")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(id = R.string.plus_box_how_open_2_g2a_app))
                    }
                    append(" ")
                    append(stringResource(id = R.string.plus_box_how_open_2_and_log_in))
                },
                stepNumberColor = stepNumberColor,
                stepNumberBorderColor = highlightColor,
                stepTextColor = subtitleColor
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Step 3
            val formattedStep3 = stringResource(id = R.string.plus_box_how_open_3, "Plus Mystery Box")
            HowToOpenStep(
                stepNumber = "3",
                text = prepareFormattedStepText(formattedStep3),
                stepNumberColor = stepNumberColor,
                stepNumberBorderColor = highlightColor,
                stepTextColor = subtitleColor
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Footer text and link
            val footerText1 = stringResource(id = R.string.plus_box_how_open_footer_1, "G2A Plus Premium")
            val footerText2 = stringResource(id = R.string.plus_box_how_open_footer_2, "Plus Mystery Box")
            Text(
                text = prepareFormattedStepText("$footerText1 $footerText2"),
                color = subtitleColor,
                fontWeight = FontWeight.Medium
            )
            // The default callback does nothing, so the button is inert unless the caller supplies
            // onClick behaviour.
            TextButton(onClick = onCheckRewardChancesClick) {
                Text(
                    text = stringResource(id = R.string.plus_box_check_reward_chances),
                    style = MaterialTheme.typography.bodyMedium,
                    color = linkColor,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
private fun HowToOpenStep(
    stepNumber: String,
    text: AnnotatedString,
    stepNumberColor: Color,
    stepNumberBorderColor: Color,
    stepTextColor: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A 24dp circular outline with the step number centred. The explicit 12sp overrides the
        // bodySmall font size so the digit fits the circle.
        Box(
            modifier = Modifier
                .size(24.dp)
                .border(1.dp, stepNumberBorderColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stepNumber,
                style = MaterialTheme.typography.bodySmall,
                color = stepNumberColor,
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Because of the weight, long step text wraps beside the number circle instead of pushing
        // the row wider.
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = stepTextColor,
            modifier = Modifier.weight(1f) // Allow text to take remaining space
        )
    }
}

/**
 * Finds every occurrence of both phrases, sorts them by position, then appends plain text and
 * styled phrases in turn. For example, "Get Plus Mystery Box?" gives the match (4, "Plus Mystery
 * Box?"). "Get " is appended plain, the 17 characters from index 4 are bolded, and currentIdx
 * reaches 21, the full length.
 */
private fun prepareFormattedStepText(stepText: String, keywordColor: Color? = null): AnnotatedString {
    val keywordsToBold = listOf("G2A Plus Premium", "Plus Mystery Box")
    return buildAnnotatedString {
        val allMatches = mutableListOf<Pair<Int, String>>()

        keywordsToBold.forEach { keyword ->
            var startIndex = stepText.indexOf(keyword)
            while (startIndex != -1) {
                // A question mark directly after a keyword is bolded together with it
                if (startIndex + keyword.length < stepText.length && stepText[startIndex + keyword.length] == '?') {
                    allMatches.add(startIndex to keyword + "?")
                } else {
                    allMatches.add(startIndex to keyword)
                }

                // Searching from startIndex + 1 avoids finding the same occurrence again; the loop
                // stops once indexOf returns -1.
                startIndex = stepText.indexOf(keyword, startIndex + 1)
            }
        }

        // Matches are gathered one keyword at a time, so an earlier occurrence of the second
        // keyword would otherwise be handled after later text and break the left-to-right build.
        allMatches.sortBy { it.first } // Sort by start index

        var currentIdx = 0
        allMatches.forEach { (start, keywordToBoldInfo) ->
            if (start > currentIdx) {
                append(stepText.substring(currentIdx, start))
            }
            // A null keywordColor becomes Color.Unspecified, so the phrase keeps the colour passed
            // to Text and gains only bold weight.
            withStyle(SpanStyle(color = keywordColor ?: Color.Unspecified, fontWeight = FontWeight.Bold)) {
                append(keywordToBoldInfo)
            }
            // Advancing past the whole match, including any '?', stops those characters from being
            // appended again as plain text.
            currentIdx = start + keywordToBoldInfo.length
        }
        // Also covers the case of no keywords found, appending the original text once
        if (currentIdx < stepText.length) {
            append(stepText.substring(currentIdx))
        }
    }
}
