/*
 * Holds item bodies for a lazy list on the Plus Box landing page, each a composable lambda with a
 * LazyItemScope receiver so it can be passed as an item's content. Because they are top-level
 * vals, each lambda object is built once and the same instance is reused on every recomposition.
 * The bodies share no state and need no call order; the list that uses them sets their order.
 */
package com.g2a.plus_feature.plusBox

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

import com.g2a.plus_feature.R
import com.g2a.plus_feature.compose.PlusBoxBenefitsComponent
import com.g2a.plus_feature.compose.PlusBoxDiscountCodeComponent
import com.g2a.plus_feature.compose.PlusBoxHowToOpenComponent
import com.g2a.plus_feature.compose.PlusBoxProductCarouselComponent

/**
 * Padding is horizontal only, so the component keeps its own height.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    PlusBoxBenefitsComponent(
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

/**
 * A Spacer has no content, so padding on all four sides sets its size: 12.dp per side gives a 24
 * by 24 dp gap.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(12.dp))
}

internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(12.dp))
}

/**
 * height gives exactly 16 dp of vertical space, while the padding-based spacers get twice their
 * argument.
 */
internal val lambda4: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

/**
 * fillMaxWidth comes before padding, so the title spans the full width and its text is then inset
 * 16 dp on each side.
 */
internal val lambda5: @Composable LazyItemScope.() -> Unit = {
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

internal val lambda6: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(12.dp))
}

internal val lambda7: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(16.dp))
}

/**
 * 56.dp on every side makes a 112 dp gap, the largest in this list.
 */
internal val lambda8: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(56.dp))
}

internal val lambda9: @Composable LazyItemScope.() -> Unit = {
    PlusBoxBenefitsComponent(
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

internal val lambda10: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(12.dp))
}

/**
 * The click callback is a no-op, so the reward chances action does nothing from this item.
 */
internal val lambda11: @Composable LazyItemScope.() -> Unit = {
    PlusBoxHowToOpenComponent(
        modifier = Modifier.padding(horizontal = 16.dp),
        onCheckRewardChancesClick = {},
    )
}

internal val lambda12: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(12.dp))
}

/**
 * The carousel's details come from mockPlusBoxLandingPageDetails, which is called again each time
 * this item composes.
 */
internal val lambda13: @Composable LazyItemScope.() -> Unit = {
    PlusBoxProductCarouselComponent(details = mockPlusBoxLandingPageDetails())
}

internal val lambda14: @Composable LazyItemScope.() -> Unit = {
    PlusBoxDiscountCodeComponent(details = mockPlusBoxLandingPageDetails())
}

internal val lambda15: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

internal val lambda16: @Composable LazyItemScope.() -> Unit = {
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

internal val lambda17: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(12.dp))
}

internal val lambda18: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(56.dp))
}
