/*
 * Draws a screen header whose height is a fraction of the screen height. It stacks a cropped
 * background image, a colour gradient, a back button, and a bottom-aligned logo with an optional
 * title. Children of the outer Box paint in declaration order, so each later layer covers the
 * earlier ones. The caller supplies the gradient colour, the back action and the title resource.
 */
package com.g2a.plus_feature.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.g2a.commons.R

@Composable
fun PlusHeaderComponent(
    backgroundColor: Color,
    onBackClick: () -> Unit = {},
    @StringRes titleResId: Int?,
    heightDivisor: Int = 3
) {
    // Height comes from the current device configuration. With screenHeightDp 840 and the default
    // divisor 3, the header is 280 dp tall.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight / heightDivisor),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_plus_lp_bg),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // This overlay is drawn over the image. copy(1f) sets the caller's colour to full opacity,
        // so the opaque end of the gradient is solid even when the passed colour is translucent.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(backgroundColor.copy(1f), Color.Transparent),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 0f
                    )
                )
        )

        // Declared after the image and overlay, so it is drawn above them in the top-left corner.
        // Because clickable comes after padding and size, only the 24 dp icon itself responds to
        // taps, not its padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_header_back),
            contentDescription = "Back",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(24.dp)
                .size(24.dp)
                .clickable { onBackClick() },
            tint = colorResource(id = R.color.white)
        )

        // Arrangement.Bottom pushes the logo and title to the lower edge, inside the same 24 dp
        // inset as the back icon.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_g2a_plus_full),
                contentDescription = "logo of Acme Premium",
                modifier = Modifier.height(32.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // When titleResId is null nothing is drawn after the spacer, so the logo stands alone
            // at the bottom.
            titleResId?.let {
                Text(
                    text = stringResource(id = titleResId),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        }
    }
}
