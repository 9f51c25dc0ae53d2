/*
 * Draws one lazy-list item for the plus box screen. It is a full-width, tinted, padded column
 * holding four parts in order: the discount code component, a tappable rewards chance row, a
 * tappable terms row and trailing space. Taps are not handled here: they go to the caller through
 * the two callbacks, and the terms tap passes the URL to open.
 */
package com.g2a.feature.horizon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.g2a.commons.R
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.plus_feature.compose.PlusBoxDiscountCodeComponent

@Composable
internal fun LazyItemScope.PlusBoxScreenItem(
    landingPageDetails: PlusBoxLandingPageDetails?,
    onRewardsChancesClick: () -> Unit,
    onOpenUrl: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.black_10))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The details may be null and are passed through as they are, so the component must cope
        // with a missing landing page.
        PlusBoxDiscountCodeComponent(landingPageDetails)
        // Tapping anywhere on the full-width button runs the rewards callback; the row content
        // comes from PlusBoxRewardsChance.
        TextButton(
            onClick = { onRewardsChancesClick() },
            modifier = Modifier.fillMaxWidth(),
            content = { PlusBoxRewardsChance() },
        )

        // The URL is read at tap time, so it follows the latest details. It falls back to the
        // fixed terms address when either the details or their terms link is null.
        TextButton(
            onClick = {
                onOpenUrl(
                    landingPageDetails?.termsAndConditions
                        ?: "https://www.store.example/terms-and-conditions"
                )
            },
            modifier = Modifier.fillMaxWidth(),
            content = { PlusBoxTermsAndConditionsInfo() },
        )
        // The fixed 100 dp gap at the bottom keeps the last button clear of whatever overlays the
        // list end.
        Spacer(Modifier.height(100.dp))
    }
}
