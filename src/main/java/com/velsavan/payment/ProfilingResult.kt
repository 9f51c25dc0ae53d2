package com.velsavan.payment

/**
 * What one profiling run ends with: a [ProfilingSuccess] or a [Failure] carrying the status.
 */
sealed interface ProfilingResult

/**
 * A profiling run that produced a session, with the profiler's name and version.
 */
sealed interface ProfilingResponse : ProfilingResult {
    val name: String
    val version: String
}
