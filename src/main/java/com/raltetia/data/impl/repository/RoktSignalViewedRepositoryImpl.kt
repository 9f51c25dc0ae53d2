/*
 * Holds a set of event request models, guarded by a mutex, along with a dispatcher and an event
 * repository; no methods are declared.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex

internal class RoktSignalViewedRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository
) : RoktSignalViewedRepository {

    private val _viewedStateSet = mutableSetOf<EventRequestModel>()
    private val _mutex = Mutex()
}
