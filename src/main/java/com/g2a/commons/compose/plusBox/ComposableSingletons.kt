/*
 * Holds a composable lambda that is created once, when the object initializes, and shared by its
 * callers. It renders the reload label in a RowScope, such as a button's content, as white
 * bodyLarge text.
 */
package com.g2a.commons.compose.plusBox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.g2a.commons.R

internal object ComposableSingletons {
    // Content of the reload button in the plus box error section
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.common_error_reload),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
