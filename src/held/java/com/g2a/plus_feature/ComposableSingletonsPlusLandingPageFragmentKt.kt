/*
 * Holds four fixed item bodies for a lazy list: three vertical spacers and one full-width, bold,
 * white headline read from a string resource. Each value is a LazyItemScope extension, so it can
 * only run as an item body inside a lazy list. None reads state, and each is a val on an object,
 * so one lambda instance per value is shared by every caller.
 */
package com.g2a.plus_feature

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Static list items shared by the Plus landing page.
internal object `ComposableSingletons$PlusLandingPageFragmentKt` {
    /**
     * Adds a 16 dp vertical gap with no width set.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    // FAQ section header.
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.plus_lp_faq_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    /**
     * Draws the same 16 dp gap as lambda-1, but as a separate value.
     */
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Adds a 60 dp gap, the tallest of the three spacers.
     */
    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(60.dp))
    }
}
