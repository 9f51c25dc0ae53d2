/*
 * Renders a horizontally paged carousel of offers, with one page per offer up to
 * offerState.lastOfferIndex. Page size, peek padding and fling distance all come from the number
 * of slides visible at the current breakpoint. State flows both ways. A user swipe is reported
 * upward as LayoutVariantSwiped. A change to offerState.targetOfferIndex drives an animated scroll
 * that blocks user scrolling and then reports SetCurrentOffer. Each page renders a
 * MarketingUiModel through the factory with a copy of offerState aimed at that page, and events
 * from the pages are forwarded upward.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UI Component for rendering CarouselDistributionUiModel.
 *
 * This component handles:
 * - Horizontal scrolling through sub-layouts
 * - Peek-through dimensions to show partial content
 * - Synchronized pager state with ViewModel via OfferUiState
 */
class CarouselDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.CarouselDistributionUiModel> {

    @Composable
    @Suppress("LongMethod")
    override fun Render(
        model: LayoutSchemaUiModel.CarouselDistributionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        // The page count is a lambda that is read each time it is needed, so lastOfferIndex 4
        // gives 5 pages, and later changes to the index resize the pager without recreating its
        // state.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { offerState.lastOfferIndex + 1 })
        // Set to false while a programmatic scroll animates, so a user swipe cannot compete with
        // it.
        var canUserScroll by remember { mutableStateOf(true) }

        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        val coroutineScope = rememberCoroutineScope()
        // Holds 0 until onSizeChanged reports a measured width, so the first frame computes peek
        // padding from zero width; each write triggers recomposition.
        var carouselWidth by remember { mutableIntStateOf(0) }

        val visibleSlideCount = getViewableItems(breakpointIndex, model.viewableItems, offerState.lastOfferIndex)
        // Called directly in the composition body, so this event is sent on every recomposition of
        // Render.
        onEventSent(LayoutContract.LayoutEvent.ViewableItemsChanged(visibleSlideCount))
        val containerProperties = modifierFactory.createContainerUiProperties(model.containerProperties, breakpointIndex, isPressed)

        // snapshotFlow emits the starting page and then only distinct changes, so a swipe from
        // page 0 to page 1 sends LayoutVariantSwiped(1) once.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onEventSent(LayoutContract.LayoutEvent.LayoutVariantSwiped(page))
            }
        }

        // Runs again each time targetOfferIndex changes. The work runs in the remembered
        // coroutineScope, so it is tied to Render's time in composition rather than to this
        // effect's key.
        LaunchedEffect(offerState.targetOfferIndex) {
            coroutineScope.launch {
                // If the pager already shows the target (for example, target 2 with currentPage
                // 2), nothing happens: scrolling stays enabled, no SetCurrentOffer is sent and
                // focus is untouched.
                if (offerState.targetOfferIndex == pagerState.currentPage) return@launch
                canUserScroll = false
                pagerState.animateScrollToPage(offerState.targetOfferIndex)

                // Sent only after the animation completes, so the current offer is updated once
                // the pager has settled on the target page.
                onEventSent(LayoutContract.LayoutEvent.SetCurrentOffer(offerState.targetOfferIndex))
                canUserScroll = true

                // Clear focus, then request it again on the carousel after a short delay.
                focusManager.clearFocus(force = true)
                delay(10)
                // Focus goes back to the Box below, which carries both focusRequester and
                // focusable.
                focusRequester.requestFocus()
            }
        }

        Box(
            modifier = Modifier
                .semantics {
                    // Read inside the semantics block, so the accessibility description follows
                    // the current offerState.
                    contentDescription = offerState.getAccessibilityDescription()
                }
                .focusRequester(focusRequester)
                .focusable(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A bias of -1 places pages at the top, 0 in the center and 1 at the bottom of the
            // pager's height.
            val verticalAlignment = BiasAlignment.Vertical(containerProperties.alignmentBias)
            val pageSize = carouselPageSize(visibleSlideCount)

            // Depends on carouselWidth, so the padding is recomputed after every size change of
            // the pager.
            val contentPadding = getPeekThroughDimension(breakpointIndex, carouselWidth, model.peekThroughSizeUiModel, visibleSlideCount)

            val composedModifier = modifierFactory.createModifier(
                ownModifiers = model.ownModifiers,
                conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                sizeBreakpointIndex = breakpointIndex,
                pressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
            )
                .then(modifier)
                .onSizeChanged {
                    // Width in pixels, as reported after layout.
                    carouselWidth = it.width
                }

            // With beyondViewportPageCount 0, only pages in the viewport are composed. A fling
            // snaps at most visibleSlideCount pages, so with 3 visible slides a fast fling moves
            // no more than 3 pages.
            HorizontalPager(
                state = pagerState,
                modifier = composedModifier,
                contentPadding = contentPadding,
                pageSize = pageSize,
                beyondViewportPageCount = 0,
                pageSpacing = containerProperties.gap ?: 0.dp,
                verticalAlignment = verticalAlignment,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(visibleSlideCount),
                ),
                userScrollEnabled = canUserScroll,
            ) { page ->
                factory.CreateComposable(
                    uiModel = LayoutSchemaUiModel.MarketingUiModel(),
                    modifier = Modifier,
                    pressed = isPressed,
                    offerState = offerState.copy(
                        currentOffer = page,
                        viewableOfferIndex = visibleSlideCount,
                    ),
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                    onEvent = { event ->
                        coroutineScope.launch {
                            // Only ResponseOptionSelected is changed. When exactly one slide is
                            // visible, it is re-sent with transitionIfSingleVisibleSlide set to
                            // true; otherwise it is forwarded as is.
                            if (event is LayoutContract.LayoutEvent.ResponseOptionSelected) {
                                if (visibleSlideCount != 1) {
                                    onEventSent(event)
                                } else {
                                    // With a single visible slide, flag the selection accordingly
                                    onEventSent(event.copy(transitionIfSingleVisibleSlide = true))
                                }
                            } else {
                                onEventSent(event)
                            }
                        }
                    },
                )
            }

            // Keyed on Unit, so FirstOfferLoaded is sent once when this Box content first enters
            // composition, not on later recompositions.
            LaunchedEffect(Unit) {
                onEventSent(LayoutContract.LayoutEvent.FirstOfferLoaded)
            }
        }
    }
}
