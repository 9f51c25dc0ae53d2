/*
 * Wraps the fingerprinting library's callback-based profiling in a suspend function. profile waits
 * for the callback's result and maps TMX_OK to a success carrying the session id, while any other
 * status becomes a Failure holding that status.
 */
package com.velsavan.payment

import android.content.Context
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle
import com.lexisnexisrisk.threatmetrix.TMXStatusCode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ThreatMetrixClient(val context: Context) {
    var profiling: TMXProfiling? = null

    suspend fun profile(profiling: TMXProfiling): ProfilingResult {
        val r = suspendCoroutine<TMXProfilingHandle.Result> { c ->
            profiling.profile({ result -> c.resume(result) })
        }
        return when (r.status) {
            TMXStatusCode.TMX_OK -> ProfilingSuccess(r.sessionID)
            else -> Failure(r.status)
        }
    }
}
