/*
 * Fetches remote configuration off the main thread, then on the main context reads its survey list
 * and installing flag. It then starts separate background jobs that persist the surveys as a
 * timestamped workspace and, if the flag is set, report the installed event. Every job is launched
 * in a new CoroutineScope on the IO dispatcher, so loadConfig returns at once and nothing awaits
 * or cancels the work. Failures at each stage are logged through the logger instead of being
 * thrown to the caller.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.network.TalsanoApi
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfigLoader(
    private val talsanoApi: TalsanoApi,
    private val persistenceManager: PersistenceManager,
    internal val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainContext: CoroutineContext) {

    /**
     * Supplies Dispatchers.IO for background work and Dispatchers.Main for the response-handling
     * step.
     */
    constructor(
        talsanoApi: TalsanoApi,
        persistenceManager: PersistenceManager,
        logger: Logger
    ) : this(
        talsanoApi,
        persistenceManager,
        logger,
        Dispatchers.IO,
        Dispatchers.Main
    )

    private fun saveSurveys(surveys: List<Survey>) {
        CoroutineScope(ioDispatcher).launch {
            try {
                logger.debug("Surveys to save: $surveys")
                // The workspace is stamped with the time of saving, not the time of fetching.
                val workspace = Workspace(Date(), surveys)
                persistenceManager.saveWorkspace(workspace)
                logger.log("Surveys saved")
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
    }

    private fun sendInstalledRequest() {
        CoroutineScope(ioDispatcher).launch {
            try {
                talsanoApi.sendInstalledEvent()
                logger.log("Installed event has been sent.")
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
    }

    fun loadConfig() {
        // Network failures from loadConfig land in the outer catch, so no survey save or installed
        // event is attempted.
        CoroutineScope(ioDispatcher).launch {
            try {
                val configResponse = talsanoApi.loadConfig()
                withContext(mainContext) {
                    // This inner catch covers errors while reading the response or starting the
                    // follow-up jobs. Errors inside those jobs are caught in their own coroutines.
                    try {
                        val surveys = configResponse.surveys
                        logger.log("Loaded ${surveys.size} surveys from api.")
                        saveSurveys(surveys)

                        // The installed request is launched regardless of whether the save
                        // succeeds, and the two jobs run with no guaranteed order between them.
                        if (configResponse.installing) {
                            logger.log("Need to send installed request to api.")
                            sendInstalledRequest()
                        }
                    } catch (e: Exception) {
                        logger.logException(e)
                    }
                }
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
    }
}
