/*
 * A white circular spinner, centred in a full-width box, shown while the plus box loads.
 */
package com.g2a.commons.compose.plusBox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Spinner shown while the plus box is loading.
 */
@Composable
fun PlusBoxLoadingSection(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // This form of the indicator animates on its own and takes no progress value.
        CircularProgressIndicator(color = Color.White)
    }
}
