/*
 * Tests the reducers that move the current and target offer of a LayoutViewModel. Each reducer is
 * built with an index and the view model, then applied to a LayoutUiState to produce the next
 * state. In-range indices update the state. For UpdateOfferReducer they also update the view
 * model's current offer and trigger the view-state callback. Out-of-range indices return the same
 * state instance. Only when the plugin closes on complete do they also report the view state,
 * dismiss and emit a close effect.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.RoktViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class OfferReducersTest {

    private val viewStates = mutableListOf<RoktViewState>()
    private val dismissals = mutableListOf<String>()
    private val model = LayoutSchemaUiModel.ColumnUiModel(null, null, null, false, persistentListOf())
    /**
     * Valid indices run from 0 to 2, matching offerCount = 3 in the plugin model below.
     */
    private val state = LayoutUiState(model, OfferUiState(currentOffer = 0, targetOffer = 0, lastOfferIndex = 2))

    private fun viewModel(closeOnComplete: Boolean) = LayoutViewModel(
        pluginModel = PluginModel(PluginSettings(closeOnComplete), offerCount = 3),
        modelMapper = { Result.success(model) },
        onViewStateChange = { viewStates += it },
        onDismiss = { dismissals += it },
    )

    @Test
    fun offerWithinRangeBecomesCurrentAndTargetAndIsReported() {
        val viewModel = viewModel(closeOnComplete = true)

        val next = UpdateOfferReducer(2, viewModel)(state)

        assertEquals(2, viewModel.currentOffer)
        assertEquals(OfferUiState(currentOffer = 2, targetOffer = 2, lastOfferIndex = 2), next.offerUiState)
        assertEquals(listOf(RoktViewState(2, false)), viewStates)
    }

    @Test
    fun targetWithinRangeMovesOnlyTheTarget() {
        val next = UpdateTargetReducer(1, viewModel(closeOnComplete = true))(state)

        assertEquals(OfferUiState(currentOffer = 0, targetOffer = 1, lastOfferIndex = 2), next.offerUiState)
    }

    @Test
    fun pastTheLastOfferTheLayoutClosesWhenPluginClosesOnComplete() {
        val viewModel = viewModel(closeOnComplete = true)

        // Index 3 is one past lastOfferIndex. The view state is reported for the unchanged offer 0
        // with true as its second value, and the reason string goes to onDismiss.
        val next = UpdateOfferReducer(3, viewModel)(state)

        assertSame(state, next)
        assertEquals(listOf(RoktViewState(0, true)), viewStates)
        assertEquals(listOf("NO_MORE_OFFERS_TO_SHOW"), dismissals)
        assertTrue(runBlocking { viewModel.effect.first() } is LayoutContract.LayoutEffect.CloseLayout)
    }

    @Test
    fun outOfRangeChangesNothingWhenPluginStaysOpen() {
        // Index -1 is below the range, and with closeOnComplete false no callback fires.
        val next = UpdateTargetReducer(-1, viewModel(closeOnComplete = false))(state)

        assertSame(state, next)
        assertTrue(viewStates.isEmpty())
        assertTrue(dismissals.isEmpty())
    }
}
