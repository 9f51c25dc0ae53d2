/*
 * A composable for when plus box content failed to load: a centred white error title above a retry
 * button. It keeps no state of its own, and each tap hands straight back to the caller through
 * onRetryClick.
 */
package com.g2a.commons.compose.plusBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.g2a.commons.R

/**
 * Shown when the plus box could not be loaded: an error text and a reload button.
 */
@Composable
fun PlusBoxErrorSection(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column fills the width, and the 150 dp top and bottom padding places the message well
    // away from the edges; the 16 dp spacing separates the title from the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 150.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title is centred so it stays centred when it wraps on narrow screens.
        Text(
            text = stringResource(R.string.main_error_title),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The button's content comes from ComposableSingletons.lambda1, and a click calls
        // onRetryClick unchanged.
        Button(onClick = onRetryClick, content = ComposableSingletons.lambda1)
    }
}
