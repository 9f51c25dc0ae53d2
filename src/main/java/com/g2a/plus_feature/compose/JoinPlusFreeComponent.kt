/*
 * Renders a card inviting the user to join the free tier, with a gradient badge, a highlighted
 * subtitle, a benefit list and a join button gated by a consent checkbox. The outer composable
 * owns two pieces of state: whether consent is ticked and whether it was found missing. It passes
 * both down to ConsentWithShowMoreAnimated, which reports changes back through callbacks. Pressing
 * the join button without consent only flags the consent as invalid, turning its text red, and
 * ticking the box clears that flag. Only a press with consent ticked reaches onJoinClick, and the
 * button's interaction source also drives the badge's press-scale animation.
 */
package com.g2a.plus_feature.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.g2a.plus_feature.R
import com.g2a.plus_feature.helper.PlusStatusType

@Composable
fun JoinG2APlusFreeComponent(
    onJoinClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions, so the tick survives until the composable leaves the
    // composition; it starts unticked so the user has to opt in.
    val isConsentChecked = remember { mutableStateOf(false) }
    // Set only by a join press without consent and cleared when the box gets ticked; unticking
    // again does not set it, so the warning color returns only on the next press.
    val isConsentInvalid = remember { mutableStateOf(false) }

    val infoList = listOf(
        InfoItem(R.drawable.ic_plus_points, stringResource(R.string.plus_lp_free_benefit_1)),
        InfoItem(R.drawable.ic_plus_dolar, stringResource(R.string.plus_lp_free_benefit_2)),
        InfoItem(R.drawable.ic_plus_newsletter, stringResource(R.string.plus_lp_free_benefit_3)),
    )

    // Shared with the Button below, so the badge at the top shrinks while the join button is held,
    // not when the badge itself is touched.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Animates between 1 and 0.95 over 150 ms, so a tap on the button scales the badge to 95% and
    // back.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.95f else 1f,
        animationSpec = tween(150)
    )

    val fullSubtitle = stringResource(R.string.plus_lp_free_join_subtitle)
    // Splits on the first "Free": for a subtitle "Join Free today" this gives "Join " before and "
    // today" after. If the word is absent, substringBefore returns the whole string and the
    // explicit "" default keeps substringAfter empty, so the text shows once, unhighlighted.
    val subtitleBeforeDay = fullSubtitle.substringBefore("Free")
    val subtitleAfterDay = fullSubtitle.substringAfter("Free", "")

    val subtitleWithHighlightedDay = buildAnnotatedString {
        append(subtitleBeforeDay)
        withStyle(
            style = SpanStyle(
                color = Color(0xFFBD97F4),
                fontWeight = FontWeight.Bold
            )
        ) {
            // The guard stops a bold "Free" being inserted into a subtitle that never contained
            // it; only the first occurrence is styled, and later ones stay in the plain remainder.
            if ("Free" in fullSubtitle) append("Free")
        }
        append(subtitleAfterDay)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFF1E1B2E))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Badge pill with a vertical purple gradient; its scale follows the join button's press
        // state.
        Box(
            modifier = Modifier
                .scale(scale)
                .clip(RoundedCornerShape(24.dp))
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color(0xFFBD97F4), Color(0xFF5100C4))
                    )
                )
                .padding(horizontal = 24.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = PlusStatusType.FREE.slug,
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.height(16.dp))

        Text(
            text = subtitleWithHighlightedDay,
            color = Color.White,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.height(24.dp))

        // One row per benefit, icon then text; the icons carry no content description, so screen
        // readers announce only the text.
        infoList.forEach { benefit ->
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = benefit.icon),
                    modifier = Modifier.size(24.dp),
                    contentDescription = null
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = benefit.text,
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.White
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .padding(vertical = 24.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = PlusStatusType.FREE.slug,
                color = Color.Black,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(8.dp))
        // The consent row receives plain values and writes back through the two lambdas; onClick
        // here only clears the invalid flag.
        ConsentWithShowMoreAnimated(
            checked = isConsentChecked.value,
            isInvalid = isConsentInvalid.value,
            onCheckedChange = { isConsentChecked.value = it },
            onClick = { isConsentInvalid.value = false })
        Spacer(Modifier.height(16.dp))
        // Validation happens on press rather than by disabling the button, so the user can always
        // tap it and sees the red consent text as feedback.
        Button(
            onClick = {
                if (!isConsentChecked.value) {
                    isConsentInvalid.value = true
                } else {
                    onJoinClick()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.blue_400)),
            interactionSource = interactionSource,
            content = joinPlusFreeButtonContent
        )
    }
}

/**
 * Shows the consent text behind a required-field asterisk, collapsed to 80 characters with a show
 * more/less toggle, next to a checkbox whose checked and invalid states are owned by the caller.
 */
@Composable
fun ConsentWithShowMoreAnimated(
    modifier: Modifier = Modifier,
    checked: Boolean,
    isInvalid: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Expansion state is local, so it resets if the composable leaves composition, and the caller
    // cannot control it.
    val showFullText = remember { mutableStateOf(false) }
    val fullText = stringResource(R.string.cart_join_free_plus_privacy_policy_agreement)

    // A 100-character text becomes its first 80 characters, with trailing whitespace trimmed, plus
    // "..."; text of 80 characters or fewer is shown whole.
    val shortText = if (fullText.length > 80) fullText.take(80).trimEnd() + "..." else fullText

    // The label names the action the next tap performs, so it reads "show less" while expanded.
    val showMoreText = if (showFullText.value)
        stringResource(R.string.cart_join_free_plus_show_less)
    else
        stringResource(R.string.cart_join_free_plus_show_more)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The new value is always forwarded first; onClick fires only when the box becomes ticked,
        // never on unticking.
        Checkbox(
            checked = checked, onCheckedChange = {
                onCheckedChange(it)
                if (it) {
                    onClick.invoke()
                }
            }, colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.blue_400),
                uncheckedColor = Color.White
            )
        )

        Spacer(Modifier.width(8.dp))

        // animateContentSize smooths the height change when the text expands or collapses, over
        // 150 ms, the same duration as the badge scale.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(animationSpec = tween(150)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "* ",
                    color = colorResource(R.color.red_300),
                    style = MaterialTheme.typography.bodySmall
                )
                // Red while the caller marks consent invalid, otherwise the dimmed white color;
                // the asterisk beside it stays red either way.
                Text(
                    text = if (showFullText.value) fullText else shortText,
                    color = if (isInvalid) colorResource(R.color.red_300) else colorResource(R.color.white_70),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Uses the same 80-character threshold as shortText, so the toggle appears only when
            // some text is actually hidden.
            if (fullText.length > 80) {
                Text(
                    text = showMoreText,
                    color = Color(0xFF3D9EFF),
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clickable { showFullText.value = !showFullText.value })
            }
        }
    }
}
