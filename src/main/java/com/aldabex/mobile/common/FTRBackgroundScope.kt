package com.aldabex.mobile.common

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * SupervisorJob keeps one failing child from cancelling its siblings, and the handler receives
 * exceptions that no child handles itself.
 */
val backgroundCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + FTRCoroutineExceptionHandler())

/**
 * A [CoroutineScope] that executes using an Executor with a single thread.
 *
 * @param debugLabel A name for the thread used in this scope.
 * Will be shown in crash logs.
 */
fun serialScope(debugLabel: String,
                supervisorJob: Job = SupervisorJob()): CoroutineScope = CoroutineScope(
  Executors.newSingleThreadExecutor(NamedThreadFactory(debugLabel)).asCoroutineDispatcher()
    + supervisorJob
    + FTRCoroutineExceptionHandler())
