/*
 * Lays out the plus box animation with a tap hint drawn over it, in a column with small spacers
 * above and below. The animated component and the hint share one 400 dp box, so the hint sits on
 * top of the animation near the box's bottom edge. Both callbacks are passed straight to the
 * component.
 */
package com.g2a.commons.compose.plusBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.g2a.commons.R
import com.g2a.commons.compose.AnimatedPlusBoxComponent

/**
 * onBoxClick returns a Boolean because it is handed to the component as isOpenEnabled.
 */
@Composable
fun PlusBoxAnimationSection(
    onAnimationComplete: () -> Unit,
    onBoxClick: () -> Boolean,
    tapInfoText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Fills the whole box, and this section always passes isEnabled as false.
            AnimatedPlusBoxComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp),
                onAnimationComplete = onAnimationComplete,
                isOpenEnabled = onBoxClick,
                isEnabled = false,
            )

            // Modifier order matters here. The outer padding insets the hint 16 dp from each side
            // and 40 dp from the box bottom. The shadow is then drawn around the area that
            // remains, and the inner 12 by 8 dp padding spaces the text inside that rounded shape.
            Text(
                text = tapInfoText,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 40.dp)
                    .shadow(
                        elevation = 8.dp,
                        shape = RoundedCornerShape(8.dp),
                        ambientColor = Color.Black.copy(alpha = 0.3f),
                        spotColor = Color.Black.copy(alpha = 0.3f),
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = colorResource(id = R.color.white_90),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
    }
}
