/*
 * Renders FAQ entries in Compose: FaqItem draws one bordered, numbered question row with a chevron
 * and, when expanded, shows the answer through AnnotatedTextView. AnnotatedTextView turns a tap on
 * text carrying a "URL" string annotation into a call with that annotation's item. FaqItem holds
 * no expansion state: it reports taps through onClick and draws whatever the caller's expanded
 * flag says.
 */
package com.g2a.plus_feature.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.g2a.plus_feature.R

/**
 * Displays annotated text and forwards taps on "URL"-tagged ranges to onClickListener; the default
 * listener ignores them.
 */
@Composable
fun AnnotatedTextView(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(
        color = colorResource(R.color.white).copy(alpha = 0.9f),
        fontSize = 16.sp,
        lineHeight = 22.sp
    ),
    onClickListener: (String) -> Unit = {},
) {
    // Holds the latest layout so the tap handler can map a pixel position to a character offset;
    // it stays null until the first layout, and taps before then are ignored.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    BasicText(
        text = text,
        modifier = modifier.pointerInput(text) {
            // Keying pointerInput on text restarts gesture detection when the text changes, so the
            // handler never reads annotations from stale text.
            detectTapGestures(
                onTap = { offset ->
                    textLayoutResult?.let { layoutResult ->
                        val offsetPosition = layoutResult.getOffsetForPosition(offset)

                        // Start and end are the same offset, so any "URL" range covering the
                        // tapped character matches; if several overlap, only the first is used.
                        val annotation = text
                            .getStringAnnotations("URL", offsetPosition, offsetPosition)
                            .firstOrNull()

                        // Taps on text without a "URL" annotation do nothing.
                        annotation?.let {
                            onClickListener(it.item)
                        }
                    }
                },
            )
        },
        style = style,
        onTextLayout = {
            textLayoutResult = it
        }
    )
}


@Composable
fun FaqItem(
    number: Int,
    question: String,
    answer: AnnotatedString,
    expanded: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {},
) {
    // Only the outer corners of a stacked list are rounded: a lone item with isFirst and isLast
    // both true gets all four 12dp corners, while middle items stay square.
    val shape = RoundedCornerShape(
        topStart = if (isFirst) 12.dp else 0.dp,
        topEnd = if (isFirst) 12.dp else 0.dp,
        bottomEnd = if (isLast) 12.dp else 0.dp,
        bottomStart = if (isLast) 12.dp else 0.dp,
    )

    // Because clickable comes before padding, the padded area is tappable too; animateContentSize
    // comes last so the height change animates when the answer appears or disappears.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(
                color = colorResource(R.color.bg_color),
                shape = shape
            )
            .border(
                width = 1.dp,
                color = colorResource(R.color.plus_accent),
                shape = shape
            )
            .padding(16.dp).animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws the number in a 24dp outlined circle; wrapContentSize centers the text inside
            // it.
            Text(
                text = number.toString(),
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = colorResource(R.color.bg_color),
                        shape = CircleShape
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.plus_accent),
                        shape = CircleShape
                    )
                    .wrapContentSize(Alignment.Center),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives the question the remaining width, so the chevron stays at the end
            // and long questions wrap.
            Text(
                text = question,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )

            // The chevron points up when expanded and down when collapsed.
            Image(
                painter = if (expanded) {
                    painterResource(R.drawable.ic_rounded_chevron_up_white90)
                } else {
                    painterResource(R.drawable.ic_rounded_chevron_down_white90)
                },
                contentDescription = null
            )
        }

        // The answer is composed only while expanded, and its link taps go to onLinkClick.
        if (expanded) {
            Spacer(modifier = Modifier.height(8.dp))
            AnnotatedTextView(
                text = answer,
                onClickListener = onLinkClick
            )
        }
    }
}
