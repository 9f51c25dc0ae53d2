/*
 * The top bar of the plus box screen. It shows a white back icon and the caller's title in one
 * row, and sends taps on the icon to onBackClick. Neither the bar nor its text holds any state.
 */
package com.g2a.commons.compose.plusBox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.g2a.commons.R

/**
 * Top bar of the plus box screen: a back button and the title.
 */
@Composable
fun PlusBoxHeader(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row fills the width and centres the icon and the title vertically, so a title in a
    // taller style still lines up with the icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            // contentDescription is null, so accessibility services get no label for this icon.
            Icon(
                painter = painterResource(R.drawable.ic_header_back),
                contentDescription = null,
                tint = Color.White,
            )
        }
        // The title is drawn as given, in white and in the theme's titleLarge style.
        Text(
            text = title,
            color = Color.White,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
