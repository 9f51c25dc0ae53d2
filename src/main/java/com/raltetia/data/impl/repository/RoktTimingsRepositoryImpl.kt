/*
 * Records millisecond timestamps for SDK init, selection, the experiences request and placement
 * interaction, plus plugin and session identifiers, and sends them as one timings request. Callers
 * mark each moment through the setters, which read the current time from timeProvider. postTimings
 * then builds the request on the IO dispatcher and posts it only when the
 * "mobile-sdk-use-timings-api" flag is enabled. resetPageTimings clears the per-page marks between
 * pages, while init times, plugin and session attributes carry over.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.timings.TimingMetrics
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date

internal class RoktTimingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktTimingsRepository {

    /**
     * Session identifiers travel as separate arguments to the data source, not inside the request
     * body.
     */
    private var sessionId: String? = null
    private var pageId: String? = null
    private var pageInstanceGuid: String? = null
    private var pluginId: String? = null
    private var pluginName: String? = null
    /**
     * Zero means the mark was never set, yet the mandatory marks are still reported with value 0.
     */
    private var initStart: Long = 0L
    private var initEnd: Long = 0L

    // Optional timings are only reported once they have been set
    private var pageInit: Long? = null
    private var selectionStart: Long = 0L
    private var selectionEnd: Long = 0L
    private var experiencesRequestStart: Long = 0L
    private var experiencesRequestEnd: Long = 0L
    private var placementInteractive: Long? = null

    /**
     * Metrics are listed in lifecycle order, and the two nullable marks are left out entirely
     * while unset; the timestamp string is taken from the current date at build time.
     */
    private fun buildTimingsRequest() =
        TimingsRequest(
            Utils.roktDateFormat.format(Date()),
            pluginId,
            pluginName,
            buildList {
                add(TimingMetrics("initStart", initStart))
                add(TimingMetrics("initEnd", initEnd))
                pageInit?.let { add(TimingMetrics("pageInit", it)) }
                add(TimingMetrics("selectionStart", selectionStart))
                add(TimingMetrics("selectionEnd", selectionEnd))
                add(TimingMetrics("experiencesRequestStart", experiencesRequestStart))
                add(TimingMetrics("experiencesRequestEnd", experiencesRequestEnd))
                placementInteractive?.let { add(TimingMetrics("placementInteractive", it)) }
            },
        )

    /**
     * The request is built inside the IO context, so it captures field values at the moment the
     * coroutine runs; with the flag off nothing is built or sent.
     */
    override suspend fun postTimings() = withContext(ioDispatcher) {
        if (roktSdkConfig.isFeatureFlagEnabled("mobile-sdk-use-timings-api")) {
            datasource.postTimings(
                buildTimingsRequest(),
                sessionId,
                pageId,
                pageInstanceGuid,
            )
        }
    }

    /**
     * Init times and plugin and session attributes are kept, so this must run between pages to
     * stop one page's optional marks leaking into the next report.
     */
    override fun resetPageTimings() {
        experiencesRequestStart = 0L
        experiencesRequestEnd = 0L
        selectionStart = 0L
        selectionEnd = 0L
        pageInit = null
        placementInteractive = null
    }

    override fun setExperiencesRequestEndTime() {
        experiencesRequestEnd = timeProvider.getCurrentTimeMillis()
    }

    override fun setExperiencesRequestStartTime() {
        experiencesRequestStart = timeProvider.getCurrentTimeMillis()
    }

    override fun setInitEndTime() {
        initEnd = timeProvider.getCurrentTimeMillis()
    }

    override fun setInitStartTime() {
        initStart = timeProvider.getCurrentTimeMillis()
    }

    /**
     * Accepted only when 1 ≤ pageInit ≤ selectionStart, so setSelectionStartTime must run first;
     * with selectionStart 5000, 4200 is kept but 5200 and 0 are dropped, and while selectionStart
     * is 0 every value is ignored. A rejected value leaves the earlier pageInit in place.
     */
    override fun setPageInitTime(pageInit: Long) {
        if (pageInit in 1..selectionStart) {
            this.pageInit = pageInit
        }
    }

    override fun setPlacementInteractiveTime() {
        placementInteractive = timeProvider.getCurrentTimeMillis()
    }

    override fun setPluginAttributes(
        id: String,
        name: String,
    ) {
        pluginId = id
        pluginName = name
    }

    override fun setSelectionEndTime() {
        selectionEnd = timeProvider.getCurrentTimeMillis()
    }

    override fun setSelectionStartTime() {
        selectionStart = timeProvider.getCurrentTimeMillis()
    }

    override fun setSessionAttributes(
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?,
    ) {
        this.sessionId = sessionId
        this.pageId = pageId
        this.pageInstanceGuid = pageInstanceGuid
    }
}
