package com.raltetia.roktux.viewmodel.layout

import com.raltetia.roktux.event.RoktPlatformEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Named collector class for processing platform events as they arrive.
 * Filters out duplicates and dispatches new events to the event processing queue.
 */
internal class LayoutViewModelEventCollector(
    private val viewModel: LayoutViewModel
) : FlowCollector<List<RoktPlatformEvent>> {
    override suspend fun emit(value: List<RoktPlatformEvent>) {
        // Repeats within one batch and events already recorded as sent are dropped.
        value.distinct()
            .filterNot { it in viewModel._sentEvents }
            .takeIf { it.isNotEmpty() }?.let {
                viewModel.processEventQueue(it)
            }
    }
}
