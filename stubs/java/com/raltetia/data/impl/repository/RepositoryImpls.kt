// Stand-in for the raltetia SDK's repository implementations and application scope in
// com.raltetia.data.impl.repository, which the checkout lacks: init, diagnostics, fonts and events
// over the network data source, and the scope SDK work runs in, whose failures are reported as
// diagnostics.
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RoktInitRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val timingsRepository: RoktTimingsRepository,
) : RoktInitRepository {
    override suspend fun init(): RoktSdkConfig = withContext(ioDispatcher) {
        timingsRepository.setInitStartTime()
        val response = datasource.init()
        timingsRepository.setInitEndTime()
        RoktSdkConfig(response.clientSessionTimeout, response.featureFlags)
    }
}

internal class RoktDiagnosticRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val sessionStore: SessionStore,
    private val timeProvider: TimeProvider,
) : RoktDiagnosticRepository {
    private val lastPosted = HashMap<String, Long>()

    /** The same code is reported at most once a minute. */
    override suspend fun postDiagnostics(code: String, throwable: Throwable) {
        val now = timeProvider.getCurrentTimeMillis()
        if (lastPosted[code]?.let { now - it < REPEAT_WINDOW_MS } == true) return
        lastPosted[code] = now
        withContext(ioDispatcher) {
            datasource.postDiagnostics(NetworkDiagnosticRequest(code, throwable.stackTraceToString()), sessionStore.getSavedSession())
        }
    }

    private companion object {
        const val REPEAT_WINDOW_MS = 60_000L
    }
}

internal class RoktFontRepositoryImpl(private val datasource: RoktNetworkDataSource) : RoktFontRepository {
    override suspend fun downloadFont(url: String): ByteArray = datasource.getCustomFont(url).bytes()
}

internal class RoktEventRepositoryImpl(
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val sessionStore: SessionStore,
    private val timeProvider: TimeProvider,
    private val domainMapper: DomainMapper,
    private val diagnosticRepository: RoktDiagnosticRepository,
) : RoktEventRepository {
    /** Events without a session are dropped; a failed post is reported as a diagnostic. */
    override suspend fun postEvents(events: List<EventRequestModel>) {
        val sessionId = sessionStore.getSavedSession() ?: return
        val timeStamp = Utils.roktDateFormat.format(Date(timeProvider.getCurrentTimeMillis()))
        applicationScope.launch(ioDispatcher) {
            runCatching {
                datasource.postEvents(events.map { domainMapper.toNetworkEventRequest(it, sessionId, timeStamp) }, sessionId)
            }.onFailure { diagnosticRepository.postDiagnostics("[EVENTS]", it) }
        }
    }
}

internal class RoktCoroutineApplicationScope(
    mainDispatcher: CoroutineDispatcher,
    diagnosticRepository: RoktDiagnosticRepository,
    diagnosticScope: CoroutineScope,
    parentJob: Job,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob(parentJob) + mainDispatcher +
        CoroutineExceptionHandler { _, throwable ->
            diagnosticScope.launch { diagnosticRepository.postDiagnostics("[SCOPE]", throwable) }
        }
}
