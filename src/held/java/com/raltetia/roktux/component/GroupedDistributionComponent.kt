/*
 * Renders a group of marketing offers inside a single-destination navigation host, showing a
 * window of consecutive offers that starts at the current offer index. When the target offer index
 * changes, an effect sets the shared animation state to Hide. The fade modifier's callback then
 * replaces the back-stack entry with one for the target offer, reports SetCurrentOffer and sets
 * the state back to Show. Child events pass through onEventSent, and a missing ViewModelStoreOwner
 * is reported as a UiException in place of the host.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.GroupedDistributionUiModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.MarketingUiModel
import com.raltetia.modelmapper.uimodel.TransitionUiModel
import com.raltetia.roktux.component.LayoutVariants.MarketingScreen
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.utils.fadeInOutAnimationModifier
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent.ResponseOptionSelected
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Builds each offer's content through factory and the host's modifier chain through
 * modifierFactory.
 */
class GroupedDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableComponent<GroupedDistributionUiModel> {

    @Composable
    override fun Render(
        model: GroupedDistributionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit
    ) {
        val navController = rememberNavController()
        // Keyed on currentOfferIndex, so the start destination is rebuilt only when the current
        // offer changes, not on every recomposition.
        val route = remember(offerState.currentOfferIndex) {
            MarketingScreen(offerIndex = offerState.currentOfferIndex)
        }
        // Shared by the target-index effect, which sets Hide, and the fade modifier's callback,
        // which sets Show after swapping the destination.
        val animationState: MutableState<AnimationState> = remember {
            mutableStateOf(AnimationState.Show)
        }

        // Attached to the focusable host below, so requesting it after an offer change moves focus
        // onto the host, whose content description is derived from offerState.
        val focusRequester = remember {
            FocusRequester()
        }

        // Reset on recreation, so a restored screen does not replay the hide animation.
        val isFirstRender = remember {
            mutableStateOf(true)
        }

        // Skip the hide animation on the first composition
        LaunchedEffect(offerState.targetOfferIndex) {
            if (!isFirstRender.value) {
                animationState.value = AnimationState.Hide
                focusRequester.requestFocus()
            } else {
                isFirstRender.value = false
            }
        }

        val viewableItems =
            getViewableItems(breakpointIndex, model.viewableItems, offerState.lastOfferIndex)

        // Sends the count once on entry and again each time the computed value differs from the
        // previous one.
        LaunchedEffect(viewableItems) {
            onEventSent(LayoutEvent.ViewableItemsChanged(viewableItems))
        }

        LocalViewModelStoreOwner.current?.let {
            try {
                // The navigation controller takes its ViewModelStore from the provided owner
                // before the host is composed.
                navController.setViewModelStore(it.viewModelStore)
            } catch (e: Exception) {
                // The return below leaves Render entirely, so after this failure neither the host
                // nor FirstOfferLoaded is produced in this composition.
                onEventSent(LayoutEvent.UiException(e, true))
                return
            }

            val modifierList =
                modifierFactory.createModifier(
                    model.ownModifiers,
                    model.conditionalTransitionModifiers,
                    breakpointIndex,
                    isPressed,
                    isDarkModeEnabled,
                    offerState
                )

            // The duration is half of a FadeInOutTransition's duration, so 600 gives 300. Any
            // other transition type, or a null duration, gives 0.
            val navHostModifier =
                fadeInOutAnimationModifier(
                    modifierList,
                    animationState.value,
                    (model.transition as? TransitionUiModel.FadeInOutTransition)?.duration?.div(
                        2
                    )
                        ?: 0
                ) {
                    // Popping first keeps the back stack at a single entry, so each offer change
                    // replaces the destination instead of adding one entry per offer.
                    navController.popBackStack()
                    navController.navigate(
                        MarketingScreen(
                            offerIndex =
                            offerState.targetOfferIndex
                        )
                    )

                    // The target is reported as current only after navigation, and Show is set
                    // last, once the new destination is in place.
                    onEventSent(LayoutEvent.SetCurrentOffer(offerState.targetOfferIndex))
                    animationState.value = AnimationState.Show
                }
                    .animateContentSize()
                    .then(modifier)
                    .semantics(mergeDescendants = false) {
                        contentDescription = getAccessibilityDescription(offerState)
                    }
                    .focusRequester(focusRequester)
                    .focusable()

            // Built-in enter and exit transitions are disabled because the visible change is
            // driven by animationState through the host modifier.
            NavHost(
                navController = navController,
                startDestination = route,
                modifier = navHostModifier,
                enterTransition = {
                    EnterTransition.None
                },
                exitTransition = {
                    ExitTransition.None
                }
            ) {
                composable<MarketingScreen> { backStackEntry ->
                    val marketingScreen = backStackEntry.toRoute<MarketingScreen>()
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each row gets its own offer index. With offerIndex 4 and three viewable
                        // items, the rows receive 4, 5 and 6. A count of zero renders no rows.
                        for (i in 0 until viewableItems) {
                            factory.CreateComposable(
                                MarketingUiModel(),
                                modifier = Modifier,
                                isPressed = isPressed,
                                offerState = offerState.copy(
                                    currentOfferIndex = marketingScreen.offerIndex + i,
                                    viewableItems = viewableItems
                                ),
                                isDarkModeEnabled = isDarkModeEnabled,
                                breakpointIndex = breakpointIndex
                            ) {
                                if (it is ResponseOptionSelected) {
                                    // With exactly one viewable item, a response selection is
                                    // marked isSelected before forwarding. With several items, it
                                    // passes through unchanged, as do all other event types.
                                    when (viewableItems) {
                                        1 -> onEventSent((it.copy(isSelected = true)))
                                        else -> onEventSent(it)
                                    }
                                } else {
                                    onEventSent(it)
                                }
                            }
                        }
                    }
                }
            }
            // Keyed on Unit, so FirstOfferLoaded is sent once while this branch stays in
            // composition, not on each recomposition.
            LaunchedEffect(Unit) {
                onEventSent(LayoutEvent.FirstOfferLoaded)
            }
        } ?: onEventSent(
            LayoutEvent.UiException(
                IllegalStateException(
                    "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
                ),
                true
            )
        )
    }
}
