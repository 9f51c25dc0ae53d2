/*
 * Successful profiling result: a session id plus a default name and version.
 */
package com.velsavan.payment

data class ProfilingSuccess(
    val sessionId: String,
    override val name: String = "THREATMETRIX",
    override val version: String = "7.7.71",
) : ProfilingResponse
