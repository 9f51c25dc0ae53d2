package com.g2a.plus_feature.plusBox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.g2a.commons.R
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.commons.model.plus_box.PlusBoxProduct
import com.g2a.commons.model.plus_box.PlusBoxProductDiscount
import com.g2a.commons.model.plus_box.PlusBoxProductMedia
import com.g2a.commons.model.plus_box.PlusBoxProductPrice
import com.g2a.commons.model.plus_box.PlusBoxProductTag
import com.g2a.plus_feature.compose.FaqItem
import com.g2a.plus_feature.compose.PlusBoxDiscountCodeComponent
import com.g2a.plus_feature.compose.PlusBoxHowToOpenComponent
import com.g2a.plus_feature.compose.PlusBoxProductCarouselComponent
import com.g2a.plus_feature.compose.PlusHeaderComponent

/**
 * Renders the whole landing page. Everything after the top header waits until the landing page
 * details have loaded.
 */
@Composable
private fun PreparePlusBoxLandingPageScreen(
    model: PlusBoxViewModel,
    onBackClick: () -> Unit = {},
    onCheckRewardChancesClick: () -> Unit = {},
    onExternalLinkClick: (link: String?) -> Unit = {}
) {
    // The same color fills the Scaffold and the header, so the header blends into the page.
    val backgroundColor = colorResource(R.color.bg_color)
    // Holds null until the view model publishes details. Each new value recomposes the list.
    val landingPageDetails by model.plusBoxLandingPageDetails.collectAsState()
    val listState = rememberLazyListState()
    // Takes one list snapshot per composition, so the item count and lastIndex below always agree.
    val faqCollection = model.faqItems.toList()
    // -1 means no FAQ item is expanded.
    val expandedIndex = remember { mutableIntStateOf(-1) }

    Scaffold(
        containerColor = backgroundColor
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = listState
        ) {
            // Added outside the details check, so the header and its back action show while
            // details are still loading.
            item { PlusHeaderComponent(backgroundColor, onBackClick, null, 4) }
            // While details are null, the list holds only the header item.
            landingPageDetails?.let { details ->
                item { HeaderItem() }
                item { VideoItem() }
                item {
                    PlusBoxHowToOpenComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onCheckRewardChancesClick = onCheckRewardChancesClick
                    )
                }
                item { PlusBoxRewardComponent() }
                item { PlusBoxProductCarouselComponent(details) }
                item { PlusBoxDiscountCodeComponent(details) }
                item { ExtraDropsComponent() }
                item { ExtraDropImagesComponent() }

                // Skips the FAQ section, header included, when there are no questions.
                if (faqCollection.isNotEmpty()) {
                    item { FaqHeaderItem() }
                    // Each element is destructured into question and answer, so its type must
                    // provide component1 and component2.
                    itemsIndexed(faqCollection) { index, (question, answer) ->
                        val isExpanded = expandedIndex.intValue == index
                        // The display number is 1-based, so the item at index 0 shows 1. Tapping
                        // the open item collapses it to -1. Tapping another item opens that one
                        // instead. At most one item is expanded at a time: with item 2 open,
                        // tapping item 0 leaves only item 0 open.
                        FaqItem(
                            index = index + 1,
                            title = question,
                            information = answer,
                            isExpanded = isExpanded,
                            isFirst = index == 0,
                            isLast = index == faqCollection.lastIndex,
                            onClick = { expandedIndex.intValue = if (isExpanded) -1 else index },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            onExternalLinkClick = { link -> onExternalLinkClick(link) },
                        )
                    }
                }

                item { TermsAndConditionsHeaderItem() }

                item {
                    // The click reads landingPageDetails when tapped, not when composed. The link
                    // it passes may be null, which the callback's String? parameter allows.
                    Text(
                        text = stringResource(R.string.common_tc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickable { onExternalLinkClick(landingPageDetails?.termsAndConditions) },
                        color = colorResource(R.color.blue_400),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                item { GoldpartnerFooter() }
            }
        }
    }
}

// Sample landing page details with three products.
private fun mockPlusBoxLandingPageDetails(): PlusBoxLandingPageDetails {
    // The arguments are positional and follow the constructor's parameter order. If that order
    // changes, values of matching types would shift silently. Only the second product has a
    // discount, so the preview covers both price layouts.
    return PlusBoxLandingPageDetails(
        1,
        "PLN",
        null,
        listOf(
            PlusBoxProduct(
                null,
                "Marvel's Spider-Man Remastered",
                null,
                null,
                null,
                listOf(
                    PlusBoxProductMedia(
                        type = "image",
                        id = "1",
                        width = 460,
                        height = 215,
                        url = "https://images.shop-test.example/mobile-api/1920x2656/1x1x0/631be90f39f3/92b8b6bf6f0f459bb49591ab"
                    )
                ),
                listOf(
                    PlusBoxProductTag("steam", "steam", "Steam", null),
                    PlusBoxProductTag("global", "global", "Global", null),
                    PlusBoxProductTag("key", "key", "Key", null)
                ),
                PlusBoxProductPrice(price = "78.00", currency = "PLN", discount = null),
                null,
                null,
                null,
                null
            ),
            PlusBoxProduct(
                null,
                "The Witcher 3: Wild Hunt - Game of the Year Edition",
                null,
                null,
                null,
                listOf(
                    PlusBoxProductMedia(
                        type = "image",
                        id = "2",
                        width = 460,
                        height = 215,
                        url = "https://images.shop-test.example/mobile-api/1920x2656/1x1x0/witcher3/sample"
                    )
                ),
                listOf(
                    PlusBoxProductTag("steam", "steam", "Steam", null),
                    PlusBoxProductTag("global", "global", "Global", null),
                    PlusBoxProductTag("key", "key", "Key", null)
                ),
                PlusBoxProductPrice(
                    price = "34.00",
                    currency = "PLN",
                    discount = PlusBoxProductDiscount(
                        oldPrice = "98.00",
                        type = "discount",
                        finalPrice = "64.00",
                        discountedValue = "65"
                    )
                ),
                null,
                null,
                null,
                null
            ),
            PlusBoxProduct(
                null,
                "Cyberpunk 2077",
                null,
                null,
                null,
                listOf(
                    PlusBoxProductMedia(
                        type = "image",
                        id = "3",
                        width = 460,
                        height = 215,
                        url = "https://images.shop-test.example/mobile-api/1920x2656/1x1x0/cyberpunk/sample"
                    )
                ),
                listOf(
                    PlusBoxProductTag("steam", "steam", "Steam", null),
                    PlusBoxProductTag("global", "global", "Global", null),
                    PlusBoxProductTag("key", "key", "Key", null)
                ),
                PlusBoxProductPrice(price = "98.00", currency = "PLN", discount = null),
                null,
                null,
                null,
                null
            )
        ),
        null,
        null
    )
}
