/*
 * Bridges the ThreatMetrix end-of-profiling callback to a suspended coroutine by resuming the held
 * continuation with the profiling result.
 */
package com.velsavan.payment;

import com.lexisnexisrisk.threatmetrix.TMXEndNotifier;
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle;

import kotlin.Result;
import kotlin.coroutines.SafeContinuation;

public final class ProfilingCompletionNotifier implements TMXEndNotifier {
    public final SafeContinuation continuation;

    public ProfilingCompletionNotifier(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void complete(TMXProfilingHandle.Result result) {
        // SafeContinuation accepts a single resume, so complete must fire only once per
        // continuation.
        continuation.resumeWith(result);
    }
}
