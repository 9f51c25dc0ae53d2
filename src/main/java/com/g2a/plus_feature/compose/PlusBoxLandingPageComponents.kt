/*
 * Two stateless Compose blocks for the Plus box landing page, each with white text on a dark
 * background and filling the available width. PlusBoxBenefitsComponent shows only fixed string
 * resources, while PlusBoxDiscountCodeComponent also shows the highest discount from the landing
 * page details.
 */
package com.g2a.plus_feature.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.plus_feature.R

/**
 * What a Plus box can hold: a game or a discount code.
 */
@Composable
fun PlusBoxBenefitsComponent(modifier: Modifier = Modifier) {
    // Applies the caller's modifier first and adds fillMaxWidth on top of it.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E1B2E))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Only this title is bold and uses titleMedium. The two lines below use the default
            // text style.
            Text(
                text = stringResource(R.string.plus_box_what_can_you_get_carousel_title),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Text(text = stringResource(R.string.plus_box_what_can_you_get_or), color = Color.White)
            Text(text = stringResource(R.string.plus_box_what_can_you_get_discount_codes), color = Color.White)
        }
    }
}

/**
 * The discount code a box can hold, up to the landing page's highest value.
 */
@Composable
fun PlusBoxDiscountCodeComponent(details: PlusBoxLandingPageDetails?) {
    // Takes no modifier, so the full width and the 16dp padding are fixed here.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.plus_box_what_can_you_get_discount_codes),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium
        )
        // Joins the label and the number with a space and ends with a percent sign. If details or
        // its discountMaxValue is null, the number falls back to 0. Example: a value of 40 shows
        // the label followed by 40%.
        Text(
            text = "${stringResource(R.string.plus_box_what_can_you_get_discount)} ${details?.discountMaxValue ?: 0}%",
            color = Color(0xFFBD97F4),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
    }
}
