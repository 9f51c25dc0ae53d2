package com.g2a.plus_feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.g2a.plus_feature.R

// Content of the "join Plus for free" button.
internal val joinPlusFreeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.plus_lp_free_join_button),
        color = Color.White,
    )
}
